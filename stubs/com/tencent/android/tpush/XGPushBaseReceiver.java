/*
 * Stand-in for the XG push SDK's receiver base: a broadcast with action ACTION_PUSH_MESSAGE and
 * the extras title/content/custom_content is handed to onTextMessage.
 */
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.tpush.action.PUSH_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action is dispatched, so the other abstract callbacks are never called by this
        // stub, whereas the SDK's receiver also delivers registration, tag and notification
        // results to them.
        if (ACTION_PUSH_MESSAGE.equals(intent.getAction())) {
            XGPushTextMessage message = new XGPushTextMessage();
            message.title = intent.getStringExtra("title");
            message.content = intent.getStringExtra("content");
            message.customContent = intent.getStringExtra("custom_content");
            onTextMessage(context, message);
        }
    }

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);
}
