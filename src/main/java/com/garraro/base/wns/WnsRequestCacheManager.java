/*
 * Holds network requests that arrive while WNS is not connected, until they are sent or expire.
 * cache appends a request with its callback, and onWnsConnected sends every held request through
 * the given service and empties the list. A timer started by the constructor checks the list every
 * 500 ms. It fails each request whose time has run out with CODE_LOCAL_TIMEOUT, and gives an extra
 * minute while WNS is flagged as restarting. Each walk over the list locks it so the timer thread
 * and callers do not interleave.
 */
package com.garraro.base.wns;

import com.tencent.wns.client.inte.WnsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 网络请求缓存管理器
 */

public class WnsRequestCacheManager {

    /**
     * Extra grace in milliseconds: during a restart a request fails only once its checkTimeOut
     * drops below -60000.
     */
    private static final int WNS_RESTARTING_TIMEOUT = 60 * 1000;

    /**
     * Iterating a synchronized list still needs an explicit lock on it, which is why each walk is
     * wrapped in synchronized (cacheRequestList).
     */
    private final List<RequestWrapper> cacheRequestList =
            Collections.synchronizedList(new ArrayList<RequestWrapper>());

    private boolean wnsIsRestarting;

    private Timer timeoutChecker = new Timer();

    public WnsRequestCacheManager() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (cacheRequestList) {
                    Iterator<RequestWrapper> iterator = cacheRequestList.iterator();
                    while (iterator.hasNext()) {
                        RequestWrapper next = iterator.next();
                        // Example: a 10000 ms request created 15000 ms ago has checkTimeOut -5000,
                        // so it fails now when not restarting, but during a restart it lasts until
                        // 70000 ms have passed.
                        if ((!wnsIsRestarting && next.request.checkTimeOut() < 0) ||
                                (wnsIsRestarting && next.request.checkTimeOut() + WNS_RESTARTING_TIMEOUT < 0)) {
                            // The failure callback runs on the timer thread while the list lock is
                            // held.
                            next.wnsTaskDoneCallBack.onRequestFail(next.request, WnsNetworkRequest.CODE_LOCAL_TIMEOUT,
                                    WnsNetworkRequest.CODE_LOCAL_TIMEOUT, "本地超时", next.request.getReturnedPbObj().getClass());
                            iterator.remove();
                        }
                    }
                }
            }
        };
        // The first check runs at once, then every 500 ms on the Timer's own thread for as long as
        // this manager exists.
        timeoutChecker.schedule(timerTask, 0L, 500L);
    }

    /**
     * wns重启的时候，请设置真。这会更改网络请求超时时间。
     */
    public void setWnsIsRestarting(boolean wnsIsRestarting) {
        this.wnsIsRestarting = wnsIsRestarting;
    }

    public void cache(WnsNetworkRequest request, IWnsTaskDoneCallBack wnsTaskDoneCallBack) {
        synchronized (cacheRequestList) {
            RequestWrapper requestWrapper = new RequestWrapper(request, wnsTaskDoneCallBack);
            cacheRequestList.add(requestWrapper);
        }
    }

    public void onWnsConnected(WnsService wnsService) {
        synchronized (cacheRequestList) {
            Iterator<RequestWrapper> iterator = cacheRequestList.iterator();
            while (iterator.hasNext()) {
                RequestWrapper next = iterator.next();
                // Requests are sent in the order they were queued, each with the callback stored
                // beside it.
                next.request.send(wnsService, next.wnsTaskDoneCallBack);
                iterator.remove();
            }
        }
    }

    class RequestWrapper {
        public WnsNetworkRequest request;
        public IWnsTaskDoneCallBack wnsTaskDoneCallBack;

        public RequestWrapper(WnsNetworkRequest request, IWnsTaskDoneCallBack wnsTaskDoneCallBack) {
            this.request = request;
            this.wnsTaskDoneCallBack = wnsTaskDoneCallBack;
        }
    }
}
