/*
 * Base for login screens that runs QQ, WeChat, anonymous and phone-code logins through
 * LoginManager, passing this activity as the request callback. A QQ authorization returns through
 * onActivityResult into mAuthListener. A WeChat authorization returns as a WeChatLoginEvent on the
 * EventBus. Both then start a server login, whose reply lands in onRequestSuccess, where success
 * is judged by whether LoginManager's cached user info now has a token and is passed to the
 * subclass through loginFinished or onQuerySendSmsResult. onCreate must run before loginQQ or
 * loginWechat, because it creates both clients and registers for bus events.
 */
package com.bravovo.bjb.basemodule.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.eventbus.WeChatLoginEvent;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.login.LoginRequest;
import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.base.account.module.UserInfos;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.UIRequestCallBack;
import com.garraro.base.wns.protobuf.Base;
import com.garraro.utils.LogUtil;
import com.garraro.utils.NetworkUtils;
import com.garraro.utils.PackageUtils;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import de.greenrobot.event.EventBus;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *         登录相关的Activity基本模板类
 */
public abstract class BaseLoginActivity extends BaseActivity implements UIRequestCallBack{

    private static final String TAG = "BaseLoginActivity";

    private static final String QQ_ACCESS_TOKEN_KEY = "access_token";
    private static final String QQ_EXPIRE_TIME_KEY = "expires_in";
    private static final String QQ_OPENID_KEY = "openid";
    private static final String QQSCOPE = "all";
    /**
     * Read from string resources when the class is first loaded, so GlobalContext must already be
     * set up by then; onCreate passes it to Tencent.createInstance.
     */
    private static final String QQAPPID = GlobalContext.getResources().getString(R.string.qq_app_id);

    /**
     * Used by loginWechat both as the authorization scope and as the state value sent with the
     * request.
     */
    private static final String WECHAT_SCOPE = "snsapi_userinfo";

    /**
     * QQ相关
     */
    private Tencent qqTencent;

    /**
     * 微信相关的各种信息
     */
    private IWXAPI wechatAPI;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qqTencent = Tencent.createInstance(QQAPPID, getApplicationContext());

        //初始化微信相关
        wechatAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wechatAPI.registerApp("YOUR_WECHAT_APP_ID");

        // Needed so onEventMainThread receives the WeChatLoginEvent that carries the WeChat
        // authorization result.
        EventBus.getDefault().register(this);
    }

    /**
     * 登陆前的QQ回调消息
     */
    private final IUiListener mAuthListener = new IUiListener() {
        @Override
        public void onError(UiError uiError) {
            LogUtil.w(TAG, "error occurs when auth with QQ, errorCode:" + uiError.errorCode + " errorMsg:"
                    + uiError.errorMessage + " errorDetail:" + uiError.errorDetail);
            onAuthFailed(uiError.errorCode, uiError.errorMessage);
        }

        @Override
        public void onCancel() {
            // Cancelling ends the login as a failure, as a refused WeChat authorization does.
            LogUtil.w(TAG, "cancel auth with QQ");
            loginFinished(false);
        }

        @Override
        public void onComplete(Object o) {
            // Anything other than a JSONObject cannot be read for the token fields, so the login
            // ends as failed with code -1.
            if (o == null || !(o instanceof JSONObject)) {
                LogUtil.e(TAG, "error occurs when retrieve from object " + o);
                onAuthFailed(-1, null);
                return;
            }
            JSONObject jsonObject = (JSONObject) o;
            try {
                String openId = jsonObject.getString(QQ_OPENID_KEY);
                String token = jsonObject.getString(QQ_ACCESS_TOKEN_KEY);
                // A missing openid, token or expiry makes these getters throw JSONException, which
                // the catch below treats as a failure.
                int expiredTime = jsonObject.getInt(QQ_EXPIRE_TIME_KEY);

                onAuthSucceed(openId, token, expiredTime);
            } catch (JSONException e) {
                LogUtil.e(TAG, "error occurs when retrieve from object " + o, e);
                onAuthFailed(-1, null);
            }
        }

        private void onAuthSucceed(String openId, String token, int expiredTime) {

            // The token goes to the server as bytes in the platform default charset, with an empty
            // ByteString as the last argument; the reply comes back to onRequestSuccess with
            // LOGIN_TYPE_QQ.
            LoginManager.getInstance().loginQQ(openId, expiredTime,
                    ByteString.copyFrom(token.getBytes()), ByteString.copyFrom("".getBytes()), BaseLoginActivity.this);
        }

        private void onAuthFailed(int errCode, String errMsg) {

            loginFinished(false);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the QQ result to the Tencent SDK, which reports it to mAuthListener; this is how a
        // login started in loginQQ returns to this class.
        Tencent.onActivityResultData(requestCode, resultCode, data, mAuthListener);
    }

    /**
     * QQ登陆入口
     */
    public void loginQQ() {
        // Each failed check only shows a toast and starts nothing, so no loginFinished call
        // follows on these paths.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(this, "网络不可用，请检查网络");

        } else if (!PackageUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
            ToastUtils.show(this, "请您先安装QQ");

        } else {
            try {
                // Logs out of any earlier QQ session first, then shows the waiting dialog before
                // opening QQ authorization with mAuthListener as the listener.
                qqTencent.logout(GlobalContext.getApplication());
                showWaitProcess("登录中...");
                qqTencent.login(this, QQSCOPE, mAuthListener);
            } catch (Throwable e) {
                ToastUtils.show(this, "登录异常");
            }
        }
    }

    /**
     * Posted on the bus once the WeChat authorization returns; only events with isWeChatLogin set
     * start a server login, using the returned code; a refused or cancelled one ends the login.
     */
    public void onEventMainThread(WeChatLoginEvent event){
        if(event.isWeChatLogin) {
            // The code from the event goes to the server with expiry 0 and an empty ByteString;
            // the reply arrives in onRequestSuccess with LOGIN_TYPE_WECHAT.
            LoginManager.getInstance().loginWechat(event.code, 0, ByteString.copyFromUtf8(""), BaseLoginActivity.this);
        } else {
            loginFinished(false);
        }
    }

    /**
     * 微信登陆入口
     */
    public void loginWechat() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(this, "网络不可用，请检查网络");
        } else if (!wechatAPI.isWXAppInstalled()) {
            ToastUtils.show(this, "请您先安装微信");
        } else {
            try {
                // The WeChat app handles this request; its answer does not come back here but
                // arrives later as a WeChatLoginEvent on the bus.
                SendAuth.Req request = new SendAuth.Req();
                request.scope = WECHAT_SCOPE;
                request.state = WECHAT_SCOPE;

                showWaitProcess("登录中...");
                wechatAPI.sendReq(request);
            } catch (Throwable t) {
                ToastUtils.show(this, "登录异常");
            }
        }
    }

    public void loginNoUin(){
        // The reply arrives in onRequestSuccess with LOGIN_TYPE_NOUID.
        LoginManager.getInstance().loginNoUin(this);
    }
    public void getPhoneCode(String phone){
        // The screens check the trimmed number, so it is trimmed here too; anything but digits
        // that fit in a long makes Long.parseLong throw. This also applies to the three phone
        // methods below.
        LoginManager.getInstance().getPhoneCode(Long.parseLong(phone.trim()),this);
    }
    public void loginPhoneCode(String phone,String code){
        LoginManager.getInstance().loginPhoneCode(Long.parseLong(phone.trim()),code,this);
    }
    public void bindPhoneCode(String phone){
        LoginManager.getInstance().bindPhoneCode(Long.parseLong(phone.trim()),this);
    }
    public void bindPhone(String phone,String code){
        LoginManager.getInstance().bindPhone(Long.parseLong(phone.trim()),code,this);
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Only login replies are handled here; replies of other classes get only the base class
        // handling.
        if(returnedPbClass == Base.CmdLoginRsp.class){
            Base.CmdLoginRsp rsp= (Base.CmdLoginRsp) pbAns;
            switch (rsp.getLoginType()){
                case LoginRequest.LOGIN_TYPE_NOUID:
                    // For every login type, success is judged by whether LoginManager's cached
                    // user info now holds a non-empty token, not by bizCode; the waiting dialog is
                    // hidden after the subclass has been told.
                    if(TextUtils.isEmpty((LoginManager.getInstance().getUserInfo().token))){
                        loginFinished(false);
                        hideWaitProcess();
                    }else {
                        loginFinished(true);
                        hideWaitProcess();
                    }
                    break;
                case LoginRequest.LOGIN_TYPE_QQ:
                    if(TextUtils.isEmpty((LoginManager.getInstance().getUserInfo().token))){
                        loginFinished(false);
                        hideWaitProcess();
                    }else {
                        loginFinished(true);
                        hideWaitProcess();
                    }
                    break;
                case LoginRequest.LOGIN_TYPE_WECHAT:
                    if(TextUtils.isEmpty((LoginManager.getInstance().getUserInfo().token))){
                        loginFinished(false);
                        hideWaitProcess();
                    }else {
                        loginFinished(true);
                        hideWaitProcess();
                    }
                    break;
                // A registration reply calls no subclass callback and leaves the waiting dialog as
                // it is.
                case LoginRequest.LOGIN_TYPE_PSWD_REGISTER:
                    break;
                case LoginRequest.LOGIN_TYPE_PSWD_LOGIN:
                    if(TextUtils.isEmpty((LoginManager.getInstance().getUserInfo().token))){
                        loginFinished(false);
                        hideWaitProcess();
                    }else {
                        loginFinished(true);
                        hideWaitProcess();
                    }
                    break;
                case LoginRequest.LOGIN_TYPE_PHONE_SEND_SMS:
                    // Both SMS-sending replies, this one for login and the one below for binding,
                    // report true; failed sends do not reach this method.
                    onQuerySendSmsResult(true);
                    break;
                case LoginRequest.LOGIN_TYPE_PHONE_SHORTMSG_CODE:
                    if(TextUtils.isEmpty((LoginManager.getInstance().getUserInfo().token))){
                        loginFinished(false);
                        hideWaitProcess();
                    }else {
                        loginFinished(true);
                        hideWaitProcess();
                    }
                    break;
                case LoginRequest.BIND_TYPE_PHONE_SEND_SMS:
                    onQuerySendSmsResult(true);
                    break;
                case LoginRequest.BIND_TYPE_PHONE:
                    // The bind result is applied only when the reply's bizCode is 0, which means success.
                    if(bizCode == 0 && rsp.getOauthUserinfo()!=null){
                        // The new phone number and user type are written first to the in-memory
                        // user info and then to the stored record with the same uin.
                        CacheUserInfos cacheUserInfos = LoginManager.getInstance().getUserInfo();
                        cacheUserInfos.phoneNum = rsp.getOauthUserinfo().getPhonenum();
                        cacheUserInfos.userType = rsp.getOauthUserinfo().getUserType();
                        LoginManager.getInstance().setmUserInfo(cacheUserInfos);
                        Realm realm = DataBaseServant.g().getAccountRealm();
                        // The transaction is opened before the query, so the lookup and the create
                        // or update happen in one write. With no record for the uin, a new one is
                        // created and given that uin; otherwise the first match is updated.
                        realm.beginTransaction();
                        RealmResults<UserInfos> realmResults = realm.where(UserInfos.class).equalTo("uin",
                                cacheUserInfos.uin).findAll();
                        UserInfos userInfos;
                        if (realmResults.size() == 0) {
                            userInfos = realm.createObject(UserInfos.class);
                            userInfos.setUin(cacheUserInfos.uin);
                        } else {
                            userInfos = realmResults.first();
                        }
                        userInfos.setPhoneNum(rsp.getOauthUserinfo().getPhonenum());
                        userInfos.setUserType(rsp.getOauthUserinfo().getUserType());
                        realm.commitTransaction();
                        ToastUtils.show(this,"绑定成功");
                    hideWaitProcess();
                    // After a successful bind the activity closes itself; with a nonzero bizCode
                    // none of this runs and the activity stays open.
                    finish();}
                    break;
                default:
                    // Login types not listed above are only logged.
                    LogUtil.d(TAG,"返回请求类型错误！");
            }

        }
    }

    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        // Nothing is added to the base handling, so no loginFinished call comes from here for a
        // failed server request.
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    /**
     * Called with true when the server login leaves a token in the cached user info. Called with
     * false when no token is found, when QQ authorization fails or is cancelled, or when WeChat
     * authorization is refused.
     */
    public abstract void loginFinished(boolean bLoginSuccess);
    /**
     * Called from onRequestSuccess only with true, once the server accepts a request to send a
     * login or binding SMS.
     */
    public abstract void onQuerySendSmsResult(boolean result);
}
