package com.bravovo.bjb.module.splash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravovo.bjb.module.splash.model.SplashDataModel;
import com.bravovo.bjb.protobuf.JjsTest;
import com.garraro.base.database.DataBaseServant;
import com.garraro.base.wns.UIRequestCallBack;
import com.google.protobuf.GeneratedMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashServiceTest {

    private static int storedRows() {
        return DataBaseServant.g().getAppRealm().where(SplashDataModel.class).equalTo("testInt", 1).findAll().size();
    }

    @Test
    public void testRequestIsAnsweredAndTenRowsAreStored() {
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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 10, storedRows());
        assertTrue(((JjsTest.TestAns) answer[0]).getAnsParam().startsWith("TestReq"));
    }
}
