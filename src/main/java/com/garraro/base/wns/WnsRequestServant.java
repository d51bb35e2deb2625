/*
 * Singleton that routes requests to the WNS service and tracks its connection state as the SDK
 * status listener. When connected, sendRequest sends a network request at once. Otherwise it
 * queues the request in a WnsRequestCacheManager and, five seconds later, restarts the service if
 * it is still not connected. onWnsStateUpdate flushes the queue when the state turns Connected.
 * Activity start and stop calls keep a count of visible activities that switches the service
 * between foreground and background mode. tokenIsNotValid, which requests call on token-invalid
 * codes, reloads the local account and notifies a registered callback.
 */
package com.garraro.base.wns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.garraro.base.IRequest;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.utils.LogUtil;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.wns.client.inte.WnsClientFactory;
import com.tencent.wns.client.inte.WnsService;
import com.tencent.wns.client.log.WnsClientLog;

/**
 * 从ui层接来request,进行分类
 * 对于网络请求，进行缓存、发送，从wns回来直接分发给对应的网络回调
 * 实现网络引擎（wns网络状态的监听）
 */

public class WnsRequestServant implements WnsService.WnsSDKStatusListener {

    private static final String TAG = "NetWorkEngine";

    private OnTokenNotValidCallBack mOnTokenNotValidCallBack;

    private WnsRequestCacheManager requestCacheManager = new WnsRequestCacheManager();

    //----------------------------------------------------------------
    //  ServerApplication Keep WnsService (Activity not process)
    //----------------------------------------------------------------
    //Activity count
    private int mActivityVisibleCount = 0;
    //Ignore Activity Visible Count change (need update WnsSDKStatus)
    private boolean mIgnoreActivityVisibleCountChange = false;

    /**
     * Shared static service handle that the self-triggered restart replaces, so later sends and
     * cache flushes use the new instance.
     */
    private static WnsService wnsService = WnsClientFactory.getThirdPartyWnsService();

    /**
     * The ignore flag is cleared after use, so only the start right after a configuration-change
     * stop is ignored.
     */
    public void activityStarted(Activity activity) {
        updateActivityVisibleCount(true, mIgnoreActivityVisibleCountChange);
        mIgnoreActivityVisibleCountChange = false;

    }

    public void activityStopped(Activity activity) {

        // A stop caused by a configuration change, such as rotation, is followed by a start of the
        // new instance, and flagging it keeps that stop and start from flipping background mode.
        mIgnoreActivityVisibleCountChange = isActivityConfigChanging(activity);
        updateActivityVisibleCount(false, mIgnoreActivityVisibleCountChange);
    }

    /**
     * Only the 0-to-1 and 1-to-0 transitions change the mode: with two visible activities,
     * stopping one leaves the count at 1 and nothing else happens.
     */
    private void updateActivityVisibleCount(boolean increase, boolean ignore) {

        if (increase) {
            int prevCount = mActivityVisibleCount;
            mActivityVisibleCount += 1;

            // App enter Background to Foreground
            if (prevCount == 0 && !ignore) {

                WnsClientLog.w(TAG, "dispatchApplicationEnterForeground");

                // Foreground mode
                wnsService.setBackgroundMode(false);
            }

        } else {
            mActivityVisibleCount -= 1;

            // App enter Foreground to Background
            if (mActivityVisibleCount == 0 && !ignore) {

                WnsClientLog.w(TAG, "dispatchApplicationEnterBackground");

                // Background mode
                wnsService.setBackgroundMode(true);
            }
        }
    }

    @SuppressLint("NewApi")
    private boolean isActivityConfigChanging(Activity activity) {

        // Older platforms lack isChangingConfigurations, so there a non-zero mask from
        // getChangingConfigurations counts as a configuration change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return activity.isChangingConfigurations();
        } else {
            return activity.getChangingConfigurations() != 0;
        }
    }

    /**
     * Null until the first status update, so requests made before then are queued instead of sent.
     */
    private WnsService.WnsSDKStatus currentWnsState;

    private static WnsRequestServant ourInstance = new WnsRequestServant();

    public static WnsRequestServant g() {
        return ourInstance;
    }

    /**
     * wns 状态回调
     */
    @Override
    public void onWnsStateUpdate(WnsService.WnsSDKStatus oldstat, WnsService.WnsSDKStatus newstat) {

        ToastUtils.showWithTest(GlobalContext.getApplication(), "wns状态变化:" + oldstat + "->" + newstat);
        // Any Connected update ends the restart grace and lets a later send schedule a new restart
        // check.
        if (newstat == WnsService.WnsSDKStatus.Connected) {
            requestCacheManager.setWnsIsRestarting(false);
            wnsCheckerIsSet = false;
        }
        // Queued requests go out only on a transition into Connected, not on repeated Connected
        // updates.
        if (oldstat != WnsService.WnsSDKStatus.Connected && newstat == WnsService.WnsSDKStatus.Connected) {
            // 发送之前缓存的请求
            requestCacheManager.onWnsConnected(wnsService);
        }
        currentWnsState = newstat;
    }

    /**
     * 发送请求
     */
    public void sendRequest(IRequest request, IWnsTaskDoneCallBack wnsTaskDoneCallBack) {
        // Requests of any other type are ignored here.
        if (request.type == IRequest.TYPE.NETWORK_REQUEST) {
            if (currentWnsState == WnsService.WnsSDKStatus.Connected) {
                dealNetworkRequest((WnsNetworkRequest) request, wnsTaskDoneCallBack);
            } else {
                requestCacheManager.cache((WnsNetworkRequest) request, wnsTaskDoneCallBack);
                // Marks the service as restarting so queued requests get the extra minute before
                // the local timeout.
                requestCacheManager.setWnsIsRestarting(true);
                // wnsCheckerIsSet allows only one pending check at a time; it is cleared when the
                // check ends or the service connects.
                if (!wnsCheckerIsSet) {
                    wnsCheckerIsSet = true;
                    ThreadUtils.postDelayedOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If the service is still not connected after five seconds, it is
                            // stopped off the UI thread and given a second to wait. It is then
                            // started again on the UI thread, and this servant re-registers for
                            // status updates.
                            if (currentWnsState != WnsService.WnsSDKStatus.Connected) {
                                ThreadUtils.runOnNonUIthread(new Runnable() {
                                    @Override
                                    public void run() {
                                        wnsService = WnsClientFactory.getThirdPartyWnsService();
                                        if (wnsService != null) {
                                            wnsService.stopWnsService();
                                            try {
                                                Thread.sleep(1000);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        ThreadUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                wnsService = WnsClientFactory.getThirdPartyWnsService();
                                                wnsService.startWnsService();
                                                wnsService.setStatusCallback(g());
                                                LogUtil.d(TAG, "after restart wns by our self,wns state:" + wnsService.getStatus());
                                                wnsCheckerIsSet = false;
                                            }
                                        });
                                    }
                                });

                            } else {
                                wnsCheckerIsSet = false;
                            }
                        }
                    }, 5 * 1000);

                }
            }
        }
    }

    private void dealNetworkRequest(WnsNetworkRequest request, IWnsTaskDoneCallBack wnsTaskDoneCallBack) {
        request.send(wnsService, wnsTaskDoneCallBack);
    }

    private boolean wnsCheckerIsSet;
    /**
     * isDoubleTime makes tokenIsNotValid act only from its second call on; it is reset only when
     * the callback fires.
     */
    private boolean isDoubleTime;

    /**
     * Example: the first token-invalid reply only sets isDoubleTime. On the second, a stored user
     * with a non-empty token fires the callback at once, while a missing user or an empty token
     * first reloads the local account through checkFromSdcard.
     */
    public void tokenIsNotValid() {
        if (isDoubleTime) {
            CacheUserInfos userInfo = LoginManager.getInstance().getUserInfo();
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.token)) {
                    checkFromSdcard();
                } else {
                    if (mOnTokenNotValidCallBack != null) {
                        isDoubleTime = false;
                        mOnTokenNotValidCallBack.tokenNotValid();
                    }
                }
            } else {
                checkFromSdcard();
            }
        } else {
            isDoubleTime = true;
        }
    }

    public void setTokenNotValidCallBack(OnTokenNotValidCallBack onTokenNotValidCallBack) {
        this.mOnTokenNotValidCallBack = onTokenNotValidCallBack;
    }

    /**
     * After the local account is reloaded, the callback fires only if there is still no user or
     * the token is still empty. A reloaded non-empty token leaves isDoubleTime set, so the next
     * invalid reply checks again.
     */
    private void checkFromSdcard() {
        LoginManager.getInstance().loadLocalAccount();
        CacheUserInfos userInfo = LoginManager.getInstance().getUserInfo();
        if (userInfo != null) {
            if (TextUtils.isEmpty(userInfo.token)) {
                if (mOnTokenNotValidCallBack != null) {
                    isDoubleTime = false;
                    mOnTokenNotValidCallBack.tokenNotValid();
                }
            }
        } else {
            if (mOnTokenNotValidCallBack != null) {
                isDoubleTime = false;
                mOnTokenNotValidCallBack.tokenNotValid();
            }
        }
    }

    /**
     * Registered through setTokenNotValidCallBack; without it the token checks still run but
     * nobody is told.
     */
    public interface OnTokenNotValidCallBack {
        void tokenNotValid();
    }
}
