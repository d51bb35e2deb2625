/*
 * Checks the splash service's test request under Robolectric. A successful round trip must give
 * the answer to the UI callback and add ten rows to the app's Realm database. A failed transfer
 * with an empty reply must reach the failure callback with its WNS code. The first test idles the
 * main looper before it checks anything. The second test asserts before idling, so its failure
 * callback has to run inside onTransferFinished itself.
 */
package com.bravovo.bjb.module.splash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravovo.bjb.module.splash.model.QueryTestRequest;
import com.bravovo.bjb.module.splash.model.SplashDataModel;
import com.bravovo.bjb.protobuf.JjsTest;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.UIRequestCallBack;
import com.google.protobuf.GeneratedMessage;
import com.tencent.wns.client.inte.IWnsResult;
import com.tencent.wns.client.inte.WnsClientFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashServiceTest {

    /**
     * Counts SplashDataModel rows whose testInt is 1. The test compares the counts before and
     * after, so rows left by earlier runs do not matter.
     */
    private static int storedRows() {
        return DataBaseServant.g().getAppRealm().where(SplashDataModel.class).equalTo("testInt", 1).findAll().size();
    }

    @Test
    public void testRequestIsAnsweredAndTenRowsAreStored() {
        // A one-element array lets the anonymous callback hand the answer out, because locals
        // captured by an inner class must be effectively final.
        final GeneratedMessage[] answer = new GeneratedMessage[1];
        int before = storedRows();

        SplashService.getInstance().requestTestReq("hello", new UIRequestCallBack() {
            @Override
            public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
                assertEquals(0, bizCode);
                answer[0] = pbAns;
            }

            @Override
            public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
            }
        });
        // Runs everything posted to the main looper, so the callback and the database writes
        // finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 10, storedRows());
        // If onRequestSuccess never ran, answer[0] is still null and this line throws, which fails
        // the test.
        assertTrue(((JjsTest.TestAns) answer[0]).getAnsParam().startsWith("TestReq"));
    }

    @Test
    public void aTransferThatFailsWithAnEmptyReplyIsReportedAsAFailure() {
        // Success writes Integer.MIN_VALUE, so a success reported by mistake can never pass as
        // 515.
        final int[] failedWith = {0};
        QueryTestRequest request = new QueryTestRequest("hello", new UIRequestCallBack() {
            @Override
            public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
                failedWith[0] = Integer.MIN_VALUE;
            }

            @Override
            public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
                failedWith[0] = wnsCode;
            }
        });
        // The request is sent first and then finished by hand with a hand-built result, so the
        // outcome does not depend on any real transport.
        request.send(WnsClientFactory.getThirdPartyWnsService(), SplashService.getInstance());
        request.onTransferFinished(new IWnsResult.IWnsTransferResult() {
            @Override
            public int getBizCode() {
                return 0;
            }

            @Override
            public int getWnsCode() {
                return 515;
            }

            @Override
            public int getWnsSubCode() {
                return 0;
            }

            @Override
            public String getErrMsg() {
                return "timed out";
            }

            @Override
            public byte[] getBusiBuffer() {
                return new byte[0];
            }
        });
        assertEquals(515, failedWith[0]);
        // Drains whatever the request posted to the main looper after the failure has been
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
