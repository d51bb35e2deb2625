/*
 * Wraps a create-order request as a network request carrying the given order detail, serialized
 * from its builder whenever the body is requested.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class SubmitOrderReq extends WnsNetworkRequest {

    private static String CMD = "CmdCreateOrderReq";
    private Homeclean.CmdCreateOrderReq.Builder builder;

    public SubmitOrderReq(Homeclean.OrderDetail orderDetailInfo, UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdCreateOrderRsp.getDefaultInstance(), callBack);

        builder = Homeclean.CmdCreateOrderReq.newBuilder();
        // A null detail is skipped because the setter would reject it; the request then goes out
        // with no order detail.
        if(orderDetailInfo != null) {
            builder.setOrderDetail(orderDetailInfo);
        }
    }

    @Override
    public byte[] getByteBuffer() {
        Homeclean.CmdCreateOrderReq req = builder.build();
        return req.toByteArray();
    }
}
