package com.garraro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garraro.utils.globle.GlobalContext;
import com.garraro.utils.globle.GlobalSettings;

/**
 * Toasts from any thread: each is posted to the main looper, and a null context falls back to the
 * application.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, final CharSequence text, final int duration) {
        // The application context still shows a toast posted after the activity has finished.
        final Context target = context != null ? context.getApplicationContext() : GlobalContext.getApplication();
        // With no context and no application, the toast is dropped silently.
        if (target == null) {
            return;
        }
        // Toasts must be made on a looper thread. Posting lets callers on background threads use
        // this.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(target, text, duration).show();
            }
        });
    }

    /**
     * Shown only in debug builds, for developers' messages.
     */
    public static void showWithTest(Context context, String text) {
        if (GlobalSettings.App.IS_DEBUG) {
            show(context, text);
        }
    }
}
