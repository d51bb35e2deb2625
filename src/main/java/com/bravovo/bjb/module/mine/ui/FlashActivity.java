/*
 * Quick-pay screen: it takes a fixed order amount from the intent or a typed one, subtracts an
 * optional coupon and sends a type 9 order. The create-order response supplies the order id and
 * payment data, and payment then runs through Alipay or WeChat; a successful payment ends in
 * payDepositReq, whose bizCode-0 response with resultcode 1 opens OrderCompleteActivity and
 * finishes. WeChat's result arrives as a WXPayEvent over EventBus, so the activity stays
 * registered from onCreate to onDestroy. The wait dialog opened on submit is closed by a payment
 * failure or a bizCode-0 deposit response.
 */
package com.bravovo.bjb.module.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.PublicClass.MyCouponActivity;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.eventbus.WXPayEvent;
import com.bravovo.bjb.protobuf.Homeclean;
import com.garraro.base.pay.AliPayCallBack;
import com.garraro.base.pay.PayServant;
import com.garraro.utils.ToastUtils;
import com.google.protobuf.GeneratedMessage;

import de.greenrobot.event.EventBus;

/**
 * Quick pay: an order's amount (ordercost, in fen) or, from the mine tab (from_all), an amount the
 * user types, less a promotion coupon, paid with WeChat or Alipay.
 */
public class FlashActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_COUPON = 1;

    private DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    private EditText amountEdit;
    private TextView couponText;
    private View wxImage;
    private View zfbImage;
    private String orderId;
    private int orderCost;
    private Homeclean.CouponInfo couponInfo;
    /**
     * False means WeChat, which is why the WeChat icon starts selected.
     */
    private boolean isAliPay;
    /**
     * Kept from the create-order response for the deposit request that follows a WeChat payment.
     */
    private String wxPayId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_activity);
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra(OrderDetailActivity.INTENT_ORDER_ID);
        // 0, the default when no amount is passed, means the user types the amount.
        orderCost = getIntent().getIntExtra(OrderDetailActivity.INTENT_ORDER_COST, 0);
        amountEdit = (EditText) findViewById(R.id.flash_amount);
        couponText = (TextView) findViewById(R.id.coupon_choose_text);
        wxImage = findViewById(R.id.wx_zf_image);
        zfbImage = findViewById(R.id.zfb_zf_image);
        if (orderCost != 0) {
            // Shown in yuan and locked: 2550 fen shows as 25.5.
            amountEdit.setText(String.valueOf(orderCost / 100f));
            amountEdit.setEnabled(false);
        }
        wxImage.setSelected(true);
        findViewById(R.id.coupon_layout).setOnClickListener(this);
        findViewById(R.id.wx_zf_layout).setOnClickListener(this);
        findViewById(R.id.zfb_zf_layout).setOnClickListener(this);
        findViewById(R.id.next_step_text).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep this finished activity and deliver events to
        // it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("闪付");
    }

    /**
     * The amount in fen, or -1 when none is given.
     */
    private int amount() {
        if (orderCost != 0) {
            return orderCost;
        }
        try {
            // Yuan to fen, rounded to absorb float error: "12.34" gives 1234; empty or non-numeric
            // text gives -1 through the exception.
            return Math.round(Float.parseFloat(amountEdit.getText().toString().trim()) * 100);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_layout:
                Intent intent = new Intent(this, MyCouponActivity.class);
                intent.putExtra("fromAct", true);
                intent.putExtra("from_flash", true);
                startActivityForResult(intent, REQUEST_COUPON);
                break;
            case R.id.wx_zf_layout:
            case R.id.zfb_zf_layout:
                isAliPay = view.getId() == R.id.zfb_zf_layout;
                wxImage.setSelected(!isAliPay);
                zfbImage.setSelected(isAliPay);
                break;
            case R.id.next_step_text:
                int cost = amount();
                // Catches both -1 and a typed 0.
                if (cost <= 0) {
                    ToastUtils.show(this, "请输入支付金额");
                    return;
                }
                Homeclean.OrderDetail.Builder builder = Homeclean.OrderDetail.newBuilder();
                builder.setType(9);
                // The order id is left unset when none was passed in; either way, the response's
                // id then replaces orderId.
                if (!TextUtils.isEmpty(orderId)) {
                    builder.setOrderID(orderId);
                }
                builder.setOrderCost(cost);
                int coupon = 0;
                if (couponInfo != null) {
                    builder.setCouponInfo(couponInfo);
                    coupon = couponInfo.getDenomination();
                }
                // Coupon taken off and floored at 0: 5000 with a 1000 coupon pays 4000, and with
                // 8000 pays 0.
                builder.setRealCost(Math.max(0, cost - coupon));
                dailyCleanService.submitOrderReq(builder.build(), this);
                showWaitProcess("加载中...");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            couponInfo = (Homeclean.CouponInfo) data.getSerializableExtra("couponInfo");
            if (couponInfo != null) {
                // Shown as a deduction in yuan: 1000 fen gives -10.0元.
                couponText.setText("-" + couponInfo.getDenomination() / 100f + "元");
            }
        }
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class && bizCode == 0) {
            Homeclean.OrderPayInfo payInfo = ((Homeclean.CmdCreateOrderRsp) pbAns).getPayInfo();
            // The order id from the response replaces any id passed in, and it is the one the
            // deposit request and OrderCompleteActivity use.
            orderId = payInfo.getOrderID();
            wxPayId = payInfo.getWxPayID();
            if (isAliPay) {
                PayServant.getInstance().aliPay(this, payInfo.getAliSignedString(), new AliPayCallBack() {
                    @Override
                    public void OnAliPayResult(boolean isSuccess, boolean isWaitResultConfirm, String payResult) {
                        if (isSuccess) {
                            dailyCleanService.payDepositReq(orderId, 2, "", 1, payResult, FlashActivity.this);
                        } else if (isWaitResultConfirm) {
                            ToastUtils.show(FlashActivity.this, "支付结果确认中");
                        } else {
                            hideWaitProcess();
                            ToastUtils.show(FlashActivity.this, "支付失败");
                        }
                    }
                });
            } else {
                // WeChat's outcome comes back later through onEventMainThread.
                PayServant.getInstance().weChatPay(this, "YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", wxPayId, "YOUR_WX_API_KEY");
            }
        }
        if (returnedPbClass == Homeclean.CmdPayDepositRsp.class && bizCode == 0) {
            hideWaitProcess();
            // With another resultcode, the dialog is closed and the screen stays as it is.
            if (((Homeclean.CmdPayDepositRsp) pbAns).getResultcode() == 1) {
                ToastUtils.show(this, "支付成功");
                // Tells other subscribers that the order state changed.
                EventBus.getDefault().post(new OrderStateEvent(true));
                Intent intent = new Intent(this, OrderCompleteActivity.class);
                intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, orderId);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each posted WXPayEvent while the activity is
     * registered.
     */
    public void onEventMainThread(WXPayEvent event) {
        if (event.getIsSuccess()) {
            dailyCleanService.payDepositReq(orderId, 1, wxPayId, 1, "", this);
        } else {
            hideWaitProcess();
            ToastUtils.show(this, "支付失败");
        }
    }
}
