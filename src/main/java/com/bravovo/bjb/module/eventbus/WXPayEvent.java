/*
 * Carries a single WeChat payment outcome flag, readable only through getIsSuccess.
 */
package com.bravovo.bjb.module.eventbus;

public class WXPayEvent {
    private boolean isSuccess;
    public WXPayEvent(boolean isSuccess){
        this.isSuccess = isSuccess;
    }
    public boolean getIsSuccess(){
        return isSuccess;
    }
}
