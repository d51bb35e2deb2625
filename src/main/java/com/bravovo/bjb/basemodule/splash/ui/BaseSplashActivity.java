/*
 * Base for the launch screen that makes sure a session exists. With no cached user info it starts
 * an anonymous login; otherwise it calls autoLoginSuccess at once. The anonymous login's reply
 * comes back to onRequestSuccess, a failed request goes to LoginFail, and a LoginEvent on the bus
 * saying the user is logged out starts another anonymous login.
 */
package com.bravovo.bjb.basemodule.splash.ui;

import android.os.Bundle;

import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.login.LoginRequest;
import com.garraro.base.wns.protobuf.Base;

import de.greenrobot.event.EventBus;

/**
 *
 * 活动逻辑Activity模板
 */
public abstract class BaseSplashActivity extends BaseActivity {

    private static final String TAG = "BaseSplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before any login starts, so a LoginEvent can reach onEventMainThread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        if ((LoginManager.getInstance().getUserInfo()) == null) {
            LoginManager.getInstance().loginNoUin(this);
        }else {
            autoLoginSuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public abstract void autoLoginSuccess();
    public abstract void youShouldShowGuidePage();
    public abstract void youShouldLogin();
    public abstract void LoginFail();


    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Every successful reply that reaches this activity is cast to CmdLoginRsp, so only login
        // replies are expected here.
        Base.CmdLoginRsp rsp= (Base.CmdLoginRsp) pbAns;
        // Only the anonymous login type leads to autoLoginSuccess; every other type is ignored here.
        switch (rsp.getLoginType()){
            case LoginRequest.LOGIN_TYPE_NOUID:
                autoLoginSuccess();
                break;
            case LoginRequest.LOGIN_TYPE_QQ:
                break;
            case LoginRequest.LOGIN_TYPE_WECHAT:
                break;
            case LoginRequest.LOGIN_TYPE_PSWD_REGISTER:
                break;
            case LoginRequest.LOGIN_TYPE_PSWD_LOGIN:
                break;
            case LoginRequest.LOGIN_TYPE_PHONE_SEND_SMS:
                break;
            case LoginRequest.LOGIN_TYPE_PHONE_SHORTMSG_CODE:
                break;
            case LoginRequest.BIND_TYPE_PHONE_SEND_SMS:
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
        // Any failed request, whatever its reply class, is reported as a login failure.
        LoginFail();
    }

    public void onEventMainThread(LoginEvent event) {
        // A LoginEvent reporting false restarts the anonymous login; one reporting true is
        // ignored.
        if (!event.getLogin()) {
            LoginManager.getInstance().loginNoUin(this);
        }
    }

}
