/* Stand-in for the Tencent WNS client log: writes to the platform log. */
package com.tencent.wns.client.log;

import android.util.Log;

public class WnsClientLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
