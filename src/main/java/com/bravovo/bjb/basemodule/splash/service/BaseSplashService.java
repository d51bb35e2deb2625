/*
 * Holds one eagerly created instance, returned by getInstance; the private constructor stops other
 * code from making more.
 */
package com.bravovo.bjb.basemodule.splash.service;

/**
 * 
 *     逻辑相关的服务
 */
public class BaseSplashService {

    private static final String TAG = "SplashService";

    private static BaseSplashService ourInstance = new BaseSplashService();

    public static BaseSplashService getInstance() {
        return ourInstance;
    }

    private BaseSplashService() {
    }
}
