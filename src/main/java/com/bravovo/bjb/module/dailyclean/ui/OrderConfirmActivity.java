/*
 * Lets the user pay for an existing cleaning order with either WeChat Pay or Alipay. onCreate
 * takes the order id and price from the launching intent, and uses a passed OrderDetail when one
 * is present. Tapping next step sends an order request of type 9 for that id, and the
 * CmdCreateOrderRsp that comes back supplies the signed Alipay string or the WeChat pay id. The
 * chosen channel reports its outcome either through the Alipay callback or through a WXPayEvent on
 * the event bus, and both paths then call payDepositReq. A CmdPayDepositRsp with result code 1
 * opens the completion screen and closes this one.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.PublicClass.OrderCompleteActivity;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.eventbus.WXPayEvent;
import com.bravovo.bjb.protobuf.Homeclean;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.pay.AliPayCallBack;
import com.garraro.base.pay.PayServant;
import com.garraro.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class OrderConfirmActivity extends BaseActivity {
    @Bind(R.id.order_leixing)
    TextView orderLeixing;
    @Bind(R.id.order_confirm_money)
    TextView orderConfirmMoney;
    @Bind(R.id.confirm_weixin)
    ImageView confirmWeixin;
    @Bind(R.id.wx_zf_image)
    ImageView wxZfImage;
    @Bind(R.id.wx_zf_layout)
    RelativeLayout wxZfLayout;
    @Bind(R.id.confirm_zhifubao)
    ImageView confirmZhifubao;
    @Bind(R.id.zfb_zf_image)
    ImageView zfbZfImage;
    @Bind(R.id.zfb_zf_layout)
    RelativeLayout zfbZfLayout;
    @Bind(R.id.next_step_text)
    TextView nextStepText;
    /**
     * This single service object sends both the order request and the deposit report, and each
     * call passes this activity so that the responses reach onRequestSuccess here.
     */
    DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    private String orderId;
    private String aliString;
    private String wxPayId;
    /**
     * isAliPay picks the channel that starts when the order response arrives, and false means
     * WeChat Pay; isfinish gates the next-step request.
     */
    boolean isAliPay;
    boolean isfinish;
    private static final String TAG = "OrderConfirmActivity";
    private String price;
    Homeclean.OrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirm_activity);
        ButterKnife.bind(this);
        // This registration pairs with the unregister in onDestroy, and without it
        // onEventMainThread never receives the WeChat result.
        EventBus.getDefault().register(this);
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderID");
            wxPayId = getIntent().getExtras().getString("wxPayID");
            price = getIntent().getExtras().getString("price");
            aliString = getIntent().getExtras().getString("aliSignedString");
            // When an OrderDetail is passed, its real cost and order id replace the price and
            // orderID extras read just above.
            orderDetail = (Homeclean.OrderDetail) getIntent().getExtras().get(OrderDetailActivity.INTENT_ORDER_DETAIL);
            if (orderDetail != null) {
                price = orderDetail.getRealCost() + "";
                Homeclean.OrderDetail.Builder payOrderDetail = Homeclean.OrderDetail.newBuilder();
                payOrderDetail.setType(9);
                orderId = orderDetail.getOrderID();
                payOrderDetail.setOrderID(orderId);
                payOrderDetail.build();
            }
        }
        // The price is divided by 100 for display, so "12345" shows as 123.45元; a non-numeric
        // price string makes parseFloat throw.
        if(!TextUtils.isEmpty(price)){
            orderConfirmMoney.setText((Float.parseFloat(price)/100f)+"元");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        // Only a successful create-order response starts a payment, and its pay info overwrites
        // any Alipay string or WeChat id taken from the intent.
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class && bizCode == 0) {
            ToastUtils.showWithTest(this, "成功");
            Homeclean.CmdCreateOrderRsp cmdCreateOrderRsp = (Homeclean.CmdCreateOrderRsp) pbAns;
            Homeclean.OrderPayInfo orderPayInfo = cmdCreateOrderRsp.getPayInfo();
                aliString = orderPayInfo.getAliSignedString();
                wxPayId = orderPayInfo.getWxPayID();
                // Alipay reports through the callback. Success reports the deposit with channel
                // code 2 and the Alipay result string. A pending confirmation only shows a toast
                // and leaves the wait dialog on screen. A plain failure hides the dialog and shows
                // 支付失败.
                if (isAliPay) {
                    PayServant.getInstance().aliPay(this, aliString, new AliPayCallBack() {
                        @Override
                        public void OnAliPayResult(boolean isSuccess, boolean isWaitResultConfirm, String payResult) {
                            if (isSuccess) {
                                dailyCleanService.payDepositReq(orderId, 2, "", 1, payResult, OrderConfirmActivity.this);
                            } else if (!isSuccess && isWaitResultConfirm) {
                                ToastUtils.show(OrderConfirmActivity.this, "支付结果确认中");
                            } else if (!isSuccess && !isWaitResultConfirm) {
                                hideWaitProcess();
                                ToastUtils.show(OrderConfirmActivity.this, "支付失败");
                            }
                        }
                    });
                } else {
                    // The WeChat result does not come back through this call; it arrives later as
                    // a WXPayEvent, which onEventMainThread handles.
                    PayServant.getInstance().weChatPay(this, "YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID", wxPayId, "YOUR_WX_API_KEY");
                }
        }
        // Any successful deposit response hides the wait dialog, but only result code 1 opens
        // OrderCompleteActivity with the order id and finishes this screen.
        if (returnedPbClass == Homeclean.CmdPayDepositRsp.class && bizCode == 0) {
            hideWaitProcess();
            Homeclean.CmdPayDepositRsp cmdPayDepositRsp = (Homeclean.CmdPayDepositRsp) pbAns;
            if(cmdPayDepositRsp.getResultcode()==1){
                ToastUtils.show(this,"支付成功");
                Intent intent = new Intent(this, OrderCompleteActivity.class);
                intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, orderId);
                startActivity(intent);
                OrderConfirmActivity.this.finish();
            }
        }
    }

    /**
     * Failures go to the base class with no extra handling, so this method does not hide the wait
     * dialog shown in onClick.
     */
    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    /**
     * The screen starts with WeChat Pay selected, the same state that a tap on the WeChat row
     * sets.
     */
    @Override
    public void initUI() {
        super.initUI();
        globalTitle.setText("支付");
        wxZfImage.setSelected(true);
        zfbZfImage.setSelected(false);
        isAliPay = false;
        isfinish = true;
        nextStepText.setBackgroundResource(R.drawable.text_press_sel);
    }

    @OnClick({R.id.wx_zf_layout, R.id.zfb_zf_layout, R.id.next_step_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_zf_layout:
                wxZfImage.setSelected(true);
                zfbZfImage.setSelected(false);
                isAliPay = false;
                isfinish = true;
                nextStepText.setBackgroundResource(R.drawable.text_press_sel);
                break;
            case R.id.zfb_zf_layout:
                wxZfImage.setSelected(false);
                zfbZfImage.setSelected(true);
                isAliPay = true;
                isfinish = true;
                nextStepText.setBackgroundResource(R.drawable.text_press_sel);
                break;
            // The request carries only type 9 and the order id. The channel is read from isAliPay
            // only when the response arrives, so switching rows before then changes which payment
            // starts.
            case R.id.next_step_text:
                if (isfinish) {
                    Homeclean.OrderDetail.Builder payOrderDetail = Homeclean.OrderDetail.newBuilder();
                    payOrderDetail.setType(9);
                    payOrderDetail.setOrderID(orderId);
                    dailyCleanService.submitOrderReq(payOrderDetail.build(), this);
                    showWaitProcess("加载中...");
                } else {
                    ToastUtils.show(this, "请选择付款方式");
                }
                break;
        }
    }

    /**
     * 微信回调
     */
    public void onEventMainThread(WXPayEvent event){
       // EventBus calls this on the main thread because of the onEventMainThread name. Success
       // reports the deposit with channel code 1 and an empty result string, and failure shows
       // 支付失败. Both branches hide the wait dialog.
       if(event.getIsSuccess()){
           hideWaitProcess();
           dailyCleanService.payDepositReq(orderId,1,"",1,"",this);
       }else{
           hideWaitProcess();
           ToastUtils.show(this,"支付失败");
       }

    }
}
