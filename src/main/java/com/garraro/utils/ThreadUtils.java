/*
 * Sends Runnables either to a shared cached thread pool for background work or to a Handler bound
 * to the main Looper. The static block captures the main thread once, which is what the
 * isMainThread check compares against.
 */
package com.garraro.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static Thread sMainThread;
    private static ExecutorService threadPool;
    private static Handler sMainHandler;

    static {
        sMainThread = Looper.getMainLooper().getThread();
        threadPool = Executors.newCachedThreadPool();
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static void runOnNonUIthread(Runnable task) {
        // A cached pool creates new threads whenever none are idle, so the number of threads has
        // no upper bound.
        threadPool.submit(task);
    }

    public static void runOnUiThread(Runnable task) {
        sMainHandler.post(task);
    }

    public static void postDelayedOnUiThread(Runnable task, long delayMillis){
        sMainHandler.postDelayed(task,delayMillis);
    }

    public static void removeCallbackOnUiThread(Runnable task){
        // Removes only pending posts of this exact Runnable instance, so keep the reference that
        // was posted.
        sMainHandler.removeCallbacks(task);
    }

    public static boolean isMainThread() {
        return sMainThread == Thread.currentThread();
    }
}
