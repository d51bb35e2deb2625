/*
 * Realm row for one logged-in account: login type, uin and token, the profile copied from the
 * server's OAuthUserInfo, and updateTime. The four-argument constructor fills every field except
 * updateTime, which stays 0 until setUpdateTime is called; everything else is a plain getter or
 * setter over the stored fields.
 */
package com.garraro.base.account.module;

import io.realm.RealmObject;

import com.garraro.base.wns.protobuf.Base;

/**
 * Stored account row of the account Realm; updateTime orders the accounts, the latest is the current one.
 */
public class UserInfos extends RealmObject {
    private int loginType;
    private String uin;
    private String token;
    private String nickname;
    private String gender;
    private String country;
    private String province;
    private String city;
    private String logo;
    private String isclosed;
    private String phoneNum;
    private int userType;
    /**
     * Left at 0 by both constructors, so a row saved without calling setUpdateTime sorts below any
     * account that was given a time.
     */
    private long updateTime;

    /**
     * Realm needs a public no-argument constructor to create rows; this one leaves every field at
     * its default.
     */
    public UserInfos() {
    }

    /**
     * A login answer's account: its login type, uin and token, and the profile that the server
     * keeps for it.
     */
    public UserInfos(int loginType, String uin, String token, Base.OAuthUserInfo info) {
        // info must not be null: every profile field is read from it, so a null info throws
        // NullPointerException at the first getter.
        this.loginType = loginType;
        this.uin = uin;
        this.token = token;
        this.nickname = info.getNickname();
        this.gender = info.getGender();
        this.country = info.getCountry();
        this.province = info.getProvince();
        this.city = info.getCity();
        this.logo = info.getLogo();
        // Kept as the string the server sent; nothing here turns it into a boolean.
        this.isclosed = info.getIsclosed();
        // The protobuf getter is spelled getPhonenum; the row stores it under phoneNum.
        this.phoneNum = info.getPhonenum();
        this.userType = info.getUserType();
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIsclosed() {
        return isclosed;
    }

    public void setIsclosed(String isclosed) {
        this.isclosed = isclosed;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
