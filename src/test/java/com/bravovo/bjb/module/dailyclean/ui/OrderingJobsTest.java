/*
 * Drives the cleaning-order screens end to end from the main page: each test logs in by phone,
 * resets the address book, opens a form, types and taps, follows every started activity and checks
 * what the server stored through orders() and coupons(). The main field is replaced by each
 * loggedIn call, and unpaid runs after every test to set failing payment answers and remove the
 * WeChat package.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import static com.bravovo.bjb.AppTestSupport.ask;
import static com.bravovo.bjb.AppTestSupport.follow;
import static com.bravovo.bjb.AppTestSupport.idle;
import static com.bravovo.bjb.AppTestSupport.installPackage;
import static com.bravovo.bjb.AppTestSupport.nextStarted;
import static com.bravovo.bjb.AppTestSupport.orders;
import static com.bravovo.bjb.AppTestSupport.phoneLogin;
import static com.bravovo.bjb.AppTestSupport.returnResult;
import static com.bravovo.bjb.AppTestSupport.settle;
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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.customservice.ui.CustomServiceActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterPMonthlyActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterPrisePageActivity;
import com.bravovo.bjb.module.enterprise_page.ui.EnterProduceActivity;
import com.bravovo.bjb.module.familymonthly.ui.FamilyMonthlyActivity;
import com.bravovo.bjb.module.login.ui.BindPhoneActivity;
import com.bravovo.bjb.module.mainpage.ui.MainActivity;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.module.mine.ui.FlashActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.WeekDay;
import com.garraro.base.account.LoginManager;
import com.tencent.mm.sdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class OrderingJobsTest {
    /**
     * The single account every test logs in with; also the contact phone of the added address and
     * the phone restored after the bind check.
     */
    private static final String PHONE = "13800138010";
    private final LoginManager loginManager = LoginManager.getInstance();
    /**
     * Main page of the latest login; openEntry taps on it, so loggedIn must run before any entry
     * is opened.
     */
    private MainActivity main;

    /** A user with a phone and, when given, one address. */
    private void loggedIn(String company) {
        // phoneLogin logs out first, so every call starts a new session for the same account.
        phoneLogin(PHONE);
        // Emptying the book makes the added address the only one, which the forms prefill; with
        // company null the user has no address, which the family form refuses.
        clearAddresses();
        if (company != null) {
            // An empty company string still adds an address, whose street and house fields the
            // daily form joins; a company name also prefills the enterprise form.
            MineService.getInstance().addAddress(Homeclean.AddrInfo.newBuilder().setContactname("王女士").setPhone(PHONE)
                    .setAddr("示例路1号").setHouseaddr("2单元301").setFactoryname(company).build(), null);
            idle();
        }
        main = start(MainActivity.class);
    }

    private static void clearAddresses() {
        // The whole book is read through ask, each entry is deleted without waiting, and the final
        // idle lets all deletions finish.
        Homeclean.CmdQueryAddrRsp book = ask(Homeclean.CmdQueryAddrRsp.class, cb -> MineService.getInstance().getMyAddress(2, cb));
        for (Homeclean.AddrInfo addr : book.getAddrInfoList()) {
            MineService.getInstance().deleteAddress(addr, null);
        }
        idle();
    }

    private static List<Homeclean.CouponInfo> coupons() {
        return ask(Homeclean.CmdQueryCouponRsp.class, cb -> MineService.getInstance().MyCouponRequest(2, cb)).getCouponListList();
    }

    /**
     * Taps a main-page entry and starts the activity that tap launched.
     */
    private Activity openEntry(int entry) {
        tap(main, entry);
        return follow();
    }

    /** Opens the form's coupon picker, checks how many coupons it lists and picks the first. */
    private static Homeclean.CouponInfo pickFirstCoupon(Activity form, int listed) {
        tap(form, R.id.coupon_layout);
        Activity picker = follow();
        ListView couponList = (ListView) picker.findViewById(R.id.coupon_lv);
        // The count is how many coupons the picker lists for this form: 2 for the daily form, 1
        // for quick pay.
        assertEquals(listed, couponList.getAdapter().getCount());
        couponList.getChildAt(0).performClick();
        idle();
        returnResult(form, picker);
        // The adapter's first item is the coupon the daily test subtracts from the price.
        return (Homeclean.CouponInfo) couponList.getAdapter().getItem(0);
    }

    /**
     * Depth-first search for the first ListView below the group; it reaches the CalendarView's
     * rows, which touch then taps.
     */
    private static ListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ListView list = child instanceof ListView ? (ListView) child
                    : child instanceof ViewGroup ? findList((ViewGroup) child) : null;
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static void relayout(Activity activity) {
        // Forces a new layout pass and runs the looper for 50 ms, so grid cells are laid out and
        // bound again before selection is checked.
        activity.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A finger down and up at the middle of the view's right half, through the window. */
    private static void touch(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, as dispatchTouchEvent expects: 60% across the view and halfway down.
        float x = at[0] + view.getWidth() * 0.6f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up comes 50 ms after down, short enough to count as a tap rather than a long press.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @After
    public void unpaid() {
        // Status 6001 is neither 9000 nor 8000, so aliPay reports neither success nor
        // confirmation; a test must set 9000 for an Alipay payment to go through.
        PayTask.setAnswer("6001");
        PayResp.setAnswerPaid(false);
        // Without the package weChatPay's request is not sent and the install toast shows, which
        // the daily test checks first.
        uninstallPackage("com.tencent.mm");
    }

    @Test
    public void dailyCleaningIsPreviewedPlacedAndPaid() {
        loggedIn("");
        DailyCleanActivity daily = (DailyCleanActivity) openEntry(R.id.mainpage_entry_one);
        assertEquals("示例路1号2单元301", text(daily, R.id.address_edit_text));

        tap(daily, R.id.choose_time_layout);
        ChooseTimeActivity time = (ChooseTimeActivity) follow();
        ViewGroup days = (ViewGroup) time.findViewById(R.id.scroll_ll);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 5);
        // The expected label is the platform's Chinese weekday name for today plus 5, with 星期
        // turned into 周 as WeekDay's labels read.
        String expected = new SimpleDateFormat("EEEE", Locale.CHINA).format(day.getTime()).replace("星期", "周");
        // Day cell 4 shows today plus 5, the same as getWeekDayString(4), which adds offset + 1
        // days.
        assertEquals(expected, ((TextView) days.getChildAt(4).findViewById(R.id.id_week_time)).getText().toString());
        assertEquals(expected, WeekDay.getWeekDayString(4));
        ((ViewGroup) time.findViewById(R.id.gview)).getChildAt(0).performClick();
        tap(time, R.id.next_step_text);
        // Sends the chosen slot back to the daily form as the time picker's activity result.
        returnResult(daily, time);

        // reopened on that choice: other hours mark no slot, however often laid out, and keep a new pick
        tap(daily, R.id.choose_time_layout);
        time = (ChooseTimeActivity) follow();
        ViewGroup slots = (ViewGroup) time.findViewById(R.id.gview);
        assertTrue(slots.getChildAt(0).isSelected());
        tap(time, R.id.add_text);
        relayout(time);
        relayout(time);
        assertFalse(slots.getChildAt(0).isSelected());
        slots.getChildAt(2).performClick();
        relayout(time);
        assertTrue(slots.getChildAt(2).isSelected());
        tap(time, R.id.del_text);
        relayout(time);
        tap(time, R.id.next_step_text);
        returnResult(daily, time);

        Homeclean.CouponInfo coupon = pickFirstCoupon(daily, 2);

        tap(daily, R.id.next_step_text);
        OrderDetailActivity preview = (OrderDetailActivity) follow();
        tap(preview, R.id.next_step_text);
        OrderConfirmActivity confirm = (OrderConfirmActivity) follow();
        // Two hours at PRICE_PER_HOUR in cents less the coupon: with 5000 per hour and a 1000
        // coupon, 10000 - 1000 = 9000, shown as 90.0元.
        int price = 2 * DailyCleanActivity.PRICE_PER_HOUR - coupon.getDenomination();
        assertEquals(price / 100f + "元", text(confirm, R.id.order_confirm_money));
        // orders() lists newest first, so index 0 is the order just placed; state 1 before paying,
        // 2 after.
        Homeclean.OrderDetail placed = orders().get(0);
        assertEquals(1, placed.getOrderState());
        assertEquals(price, placed.getRealCost());

        tap(confirm, R.id.next_step_text);
        assertEquals("请您先安装微信", ShadowToast.getTextOfLatestToast());
        installPackage("com.tencent.mm");
        tap(confirm, R.id.next_step_text);
        // follow runs the activity the WeChat request started; with no paid answer set, the
        // confirm screen shows failure, closes its dialog and leaves the order at state 1.
        follow();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, orders().get(0).getOrderState());
        // Switches to Alipay, which answers on another thread, so settle waits for that answer
        // before the toast is checked.
        tap(confirm, R.id.zfb_zf_layout);
        tap(confirm, R.id.next_step_text);
        settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // nextStarted takes the intent off the queue, so a failed payment must have started
        // nothing.
        assertNull(nextStarted());

        // Status 9000 is success, so the completion screen starts, the order reaches state 2 and
        // the applied coupon is marked used.
        PayTask.setAnswer("9000");
        tap(confirm, R.id.next_step_text);
        settle();
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        assertEquals(2, orders().get(0).getOrderState());
        for (Homeclean.CouponInfo own : coupons()) {
            if (own.getCouponID() == coupon.getCouponID()) {
                assertTrue(own.getIsUsed());
            }
        }
    }

    @Test
    public void familyMonthlyChecksTheAddressThenPlacesTheOrder() {
        // With no address the form must refuse and the number of orders must not change.
        loggedIn(null);
        int placed = orders().size();
        FamilyMonthlyActivity form = (FamilyMonthlyActivity) openEntry(R.id.mainpage_entry_two);
        assertEquals("120元", text(form, R.id.money_yugu));
        tap(form, R.id.next_step_text);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());
        assertEquals(placed, orders().size());

        // Logs in again with an address and opens a new form on the new main page.
        loggedIn("");
        form = (FamilyMonthlyActivity) openEntry(R.id.mainpage_entry_two);
        // After one radio tap the stored order is checked field by field: type 2, rate 2, two
        // hours per visit and an invoice.
        tap(form, R.id.radioGroupButton1);
        tap(form, R.id.next_step_text);
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        Homeclean.OrderDetail order = orders().get(0);
        assertEquals(2, order.getType());
        assertEquals(2, order.getRate());
        assertEquals(2, order.getOnceHour());
        assertTrue(order.getNeedInvoice());
    }

    @Test
    public void enterpriseFormsNeedACompanyAndABoundPhone() {
        loggedIn("");
        // The address has an empty company, so the hourly enterprise form asks for one first.
        EnterPMonthlyActivity hourly = (EnterPMonthlyActivity) openEntry(R.id.mainpage_entry_three);
        tap(hourly, R.id.next_step_text);
        assertEquals("请填写企业名称", ShadowToast.getTextOfLatestToast());
        type(hourly, R.id.company_edit_text, "星河数码有限公司");
        tap(hourly, R.id.next_step_text);
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        Homeclean.OrderDetail hourlyOrder = orders().get(0);
        assertEquals(3, hourlyOrder.getType());
        assertEquals("星河数码有限公司", hourlyOrder.getAddrInfo().getFactoryname());
        // The typed company goes with the order while the street comes from the stored address.
        assertEquals("示例路1号", hourlyOrder.getAddrInfo().getAddr());

        loggedIn("示例科技");
        EnterPrisePageActivity fullTime = (EnterPrisePageActivity) openEntry(R.id.mainpage_entry_four);
        assertEquals("示例科技", text(fullTime, R.id.company_edit_text));
        // 1200 typed yuan are stored as 120000, in cents.
        type(fullTime, R.id.id_input_money, "1200");
        // With the current user's phone cleared, the tap opens BindPhoneActivity instead of
        // ordering; restoring it lets the same tap place the order.
        loginManager.getUserInfo().phoneNum = "";
        tap(fullTime, R.id.next_step_text);
        assertEquals(BindPhoneActivity.class.getName(), nextStarted());
        loginManager.getUserInfo().phoneNum = PHONE;
        tap(fullTime, R.id.next_step_text);
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        Homeclean.OrderDetail order = orders().get(0);
        assertEquals(4, order.getType());
        assertEquals(120000, order.getOrderCost());
    }

    @Test
    public void suppliesArePickedFromTheOrderFillGrid() {
        loggedIn("示例科技");
        // Entry six opens an intermediate screen whose next step leads to the supplies grid.
        tap(main, R.id.mainpage_entry_six);
        Activity show = follow();
        tap(show, R.id.next_step_text);
        EnterProduceActivity supplies = (EnterProduceActivity) follow();
        ViewGroup grid = (ViewGroup) supplies.findViewById(R.id.gview);
        // Four items; with none picked the form refuses.
        assertEquals(4, grid.getChildCount());
        tap(supplies, R.id.next_step_text);
        assertEquals("请完善信息", ShadowToast.getTextOfLatestToast());

        // Items 0 and 2 are picked; the order stores their names comma-joined in grid order.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        idle();
        tap(supplies, R.id.next_step_text);
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        assertEquals("垃圾袋,空气清新剂", orders().get(0).getSupplyList());
        // a picked item's view bound again for an unpicked one shows it unpicked
        assertNull(((GridView) grid).getAdapter().getView(1, grid.getChildAt(0), grid).getTag());
    }

    @Test
    public void customServiceTakesServicesAndADate() {
        loggedIn("");
        CustomServiceActivity custom = (CustomServiceActivity) openEntry(R.id.mainpage_entry_five);
        ViewGroup grid = (ViewGroup) custom.findViewById(R.id.gview);
        assertEquals(9, grid.getChildCount());
        grid.getChildAt(1).performClick();
        tap(custom, R.id.next_step_text);
        assertEquals("请先完善资料", ShadowToast.getTextOfLatestToast());

        tap(custom, R.id.choose_time_layout);
        Activity calendar = follow();
        CalendarView calendarView = (CalendarView) calendar.findViewById(R.id.calendar_view);
        // Taps the fourth row of the calendar's list; the date is read back from the CalendarView,
        // and any date 14 to 34 whole days ahead is accepted.
        touch(calendar, findList(calendarView).getChildAt(3));
        Calendar picked = Calendar.getInstance();
        picked.setTimeInMillis(calendarView.getDate());
        // Whole days by integer division of milliseconds: 20.5 days counts as 20.
        long daysAhead = (picked.getTimeInMillis() - System.currentTimeMillis()) / (24 * 3600 * 1000L);
        assertTrue("picked " + picked.getTime(), daysAhead >= 14 && daysAhead < 35);
        tap(calendar, R.id.next_step_text);
        returnResult(custom, calendar);
        // Calendar months start at 0, hence + 1, and no field is zero-padded; the form and the
        // stored order must use this same text.
        String date = picked.get(Calendar.YEAR) + "-" + (picked.get(Calendar.MONTH) + 1) + "-" + picked.get(Calendar.DAY_OF_MONTH);
        assertEquals(date, text(custom, R.id.choose_time_text));

        tap(custom, R.id.next_step_text);
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        Homeclean.OrderDetail order = orders().get(0);
        assertEquals(5, order.getType());
        // Only the second grid item was picked, so it is the whole service content.
        assertEquals("地板打蜡", order.getServiceContent());
        assertEquals(date, order.getServiceTime());
    }

    @Test
    public void quickPayWithWeChatPaysTheAmountLessThePromotionCoupon() {
        loggedIn("");
        tap(main, R.id.mine_sf_layout);
        FlashActivity flash = (FlashActivity) follow();
        tap(flash, R.id.next_step_text);
        // An empty amount is refused before any coupon or payment.
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());

        type(flash, R.id.flash_amount, "50");
        pickFirstCoupon(flash, 1);

        installPackage("com.tencent.mm");
        // With WeChat installed and answering paid, follow runs the payment screen and the
        // completion screen starts.
        PayResp.setAnswerPaid(true);
        tap(flash, R.id.next_step_text);
        follow();
        assertEquals(OrderCompleteActivity.class.getName(), nextStarted());
        Homeclean.OrderDetail paid = orders().get(0);
        assertEquals(9, paid.getType());
        // 50 yuan is 5000 cents; a stored 4000 means the one listed coupon took 1000 off, and the
        // order is stored with type 9.
        assertEquals(4000, paid.getRealCost());
        assertEquals(2, paid.getOrderState());
    }
}
