/*
 * UI-side callback that gets the parsed reply and business code, or the network error codes and
 * message.
 */
package com.garraro.base.wns;

import com.google.protobuf.GeneratedMessage;

public interface UIRequestCallBack {
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass);

    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass);
}
