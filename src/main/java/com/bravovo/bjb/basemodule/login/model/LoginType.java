package com.bravovo.bjb.basemodule.login.model;

import com.garraro.base.account.login.LoginRequest;

/**
 *     登陆类型
 */
public class LoginType {

    /**
     * 无uin的匿名登录(loginNoUin)
     */
    public static final int NO_UIN = LoginRequest.LOGIN_TYPE_NOUID;
}
