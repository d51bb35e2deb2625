/*
 * Holds one eagerly created CustomServiceService, reachable only through getInstance because the
 * constructor is private.
 */
package com.bravovo.bjb.module.customservice.service;

/**
 * 定制服务接口
 */
public class CustomServiceService {

    private static final String TAG = "CustomServiceService";
    private static CustomServiceService instance = new CustomServiceService();

    private CustomServiceService() {
    }

    public static CustomServiceService getInstance() {
        return instance;
    }
}
