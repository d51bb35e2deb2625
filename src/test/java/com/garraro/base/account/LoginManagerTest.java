/*
 * Exercises LoginManager against the in-process backend. An anonymous login must become the
 * current user, be stored locally and load back. A wrong SMS code must be refused and leave no
 * user. Each test starts logged out. The shared callback writes the business code on success, or
 * the WNS code on failure, into bizCode, so one check covers both paths.
 */
package com.garraro.base.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garraro.base.account.module.CacheUserInfos;
import com.garraro.base.wns.UIRequestCallBack;
import com.google.protobuf.GeneratedMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private static final long PHONE = 13800138000L;

    private final LoginManager loginManager = LoginManager.getInstance();
    /**
     * Starts at -1, so a request that never answers fails the first assertEquals(0, ...).
     */
    private final int[] bizCode = {-1};
    private final UIRequestCallBack callBack = new UIRequestCallBack() {
        @Override
        public void onRequestSuccess(int code, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
            bizCode[0] = code;
        }

        @Override
        public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
            bizCode[0] = wnsCode;
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void loggedOut() {
        loginManager.logOut();
    }

    @Test
    public void anonymousLoginBecomesCurrentUserAndIsStored() {
        loginManager.loginNoUin(callBack);
        idle();

        assertEquals(0, bizCode[0]);
        CacheUserInfos user = loginManager.getUserInfo();
        assertNotNull(user);
        assertFalse(user.token.isEmpty());
        assertEquals(user.uin, loginManager.getUinToken().getUin());

        // Clearing the in-memory user forces loadLocalAccount to read the stored copy. Matching
        // uin and token show that the login was saved.
        loginManager.setmUserInfo(null);
        assertEquals(user.uin, loginManager.loadLocalAccount().uin);
        assertEquals(user.token, loginManager.getUserInfo().token);
    }

    @Test
    public void wrongSmsCodeIsRefusedAndLeavesNoUser() {
        loginManager.getPhoneCode(PHONE, callBack);
        idle();
        assertEquals(0, bizCode[0]);
        String sent = Backend.get().sms().lastCode(String.valueOf(PHONE));
        assertNotNull(sent);

        // Chooses a code that is sure to differ from the one sent: when 000000 was sent it tries
        // 111111, otherwise it tries 000000.
        loginManager.loginPhoneCode(PHONE, sent.equals("000000") ? "111111" : "000000", callBack);
        idle();

        assertEquals(Backend.BIZ_WRONG_CODE, bizCode[0]);
        assertNull(loginManager.getUserInfo());
    }
}
