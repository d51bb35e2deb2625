/*
 * Sends a request to modify an address. The whole AddrInfo passed in is placed in the message, so
 * the server receives the caller's complete record. The constructor registers the command, the
 * response prototype and the callback, and getByteBuffer serializes the built message.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class ModifyAddressReq extends WnsNetworkRequest {

    private Homeclean.CmdModifyAddrReq.Builder builder;

    private static String CMD = "CmdModifyAddrReq";

    /**
     * 地址信息修改
     */
    public ModifyAddressReq(
            Homeclean.AddrInfo addrInfo,
            UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdModifyAddrRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdModifyAddrReq.newBuilder();
        builder.setAddrInfo(addrInfo);
    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
