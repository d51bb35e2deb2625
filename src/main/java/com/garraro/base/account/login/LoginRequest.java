/*
 * Builds the protobuf login request sent under the command name CmdLoginReq, passing a CmdLoginRsp
 * default instance to the superclass as the response type. Each constructor sets the login type on
 * one shared CmdLoginReq builder and fills at most one credential block: QQ, phone, WeChat,
 * password or none. getByteBuffer serializes that builder when the request is sent. The caller
 * picks the LOGIN_TYPE or BIND_TYPE value, and no constructor checks that it matches the
 * credential block being filled.
 */
package com.garraro.base.account.login;

import com.google.protobuf.ByteString;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.protobuf.Base;

public class LoginRequest extends WnsNetworkRequest {

    private static final String CMD="CmdLoginReq";
    public static final int LOGIN_TYPE_NOUID=1; //临时帐号登录（ 不使用,后台分配uid作为此次使用的uid,直到 绑定手机号/第三方号码/冻结删除）
    public static final int LOGIN_TYPE_QQ=2; // QQ登录
    public static final int LOGIN_TYPE_WECHAT=3; //微信登录
    public static final int LOGIN_TYPE_PSWD_REGISTER=4; //密码注册
    public static final int LOGIN_TYPE_PSWD_LOGIN=5; //密码登录
    public static final int LOGIN_TYPE_PHONE_SEND_SMS=6; //手机号登录，发送短信验证码
    public static final int LOGIN_TYPE_PHONE_SHORTMSG_CODE=7; //手机号短信验证码

    public static final int BIND_TYPE_PHONE_SEND_SMS=9; //绑定手机号，发送短信验证码
    public static final int BIND_TYPE_PHONE=10; //绑定手机号，短信验证码绑定

    public LoginRequest(int loginType, String QQOpenId, int expireTime, ByteString accessToken, ByteString reFreshtoken,UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);

        Base.QQLoginInfo.Builder qq = Base.QQLoginInfo.newBuilder();
        qq.setOpenId(QQOpenId);
        qq.setExpireTime(expireTime);
        qq.setAccessToken(accessToken);
        qq.setRefreshToken(reFreshtoken);
        builder.setLoginType(loginType);
        builder.setQqInfo(qq);
    }

    /**
     * Carries a phone number and an SMS code. The number is sent as decimal text, so 123456789L
     * becomes "123456789", and any leading zero or plus sign cannot be represented.
     */
    public LoginRequest(int loginType, long phoneNumber,String phoneCode,UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);
        Base.PhoneLoginInfo.Builder phone = Base.PhoneLoginInfo.newBuilder();
        phone.setPhonenum(String.valueOf(phoneNumber));
        phone.setSmscode(phoneCode);
        builder.setPhoneInfo(phone);
        builder.setLoginType(loginType);
    }

    /**
     * Sends the phone number with the SMS code left unset.
     */
    public LoginRequest(int loginType, long phoneNumber,UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);
        Base.PhoneLoginInfo.Builder phone = Base.PhoneLoginInfo.newBuilder();
        phone.setPhonenum(String.valueOf(phoneNumber));
        builder.setPhoneInfo(phone);
        builder.setLoginType(loginType);
    }

    public LoginRequest(int loginType, String weChatCode, int expireTime, ByteString reFreshtoken,UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);
        Base.WeChatLoginInfo.Builder wechat = Base.WeChatLoginInfo.newBuilder();
        wechat.setCode(weChatCode);
        wechat.setExpireTime(expireTime);
        wechat.setRefreshToken(reFreshtoken);
        builder.setLoginType(loginType);
        builder.setWechatInfo(wechat);
    }

    /**
     * Password credentials: userName goes into the userid field of the password block.
     */
    public LoginRequest(int loginType, String userName, String pswd,UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);
        Base.PasswdLoginInfo.Builder wechat = Base.PasswdLoginInfo.newBuilder();
        wechat.setUserid(userName);
        wechat.setPasswd(pswd);
        builder.setLoginType(loginType);
        builder.setPasswdInfo(wechat);
    }

    /**
     * Sets only the login type and fills no credential block.
     */
    public LoginRequest(int loginType, UIRequestCallBack callBack) {
        super(CMD, Base.CmdLoginRsp.getDefaultInstance(), callBack);
        builder.setLoginType(loginType);
    }

    /**
     * Field initializers run after super() returns and before each constructor body, so builder
     * already exists when the constructors above use it.
     */
    private Base.CmdLoginReq.Builder builder=Base.CmdLoginReq.newBuilder();

    @Override
    public byte[] getByteBuffer() {
        // Builds a new message from the builder on every call, so the bytes reflect the builder's
        // state at send time.
        return builder.build().toByteArray();
    }

}
