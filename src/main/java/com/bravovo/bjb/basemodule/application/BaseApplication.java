package com.bravovo.bjb.basemodule.application;

import android.app.Application;

import com.bravovo.bjb.module.eventbus.LoginEvent;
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

        // When WNS reports an invalid token, the user sees a toast, and posting LoginEvent(false)
        // tells any subscriber that the session has ended.
        wnsRequestServant.setTokenNotValidCallBack(new WnsRequestServant.OnTokenNotValidCallBack() {
            @Override
            public void tokenNotValid() {
                ToastUtils.show(BaseApplication.this, "认证过期,请重新登录");
                EventBus.getDefault().post(new LoginEvent(false));
            }
        });

    }

}
