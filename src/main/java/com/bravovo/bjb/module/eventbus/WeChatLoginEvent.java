/*
 * Carries a WeChat login flag and a code string, both public fields.
 */
package com.bravovo.bjb.module.eventbus;

public class WeChatLoginEvent {
    public boolean isWeChatLogin;
    public String code;
    public WeChatLoginEvent(boolean isWeChatLogin, String code) {
        this.isWeChatLogin = isWeChatLogin;
        this.code = code;
    }
}
