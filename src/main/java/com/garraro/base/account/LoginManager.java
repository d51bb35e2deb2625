/*
 * Keeps the current user session for the whole process, backed by the account Realm database.
 * Construction loads the most recently updated stored account into mUserInfo. Each login,
 * phone-code and bind method builds a LoginRequest and sends it through WnsRequestServant with
 * this object as the completion callback. A successful login reply is turned into a UserInfos and
 * passed to afterLoginSetUserInfo, which swaps the in-memory user at once and persists it later on
 * the UI thread. Every reply, success or failure, is then forwarded to the request's own UI
 * callback. getUin and getUinToken fall back to "0" when no user is held.
 */
package com.garraro.base.account;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.login.LoginRequest;
import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.base.account.module.UserInfos;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.IWnsTaskDoneCallBack;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.WnsNetworkRequest;
import com.garraro.base.wns.WnsRequestServant;
import com.garraro.base.wns.protobuf.Base;
import com.garraro.utils.DeviceUtils;
import com.garraro.utils.LogUtil;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.globle.GlobalContext;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoginManager implements IWnsTaskDoneCallBack {
    private static final String TAG = "LoginManager";
    /**
     * Eager creation runs loadLocalAccount, so the account database must be openable when this
     * class first loads.
     */
    private static LoginManager ourInstance = new LoginManager();
    /**
     * Null means no user is logged in; logOut and an empty database leave it null.
     */
    private CacheUserInfos mUserInfo = null;

    public static LoginManager getInstance() {
        return ourInstance;
    }

    private LoginManager() {
        loadLocalAccount();
    }

    /**
     * With no user, the token is never set and the uin is "0"; the device id is always included.
     */
    public Base.UinToken getUinToken() {
        Base.UinToken.Builder uinToken = Base.UinToken.newBuilder();
        uinToken.setUin(this.mUserInfo == null ? "0" : this.mUserInfo.uin);
        uinToken.setDeviceId(DeviceUtils.getDeviceId(GlobalContext.getApplication()));
        if (this.mUserInfo != null) {
            // getBytes uses the platform default charset, which on Android is UTF-8, matching the
            // toStringUtf8 decoding in onRequestSuccess.
            uinToken.setToken(ByteString.copyFrom(this.mUserInfo.token.getBytes()));
        }
        return uinToken.build();
    }

    public CacheUserInfos getUserInfo() {
        return this.mUserInfo;
    }

    public String getUin() {
        return this.mUserInfo == null ? "0" : this.mUserInfo.uin;
    }

    /**
     * The first LoginRequest argument selects the login kind, one of LoginRequest's LOGIN_TYPE_*
     * and BIND_TYPE_* constants.
     */
    public void loginQQ(String qqOpenId, int expires_in, ByteString accessToken, ByteString refresh_token, UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.LOGIN_TYPE_QQ, qqOpenId, expires_in, accessToken, refresh_token, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void loginWechat(String wxCode, int expires_in, ByteString refresh_token, UIRequestCallBack uiRequestCallBack) {
        // Unlike loginQQ, no access token is passed; the WeChat authorization code stands in the
        // openId position.
        LoginRequest loginRequest = new LoginRequest(LoginRequest.LOGIN_TYPE_WECHAT, wxCode, expires_in, refresh_token, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void loginNoUin(UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.LOGIN_TYPE_NOUID, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void getPhoneCode(long phoneNum, UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.LOGIN_TYPE_PHONE_SEND_SMS, phoneNum, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void loginPhoneCode(long phoneNum, String phoneCode, UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.LOGIN_TYPE_PHONE_SHORTMSG_CODE, phoneNum, phoneCode, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    /**
     * Differs from getPhoneCode only in the request type constant, BIND_TYPE_PHONE_SEND_SMS
     * instead of LOGIN_TYPE_PHONE_SEND_SMS.
     */
    public void bindPhoneCode(long phoneNum, UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.BIND_TYPE_PHONE_SEND_SMS, phoneNum, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void bindPhone(long phoneNum, String phoneCode, UIRequestCallBack uiRequestCallBack) {
        LoginRequest loginRequest = new LoginRequest(LoginRequest.BIND_TYPE_PHONE, phoneNum, phoneCode, uiRequestCallBack);
        WnsRequestServant.g().sendRequest(loginRequest, this);
    }

    public void afterLoginSetUserInfo(UserInfos loginResult) {
        // A fresh object on each call is what lets the posted write below spot, by identity, that
        // the session was replaced.
        this.mUserInfo = new CacheUserInfos();
        this.mUserInfo.copyValue(loginResult);
        // Persist the logged-in user into the account database on the UI thread, unless a logout
        // or a later login has replaced it by then
        final CacheUserInfos user = this.mUserInfo;
        // The database write runs after this method returns, so getUserInfo already shows the new
        // user while the stored row may still be stale.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (LoginManager.this.mUserInfo != user) {
                    return;
                }
                Realm realm = DataBaseServant.g().getAccountRealm();
                realm.beginTransaction();
                // An existing row with this uin is updated in place, only the first one if several
                // match; otherwise a new row is created.
                RealmResults<UserInfos> realmResults = realm.where(UserInfos.class).equalTo("uin", LoginManager.this.mUserInfo.uin).findAll();
                UserInfos userInfos = null;
                if (realmResults.size() == 0) {
                    userInfos = realm.createObject(UserInfos.class);
                    userInfos.setUin(LoginManager.this.mUserInfo.uin);
                } else {
                    userInfos = realmResults.first();
                }
                userInfos.setLoginType(LoginManager.this.mUserInfo.loginType);
                userInfos.setToken(LoginManager.this.mUserInfo.token);
                userInfos.setNickname(LoginManager.this.mUserInfo.nickname);
                userInfos.setGender(LoginManager.this.mUserInfo.gender);
                userInfos.setCountry(LoginManager.this.mUserInfo.country);
                userInfos.setProvince(LoginManager.this.mUserInfo.province);
                userInfos.setCity(LoginManager.this.mUserInfo.city);
                userInfos.setLogo(LoginManager.this.mUserInfo.logo);
                userInfos.setIsclosed(LoginManager.this.mUserInfo.isclosed);
                userInfos.setPhoneNum(LoginManager.this.mUserInfo.phoneNum);
                // Stamping the current time makes this account the one loadLocalAccount picks on
                // the next start.
                userInfos.setUpdateTime(System.currentTimeMillis());
                userInfos.setUserType(LoginManager.this.mUserInfo.userType);
                realm.commitTransaction();
            }
        });
    }

    public CacheUserInfos loadLocalAccount() {
        Realm realm = DataBaseServant.g().getAccountRealm();
        // Sorted ascending, so last() is the newest: rows updated at 10 and 20 load the one at 20.
        // An empty table leaves mUserInfo untouched and returns null.
        RealmResults<UserInfos> resultsSort = realm.where(UserInfos.class).findAllSorted("updateTime", true);
        if (resultsSort.size() != 0) {
            this.mUserInfo = new CacheUserInfos();
            this.mUserInfo.copyValue(resultsSort.last());
            return this.mUserInfo;
        }
        return null;
    }

    public boolean deleteAccount(String toDelete) {
        Realm realm = DataBaseServant.g().getAccountRealm();
        realm.beginTransaction();
        RealmResults<UserInfos> realmResults = realm.where(UserInfos.class).equalTo("uin", toDelete).findAll();
        if (realmResults.size() == 0) {
            // Cancelling rather than returning with the transaction open keeps the Realm usable
            // for later writes.
            realm.cancelTransaction();
            return false;
        }
        // Only the first matching row is removed, even if several share the uin.
        realmResults.first().removeFromRealm();
        realm.commitTransaction();
        return true;
    }

    public void logOut() {
        // With no user, getUin gives "0", so this tries to delete a row whose uin is "0".
        deleteAccount(getUin());
        this.mUserInfo = null;
    }

    public void setmUserInfo(CacheUserInfos userInfo) {
        this.mUserInfo = userInfo;
    }

    @Override
    public void onRequestSuccess(WnsNetworkRequest wnsNetworkRequest, int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        // Only login replies touch the session; every other reply class goes straight to the UI
        // callback.
        if (returnedPbClass == Base.CmdLoginRsp.class) {
            Base.CmdLoginRsp loginRsp = (Base.CmdLoginRsp) pbAns;
            switch (loginRsp.getLoginType()) {
                case LoginRequest.LOGIN_TYPE_NOUID:
                case LoginRequest.LOGIN_TYPE_QQ:
                case LoginRequest.LOGIN_TYPE_WECHAT:
                case LoginRequest.LOGIN_TYPE_PSWD_LOGIN:
                case LoginRequest.LOGIN_TYPE_PHONE_SHORTMSG_CODE:
                    Base.UinToken uinToken = loginRsp.getUinToken();
                    UserInfos userInfos = new UserInfos(loginRsp.getLoginType(), uinToken.getUin(), uinToken.getToken().toStringUtf8(), loginRsp.getOauthUserinfo());
                    // getInstance() is this same singleton, so mUserInfo is replaced before the UI
                    // is notified below.
                    getInstance().afterLoginSetUserInfo(userInfos);
                    break;
                // Register and SMS-send replies carry no session to store.
                case LoginRequest.LOGIN_TYPE_PSWD_REGISTER:
                case LoginRequest.LOGIN_TYPE_PHONE_SEND_SMS:
                    break;
                // Any other login type is only logged and leaves the session unchanged.
                default:
                    LogUtil.d(TAG, "返回请求类型错误！");
                    break;
            }
        }
        // Runs for every reply, after any session update, so UI callbacks already see the new user
        // through getUserInfo.
        wnsNetworkRequest.notifyReqSuccessToUI(bizCode, pbAns, returnedPbClass);
    }

    @Override
    public void onRequestFail(WnsNetworkRequest wnsNetworkRequest, int wnsCode, int wnsSubCode, String msg, Class<? extends GeneratedMessage> returnedPbClass) {
        if (returnedPbClass == Base.CmdLoginRsp.class) {
            LogUtil.d(TAG, "登录失败！ 错误信息：wnsCode:" + wnsCode + "wnsSubCode:" + wnsSubCode + "msg:" + msg);
        }
        // A failure leaves the current session as it was and is passed on unchanged to the UI
        // callback.
        wnsNetworkRequest.notifyReqFailedToUI(wnsCode, wnsSubCode, msg, returnedPbClass);
    }
}
