/*
 * Sends a request to delete an address. The constructor gives the base request its command name,
 * the response prototype and the callback, and puts the given address record into the builder.
 * getByteBuffer serializes the built message as the request payload.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class DeleteAddressReq extends WnsNetworkRequest {
    private Homeclean.CmdDeleteAddrReq.Builder builder;

    private static String CMD = "CmdDeleteAddrReq";

    /**
     * 删除地址
     */
    public DeleteAddressReq(
            Homeclean.AddrInfo addrInfo,
            UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdDeleteAddrRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdDeleteAddrReq.newBuilder();
        builder.setAddrInfo(addrInfo);
    }


    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
