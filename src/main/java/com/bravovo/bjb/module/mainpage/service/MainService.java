/*
 * Singleton that sends the home-page query through the WNS request servant and passes the outcome
 * back to the UI. gethHomeDataRequest wraps the caller's callback in a QueryHomeRequest and
 * registers this service as the completion listener. When the servant reports success or failure,
 * the service hands the result straight back to that same request, which notifies the callback it
 * was built with.
 */
package com.bravovo.bjb.module.mainpage.service;

import com.google.protobuf.GeneratedMessage;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.WnsRequestServant;

public class MainService implements IWnsTaskDoneCallBack {
    private static final String TAG = "SplashService";

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static MainService ourInstance = new MainService();

    public static MainService getInstance() {
        return ourInstance;
    }

    private MainService() {
    }

    /**
     * 获取首页数据
     */
    public void gethHomeDataRequest(UIRequestCallBack callBack) {
        QueryHomeRequest request = new QueryHomeRequest(callBack);

        WnsRequestServant.g().sendRequest(request, this);
    }

    @Override
    public void onRequestSuccess(WnsNetworkRequest wnsNetworkRequest, int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        wnsNetworkRequest.notifyReqSuccessToUI(bizCode, pbAns, returnedPbClass);
    }

    @Override
    public void onRequestFail(WnsNetworkRequest wnsNetworkRequest, int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        wnsNetworkRequest.notifyReqFailedToUI(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }
}
