package com.bravovo.bjb.basemodule.login.model;

/**
 *     微信登录回调事件，注意在登录的Activity中接收“EventBus”的消息
 */
public class WechatLoginEvent {

    /**
     * true表示登录成功，false表示失败
     */
    public boolean loginSuccessed = true;
}
