package com.bravovo.bjb.module.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.mainpage.model.HomeData;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.garraro.base.account.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashLogsInAnonymouslyAndMainScreenListsAdvertsAndNews() {
        Application app = RuntimeEnvironment.getApplication();
        LoginManager.getInstance().logOut();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();

        assertNotNull(LoginManager.getInstance().getUserInfo());
        assertEquals(1, LoginManager.getInstance().getUserInfo().loginType);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();

        ListAdapter home = ((ListView) main.findViewById(R.id.main_lv)).getAdapter();
        // banner, service grid, news heading, then the backend's four news items
        assertEquals(7, home.getCount());
        assertEquals(3, ((HomeData) home.getItem(0)).advertiseInfos.size());
        assertEquals(HomeData.TYPE_HOME_NEW, ((HomeData) home.getItem(6)).type);
    }
}
