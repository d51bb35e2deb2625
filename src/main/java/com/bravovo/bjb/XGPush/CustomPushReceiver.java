/*
 * Receives push events from the XG push library. Incoming text messages and notification clicks
 * are only written to the debug log, and their payloads are not read. The show, register, tag and
 * unregister callbacks are empty overrides, so those results are ignored, including any nonzero
 * error code.
 */
package com.bravovo.bjb.XGPush;

import android.content.Context;

import com.garraro.utils.LogUtil;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class CustomPushReceiver extends XGPushBaseReceiver {

	/**
	 * Tag used for the two log lines below.
	 */
	private String TAG="CustomPushReceiver";
	@Override
	public void onTextMessage(Context context, XGPushTextMessage message) {
		LogUtil.d(TAG, "onTextMessage");
	}

	@Override
	public void onNotifactionClickedResult(Context context,
			XGPushClickedResult message) {
		LogUtil.d(TAG, "onNotifactionClickedResult");
	}

	/**
	 * Empty: shown notifications need no handling here.
	 */
	@Override
	public void onNotifactionShowedResult(Context context,
			XGPushShowedResult message) {
	}

	@Override
	public void onRegisterResult(Context context, int errorCode,
			XGPushRegisterResult result) {
	}

	@Override
	public void onSetTagResult(Context context, int errorCode, String tagName) {
	}

	@Override
	public void onUnregisterResult(Context context, int errorCode) {
	}

	@Override
	public void onDeleteTagResult(Context context, int errorCode, String tagName) {
	}

}
