package com.bravovo.bjb.basemodule.login.model;

/**
 *     登陆类型
 */
public class LoginType {

    /**
     * 无uin的匿名登录(loginNoUin)
     */
    public static final int NO_UIN = 1;
}
