/*
 * Single entry point for the "mine" network calls. Each public method builds the matching request
 * object, which keeps the caller's UIRequestCallBack, and hands it to WnsRequestServant with this
 * service as the completion callback. Replies come back through onRequestSuccess or onRequestFail,
 * and both pass the result to the request object that produced it. The service holds no per-call
 * state, so the same instance serves any number of requests at once.
 */
package com.bravovo.bjb.module.mine.service;

import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.WnsRequestServant;

public class MineService implements IWnsTaskDoneCallBack {

    private static final String TAG = "MineService";

    /**
     * Created eagerly when the class loads, and the constructor is private, so getInstance returns
     * this one object and never null.
     */
    private static MineService instance = new MineService();

    private MineService() {
    }

    public static MineService getInstance() {
        return instance;
    }


    /**
     * 添加地址
     */
    public void addAddress(Homeclean.AddrInfo addrInfo, UIRequestCallBack uiRequestCallBack) {
        AddAddressRequest req = new AddAddressRequest(addrInfo, uiRequestCallBack);
        // Passing this as the done-callback sends every result to onRequestSuccess or
        // onRequestFail below, never straight to the UI.
        WnsRequestServant.g().sendRequest(req, this);
    }

    /**
     * 修改地址
     */
    public void modifiyAddress(Homeclean.AddrInfo addrInfo, UIRequestCallBack uiRequestCallBack) {
        ModifyAddressReq req = new ModifyAddressReq(addrInfo, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(req, this);
    }

    /**
     * 获得我的地址
     */
    public void getMyAddress(int type, UIRequestCallBack uiRequestCallBack) {
        GetMyAddressReq req = new GetMyAddressReq(type, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(req, this);
    }

    /**
     * 删除地址
     */
    public void deleteAddress(Homeclean.AddrInfo addrInfo, UIRequestCallBack uiRequestCallBack) {
        DeleteAddressReq req = new DeleteAddressReq(addrInfo, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(req, this);
    }

    /*
    获得我的订单
     */
    public void MyOrderRequest(int type, String orderId, UIRequestCallBack uiRequestCallBack) {
        // orderId may be null or empty. QueryOrderReq then leaves the order ID unset and sends
        // only the query type.
        QueryOrderReq req = new QueryOrderReq(type, orderId, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(req, this);
    }

    //获得我的优惠券
    public void MyCouponRequest(int type, UIRequestCallBack uiRequestCallBack) {
        QueryCouponRequest request = new QueryCouponRequest(type, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(request, this);
    }

    //意见反馈
    public void feedbackRequest(String contactWay, String content, UIRequestCallBack uiRequestCallBack) {
        FeedBackRequest feedBackRequest = new FeedBackRequest(contactWay, content, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(feedBackRequest, this);

    }

    //用户领取奖励通知
    public void getReward( UIRequestCallBack uiRequestCallBack) {
        GetRewardReqRequest request = new GetRewardReqRequest(uiRequestCallBack);
        WnsRequestServant.g().sendRequest(request, this);

    }


    @Override
    public void onRequestSuccess(WnsNetworkRequest wnsNetworkRequest, int bizCode, GeneratedMessage generatedMessage, Class<? extends GeneratedMessage> aClass) {
        // The request object carries its own UIRequestCallBack, so handing the business code,
        // response message and class back to it reaches the callback of the call that started it.
        wnsNetworkRequest.notifyReqSuccessToUI(bizCode, generatedMessage, aClass);
    }

    @Override
    public void onRequestFail(WnsNetworkRequest wnsNetworkRequest, int wnsCode, int wnsSubCode, String errorMessage, Class<? extends GeneratedMessage> aClass) {
        // Failure keeps both wnsCode and wnsSubCode so the UI can tell them apart.
        wnsNetworkRequest.notifyReqFailedToUI(wnsCode, wnsSubCode, errorMessage, aClass);
    }
}
