package com.bravovo.bjb.widgets.timetool;

import android.os.CountDownTimer;

/**
 * Countdown for the SMS code button; ticks and the finish reach the listener on the thread that
 * created it (the main thread).
 */
public class TimeCount extends CountDownTimer {

    public interface ITimeCountListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    private ITimeCountListener listener;

    /**
     * Both values are milliseconds. For example, 60000 and 1000 tick about once a second for a
     * minute.
     */
    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTimeCountListener(ITimeCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks that arrive before a listener is set are dropped, not kept for later.
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
