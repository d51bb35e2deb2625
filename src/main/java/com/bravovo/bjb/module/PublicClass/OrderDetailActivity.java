/*
 * Shows one service order, lets the user submit it for payment and routes to the next payment
 * screen. onCreate binds the views, hides the five status steps and calls getOrderData. That
 * method fills a subset of rows from an OrderDetail passed in the 'data' extra and, when an
 * order-ID extra is present, also requests the order from MineService. onRequestSuccess handles
 * two replies. The order query fills every row, the status steps and the bottom pay button on the
 * UI thread. The order creation started by onClick hands payment details to OrderConfirmActivity
 * and closes this screen. These methods share the orderDetailInfo field, the step lists and the
 * bound views.
 */
package com.bravovo.bjb.module.PublicClass;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity;
import com.bravovo.bjb.module.dailyclean.service.DailyCleanService;
import com.bravovo.bjb.module.dailyclean.ui.OrderConfirmActivity;
import com.bravovo.bjb.module.eventbus.OrderStateEvent;
import com.bravovo.bjb.module.mine.service.MineService;
import com.bravovo.bjb.module.mine.ui.FlashActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.ViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.protobuf.GeneratedMessage;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.ThreadUtils;
import com.garraro.utils.ToastUtils;
import com.garraro.utils.globle.GlobalContext;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * These are intent extra keys. INTENT_ORDER_ID is read from this screen's own intent and also
     * sent to FlashActivity. INTENT_ORDER_DETAIL carries the whole order to OrderConfirmActivity.
     * INTENT_ORDER_COST carries the real cost to FlashActivity, only when that cost is non-zero.
     * The order object this screen receives arrives under the literal key 'data', not under any of
     * these.
     */
    public static String INTENT_ORDER_DETAIL = "orderDetail";
    public static String INTENT_ORDER_ID = "orderId";
    public static String INTENT_ORDER_COST = "ordercost";
    @Bind(R.id.order_detail_type)
    TextView orderDetailType;
    @Bind(R.id.order_head_layout)
    LinearLayout orderHeadLayout;
    @Bind(R.id.order_cost_layout)
    LinearLayout orderCostLayout;
    @Bind(R.id.order_state_layout)
    LinearLayout orderStateLayout;
    @Bind(R.id.order_num_layout)
    LinearLayout orderNumLayout;
    @Bind(R.id.all_cost_text)
    TextView allCostText;
    @Bind(R.id.all_cost_layout)
    RelativeLayout allCostLayout;
    @Bind(R.id.coupon_cost_text)
    TextView couponCostText;
    @Bind(R.id.coupon_cost_layout)
    RelativeLayout couponCostLayout;
    @Bind(R.id.real_cost_text)
    TextView realCostText;
    @Bind(R.id.real_cost_layout)
    RelativeLayout realCostLayout;
    @Bind(R.id.id_global_title)
    RelativeLayout idGlobalTitle;
    @Bind(R.id.detail_goods_text)
    TextView detailGoodsText;
    @Bind(R.id.detail_goods_layout)
    RelativeLayout detailGoodsLayout;
    @Bind(R.id.dai_onetotwo)
    ImageView daiOnetotwo;
    @Bind(R.id.dai_twotothree)
    ImageView daiTwotothree;
    @Bind(R.id.dai_threetofour)
    ImageView daiThreetofour;
    @Bind(R.id.dai_fourtofive)
    ImageView daiFourtofive;
    @Bind(R.id.online_pay_img)
    ImageView onlinePayImg;
    @Bind(R.id.online_pay_layout)
    LinearLayout onlinePayLayout;
    @Bind(R.id.order_pay_num_text)
    TextView orderPayNumText;
    @Bind(R.id.order_pay_layout)
    LinearLayout orderPayLayout;
    @Bind(R.id.order_detail_bottom_layout)
    LinearLayout orderDetailBottonLayout;
    @Bind(R.id.order_detail_bottom_text)
    TextView orderDetailBottomText;
    @Bind(R.id.detail_zhufu_layout)
    RelativeLayout detailzhufuLayout;
    @Bind(R.id.detail_zhufu_text)
    TextView detailZhuFuText;
    //日常保洁部分
    @Bind(R.id.detail_time_text)
    TextView detailTimeText;
    @Bind(R.id.detail_time_layout)
    RelativeLayout detailTimeLayout;
    @Bind(R.id.detail_content_text)
    TextView detailContentText;
    @Bind(R.id.detail_content_detail)
    TextView detailContentDetail;
    @Bind(R.id.detail_content_layout)
    RelativeLayout detailContentLayout;
    @Bind(R.id.detail_num_text)
    TextView detailNumText;
    @Bind(R.id.detail_num_detail)
    TextView detailNumDetail;
    @Bind(R.id.detail_num_layout)
    RelativeLayout detailNumLayout;
    @Bind(R.id.detail_freq_text)
    TextView detailFreqText;
    @Bind(R.id.detail_freq_detail)
    TextView detailFreqDetail;
    @Bind(R.id.detail_freq_layout)
    RelativeLayout detailFreqLayout;
    @Bind(R.id.detail_long_text)
    TextView detailLongText;
    @Bind(R.id.detail_time_detail)
    TextView detailTimeDetail;
    @Bind(R.id.detail_long_layout)
    RelativeLayout detailLongLayout;
    @Bind(R.id.detail_come_text)
    TextView detailComeText;
    @Bind(R.id.detail_come_detail)
    TextView detailComeDetail;
    @Bind(R.id.detail_come_layout)
    RelativeLayout detailComeLayout;
    @Bind(R.id.detail_address_text)
    TextView detailAddressText;
    @Bind(R.id.detail_address_detail)
    TextView detailAddressDetail;
    @Bind(R.id.detail_address_layout)
    RelativeLayout detailAddressLayout;
    @Bind(R.id.detail_phone_text)
    TextView detailPhoneText;
    @Bind(R.id.detail_phone_detail)
    TextView detailPhoneDetail;
    @Bind(R.id.detail_phone_layout)
    RelativeLayout detailPhoneLayout;
    @Bind(R.id.detail_name_text)
    TextView detailNameText;
    @Bind(R.id.detail_name_detail)
    TextView detailNameDetail;
    @Bind(R.id.detail_name_layout)
    RelativeLayout detailNameLayout;
    @Bind(R.id.detail_order_num_text)
    TextView detailOrderNumText;
    @Bind(R.id.detail_order_num_detail)
    TextView detailOrderNumDetail;
    @Bind(R.id.detail_order_finish_text)
    TextView detailOrderFinishText;
    @Bind(R.id.detail_order_finish_detail)
    TextView detailOrderFinishDetail;
    @Bind(R.id.detail_order_num_layout)
    RelativeLayout detailOrderNumLayout;
    @Bind(R.id.detail_order_finish_layout)
    RelativeLayout detailOrderFinishLayout;
    @Bind(R.id.next_step_text)
    TextView nextStepText;

    @Bind(R.id.detail_invoice_text)
    TextView detailInvoiceText;
    @Bind(R.id.detail_invoice_detail)
    TextView detailInvoiceDetail;
    @Bind(R.id.detail_invoice_layout)
    RelativeLayout detailInvoiceLayout;
    @Bind(R.id.detail_contract_text)
    TextView detailContractText;
    @Bind(R.id.detail_contract_detail)
    TextView detailContractDetail;
    @Bind(R.id.detail_contract_layout)
    RelativeLayout detailContractLayout;
    @Bind(R.id.detail_extra_text)
    TextView detailExtraText;
    @Bind(R.id.detail_extra_detail)
    TextView detailExtraDetail;
    @Bind(R.id.detail_extra_layout)
    RelativeLayout detailExtraLayout;
    /**
     * Set from the passed-in order's type in getOrderData.
     */
    private int type;
    LinearLayout stateOneLayout;
    LinearLayout stateTwoLayout;
    LinearLayout stateThreeLayout;
    LinearLayout stateFourLayout;
    LinearLayout stateFiveLayout;
    /**
     * mineService sends the order query and dailyCleanService submits the order from onClick. This
     * activity is passed as the callback to both.
     */
    DailyCleanService dailyCleanService = DailyCleanService.getInstance();
    MineService mineService = MineService.getInstance();
    private String orderId;
    /**
     * list holds the five step rows and imgList the four connector images, index-aligned so that
     * imgList.get(i) follows list.get(i). Together they limit the displayed status history to five
     * steps.
     */
    List<View> list = new ArrayList<>();
    List<ImageView> imgList = new ArrayList<>();
    /**
     * Holds only the order passed in the 'data' extra; the queried order lives in a local variable
     * instead. onClick submits this field.
     */
    Homeclean.OrderDetail orderDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or every required lookup fails.
        setContentView(R.layout.order_detail_layout);
        ButterKnife.bind(this);
        // The step rows here and the connector images below are gathered after binding. imgList
        // takes the bound dai fields and would otherwise store nulls.
        stateOneLayout = (LinearLayout) findViewById(R.id.dai_one);
        stateTwoLayout = (LinearLayout) findViewById(R.id.dai_two);
        stateThreeLayout = (LinearLayout) findViewById(R.id.dai_three);
        stateFourLayout = (LinearLayout) findViewById(R.id.dai_four);
        stateFiveLayout = (LinearLayout) findViewById(R.id.dai_five);
        list.add(stateOneLayout);
        list.add(stateTwoLayout);
        list.add(stateThreeLayout);
        list.add(stateFourLayout);
        list.add(stateFiveLayout);
        imgList.add(daiOnetotwo);
        imgList.add(daiTwotothree);
        imgList.add(daiThreetofour);
        imgList.add(daiFourtofive);

        // Every step starts hidden, and the query handler shows only as many steps as the response
        // carries. For example, three statuses leave the last two rows hidden.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setVisibility(View.GONE);
        }
        // Loads the data before setting the title. globalTitle is not declared in this class.
        getOrderData();
        globalTitle.setText("订单详情");
    }

    /**
     * 从我的订单界面获取订单详细信息
     *
     */
    private void getOrderData() {
        // Two independent sources are checked, and both may apply to the same intent. A non-empty
        // order ID triggers a server query, and an OrderDetail object in 'data' fills the screen
        // immediately.
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            orderId = intent.getExtras().getString(INTENT_ORDER_ID);
            if (!TextUtils.isEmpty(orderId)) {
                // Passes this activity as the callback. The wait dialog opened next is closed in
                // the query branch of onRequestSuccess. Nothing is requested when the ID extra is
                // missing or empty.
                mineService.MyOrderRequest(2, orderId, this);
                showWaitProcess("加载中...");
            }
        }
        // The 'data' extra is cast to the protobuf OrderDetail message. A value of any other type
        // under that key throws ClassCastException.
        orderDetailInfo = intent.getExtras() != null ? (Homeclean.OrderDetail) intent.getExtras().get("data") : null;
        if (orderDetailInfo != null) {
            type = orderDetailInfo.getType();
            // This path always labels the order as daily cleaning, whatever value type holds. The
            // query path picks the label from the type instead.
            orderDetailType.setText("日常保洁");
            if (orderDetailInfo.getAddrInfo() != null) {
                ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getContactname(),
                        detailNameLayout, "");
                ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getPhone(),
                        detailPhoneLayout, "");
                ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getAddr(),
                        detailAddressLayout, "");
            }
            ViewUtils.setViewShow(orderDetailInfo.getServiceTime(),
                    detailComeLayout, "");
            ViewUtils.setViewShow(orderDetailInfo.getExtraInfo(),
                    detailExtraLayout, "");
            // Amounts are stored in cents. The text round trip yields the same number as a float,
            // and dividing by 100 gives yuan; for example, 12345 becomes 123.45 with the suffix 元.
            ViewUtils.setViewShow(Float.parseFloat(String.valueOf(orderDetailInfo.getOrderCost())) / 100,
                    allCostLayout, "元");
            if (orderDetailInfo.getCouponInfo() != null) {
                // The coupon is shown negated, so a denomination of 500 displays as -5.0 元 beside
                // the totals. Without coupon info this row is not passed to the helper.
                ViewUtils.setViewShow(-Float.parseFloat(String.valueOf(orderDetailInfo.getCouponInfo().getDenomination())) / 100,
                        couponCostLayout, "元");
            }
            ViewUtils.setViewShow(Float.parseFloat(String.valueOf(orderDetailInfo.getRealCost())) / 100,
                    realCostLayout, "元");
            // This path hides the state and number sections and shows online payment pre-selected.
            // The pay amount is the real cost in yuan; for example, 9900 shows 99.0.
            orderStateLayout.setVisibility(View.GONE);
            orderNumLayout.setVisibility(View.GONE);
            onlinePayLayout.setVisibility(View.VISIBLE);
            onlinePayImg.setSelected(true);
            orderPayLayout.setVisibility(View.VISIBLE);
            orderPayNumText.setText("" + Float.parseFloat(String.valueOf(orderDetailInfo.getRealCost())) / 100);

        }
    }

    /**
     * Adds nothing beyond the base implementation.
     */
    @Override
    public void initUI() {
        super.initUI();
    }

    /**
     * Dispatches on the reply's message class, not on bizCode. A reply of any other class falls
     * through both branches after the base handling. In each branch, a bizCode of 0 counts as
     * success.
     */
    @Override
    public void onRequestSuccess(int bizCode, GeneratedMessage pbAns, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestSuccess(bizCode, pbAns, returnedPbClass);
        if (returnedPbClass == Homeclean.CmdCreateOrderRsp.class) {
        /*点击立即支付下单确定后*/
            if (bizCode == 0) {
                // Closes the wait dialog opened in onClick before navigating away.
                hideWaitProcess();
                Homeclean.CmdCreateOrderRsp ans = (Homeclean.CmdCreateOrderRsp) pbAns;
                Homeclean.OrderPayInfo payInfo = ans.getPayInfo();
                // Copies the WeChat and Alipay IDs, order ID, price and signed Alipay string from
                // the reply's pay info into separate extras under these literal keys.
                Intent intent = new Intent(OrderDetailActivity.this, OrderConfirmActivity.class);
                intent.putExtra("wxPayID", payInfo.getWxPayID());
                intent.putExtra("aliPayID", payInfo.getAlipayID());
                intent.putExtra("orderID", payInfo.getOrderID());
                intent.putExtra("price", payInfo.getPrice());
                intent.putExtra("aliSignedString", payInfo.getAliSignedString());
                startActivity(intent);
                // Posts OrderStateEvent(true) on the default EventBus so subscribers elsewhere can
                // react to the new order. The screen then finishes, so back navigation skips it.
                EventBus.getDefault().post(new OrderStateEvent(true));
                finish();
            } else {
                hideWaitProcess();
                ToastUtils.show(this, "未知错误,请稍后重试");
            }
        }
    /*从订单列表中点击某一个进入订单详情，请求的数据*/
        if (returnedPbClass == Homeclean.CmdQueryOrderRsp.class) {
            if (bizCode == 0) {
                hideWaitProcess();
                Homeclean.CmdQueryOrderRsp rsp = (Homeclean.CmdQueryOrderRsp) pbAns;
                // Only the first OrderDetail is used. An empty list leaves the screen as
                // getOrderData left it, with the wait dialog already closed.
                if (rsp.getOrderDetailCount() > 0) {
                    // This local shadows the field. The views and button below use the queried
                    // order, while the field, and so onClick, keep the one from the 'data' extra.
                    Homeclean.OrderDetail orderDetailInfo = rsp.getOrderDetail(0);
                    List<Homeclean.OrderStatusInfo> orderStatusInfos = rsp.getOrderStatusTransferList();
                    // The view changes are posted through ThreadUtils.runOnUiThread so they run on
                    // the main thread, whatever thread delivered the reply.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The binder's unbind nulls detailAddressLayout. This check therefore
                            // skips the update if the views were released before the posted task
                            // ran.
                            if (detailAddressLayout != null && orderDetailInfo != null) {
                                boolean isDailyClean = false;
                                // A real cost of zero hides the pay text, but its label and click
                                // target are still set below.
                                if (orderDetailInfo.getRealCost() == 0) {
                                    orderDetailBottomText.setVisibility(View.GONE);
                                } else {
                                    orderDetailBottomText.setVisibility(View.VISIBLE);
                                }
                                // Types 1 to 6 choose the order label and the button text. Only
                                // type 1 uses 立即支付 and the confirm flow; types 2 to 6 use 闪付. Any
                                // other value leaves both texts as they were, and the button takes
                                // the non-confirm route.
                                switch (orderDetailInfo.getType()) {
                                    case 1:
                                        orderDetailType.setText("日常保洁");
                                        orderDetailBottomText.setText("立即支付");
                                        isDailyClean = true;
                                        break;
                                    case 2:
                                        orderDetailType.setText("家庭包月");
                                        orderDetailBottomText.setText("闪付");
                                        break;
                                    case 3:
                                        orderDetailType.setText("企业小时工");
                                        orderDetailBottomText.setText("闪付");
                                        break;
                                    case 4:
                                        orderDetailType.setText("企业全日制");
                                        orderDetailBottomText.setText("闪付");
                                        break;
                                    case 5:
                                        orderDetailType.setText("定制服务");
                                        orderDetailBottomText.setText("闪付");
                                        break;
                                    case 6:
                                        orderDetailType.setText("企业日耗品");
                                        orderDetailBottomText.setText("闪付");
                                        break;
                                }

                                // Copied into a final local so the anonymous listener below can
                                // capture it.
                                final boolean dailyCleanOrder = isDailyClean;
                                orderDetailBottomText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Type-1 orders go to OrderConfirmActivity with the full
                                        // order. All others go to FlashActivity with the order ID,
                                        // plus the real cost when it is non-zero; a cost of 0
                                        // sends the ID alone. Either way this screen finishes.
                                        if (dailyCleanOrder) {
                                            Intent intent = new Intent(OrderDetailActivity.this, OrderConfirmActivity.class);
                                            intent.putExtra(INTENT_ORDER_DETAIL, orderDetailInfo);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            Intent intent = new Intent(OrderDetailActivity.this, FlashActivity.class);
                                            intent.putExtra(INTENT_ORDER_ID, orderDetailInfo.getOrderID());
                                            if (orderDetailInfo.getRealCost() != 0) {
                                                intent.putExtra(INTENT_ORDER_COST, orderDetailInfo.getRealCost());
                                            }
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                });
                                //订单状态
                                if (orderDetailInfo.getOrderState() == 1 || orderDetailInfo.getOrderState() == 5) {
                                    // Order states 1 and 5 show the bottom bar and all others hide
                                    // it. The user-type check at the end can still hide it.
                                    orderDetailBottonLayout.setVisibility(View.VISIBLE);
                                } else {
                                    orderDetailBottonLayout.setVisibility(View.GONE);
                                }
                                if (orderDetailInfo.getAddrInfo() != null) {
                                    ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getContactname(),
                                            detailNameLayout, "");
                                    ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getPhone(),
                                            detailPhoneLayout, "");
                                    ViewUtils.setViewShow(orderDetailInfo.getAddrInfo().getAddr(),
                                            detailAddressLayout, "");
                                }
                                ViewUtils.setViewShow(orderDetailInfo.getServiceTime(),
                                        detailComeLayout, "");
                                ViewUtils.setViewShow(orderDetailInfo.getExtraInfo(),
                                        detailExtraLayout, "");

                                ViewUtils.setViewShow(Float.parseFloat(String.valueOf(orderDetailInfo.getOrderCost())) / 100,
                                        allCostLayout, "元");
                                if (orderDetailInfo.getCouponInfo() != null) {
                                    ViewUtils.setViewShow(-Float.parseFloat(String.valueOf(orderDetailInfo.getCouponInfo().getDenomination())) / 100,
                                            couponCostLayout, "元");
                                }
                                ViewUtils.setViewShow(Float.parseFloat(String.valueOf(orderDetailInfo.getRealCost())) / 100,
                                        realCostLayout, "元");
                                // The suffixes give the units for hours per visit and head count;
                                // the period row gets no suffix.
                                ViewUtils.setViewShow(orderDetailInfo.getOnceHour(), detailTimeLayout, "小时/次");
                                ViewUtils.setViewShow(orderDetailInfo.getPersonNum(), detailNumLayout, "人");
                                ViewUtils.setViewShow(orderDetailInfo.getPeriod(), detailLongLayout, "");
                                // Rate type "1" shows the rate per week. "2" and any other value
                                // show it per month; for example, rate 3 with type "1" reads
                                // 3次/每周.
                                if (orderDetailInfo.getRateType().equals("1")) {
                                    ViewUtils.setViewShow(orderDetailInfo.getRate(), detailFreqLayout, "次/每周");
                                } else if (orderDetailInfo.getRateType().equals("2")) {
                                    ViewUtils.setViewShow(orderDetailInfo.getRate(), detailFreqLayout, "次/每月");
                                } else {
                                    ViewUtils.setViewShow(orderDetailInfo.getRate(), detailFreqLayout, "次/每月");
                                }
                                ViewUtils.setViewShow(orderDetailInfo.getServiceContent(),
                                        detailContentLayout, "");
                                // The order-number and creation-time rows take the order ID and
                                // create time as plain strings with no suffix.
                                ViewUtils.setViewShow(orderDetailInfo.getOrderID(),
                                        detailOrderNumLayout, "");
                                ViewUtils.setViewShow(orderDetailInfo.getCreateTime(),
                                        detailOrderFinishLayout, "");
                                //商品
                                ViewUtils.setViewShow(orderDetailInfo.getSupplyList(),
                                        detailGoodsLayout, "");
                                //是否需要发票合同等
                                ViewUtils.setViewShow(orderDetailInfo.getNeedContract(), detailContractLayout);
                                // Contract and invoice use the overload without a suffix, passing
                                // each flag and its row.
                                ViewUtils.setViewShow(orderDetailInfo.getNeedInvoice(), detailInvoiceLayout);
                                //下次支付或追加费用
                                ViewUtils.setViewShow(orderDetailInfo.getEvaluateCost(), detailzhufuLayout, "元");
                                // Requires at most five status entries, because list has five step
                                // rows and imgList four connectors. Each entry fills one step: its
                                // image from the logo URL and its text from the name.
                                if (orderStatusInfos != null && orderStatusInfos.size() > 0) {
                                    for (int i = 0; i < orderStatusInfos.size(); i++) {
                                        list.get(i).setVisibility(View.VISIBLE);
                                        SimpleDraweeView simpleDv = (SimpleDraweeView) list.get(i).findViewById(R.id.dai_image);
                                        simpleDv.setImageURI(Uri.parse(orderStatusInfos.get(i).getLogourl()));
                                        TextView textView = (TextView) list.get(i).findViewById(R.id.dai_text);
                                        textView.setText(orderStatusInfos.get(i).getName());
                                        // A step that is not last also shows the connector after
                                        // it, selected when that step is finished. The last step
                                        // only gets its text colour, so three statuses show
                                        // connectors 0 and 1 only. Finished steps use colour C2
                                        // and unfinished ones C4.
                                        if (i != orderStatusInfos.size() - 1) {
                                            imgList.get(i).setVisibility(View.VISIBLE);
                                            if (orderStatusInfos.get(i).getIsFinished()) {
                                                textView.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
                                                imgList.get(i).setSelected(true);
                                            } else {
                                                textView.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
                                                imgList.get(i).setSelected(false);
                                            }
                                        } else {
                                            if (orderStatusInfos.get(i).getIsFinished()) {
                                                textView.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
                                            } else {
                                                textView.setTextColor(GlobalContext.getResources().getColor(R.color.C4));
                                            }
                                        }
                                    }
                                }
                                // Runs last, so it overrides the order-state choice above: any
                                // user type other than 0 hides the bottom bar whatever the state.
                                if (LoginManager.getInstance().getUserInfo().userType != 0) {
                                    orderDetailBottonLayout.setVisibility(View.GONE);
                                }

                            }
                        }
                    });

                }
            } else {

                // A non-zero bizCode on the query shows a generic error toast, then closes the
                // wait dialog.
                ToastUtils.show(this, "未知错误,请稍后重试");
                hideWaitProcess();
            }
        }

    }

    /**
     * Adds nothing to the base class's failure handling.
     */
    @Override
    public void onRequestFail(int wnsCode, int wnsSubCode, String errMsg, Class<? extends GeneratedMessage> returnedPbClass) {
        super.onRequestFail(wnsCode, wnsSubCode, errMsg, returnedPbClass);
    }

    /**
     * Wired to next_step_text through the binder's debounced listener. It shows a wait dialog and
     * submits the field orderDetailInfo, which is the order from the 'data' extra, not the queried
     * one. The CmdCreateOrderRsp branch of onRequestSuccess closes the dialog.
     */
    @OnClick(R.id.next_step_text)
    public void onClick(View view) {
        showWaitProcess("下单中...");
        dailyCleanService.submitOrderReq(orderDetailInfo, this);
    }
}
