/*
 * Wraps an order operation command, given by cmdType and order ID, as a network request whose body
 * is the serialized CmdOperateOrderReq.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class OperateOrderRequest extends WnsNetworkRequest {

    private static String CMD = "CmdOperateOrderReq";
    private Homeclean.CmdOperateOrderReq.Builder builder;

    public OperateOrderRequest(int cmdType, String orderID, UIRequestCallBack uiRequestCallBack) {
        // Passes the command name and the response message's default instance so the base request
        // knows which reply type to expect.
        super(CMD, Homeclean.CmdOperateOrderRsp.getDefaultInstance(), uiRequestCallBack);
        builder = Homeclean.CmdOperateOrderReq.newBuilder();
        builder.setCmdType(cmdType);
        builder.setOrderID(orderID);
    }

    @Override
    public byte[] getByteBuffer() {
        Homeclean.CmdOperateOrderReq req = builder.build();
        return req.toByteArray();
    }
}
