/*
 * Forwards debug, warning and error messages to android.util.Log, replacing a null message first.
 */
package com.garraro.utils;

import android.util.Log;

/**
 * Log wrapper that accepts null messages.
 */
public final class LogUtil {
    private LogUtil() {
    }

    private static String text(String msg) {
        // Every level goes through here, so a null message is logged as the word null.
        return msg == null ? "null" : msg;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, text(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, text(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, text(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, text(msg), tr);
    }
}
