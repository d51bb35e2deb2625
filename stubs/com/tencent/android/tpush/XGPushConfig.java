/* Stand-in for the XG push SDK's settings. */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;
    static String token;

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }

    /** The device token, or null until registration has finished. */
    public static String getToken(Context context) {
        return token;
    }
}
