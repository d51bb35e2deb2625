/*
 * Queries the user's saved addresses. The int type passed to the constructor is the only field set
 * on the request message; the base request is given the command name, the response prototype and
 * the callback. getByteBuffer serializes that message.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class GetMyAddressReq extends WnsNetworkRequest {

    private Homeclean.CmdQueryAddrReq.Builder builder;

    private static String CMD = "CmdQueryAddrReq";

    /**
     * 查询地址
     */
    public GetMyAddressReq( int type,
            UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdQueryAddrRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdQueryAddrReq.newBuilder();
        builder.setType(type);
    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
