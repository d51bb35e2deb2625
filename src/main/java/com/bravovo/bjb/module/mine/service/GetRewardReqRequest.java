/*
 * Tells the server that the user is claiming a reward. This request carries no message fields at
 * all: getByteBuffer returns a zero-length array.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

/**
 * 用户领取奖励通知
 */

public class GetRewardReqRequest extends WnsNetworkRequest {

    private static String CMD = "CmdGetRewardReq";

    public GetRewardReqRequest(UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdGetRewardRsp.getDefaultInstance(), callBack);
    }

    @Override
    public byte[] getByteBuffer() {
        return new byte[0];
    }
}
