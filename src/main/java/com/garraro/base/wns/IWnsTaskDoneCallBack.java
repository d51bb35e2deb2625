/*
 * Callback for a finished network request: it gets either the parsed reply and business code, or
 * the network error codes and message.
 */
package com.garraro.base.wns;

import com.google.protobuf.GeneratedMessage;

public interface IWnsTaskDoneCallBack {
    void onRequestSuccess(WnsNetworkRequest request, int bizCode, GeneratedMessage busiData,
                          Class<? extends GeneratedMessage> returnedPbClass);

    void onRequestFail(WnsNetworkRequest request, int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass);
}
