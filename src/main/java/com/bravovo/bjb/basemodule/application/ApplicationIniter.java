/*
 * Runs the app's startup steps as a fluent chain on one eagerly created singleton. getInstance
 * must be called first: it stores the Application and records whether this is the main process,
 * and every later step reads those statics. Each init method returns the same instance so the
 * calls can chain. The global context, the WNS globals and crash reporting are set up in every
 * process. The WNS service, Fresco, the map SDK and push registration run only in the main
 * process.
 */
package com.bravovo.bjb.basemodule.application;

import android.app.Application;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.garraro.base.wns.WnsRequestServant;
import com.garraro.utils.LogUtil;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.base.Global;
import com.tencent.base.util.ProcessUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.wns.client.inte.WnsClientFactory;
import com.tencent.wns.client.inte.WnsService;

/***
 * 初始化 app所有属性值.
 */
public class ApplicationIniter {

    /**
     * Log tag for the push registration results.
     */
    private static String TAG = "ApplicationIniter";
    private static ApplicationIniter ourInstance = new ApplicationIniter();
    /**
     * Static and overwritten on each getInstance call, so the last Application passed is the one
     * used.
     */
    private static Application appContext;
    private static boolean isMainProcess = false;

    public static ApplicationIniter getInstance(Application application) {
        appContext = application;
        isMainProcess = ProcessUtils.isMainProcess(appContext);
        return ourInstance;
    }

    private ApplicationIniter() {
    }

    public ApplicationIniter initBugly(){
        // The third argument is the crash reporter's debug flag, left off here.
        CrashReport.initCrashReport(appContext, "YOUR_BUGLY_APP_ID", false);
        return ourInstance;
    }

    public ApplicationIniter initGlobalContext(){
        GlobalContext.setApplication(appContext);//在所有进程都执行
        return ourInstance;
    }
    public ApplicationIniter initWnsGlobal() {
        // Both listener callbacks are empty, so WNS dialog requests and log lines are dropped.
        Global.init(appContext, new WnsService.GlobalListener() {
            @Override
            public void showDialog(String title, String content) {

            }

            @Override
            public void onPrintLog(int level, String tag, String log, Throwable tr) {

            }
        });
        return ourInstance;
    }

    public ApplicationIniter initWnsService() {
        if (isMainProcess) {
            WnsService mThirdPartyWnsService;
            // This service is held only in a local, so it is set up once here and not kept by this
            // class.
            mThirdPartyWnsService = WnsClientFactory.getThirdPartyWnsService();

            int your_appid = 0;//替换为 WNS appid
            String your_appversion = "1.0.0";
            String your_channelid = "test";
            boolean isQuickVerification = false;//是否启用快速验证方式
            int whichDns = 0;
            // Passes the app id, version, channel, the quick-verification switch (off) and the DNS
            // choice, before the service is started below.
            mThirdPartyWnsService.initWnsWithAppInfo(your_appid, your_appversion, your_channelid, isQuickVerification, whichDns);
            mThirdPartyWnsService.startWnsService();
            // Routes request status to the same WnsRequestServant singleton that BaseActivity
            // notifies on start and stop.
            mThirdPartyWnsService.setStatusCallback( WnsRequestServant.g() ) ;//设置WNS请求状态回调

        }
        return ourInstance;
    }

    public ApplicationIniter initFresco() {
        if (isMainProcess) {
            // Fresco has to be initialized before any drawee view is inflated, which is why it
            // runs during application start.
            Fresco.initialize(appContext);
        }
        return ourInstance;
    }

    public ApplicationIniter initMap() {
        if (isMainProcess) {
            //使用百度地图前,必须先初始化,只在主进程执行.
            SDKInitializer.initialize(appContext);
        }
        return ourInstance;
    }

    /**
     * Registers this device for push; the last step of BaseApplication's chain.
     */
    public ApplicationIniter initXG() {
        if (isMainProcess) {
            // Registration reports back through the callback; both outcomes are only logged, with
            // the token or the error code and message.
            XGPushManager.registerPush(appContext, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    LogUtil.e(TAG, "注册成功，设备token为：" + data);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    LogUtil.e(TAG, "注册失败，错误码：" + errCode + ",错误信息：" + msg);
                }
            });

            // Turns on the push library's debug mode whatever the build type.
            XGPushConfig.enableDebug(appContext, true);
            String deviceToken = XGPushConfig.getToken(appContext);
            LogUtil.e("TOKEN",deviceToken);
        }

        return ourInstance;
    }


}
