/*
 * Fetches the user's coupons for one query type. The constructor puts the type into the request
 * builder and registers the command, the response prototype and the callback with the base
 * request. getByteBuffer serializes that message.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

/**
 * 获得我的优惠券
 */
public class QueryCouponRequest extends WnsNetworkRequest {
    private Homeclean.CmdQueryCouponReq.Builder builder;

    private static String CMD = "CmdQueryCouponReq";

    public QueryCouponRequest(int type, UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdQueryCouponRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdQueryCouponReq.newBuilder();
        builder.setType(type);

    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
