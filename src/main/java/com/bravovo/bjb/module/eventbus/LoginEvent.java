/*
 * Carries a single login flag, set at construction and changeable later through setLogin.
 */
package com.bravovo.bjb.module.eventbus;

public class LoginEvent {
    private boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setLogin(boolean islogin){
        this.isLogin = islogin;
    }

    public boolean getLogin(){
        return isLogin;
    }
}
