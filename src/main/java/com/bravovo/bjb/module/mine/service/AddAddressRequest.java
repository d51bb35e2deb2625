/*
 * Sends a request to add an address. The constructor gives the base request the command name, the
 * expected response prototype and the UI callback, then copies the supplied address into a
 * protobuf builder. getByteBuffer builds that message and serializes it each time it is called.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class AddAddressRequest extends WnsNetworkRequest {

    private Homeclean.CmdAddAddrReq.Builder builder;

    private static String CMD = "CmdAddAddrReq";

    /**
     * 添加地址
     */
    public AddAddressRequest(
            Homeclean.AddrInfo addrInfo,
            UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdAddAddrRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdAddAddrReq.newBuilder();
        builder.setAddrInfo(addrInfo);
    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
