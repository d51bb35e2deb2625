/*
 * Mutable plain snapshot of the logged-in user's account fields, filled from a UserInfos by
 * copyValue. The defaults, -1 for ints and empty strings, mark values that have not been copied
 * yet.
 */
package com.garraro.base.account.module;

public class CacheUserInfos {
    //登录方式
    public int loginType =-1;
    //登录后在云端的UID，（另外，授权后，本地获取的QQ或者微信uid）
    public String uin="";
    //登录后等到的token
    public String token="";
    //QQ、微信用户：QQ或微信昵称
    public String nickname="";
    //QQ、微信用户：性别 (  "男")会根据不同返回值有所不同
    public String gender="";
    //QQ、微信用户：三个所在地
    public String country="";
    public String province="";
    public String city="";
    //QQ、微信用户：头像地址 (注册的时候传递)
    public String logo="";
    //帐号是否已经注销
    public String isclosed="";
    //手机号码，带区号
    public String phoneNum="";
    //帐号是否在其他设备登录
    public int userType =-1;

    /**
     * Overwrites all twelve fields from the matching getters. A null argument throws
     * NullPointerException on the first getter, before any field changes.
     */
    public void copyValue(UserInfos userInfos){
        this.loginType=userInfos.getLoginType();
        this.uin=userInfos.getUin();
        this.token=userInfos.getToken();
        this.nickname=userInfos.getNickname();
        this.gender=userInfos.getGender();
        this.country=userInfos.getCountry();
        this.province=userInfos.getProvince();
        this.city=userInfos.getCity();
        this.logo=userInfos.getLogo();
        this.isclosed=userInfos.getIsclosed();
        this.phoneNum=userInfos.getPhoneNum();
        this.userType=userInfos.getUserType();
    }
}
