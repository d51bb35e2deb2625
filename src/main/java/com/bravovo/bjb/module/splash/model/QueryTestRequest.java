/*
 * Builds the request sent under the command name TestReq, handing a default TestAns message and
 * the caller's callback to WnsNetworkRequest; the body it sends is always empty.
 */
package com.bravovo.bjb.module.splash.model;

import com.bravovo.bjb.protobuf.JjsTest;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class QueryTestRequest extends WnsNetworkRequest {

    private static final String CMD = "TestReq";

    public QueryTestRequest(String testParam, UIRequestCallBack callBack) {
        super(CMD, JjsTest.TestAns.newBuilder().build(), callBack);
    }

    @Override
    public byte[] getByteBuffer() {
        // 没有pb包体时返回空数组
        return new byte[0];
    }
}
