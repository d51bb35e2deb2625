/*
 * Wraps a deposit payment report for an order as a network request; the constructor copies the
 * order ID, pay type, pay ID, result code and aliPayResult string into a request builder.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class PayDepositRequest extends WnsNetworkRequest {
    private static String CMD = "CmdPayDepositReq";
    private Homeclean.CmdPayDepositReq.Builder builder;

    public PayDepositRequest(String orderId, int payType, String payId, int payResult, String aliPayResult, UIRequestCallBack uiRequestCallBack) {
        super(CMD, Homeclean.CmdPayDepositRsp.getDefaultInstance(), uiRequestCallBack);
        builder = Homeclean.CmdPayDepositReq.newBuilder();
        // Generated protobuf string setters reject null, so a null order ID, pay ID or
        // aliPayResult throws here.
        builder.setOrderID(orderId);
        builder.setPayType(payType);
        builder.setPayID(payId);
        builder.setAliPayResult(aliPayResult);
        builder.setPayResult(payResult);
    }

    @Override
    public byte[] getByteBuffer() {
        Homeclean.CmdPayDepositReq req = builder.build();
        return req.toByteArray();
    }
}
