/*
 * Holds the process-wide Application in an atomic reference so that helpers can reach Context and
 * Resources without being given one. It also builds the QUA string from an assets property, the
 * version name and a manifest value.
 */
package com.garraro.utils.globle;

import android.app.Application;
import android.content.res.Resources;

import com.garraro.utils.LogUtil;
import com.garraro.utils.PackageUtils;
import com.garraro.utils.PropertiesManager;

import java.util.concurrent.atomic.AtomicReference;

public final class GlobalContext {
    private static final String TAG = "GlobalContext";
    private static final AtomicReference<Application> sApplication = new AtomicReference<Application>();

    private GlobalContext() {
    }

    public static void setApplication(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("Application can not be null");
        }
        // getAndSet swaps atomically, so a second call replaces the stored Application and only
        // logs a warning.
        if (sApplication.getAndSet(application) != null) {
            LogUtil.w(TAG, "Application is being reset! Is this ok?");
        }
    }

    public static Application getApplication() {
        return sApplication.get();
    }

    public static Resources getResources() {
        // Before setApplication runs, getApplication returns null and this throws a
        // NullPointerException.
        return getApplication().getResources();
    }

    /**
     * 获取QUA参数
     */
    public static String getQUA() {
        // Produces "AND_<QUA_APP_INFO>_<versionName>_<UMENG_CHANNEL>". Each call re-reads
        // project.properties, and a missing key is joined in as the text "null".
        return "AND_" + PropertiesManager.g().getPropertie("QUA_APP_INFO") + "_" + PackageUtils.getVerisonName() + "_" + PackageUtils.getApplicationValue(GlobalContext.getApplication(), "UMENG_CHANNEL");
    }
}
