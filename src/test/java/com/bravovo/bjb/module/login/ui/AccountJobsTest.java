/*
 * These Robolectric tests drive the login flows end to end against the in-process Backend. Each
 * test starts from the anonymous account that anonymous() sets up. It then opens screens through
 * the AppTestSupport helpers and taps or types into views. Results are checked in LoginManager,
 * the account Realm, toasts and the next started activity. SMS codes are read back from the
 * backend rather than guessed, and WeChat replies are faked by starting WXEntryActivity with a
 * serialized SendAuth.Resp.
 */
package com.bravovo.bjb.module.login.ui;

import static com.bravovo.bjb.AppTestSupport.follow;
import static com.bravovo.bjb.AppTestSupport.idle;
import static com.bravovo.bjb.AppTestSupport.installPackage;
import static com.bravovo.bjb.AppTestSupport.nextStarted;
import static com.bravovo.bjb.AppTestSupport.phoneLogin;
import static com.bravovo.bjb.AppTestSupport.start;
import static com.bravovo.bjb.AppTestSupport.tap;
import static com.bravovo.bjb.AppTestSupport.text;
import static com.bravovo.bjb.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravovo.bjb.R;
import com.bravovo.bjb.XGPush.CustomPushReceiver;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.bravovo.bjb.module.splash.ui.SplashActivity;
import com.bravovo.bjb.wxapi.WXEntryActivity;
import com.garraro.base.account.LoginManager;
import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.base.account.module.UserInfos;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.WnsRequestServant;
import com.bravovo.bjb.module.mine.service.MineService;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final LoginManager loginManager = LoginManager.getInstance();

    /**
     * Logging out and then calling loginNoUin(null) gives each test a fresh anonymous uin; the
     * idle() call drains the main looper so the login answer is applied before the test body reads
     * getUin().
     */
    @Before
    public void anonymous() {
        loginManager.logOut();
        loginManager.loginNoUin(null);
        idle();
    }

    /**
     * Returns the code the backend last issued for that number, so a test can type the exact code
     * the login request produced.
     */
    private static String smsCode(String phone) {
        return Backend.get().sms().lastCode(phone);
    }

    /**
     * Reads the persisted row for a uin straight from the account Realm; first() expects at least
     * one matching row.
     */
    private static UserInfos storedRow(String uin) {
        return DataBaseServant.g().getAccountRealm().where(UserInfos.class).equalTo("uin", uin).findAll().first();
    }

    /**
     * The latest dialog can be one that was already dismissed, so both a non-null dialog and
     * isShowing() are required.
     */
    private static boolean waitingDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /**
     * Builds the reply the WeChat SDK would hand back, with errCode and code passed through
     * unchanged. It is serialized with toBundle and started as WXEntryActivity's extras, so the
     * app's own callback path handles it as it would on a device.
     */
    private static void deliverWeChatAuth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        start(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle));
    }

    @Test
    public void secondStartUsesTheSavedAccountAndLogoutLogsInAnonymouslyAgain() {
        String saved = loginManager.getUin();
        // a new start reads the account back from the store
        loginManager.setmUserInfo(null);
        assertEquals(saved, loginManager.loadLocalAccount().uin);

        // The splash screen forwards to MainActivity, finishes itself and keeps the saved uin.
        SplashActivity splash = start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(splash.isFinishing());
        assertEquals(saved, loginManager.getUin());

        // After logout, a new start is expected to produce a different anonymous uin with
        // loginType 1, matching the state anonymous() sets up.
        loginManager.logOut();
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertNotEquals(saved, loginManager.getUin());
        assertEquals(1, loginManager.getUserInfo().loginType);
    }

    @Test
    public void phoneLoginRefusesWrongCodeThenLogsInAndTheTabsFollow() {
        String anonymous = loginManager.getUin();
        MainActivity main = start(MainActivity.class);
        LoginActivity login = start(LoginActivity.class);

        // A seven-digit number is rejected by the screen with a toast before any code is
        // requested.
        type(login, R.id.phone_number, "1380013");
        tap(login, R.id.get_phone_code_btn);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // the screen checks the trimmed number, and so does the request
        type(login, R.id.phone_number, " 13800138001 ");
        tap(login, R.id.get_phone_code_btn);
        String code = smsCode("13800138001");
        assertNotNull(code);
        // A started countdown is shown in time_count as text ending in "s".
        assertTrue(text(login, R.id.time_count).endsWith("s"));

        // Picks a code that is sure to differ from the real one: "111111" if the backend happened
        // to issue "000000", otherwise "000000".
        type(login, R.id.code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.phone_code_login_btn);
        // A wrong code must leave the anonymous uin in place and keep the login screen open.
        assertEquals(anonymous, loginManager.getUin());
        assertFalse(login.isFinishing());

        type(login, R.id.code, code);
        tap(login, R.id.phone_code_login_btn);
        CacheUserInfos user = loginManager.getUserInfo();
        assertEquals(7, user.loginType);
        assertEquals("13800138001", user.phoneNum);
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The Mine tab masks the middle of the number, keeping the first three and last four
        // digits: 13800138001 becomes 138****8001.
        assertEquals("138****8001", text(main, R.id.mine_gs_text));
        assertEquals(View.GONE, main.findViewById(R.id.denglu_layout).getVisibility());
    }

    @Test
    public void weChatLoginThenBindPhoneStoresThePhone() {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.wechat_login_layout);
        // Without the apps installed, both third-party buttons only show a toast.
        assertEquals("请您先安装微信", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.qq_login_layout);
        assertEquals("请您先安装QQ", ShadowToast.getTextOfLatestToast());

        installPackage("com.tencent.mm");
        tap(login, R.id.wechat_login_layout);
        // With WeChat present, tapping shows a waiting dialog; a reply with errCode -2 and no code
        // must dismiss it.
        assertTrue(waitingDialogShowing());
        deliverWeChatAuth(-2, null);
        assertFalse(waitingDialogShowing());

        tap(login, R.id.wechat_login_layout);
        deliverWeChatAuth(0, "wx-code-1");
        // A successful WeChat login leaves phoneNum empty, and the next screen opened is
        // BindPhoneActivity.
        assertEquals(3, loginManager.getUserInfo().loginType);
        assertEquals("", loginManager.getUserInfo().phoneNum);

        BindPhoneActivity bind = (BindPhoneActivity) follow();
        type(bind, R.id.phone_number, "13800138002");
        tap(bind, R.id.get_phone_code_btn);
        type(bind, R.id.code, smsCode("13800138002"));
        tap(bind, R.id.phone_code_login_btn);

        assertTrue(bind.isFinishing());
        assertFalse(waitingDialogShowing());
        assertEquals("13800138002", loginManager.getUserInfo().phoneNum);
        // The bound phone must appear both in memory and in the stored Realm row for the same uin.
        assertEquals("13800138002", storedRow(loginManager.getUin()).getPhoneNum());
    }

    @Test
    public void logoutFromTheMineTabDeletesTheAccountAndLogsInAnonymously() {
        phoneLogin("13800138003");
        String phoneUser = loginManager.getUin();
        MainActivity main = start(MainActivity.class);

        // Tapping the name on the Mine tab while logged in opens a confirm dialog, and its right
        // button confirms the logout.
        tap(main, R.id.mine_gs_text);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_widget_alert_right_button).performClick();
        idle();

        // The phone account's row is removed from the Realm, not only replaced in memory.
        assertEquals(0, DataBaseServant.g().getAccountRealm().where(UserInfos.class).equalTo("uin", phoneUser).findAll().size());
        assertEquals(1, loginManager.getUserInfo().loginType);
        assertEquals("登录", text(main, R.id.mine_gs_text));
    }

    @Test
    public void tokenRefusedTwiceLogsTheTabsOut() {
        phoneLogin("13800138005");
        String refused = loginManager.getUin();
        MainActivity main = start(MainActivity.class);
        // Overwriting the token in memory makes both coupon requests below go out with a token the
        // backend will refuse.
        loginManager.getUserInfo().token = "expired";

        MineService.getInstance().MyCouponRequest(2, null);
        MineService.getInstance().MyCouponRequest(2, null);
        idle();

        assertEquals("认证过期,请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("登录", text(main, R.id.mine_gs_text));
        assertEquals(View.VISIBLE, main.findViewById(R.id.denglu_layout).getVisibility());
        tap(main, R.id.mine_gs_text);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        // The anonymous account that replaces the refused one is also written to the store.
        CacheUserInfos saved = loginManager.loadLocalAccount();
        assertNotEquals(refused, saved.uin);
        assertEquals(1, saved.loginType);
    }

    @Test
    public void pushRegistersAndATextMessageReachesTheReceiver() {
        // A non-null token means push registration already ran during application start.
        assertNotNull(XGPushConfig.getToken(RuntimeEnvironment.getApplication()));
        // Clearing the log means only lines produced by this broadcast are counted.
        ShadowLog.clear();
        // setPackage limits delivery to this app's receivers, and idle() lets the receiver run
        // before the log is read.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("content", "hello"));
        idle();
        boolean handled = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CustomPushReceiver")) {
            handled |= item.msg.equals("onTextMessage");
        }
        assertTrue(handled);
    }
}
