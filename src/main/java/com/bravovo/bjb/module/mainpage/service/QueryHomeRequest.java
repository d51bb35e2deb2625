/*
 * Home-page query sent under the command CmdMainPageReq with an empty body; the default
 * CmdMainPageRsp instance is passed as the expected response.
 */
package com.bravovo.bjb.module.mainpage.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class QueryHomeRequest extends WnsNetworkRequest {
    private static String CMD = "CmdMainPageReq";

    public QueryHomeRequest(UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdMainPageRsp.getDefaultInstance(), callBack);
    }

    @Override
    public byte[] getByteBuffer() {
        return new byte[0];
    }
}
