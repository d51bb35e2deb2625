/*
 * Relays the outcome of each network request back to the request object itself, which then tells
 * the UI either the bizCode and parsed message on success or the wnsCode, wnsSubCode and error
 * text on failure. One shared instance is created when the class loads, and the private
 * constructor allows no other.
 */
package com.bravovo.bjb.module.login.service;

import com.google.protobuf.GeneratedMessage;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.WnsNetworkRequest;

/**
 * 登录模块的网络回调处理
 */
public class LoginService implements IWnsTaskDoneCallBack {

    private static final String TAG = "LoginService";
    private static LoginService instance = new LoginService();

    private LoginService() {
    }

    public static LoginService getInstance() {
        return instance;
    }

    /**
     * 请求成功回调
     */
    @Override
    public void onRequestSuccess(WnsNetworkRequest wnsNetworkRequest, int bizCode, GeneratedMessage dataMsg,  Class<? extends GeneratedMessage> msgClass ) {
        wnsNetworkRequest.notifyReqSuccessToUI(bizCode, dataMsg, msgClass);
    }

    /**
     * 请求失败回调
     */
    @Override
    public void onRequestFail(WnsNetworkRequest wnsNetworkRequest, int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> msgClass) {
        wnsNetworkRequest.notifyReqFailedToUI(wnsCode, wnsSubCode, errMsg, msgClass);
    }

}
