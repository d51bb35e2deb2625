package com.bravovo.bjb.basemodule.application;

import android.app.Application;

import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.garraro.base.account.LoginManager;
import com.garraro.base.wns.WnsRequestServant;
import com.garraro.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 应用配置.
 */
public class BaseApplication extends Application {

    private static final String TAG = "BaseApplication";
    private WnsRequestServant wnsRequestServant = WnsRequestServant.g();


    @Override
    public void onCreate() {
        super.onCreate();

        //----------app 依赖--------------------------------------------
        ApplicationIniter.getInstance(this).initGlobalContext().initWnsGlobal().initWnsService().initFresco().initMap().initBugly().initXG();

        // When WNS reports an invalid token, the user sees a toast and the session ends as the
        // mine tab's logout ends it: the refused account is deleted, LoginEvent(false) tells any
        // subscriber, and the anonymous login starts.
        wnsRequestServant.setTokenNotValidCallBack(new WnsRequestServant.OnTokenNotValidCallBack() {
            @Override
            public void tokenNotValid() {
                ToastUtils.show(BaseApplication.this, "认证过期,请重新登录");
                LoginManager.getInstance().deleteAccount(LoginManager.getInstance().getUin());
                EventBus.getDefault().post(new LoginEvent(false));
                LoginManager.getInstance().loginNoUin(null);
            }
        });

    }

}
