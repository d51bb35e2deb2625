/*
 * These Robolectric tests cover the Mine and Orders tabs, the address book, coupons, rewards,
 * feedback, about and sharing screens. Each test logs in with its own phone number through
 * phoneLogin and then drives the screens with AppTestSupport helpers. Results are checked in
 * views, toasts, started activities and backend state. The private helpers synthesize long presses
 * and pull-downs, confirm the newest dialog, and force a ListView to lay out so its rows exist as
 * child views. The @After hook removes the WeChat package so a test that installs it does not
 * affect later tests.
 */
package com.bravovo.bjb.module.mine.ui;

import static com.bravovo.bjb.AppTestSupport.ask;
import static com.bravovo.bjb.AppTestSupport.follow;
import static com.bravovo.bjb.AppTestSupport.idle;
import static com.bravovo.bjb.AppTestSupport.installPackage;
import static com.bravovo.bjb.AppTestSupport.nextStarted;
import static com.bravovo.bjb.AppTestSupport.orders;
import static com.bravovo.bjb.AppTestSupport.phoneLogin;
import static com.bravovo.bjb.AppTestSupport.returnResult;
import static com.bravovo.bjb.AppTestSupport.start;
import static com.bravovo.bjb.AppTestSupport.tap;
import static com.bravovo.bjb.AppTestSupport.text;
import static com.bravovo.bjb.AppTestSupport.type;
import static com.bravovo.bjb.AppTestSupport.uninstallPackage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.MyCouponActivity;
import com.bravovo.bjb.module.PublicClass.NewAddressActivity;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.PublicClass.ShareActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.dailyclean.ui.DailyCleanActivity;
import com.bravovo.bjb.module.dailyclean.ui.OrderConfirmActivity;
import com.bravovo.bjb.module.eventbus.LoginEvent;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.mainpage.ui.FeedBackActivity;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.bravovo.bjb.module.mainpage.ui.MineFragment;
import com.bravovo.bjb.module.mainpage.ui.NewMainActivity;
import com.bravovo.bjb.module.mainpage.ui.OrderFragment;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.wxapi.WXEntryActivity;
import com.garraro.base.account.LoginManager;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private final LoginManager loginManager = LoginManager.getInstance();

    /**
     * Logs in first and only then starts MainActivity, so the tabs are built for that account;
     * calling it again yields a fresh screen for a second account.
     */
    private MainActivity loggedIn(String phone) {
        phoneLogin(phone);
        return start(MainActivity.class);
    }

    /**
     * Submits a type 1, two-hour order at a fixed address with no callback, then idles so the
     * backend holds the order before the caller reads it.
     */
    private static void placeDailyOrder() {
        DailyCleanService.getInstance().submitOrderReq(Homeclean.OrderDetail.newBuilder().setType(1).setOnceHour(2)
                .setAddrInfo(Homeclean.AddrInfo.newBuilder().setAddr("示例路")).build(), null);
        idle();
    }

    /**
     * Clicks the right button of the newest dialog, so a dialog must already have been shown.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.id_widget_alert_right_button).performClick();
        idle();
    }

    /**
     * Both events share the same down time. Between them, the main looper is advanced by the
     * long-press timeout plus 100 ms so the long-press callback fires before the up event; without
     * that wait the pair would act as a tap.
     */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /**
     * Sends a drag that goes down at y=10, moves to y=300 after 50 ms and lifts at 100 ms: a
     * 290-pixel downward pull aimed at the swipe refresh layout.
     */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 300, 0));
        idle();
    }

    /**
     * Measures and lays out the list at an exact 480 by 4000 pixels so its rows are created as
     * children. With the list scrolled to the top, getChildAt(i) then holds row i. The helper must
     * be called again after data changes, because earlier child views are stale.
     */
    private static ListView list(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * Runs after every test, including failing ones, so an installed WeChat never leaks into the
     * next test.
     */
    @After
    public void noWeChat() {
        uninstallPackage("com.tencent.mm");
    }

    @Test
    public void addressBookAddsModifiesDefaultsDeletesAndPicks() {
        MainActivity main = loggedIn("13800138021");
        tap(main, R.id.mine_dz_layout);
        MyAddressActivity book = (MyAddressActivity) follow();
        // Opening an empty address book shows a toast.
        assertEquals("您还没有地址，新建一个吧", ShadowToast.getTextOfLatestToast());

        // Adds two addresses through the form; returnResult hands each form's result back to the
        // book, and each address is the contact name followed by "路".
        for (String contact : new String[]{"张三", "李四"}) {
            tap(book, R.id.next_step_text);
            NewAddressActivity form = (NewAddressActivity) follow();
            type(form, R.id.new_contact_name, contact);
            type(form, R.id.new_phone, "13800138021");
            type(form, R.id.new_addr, contact + "路");
            tap(form, R.id.next_step_text);
            returnResult(book, form);
        }
        ListView addresses = list(book, R.id.address_lv);
        assertEquals(2, addresses.getAdapter().getCount());
        // The first address added is marked as the default.
        assertEquals("默认地址", ((TextView) addresses.getChildAt(0).findViewById(R.id.address_choose)).getText().toString());

        // Deleting the default address is refused with a toast, with no confirmation asked.
        addresses.getChildAt(0).findViewById(R.id.address_delete).performClick();
        idle();
        assertEquals("不能删除默认地址", ShadowToast.getTextOfLatestToast());

        // Modifying row 1 adds a house address; the row then shows addr followed by houseaddr,
        // "李四路" + "8号楼".
        addresses.getChildAt(1).findViewById(R.id.address_modify).performClick();
        idle();
        NewAddressActivity modify = (NewAddressActivity) follow();
        type(modify, R.id.new_house_addr, "8号楼");
        tap(modify, R.id.next_step_text);
        returnResult(book, modify);
        addresses = list(book, R.id.address_lv);
        assertEquals("李四路8号楼", ((TextView) addresses.getChildAt(1).findViewById(R.id.address_content)).getText().toString());

        // Making row 1 the default swaps both labels. The backend agrees: its address query
        // returns 李四路 with 8号楼 at index 1.
        addresses.getChildAt(1).findViewById(R.id.address_choose).performClick();
        idle();
        addresses = list(book, R.id.address_lv);
        assertEquals("设为默认", ((TextView) addresses.getChildAt(0).findViewById(R.id.address_choose)).getText().toString());
        assertEquals("默认地址", ((TextView) addresses.getChildAt(1).findViewById(R.id.address_choose)).getText().toString());
        Homeclean.AddrInfo madeDefault = ask(Homeclean.CmdQueryAddrRsp.class, cb -> MineService.getInstance().getMyAddress(2, cb)).getAddrInfo(1);
        assertEquals("李四路", madeDefault.getAddr());
        assertEquals("8号楼", madeDefault.getHouseaddr());

        // Row 0 is no longer the default, so deleting it asks for confirmation and leaves one
        // address.
        addresses.getChildAt(0).findViewById(R.id.address_delete).performClick();
        idle();
        confirm();
        assertEquals(1, list(book, R.id.address_lv).getAdapter().getCount());

        // The same screen used as a picker returns the tapped address into the daily-clean form's
        // address field.
        DailyCleanActivity form = start(DailyCleanActivity.class);
        tap(form, R.id.address_info_layout);
        MyAddressActivity picker = (MyAddressActivity) follow();
        list(picker, R.id.address_lv).getChildAt(0).performClick();
        returnResult(form, picker);
        assertEquals("李四路8号楼", text(form, R.id.address_edit_text));
    }

    @Test
    public void ordersTabListsOpensCancelsDeletesAndEmptiesOnLogout() {
        // Logging out and posting LoginEvent(false) makes the Orders tab show its login prompt.
        MainActivity main = start(MainActivity.class);
        loginManager.logOut();
        EventBus.getDefault().post(new LoginEvent(false));
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.denglu_layout).getVisibility());

        main = loggedIn("13800138022");
        placeDailyOrder();
        // LoginEvent(true) makes the Orders tab reload, and the row count is kept to check the
        // delete further down.
        EventBus.getDefault().post(new LoginEvent(true));
        idle();
        ListView orders = list(main, R.id.order_lv);
        int count = orders.getAdapter().getCount();
        assertEquals("待付款", ((TextView) orders.getChildAt(0).findViewById(R.id.order_state)).getText().toString());

        orders.getChildAt(0).performClick();
        OrderDetailActivity detail = (OrderDetailActivity) follow();
        assertEquals("日常保洁", text(detail, R.id.order_detail_type));
        assertEquals("立即支付", text(detail, R.id.order_detail_bottom_text));
        // The detail screen for an unpaid order offers "立即支付" and keeps its pay layout hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.order_pay_layout).getVisibility());

        orders.getChildAt(0).findViewById(R.id.pay_order_text).performClick();
        idle();
        assertEquals(OrderConfirmActivity.class.getName(), nextStarted());

        // Cancelling asks for confirmation, and after relayout the first row shows the cancelled
        // state.
        orders.getChildAt(0).findViewById(R.id.cancel_order_text).performClick();
        idle();
        confirm();
        orders = list(main, R.id.order_lv);
        assertEquals("已取消", ((TextView) orders.getChildAt(0).findViewById(R.id.order_state)).getText().toString());

        // A long press opens no screen but a delete confirmation, and the list shrinks by one.
        longPress(orders.getChildAt(0));
        assertNull(nextStarted());
        confirm();
        orders = list(main, R.id.order_lv);
        assertEquals(count - 1, orders.getAdapter().getCount());

        tap(main, R.id.mine_sf_layout);
        assertEquals(FlashActivity.class.getName(), nextStarted());

        placeDailyOrder();
        // OrderStateEvent(true) reloads the list with the new order, and LoginEvent(false) then
        // empties it; getChildCount counts laid-out rows.
        EventBus.getDefault().post(new OrderStateEvent(true));
        idle();
        assertEquals(1, list(main, R.id.order_lv).getChildCount());
        EventBus.getDefault().post(new LoginEvent(false));
        idle();
        assertEquals(0, list(main, R.id.order_lv).getChildCount());
    }

    @Test
    public void tabsWithoutTheirViewsOrTheirScreenDropLateAnswersAndLoginEvents() {
        MainActivity main = loggedIn("13800138027");
        placeDailyOrder();
        FragmentManager fragments = main.getSupportFragmentManager();
        // Fragments added by a FragmentPagerAdapter are tagged "android:switcher:<pager
        // id>:<position>", so positions 1 and 2 give the Orders and Mine tabs.
        OrderFragment orderTab = (OrderFragment) fragments.findFragmentByTag("android:switcher:" + R.id.id_activity_main_vierpager + ":1");
        MineFragment mineTab = (MineFragment) fragments.findFragmentByTag("android:switcher:" + R.id.id_activity_main_vierpager + ":2");
        // the order list's answer comes while the views are there; what it posts runs after they went
        orderTab.onRequestSuccess(0, Homeclean.CmdQueryOrderRsp.getDefaultInstance(), Homeclean.CmdQueryOrderRsp.class);
        // Detaching both tabs destroys their views before idle() runs the posted work, and the
        // login events are then sent to tabs without views; this part passes only if nothing
        // throws.
        fragments.beginTransaction().detach(orderTab).detach(mineTab).commit();
        fragments.executePendingTransactions();
        idle();
        orderTab.onEventMainThread(new LoginEvent(false));
        mineTab.onEventMainThread(new LoginEvent(true));

        // a cancel whose answer comes after the tab left its screen
        DailyCleanService.getInstance().operateOrderReq(1, orders().get(0).getOrderID(), orderTab);
        // The fragment is removed before the answer is processed, yet the backend state read
        // afterwards must be 7, so the request itself still took effect.
        fragments.beginTransaction().remove(orderTab).commit();
        fragments.executePendingTransactions();
        idle();
        assertEquals(7, orders().get(0).getOrderState());
    }

    @Test
    public void couponsShowAmountRangeAndUsedStateAfterRefresh() {
        MainActivity main = loggedIn("13800138023");
        tap(main, R.id.mine_djq_layout);
        MyCouponActivity coupons = (MyCouponActivity) follow();
        ListView list = list(coupons, R.id.coupon_lv);
        // This account starts with three coupons, and the first shows its amount as "20.0元", its
        // scope, its expiry date and no used-state label.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("20.0元", ((TextView) first.findViewById(R.id.coupon_money)).getText().toString());
        assertEquals("仅限日常保洁使用", ((TextView) first.findViewById(R.id.coupon_fw)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.exp_time_text)).getText().toString().startsWith("有效日期至20"));
        assertEquals(View.GONE, first.findViewById(R.id.coupon_state).getVisibility());

        // Uses the first coupon on a new order and pays its deposit, so the pull-down refresh
        // below has to show that coupon's used-state label.
        Homeclean.CouponInfo coupon = (Homeclean.CouponInfo) list.getAdapter().getItem(0);
        DailyCleanService.getInstance().submitOrderReq(Homeclean.OrderDetail.newBuilder().setType(1).setOnceHour(2)
                .setCouponInfo(coupon).build(), null);
        idle();
        DailyCleanService.getInstance().payDepositReq(orders().get(0).getOrderID(), 2, "", 1, "", null);
        idle();

        pullDown(coupons.findViewById(R.id.swipeRefreshLayout));
        first = list(coupons, R.id.coupon_lv).getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.coupon_state).getVisibility());
    }

    @Test
    public void aLateCouponAnswerAfterTheScreenIsGoneIsDropped() {
        loggedIn("13800138023");
        // Drives the screen through its whole lifecycle to destroyed and then feeds it a coupon
        // answer; the test passes only if nothing throws.
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().pause().stop().destroy().get();
        coupons.onRequestSuccess(0, Homeclean.CmdQueryCouponRsp.getDefaultInstance(), Homeclean.CmdQueryCouponRsp.class);
        idle();
    }

    @Test
    public void rewardsAreShownToStaff() {
        // Only the second account's Mine tab shows the rewards row, and its list holds two rows
        // for that account.
        MainActivity main = loggedIn("13800138024");
        assertEquals(View.GONE, main.findViewById(R.id.mine_gongzi_layout).getVisibility());
        main = loggedIn("13900000001");
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_gongzi_layout).getVisibility());
        tap(main, R.id.mine_gongzi_layout);
        Activity rewards = follow();
        ListView rows = list(rewards, R.id.reward_lv);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("2026-01", ((TextView) rows.getChildAt(0).findViewById(R.id.date_text)).getText().toString());
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsSentAndThanked() {
        MainActivity main = loggedIn("13800138025");
        tap(main, R.id.mine_bz_layout);
        FeedBackActivity feedback = (FeedBackActivity) follow();
        type(feedback, R.id.profile_contact, "13800138025");
        // Sending with only the contact field filled is refused with a toast.
        tap(feedback, R.id.feedback_btn);
        assertEquals("请完善资料", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.profile_edit, "阿姨很准时");
        tap(feedback, R.id.feedback_btn);
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The stored feedback entry holds the typed text at index 1.
        assertEquals("阿姨很准时", Backend.get().feedbackOf(loginManager.getUin()).get(0)[1]);
    }

    @Test
    public void aboutUsShowsTheVersion() {
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.mine_kywm_layout);
        // The about screen, reached from the Mine tab, shows "V1.0.0".
        assertEquals("V1.0.0", text(follow(), R.id.id_version));
    }

    @Test
    public void sharingTellsWithoutTheAppsAndGoesToWeChatWithIt() {
        MainActivity main = loggedIn("13800138026");
        tap(main, R.id.mine_kf_layout);
        ShareActivity share = (ShareActivity) follow();
        tap(share, R.id.id_common_share_weixin);
        assertEquals("请您先安装微信", ShadowToast.getTextOfLatestToast());
        // Without QQ installed, sharing there reports a failure rather than asking the user to
        // install it.
        tap(share, R.id.id_common_share_qq);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        installPackage("com.tencent.mm");
        // Resetting toasts makes the null check mean this tap showed none.
        ShadowToast.reset();
        tap(share, R.id.id_common_share_friends);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Replays a WeChat share reply with errCode -2 through WXEntryActivity, which must toast
        // that the share was cancelled.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = -2;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        start(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle));
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());

        Activity done = start(OrderCompleteActivity.class);
        // The order-complete screen's share buttons behave the same once WeChat is removed again.
        uninstallPackage("com.tencent.mm");
        tap(done, R.id.share_wechat_circle);
        assertEquals("请您先安装微信", ShadowToast.getTextOfLatestToast());
        tap(done, R.id.share_qzone);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hostOnlyScreensOpen() {
        NewMainActivity sample = start(NewMainActivity.class);
        // Screens opened directly rather than from the tabs: the sample list shows ten rows, and
        // the logout button on MyHomeAvtivity gives a new anonymous account with loginType 1.
        assertEquals(10, ((ListView) sample.findViewById(R.id.main_lv)).getAdapter().getCount());
        start(MyOrderActivity.class);
        MyHomeAvtivity home = start(MyHomeAvtivity.class);
        String before = loginManager.getUin();
        tap(home, R.id.id_tuichudenglu);
        assertEquals(1, loginManager.getUserInfo().loginType);
        assertFalse(before.equals(loginManager.getUin()));
    }
}
