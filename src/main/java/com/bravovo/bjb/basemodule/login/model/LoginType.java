package com.bravovo.bjb.basemodule.login.model;

/**
 *     登陆类型
 */
public class LoginType {

    /**
     * QQ登陆
     */
    public static final int QQ = 1;
}
