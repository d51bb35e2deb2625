/*
 * Supplies the device's Android ID and a one-line description built from the OS release,
 * manufacturer and model, separated by semicolons.
 */
package com.garraro.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device identity and description sent with each request; never null.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceId(Context context) {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // A null context and a missing ID both give the empty string.
        return id == null ? "" : id;
    }

    public static String getDeviceInfo() {
        return "android " + Build.VERSION.RELEASE + ";" + Build.MANUFACTURER + ";" + Build.MODEL;
    }
}
