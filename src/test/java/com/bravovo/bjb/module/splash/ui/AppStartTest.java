/*
 * Runs app start-up end to end under Robolectric. The launcher intent must open SplashActivity,
 * which logs in anonymously, finishes and starts MainActivity, whose home list holds the banner,
 * service grid, news heading and news items. A second test checks that the home and order
 * fragments still fill their lists when answers arrive before their host is started. A third
 * checks that a two-advert banner gives a separate page view for each requested position. After
 * each step idle() drains the main looper, so posted callbacks and requests complete before the
 * asserts.
 */
package com.bravovo.bjb.module.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.AppTestSupport;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.mainpage.model.HomeData;
import com.bravovo.bjb.module.mainpage.ui.HomeBannerView;
import com.bravovo.bjb.module.mainpage.ui.HomeFragment;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.bravovo.bjb.module.mainpage.ui.OrderFragment;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.account.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashLogsInAnonymouslyAndMainScreenListsAdvertsAndNews() {
        Application app = RuntimeEnvironment.getApplication();
        // Logging out first means the user checked below can only come from the login that the
        // splash screen does.
        LoginManager.getInstance().logOut();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher activity must be SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        idle();

        assertNotNull(LoginManager.getInstance().getUserInfo());
        // loginType 1 is the value the anonymous login leaves on the user.
        assertEquals(1, LoginManager.getInstance().getUserInfo().loginType);
        assertTrue(splash.isFinishing());
        // Pops the intent that the splash screen started. MainActivity is built from that same
        // intent, so whatever the splash screen put in it reaches MainActivity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();

        ListAdapter home = ((ListView) main.findViewById(R.id.main_lv)).getAdapter();
        // banner, service grid, news heading, then the backend's four news items
        assertEquals(7, home.getCount());
        // Row 0 is the banner, and it must carry three adverts.
        assertEquals(3, ((HomeData) home.getItem(0)).advertiseInfos.size());
        // The last row, index 6, must be a news item rather than one of the fixed rows.
        assertEquals(HomeData.TYPE_HOME_NEW, ((HomeData) home.getItem(6)).type);
    }

    @Test
    public void answersThatComeBeforeTheTabViewsExistStillFillTheirLists() {
        AppTestSupport.phoneLogin("13800138031");
        // Places one order before any fragment exists, so OrderFragment has exactly one order to
        // list. No callback is passed, so the answer is not checked here.
        DailyCleanService.getInstance().submitOrderReq(Homeclean.OrderDetail.newBuilder().setType(1).build(), null);
        idle();
        // The host is only created at this point. The idle() that follows the fragment transaction
        // delivers pending answers before start(), resume() and visible() run.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        HomeFragment home = new HomeFragment();
        OrderFragment orders = new OrderFragment();
        fragments.beginTransaction().add(android.R.id.content, home).add(android.R.id.content, orders).commit();
        fragments.executePendingTransactions();
        idle();

        host.start().resume().visible();
        idle();
        // Seven rows, as in the first test: three fixed rows plus four news items.
        assertEquals(7, ((ListView) home.getView().findViewById(R.id.main_lv)).getAdapter().getCount());
        assertEquals(1, ((ListView) orders.getView().findViewById(R.id.order_lv)).getAdapter().getCount());
    }

    @Test
    public void aBannerOfTwoAdvertsHasAViewForTheCurrentPageAndEachNeighbour() {
        HomeBannerView banner = new HomeBannerView(RuntimeEnvironment.getApplication());
        banner.setData(Arrays.asList(Homeclean.AdvertiseInfo.newBuilder().setPicUrl("asset:///a.png").build(),
                Homeclean.AdvertiseInfo.newBuilder().setPicUrl("asset:///b.png").build()));
        ViewPager pager = (ViewPager) banner.findViewById(R.id.id_view_for_banner_item_pager);
        PagerAdapter pages = pager.getAdapter();
        // Only two adverts exist but three positions are asked for, so at least two positions show
        // the same advert. A set of size 3 still demands a separate view object for each position.
        Set<Object> shown = new HashSet<>(Arrays.asList(pages.instantiateItem(pager, 9), pages.instantiateItem(pager, 10),
                pages.instantiateItem(pager, 11)));
        assertEquals(3, shown.size());
    }
}
