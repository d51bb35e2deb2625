/*
 * Stand-in for the XG push SDK: registration gives this device a token and reports it to the
 * callback on the main looper; no push server is reached.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    /**
     * Never calls onFail, unlike the XG SDK.
     */
    public static void registerPush(Context context, final XGIOperateCallback callback) {
        if (XGPushConfig.token == null) {
            XGPushConfig.token = UUID.randomUUID().toString().replace("-", "");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(XGPushConfig.token, 0);
                }
            }
        });
    }
}
