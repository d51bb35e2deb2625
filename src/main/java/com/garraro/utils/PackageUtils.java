package com.garraro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.garraro.utils.globle.GlobalContext;

/**
 * Helpful methods related to packages, such as checks for specific packages.
 */
public class PackageUtils {

  private static final String TAG = "PackageUtils";
  private static Bundle sOwnAppMetaInfo;

  /**
   * Private so the utility class cannot be instantiated.
   */
  private PackageUtils() {
    // utility class not instantiable
  }

  /**
   * This method can check if an package has been installed on the phone
   * @param context, packageName
   * @return boolean
   */
  public static boolean isPackageInstalled(Context context, String packageName) {
    boolean installed = false;
    if (!TextUtils.isEmpty(packageName)) {
      try {
        // Flag 0 asks for basic package info only. An unknown package raises
        // NameNotFoundException, which is reported as false.
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
        installed = (info != null);
      } catch (PackageManager.NameNotFoundException e) {
        installed = false;
      }
    }
    return installed;
  }

  /**
   * Provides a copy of the manifest meta data of this application, cached after the first call.
   *
   * @param context the context we're checking
   * @return a copy of the bundle of meta data, or null if there is none
   */
  public static Bundle getApplicationMetaInfo(Context context) {
    // Double-checked lazy caching. sOwnAppMetaInfo is not volatile, and a null result is never
    // cached, so in that case each call queries again.
    if (sOwnAppMetaInfo == null) {
      synchronized (PackageUtils.class) {
        if (sOwnAppMetaInfo == null) {
          sOwnAppMetaInfo = getApplicationMetaInfo(context, context.getPackageName());
        }
      }
    }

    Bundle sdkMetaInfo = sOwnAppMetaInfo;
    if (sdkMetaInfo != null) {
      // Callers get a copy, so changing the returned Bundle never alters the cache.
      sdkMetaInfo = new Bundle(sdkMetaInfo);
    }
    return sdkMetaInfo;
  }

  /**
   * Provides attribute values given by the application in the manifest, as MetaData
   *
   * @param context the context we're checking
   * @param packageName the packageName to check
   * @return the bundle of meta data
   */
  public static Bundle getApplicationMetaInfo(Context context, String packageName) {
    ApplicationInfo appInfo = null;
    // For the app's own package, the already-loaded ApplicationInfo is tried first. Its metaData
    // can be null because it is loaded without GET_META_DATA.
    if (packageName.equals(context.getPackageName())) {
      appInfo = context.getApplicationInfo();
    }
    Bundle metaData = (appInfo != null) ? appInfo.metaData : null;
    if (metaData == null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        // Fallback lookup with GET_META_DATA. Any failure, including an unknown package, leaves
        // the result null.
        appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        metaData = appInfo.metaData;
      } catch (Throwable e) {
        // Do nothing
      }
    }
    return metaData;
  }


  /**
   * 获取VersionName
   *
   */
  public static String getVerisonName() {
    // Returns "" if the own package cannot be found.
    String versionName = "";
    try {
      // ---get the package info---
      PackageManager pm = GlobalContext.getApplication().getPackageManager();
      PackageInfo pi = pm.getPackageInfo(GlobalContext.getApplication().getPackageName(), 0);
      versionName = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return versionName;
  }

  /**
   * 读取Application内 meta-data 中指定 key 的值，目前始终返回 "default"
   */
  public static String getApplicationValue(Context context, String key) {
    try {
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      // The value read here is discarded. A missing metaData or key only logs an exception.
      appInfo.metaData.getString(key);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "default";
  }
}
