/*
 * Queries the user's orders by query type, with an optional order ID. The response prototype is an
 * empty CmdQueryOrderRsp built on the spot. getByteBuffer serializes the builder as it stands.
 */
package com.bravovo.bjb.module.mine.service;

import android.text.TextUtils;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class QueryOrderReq extends WnsNetworkRequest {
    private Homeclean.CmdQueryOrderReq.Builder builder;

    private static String CMD = "CmdQueryOrderReq";

    public QueryOrderReq(int type, String orderId, UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdQueryOrderRsp.newBuilder().build(), callBack);
        builder = Homeclean.CmdQueryOrderReq.newBuilder();
        builder.setQueryType(type);
        // TextUtils.isEmpty is true for both null and "", so in either case the orderID field
        // stays unset instead of being sent as an empty string.
        if (!TextUtils.isEmpty(orderId)){
            builder.setOrderID(orderId);
        }
    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
