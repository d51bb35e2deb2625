/*
 * Daily-cleaning order form on top of BaseCleanActivity: the presenter supplies and saves a
 * DailyCleanInfo with the chosen day, slot, hours and coupon, and the time and coupon pickers
 * update it through onActivityResult. showInfo redraws the time, coupon and price from that object
 * and recolours the next-step button through checkIsComplete on date and time, plus the inherited
 * address check. The next-step tap either asks the user to finish the form, sends a user without a
 * phone number to BindPhoneActivity, or builds an OrderDetail and opens OrderDetailActivity with
 * it.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity;
import com.bravovo.bjb.module.PublicClass.MyCouponActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.dailyclean.model.DailyCleanInfo;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanPresenter;
import com.bravovo.bjb.module.login.ui.BindPhoneActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.ToastUtils;

/**
 * The daily-cleaning form: address, time, coupon and notes; its next step shows the order for
 * review in OrderDetailActivity, which places it.
 */
public class DailyCleanActivity extends BaseCleanActivity implements IDailyCleanView, View.OnClickListener {
    /** Extras that ChooseTimeActivity reads and returns. */
    public static final String INTENT_CHOOSE_DATE = "date_time";
    public static final String INTENT_CHOOSE_TIME = "hour_time";
    public static final String INTENT_HOUR = "hour_num";
    /** Tells MyCouponActivity that the coupon is picked for daily cleaning. */
    public static final String FROM_DC = "from_dc";
    /** Fen per hour. */
    public static final int PRICE_PER_HOUR = 3000;

    /**
     * Request codes for the time and coupon pickers; the address book's 3 comes from
     * BaseCleanActivity.
     */
    private static final int REQUEST_TIME = 1;
    private static final int REQUEST_COUPON = 2;

    private DailyCleanPresenter mPresenter;
    private DailyCleanInfo mDailyCleanInfo;
    private TextView chooseTimeText;
    private TextView couponText;
    private TextView extraText;
    private TextView moneyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_clean_activity);
        chooseTimeText = (TextView) findViewById(R.id.choose_time_text);
        couponText = (TextView) findViewById(R.id.coupon_choose_text);
        extraText = (TextView) findViewById(R.id.teshu_edit_text);
        moneyText = (TextView) findViewById(R.id.money_text);
        findViewById(R.id.choose_time_layout).setOnClickListener(this);
        findViewById(R.id.coupon_layout).setOnClickListener(this);
        findViewById(R.id.next_step_text).setOnClickListener(this);
        mPresenter = new DailyCleanPresenter(this);
        mPresenter.getDailyCleanInfo();
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("日常保洁");
        showInfo();
    }

    @Override
    public void setDailyCleanInfo(DailyCleanInfo dailyCleanInfo) {
        // A null result is replaced by a fresh DailyCleanInfo, with 2 hours and no day, slot or
        // coupon, so later reads of its fields don't hit null.
        mDailyCleanInfo = dailyCleanInfo == null ? new DailyCleanInfo() : dailyCleanInfo;
    }

    @Override
    public DailyCleanInfo getDailyCleanInfo() {
        return mDailyCleanInfo;
    }

    private int orderCost() {
        // Price before coupon, in fen: 2 hours give 2 × 3000 = 6000 fen, shown as 60.0元.
        return mDailyCleanInfo.hour * PRICE_PER_HOUR;
    }

    private int realCost() {
        // The coupon is taken off the price and the result floored at 0: 6000 with a 1000 coupon
        // gives 5000, and with an 8000 coupon gives 0.
        int coupon = mDailyCleanInfo.coupon == null ? 0 : mDailyCleanInfo.coupon.getDenomination();
        return Math.max(0, orderCost() - coupon);
    }

    private void showInfo() {
        if (!TextUtils.isEmpty(mDailyCleanInfo.date)) {
            // Shown only once a day is picked, as day, slot and hours joined by spaces.
            chooseTimeText.setText(mDailyCleanInfo.date + " " + mDailyCleanInfo.time + " " + mDailyCleanInfo.hour + "小时");
        }
        if (mDailyCleanInfo.coupon != null) {
            // Fen to yuan: a denomination of 1000 shows as 10.0元.
            couponText.setText(mDailyCleanInfo.coupon.getDenomination() / 100f + "元");
        }
        moneyText.setText("费用:" + realCost() / 100f + "元");
        // Date and time count as required; the base also requires an address and stores these
        // values for its own re-checks.
        setNextStepColor(checkIsComplete(mDailyCleanInfo.date, mDailyCleanInfo.time));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_time_layout:
                Intent timeIntent = new Intent(this, ChooseTimeActivity.class);
                // The current choice is only passed when a day exists, so the picker opens empty
                // the first time.
                if (!TextUtils.isEmpty(mDailyCleanInfo.date)) {
                    timeIntent.putExtra(INTENT_CHOOSE_DATE, mDailyCleanInfo.date);
                    timeIntent.putExtra(INTENT_CHOOSE_TIME, mDailyCleanInfo.time);
                    timeIntent.putExtra(INTENT_HOUR, mDailyCleanInfo.hour);
                }
                startActivityForResult(timeIntent, REQUEST_TIME);
                break;
            case R.id.coupon_layout:
                Intent couponIntent = new Intent(this, MyCouponActivity.class);
                couponIntent.putExtra("fromAct", true);
                couponIntent.putExtra(FROM_DC, true);
                startActivityForResult(couponIntent, REQUEST_COUPON);
                break;
            case R.id.next_step_text:
                // Checked again on tap, since the button is only coloured, not disabled, when the
                // form is incomplete.
                if (!checkIsComplete(mDailyCleanInfo.date, mDailyCleanInfo.time)) {
                    ToastUtils.show(this, "请完善信息");
                } else if (TextUtils.isEmpty(LoginManager.getInstance().getUserInfo().phoneNum)) {
                    startActivity(new Intent(this, BindPhoneActivity.class));
                } else {
                    Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                    builder.setType(1);
                    builder.setAddrInfo(morenAddr);
                    // Service time joins day and slot with a space, and both costs are in fen as
                    // computed above.
                    builder.setServiceTime(mDailyCleanInfo.date + " " + mDailyCleanInfo.time);
                    builder.setOnceHour(mDailyCleanInfo.hour);
                    if (mDailyCleanInfo.coupon != null) {
                        builder.setCouponInfo(mDailyCleanInfo.coupon);
                    }
                    builder.setOrderCost(orderCost());
                    builder.setRealCost(realCost());
                    // Notes are only set when something was typed.
                    if (!TextUtils.isEmpty(extraText.getText().toString())) {
                        builder.setExtraInfo(extraText.getText().toString());
                    }
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    // The built OrderDetail travels as a Serializable extra under "data".
                    intent.putExtra("data", builder.build());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing and save nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TIME) {
            mDailyCleanInfo.date = data.getStringExtra(INTENT_CHOOSE_DATE);
            mDailyCleanInfo.time = data.getStringExtra(INTENT_CHOOSE_TIME);
            // Keeps the current hours when the picker returns none.
            mDailyCleanInfo.hour = data.getIntExtra(INTENT_HOUR, mDailyCleanInfo.hour);
        } else if (requestCode == REQUEST_COUPON) {
            // A coupon result without couponInfo clears the chosen coupon.
            mDailyCleanInfo.coupon = (Homeclean.CouponInfo) data.getSerializableExtra("couponInfo");
        }
        // Also reached for the address book's result, so that choice re-runs showInfo and its
        // completeness check too.
        mPresenter.saveDailyCleanInfo(mDailyCleanInfo);
        showInfo();
    }

    /**
     * The TextWatcher methods that BaseCleanActivity declares; this form does nothing on text
     * changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
