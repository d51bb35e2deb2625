/*
 * Submits user feedback. The constructor registers the command, the response prototype and the
 * callback with the base request, then stores the contact string and the feedback text in the
 * builder. getByteBuffer turns the finished message into the bytes that are sent.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

/**
 * 意见反馈
 */

public class FeedBackRequest extends WnsNetworkRequest {
    private Homeclean.CmdFeedbackReq.Builder builder;

    private static String CMD = "CmdFeedbackReq";

    public FeedBackRequest(String contactWay,String content,UIRequestCallBack callBack) {
        super(CMD, Homeclean.CmdFeedbackRsp.getDefaultInstance(), callBack);
        builder = Homeclean.CmdFeedbackReq.newBuilder();
        builder.setContact(contactWay);
        builder.setFeedbackInfo(content);
    }

    @Override
    public byte[] getByteBuffer() {
        return builder.build().toByteArray();
    }
}
