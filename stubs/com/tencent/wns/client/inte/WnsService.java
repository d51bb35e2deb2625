/*
 * Stand-in for the Tencent WNS client service: one shared instance that reports Connected once it
 * is started and listened to, hands each request to the backend stand-in and delivers the answer
 * to the request's callback on the main looper.
 */
package com.tencent.wns.client.inte;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;

public class WnsService {

    public enum WnsSDKStatus {
        Disconnected, Connecting, Connected
    }

    public interface WnsSDKStatusListener {
        void onWnsStateUpdate(WnsSDKStatus oldstat, WnsSDKStatus newstat);
    }

    public interface GlobalListener {
        void showDialog(String title, String content);

        void onPrintLog(int level, String tag, String log, Throwable tr);
    }

    static final WnsService INSTANCE = new WnsService();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger seq = new AtomicInteger();
    private WnsSDKStatus status = WnsSDKStatus.Disconnected;
    private WnsSDKStatusListener listener;
    private boolean started;
    private boolean background;

    WnsService() {
    }

    /**
     * Every argument is ignored, and nothing here needs this call before the service starts,
     * unlike the SDK, which sets up its connection with this app information.
     */
    public void initWnsWithAppInfo(int appId, String appVersion, String channelId, boolean quickVerification, int whichDns) {
    }

    public synchronized void startWnsService() {
        started = true;
        updateStatus();
    }

    public synchronized void stopWnsService() {
        started = false;
        updateStatus();
    }

    public synchronized void setStatusCallback(WnsSDKStatusListener statusListener) {
        listener = statusListener;
        updateStatus();
    }

    public synchronized WnsSDKStatus getStatus() {
        return status;
    }

    public void setBackgroundMode(boolean backgroundMode) {
        background = backgroundMode;
    }

    public boolean isBackgroundMode() {
        return background;
    }

    private void updateStatus() {
        final WnsSDKStatus old = status;
        // Connecting is never reported here: the state moves straight between Disconnected and
        // Connected, and depends only on a start and a set listener. The SDK's state follows a
        // real network connection.
        status = started && listener != null ? WnsSDKStatus.Connected : WnsSDKStatus.Disconnected;
        final WnsSDKStatusListener l = listener;
        if (old != status && l != null) {
            final WnsSDKStatus now = status;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    l.onWnsStateUpdate(old, now);
                }
            });
        }
    }

    /**
     * Hands the request to the backend stand-in; the answer arrives later on the main looper.
     */
    public int sendRequest(final String cmd, int timeout, final byte[] data, final IWnsCallback.WnsTransferCallback callback) {
        final int seqNo = seq.incrementAndGet();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final Backend.Answer answer = Backend.get().handle(cmd, data);
                callback.onTransferFinished(new IWnsResult.IWnsTransferResult() {
                    @Override
                    public int getBizCode() {
                        return answer.bizCode;
                    }

                    @Override
                    public int getWnsCode() {
                        return answer.wnsCode;
                    }

                    @Override
                    public int getWnsSubCode() {
                        return answer.wnsCode;
                    }

                    @Override
                    public String getErrMsg() {
                        return answer.errMsg;
                    }

                    @Override
                    public byte[] getBusiBuffer() {
                        return answer.busiBuffer;
                    }
                });
            }
        });
        return seqNo;
    }
}
