/*
 * Wraps an order fill query of a given type as a network request, adding the current location
 * point when LocationService has one.
 */
package com.bravovo.bjb.module.dailyclean.service;

import com.bravovo.bjb.module.PublicClass.LocationService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

public class QueryOrderFillRequest extends WnsNetworkRequest {
    private static String CMD = "CmdQueryOrderFillReq";
    private Homeclean.CmdQueryOrderFillReq.Builder builder;

    public QueryOrderFillRequest(int type, UIRequestCallBack uiRequestCallBack) {
        super(CMD, Homeclean.CmdQueryOrderFillRsp.getDefaultInstance(), uiRequestCallBack);
        builder = Homeclean.CmdQueryOrderFillReq.newBuilder();
        // The point is read once at construction, so a later location update is not in this
        // request; with no point the field stays unset.
        Homeclean.POI poi = LocationService.getInstance().getPoi();
        if (poi != null) {
            builder.setPoiInfo(poi);
        }
        builder.setType(type);


    }

    @Override
    public byte[] getByteBuffer() {
        Homeclean.CmdQueryOrderFillReq req = builder.build();
        return req.toByteArray();
    }
}
