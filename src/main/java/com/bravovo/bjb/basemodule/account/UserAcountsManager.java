/*
 * Eagerly created singleton whose performAutoLogin always returns false, so callers never get an
 * automatic login.
 */
package com.bravovo.bjb.basemodule.account;

/**
 * 账户管理,包括自动登录.
 */
public class UserAcountsManager {


    private static UserAcountsManager ourInstance = new UserAcountsManager();

    public static UserAcountsManager getInstance() {
        return ourInstance;
    }

    private UserAcountsManager() {
    }

    public boolean performAutoLogin(){
        return false;
    }
}
