/*
 * Shows a list of order records, one inflated row each, filling the row's labels and detail rows
 * from the order and choosing which action buttons appear. getView recycles rows through a
 * ViewHolder kept in the row's tag, and stores the current order in each button's tag so the
 * holder's onClick acts on the right order after recycling. Tapping a row opens the order's detail
 * screen. Pay and quick-pay open their screens directly, while cancel and long-press delete ask
 * for confirmation first and then report the order id through a listener. That listener is a
 * static field, so setBottomClickListener on any instance changes it for all of them, and delete
 * and cancel do nothing while it is null.
 */
package com.bravovo.bjb.module.mine.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.SafeAdapter;
import com.bravovo.bjb.module.PublicClass.OrderDetailActivity;
import com.bravovo.bjb.module.dailyclean.ui.OrderConfirmActivity;
import com.bravovo.bjb.protobuf.Homeclean;
import com.bravovo.bjb.widgets.ConfirmDialog;
import com.bravovo.bjb.widgets.ViewUtils;
import com.garraro.base.account.LoginManager;
import com.garraro.utils.globle.GlobalContext;

/**
 * Items come from the SafeAdapter base through getItem. The holder class is an inner class so its
 * click handlers can reach mContext and the shared listener.
 */
public class MyOrderAdapter extends SafeAdapter<Homeclean.OrderDetail> {
    /**
     * This adapter's own screen, which its rows and their ViewHolders use for dialogs and
     * activities.
     */
    private Context mContext;

    /**
     * Static, so it is shared by all adapter instances, and a later setBottomClickListener
     * replaces it for every row.
     */
    private static BottomClickListener mBottomClickListener = null;

    /**
     * The context is used to inflate rows, build dialogs and start activities, so it should be a
     * context that can show dialogs.
     */
    public MyOrderAdapter(Context context) {
        mContext = context;
    }

    /**
     * Recycled rows keep whatever state the previous order left on them, so every branch below
     * sets visibility and listeners in both directions to overwrite it.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Homeclean.OrderDetail data = getItem(position);
        final ViewHolder viewHolder;
        // A new row is inflated without a parent, bound once through the holder and cached in its
        // tag; later calls with that row skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.order_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The tags are set again on every call, so after recycling the buttons point at this
        // position's order and not the order the row showed before.
        viewHolder.cancelOrderText.setTag(data);
        viewHolder.payOrderText.setTag(data);
        viewHolder.shanfuOrderText.setTag(data);
        // Flags 2 and 3 allow long-press delete. Example: flag 3 gets this listener, and flag 1
        // takes the else branch, which removes any listener left from a recycled flag 2 or 3 row.
        if (data.getFlag() == 2 || data.getFlag() == 3) {
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (null != mBottomClickListener) {
                        // The dialog is built only while a listener is set, so with none the long
                        // press is still consumed but nothing appears.
                        ConfirmDialog confirmDialog = ConfirmDialog.CreateDialog(mContext);
                        confirmDialog.setHeadTitle("提示");
                        confirmDialog.setContent("确定删除该订单？");
                        confirmDialog.setListener("取消", "确定", new ConfirmDialog.IAlertDialogListener() {
                            @Override
                            public void leftButtonOnClick() {

                            }

                            @Override
                            public void rightButtonOnClick() {
                                // The listener is read again when the confirm button is pressed,
                                // because the static field may have been replaced or cleared while
                                // the dialog was open.
                                if (null != mBottomClickListener ) {
                                    mBottomClickListener.onLongClick(data.getOrderID());
                                }
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        confirmDialog.show();
                    }
                    // Consumed, so lifting the finger does not also open the order under the dialog.
                    return true;
                }
            });
        } else {
            convertView.setOnLongClickListener(null);
        }
        // Flags 1 and 3 show cancel; the pay buttons then depend on type and real cost the same
        // way in both branches. Example: flag 1, type 1 shows cancel and pay and hides quick-pay;
        // flag 2, type 2 with real cost 0 shows no button; flag 2, type 4 with real cost 50 shows
        // quick-pay only.
        if (data.getFlag() == 1 || data.getFlag() == 3) {
            //取消订单显示
            viewHolder.cancelOrderText.setVisibility(View.VISIBLE);

            if (data.getType() == 1) {
                viewHolder.shanfuOrderText.setVisibility(View.GONE);
                viewHolder.payOrderText.setVisibility(View.VISIBLE);
            } else {
                if (data.getRealCost() == 0) {
                    viewHolder.shanfuOrderText.setVisibility(View.GONE);
                } else {
                    viewHolder.shanfuOrderText.setVisibility(View.VISIBLE);
                }
                viewHolder.payOrderText.setVisibility(View.GONE);
            }
        } else if (data.getType() == 1) {
            //去支付和闪付
            viewHolder.cancelOrderText.setVisibility(View.GONE);
            viewHolder.shanfuOrderText.setVisibility(View.GONE);
            viewHolder.payOrderText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.cancelOrderText.setVisibility(View.GONE);
            if (data.getRealCost() == 0) {
                viewHolder.shanfuOrderText.setVisibility(View.GONE);
            } else {
                viewHolder.shanfuOrderText.setVisibility(View.VISIBLE);
            }
            viewHolder.payOrderText.setVisibility(View.GONE);
        }

        // A fresh listener is set on every call, so it always opens the detail screen for the
        // order now in the row, keyed by order id.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, data.getOrderID());
                mContext.startActivity(intent);
            }
        });

        if (data != null) {
            // Types 1 to 6 each set a fixed label; any other value leaves the TextView's current
            // text as it is.
            switch (data.getType()) {
                case 1:
                    viewHolder.orderType.setText("日常保洁");
                    break;
                case 2:
                    viewHolder.orderType.setText("家庭包月");
                    break;
                case 3:
                    viewHolder.orderType.setText("企业小时工");
                    break;
                case 4:
                    viewHolder.orderType.setText("企业全日制");
                    break;
                case 5:
                    viewHolder.orderType.setText("定制服务");
                    break;
                case 6:
                    viewHolder.orderType.setText("企业日耗品");
                    break;
            }

            // The address row is passed on only when the order has address info; otherwise the row
            // is left as it was.
            if(null != data.getAddrInfo()) {
                ViewUtils.setViewShow(data.getAddrInfo().getAddr(), viewHolder.serviceAddressLayout,"");
            }

            // Every state uses colour C2. The action bar is shown for states 1, 5 and 6 and hidden
            // for 2, 3, 4 and 7; a state outside 1 to 7 leaves label and bar unchanged.
            if (data.getOrderState() == 1) {
                viewHolder.orderState.setText("待付款");
                viewHolder.orderBottomLayout.setVisibility(View.VISIBLE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 7) {
                viewHolder.orderState.setText("已取消");
                viewHolder.orderBottomLayout.setVisibility(View.GONE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 4) {
                viewHolder.orderState.setText("已完成");
                viewHolder.orderBottomLayout.setVisibility(View.GONE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 2) {
                viewHolder.orderState.setText("待服务");
                viewHolder.orderBottomLayout.setVisibility(View.GONE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 3) {
                viewHolder.orderState.setText("待评价");
                viewHolder.orderBottomLayout.setVisibility(View.GONE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 5) {
                viewHolder.orderState.setText("待沟通");
                viewHolder.orderBottomLayout.setVisibility(View.VISIBLE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            } else if (data.getOrderState() == 6) {
                viewHolder.orderState.setText("待确认");
                viewHolder.orderBottomLayout.setVisibility(View.VISIBLE);
                viewHolder.orderState.setTextColor(GlobalContext.getResources().getColor(R.color.C2));
            }

            // Each detail row goes through ViewUtils.setViewShow with its value, the
            // RelativeLayout holding it, and a unit text where the value has one.
            ViewUtils.setViewShow(data.getServiceContent(), viewHolder.orderServiceLayout,"");
            ViewUtils.setViewShow(data.getServiceTime(), viewHolder.detailComeLayout,"");
            ViewUtils.setViewShow(data.getPersonNum(), viewHolder.detailNumLayout,"人");
            // Only rate type "1" uses the per-week unit; "2" and every other value use per-month.
            if (data.getRateType().equals("1")) {
                ViewUtils.setViewShow(data.getRate(), viewHolder.detailFreqLayout,"次/每周");
            } else if (data.getRateType().equals("2")) {
                ViewUtils.setViewShow(data.getRate(), viewHolder.detailFreqLayout,"次/每月");
            } else {
                ViewUtils.setViewShow(data.getRate(), viewHolder.detailFreqLayout,"次/每月");
            }
            // Runs after the state block and overrides it: for any user type other than 0 the
            // action bar is hidden, even for states that showed it.
            if (LoginManager.getInstance().getUserInfo().userType != 0){
                viewHolder.orderBottomLayout.setVisibility(View.GONE);
            }

            ViewUtils.setViewShow(data.getOnceHour(), viewHolder.serviceTimeLayout,"小时/次");
            ViewUtils.setViewShow(data.getPeriod(), viewHolder.detailLongLayout,"");
            ViewUtils.setViewShow(data.getSupplyList(), viewHolder.detailGoodsLayout,"");
            // Contract and invoice use the overload without a unit text.
            ViewUtils.setViewShow(data.getNeedContract(), viewHolder.detailContractLayout);
            ViewUtils.setViewShow(data.getNeedInvoice(), viewHolder.detailInvoiceLayout);
            ViewUtils.setViewShow(data.getEvaluateCost(), viewHolder.detailYuzhiLayout, "元");


            // The order id is prefixed with a fixed label; an empty id leaves just the prefix.
            viewHolder.orderNumber.setText("订单号:" + data.getOrderID());

        }
        return convertView;
    }

    /**
     * Writes the static field, so the last call from any instance decides which listener handles
     * delete and cancel for all rows.
     */
    public void setBottomClickListener(BottomClickListener bottomClickListener) {
        mBottomClickListener = bottomClickListener;
    }

    /**
     * Holds one row's bound widgets. A holder is made once per inflated row and reused as long as
     * that row is recycled.
     */
    class ViewHolder {
        @Bind(R.id.order_number)
        TextView orderNumber;
        @Bind(R.id.order_left_time)
        TextView orderLeftTime;
        @Bind(R.id.order_state)
        TextView orderState;
        @Bind(R.id.order_type)
        TextView orderType;
        @Bind(R.id.detail_goods_text)
        TextView detailGoodsText;
        @Bind(R.id.detail_goods_layout)
        RelativeLayout detailGoodsLayout;
        @Bind(R.id.order_service_content)
        TextView orderServiceContent;
        @Bind(R.id.order_content_detail)
        TextView orderContentDetail;
        @Bind(R.id.order_service_layout)
        RelativeLayout orderServiceLayout;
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
        @Bind(R.id.order_service_time)
        TextView orderServiceTime;
        @Bind(R.id.order_time_detail)
        TextView orderTimeDetail;
        @Bind(R.id.service_time_layout)
        RelativeLayout serviceTimeLayout;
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
        @Bind(R.id.detail_yuzhi_detail)
        TextView detailYuzhidetail;
        @Bind(R.id.detail_yuzhi_layout)
        RelativeLayout detailYuzhiLayout;
        @Bind(R.id.order_service_address)
        TextView orderServiceAddress;
        @Bind(R.id.order_address_detail)
        TextView orderAddressDetail;
        @Bind(R.id.service_address_layout)
        RelativeLayout serviceAddressLayout;
        @Bind(R.id.pay_order_text)
        TextView payOrderText;
        @Bind(R.id.cancel_order_text)
        TextView cancelOrderText;
        @Bind(R.id.shanfu_order_text)
        TextView shanfuOrderText;
        @Bind(R.id.pingjia_order_text)
        TextView pingjiaOrderText;
        @Bind(R.id.order_bottom_layout)
        LinearLayout orderBottomLayout;

        /**
         * Fills every field from the row through the matching binder and wires the three action
         * buttons to onClick.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        /**
         * Handles the three action buttons, told apart by view id; each reads its order from the
         * view tag set in getView.
         */
        @OnClick({R.id.cancel_order_text, R.id.pay_order_text, R.id.shanfu_order_text})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cancel_order_text:
                    // The tag is checked before use, so a button clicked before getView has tagged
                    // it does nothing.
                    if (null != view.getTag()) {
                        final Homeclean.OrderDetail orderDetail = (Homeclean.OrderDetail) view.getTag();
                        ConfirmDialog confirmDialog = ConfirmDialog.CreateDialog(mContext);
                        confirmDialog.setHeadTitle("提示");
                        confirmDialog.setContent("确定取消该订单？");
                        confirmDialog.setListener("取消", "确定", new ConfirmDialog.IAlertDialogListener() {
                            @Override
                            public void leftButtonOnClick() {

                            }

                            @Override
                            public void rightButtonOnClick() {
                                // Cancel goes through the listener with the order id only; with no
                                // listener set the confirmed cancel does nothing.
                                if (null != mBottomClickListener ) {
                                    mBottomClickListener.cancelClick(orderDetail.getOrderID());
                                }
                            }

                            @Override
                            public void onDismiss() {

                            }
                        });
                        confirmDialog.show();
                    }
                    break;
                case R.id.pay_order_text:
                    if (null != view.getTag()) {
                        Homeclean.OrderDetail orderDetail = (Homeclean.OrderDetail) view.getTag();
                        // Pay passes the whole order under the detail key, while quick-pay below
                        // passes only the id.
                        Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                        intent.putExtra(OrderDetailActivity.INTENT_ORDER_DETAIL, orderDetail);
                        mContext.startActivity(intent);
                    }
                    break;
                case R.id.shanfu_order_text:
                    if (null != view.getTag()) {
                        Homeclean.OrderDetail orderDetail = (Homeclean.OrderDetail) view.getTag();
                        // Quick-pay is started with the order id and, when set, the real cost.
                        Intent intent = new Intent(mContext, FlashActivity.class);
                        intent.putExtra(OrderDetailActivity.INTENT_ORDER_ID, orderDetail.getOrderID());
                        // The cost extra is added only when the real cost is non-zero; with zero
                        // it is left out, and getView hides this button in that case.
                        if (orderDetail.getRealCost() != 0) {
                            intent.putExtra(OrderDetailActivity.INTENT_ORDER_COST, orderDetail.getRealCost());
                        }
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Receives the order ids of confirmed actions from the static field; an implementation is what
     * performs the delete or cancel.
     */
    public interface BottomClickListener {
        /**
         * Called after the user confirms delete in the dialog opened by a long press on a row with
         * flag 2 or 3.
         */
        void onLongClick(String orderId);

        /**
         * Called after the user confirms the cancel dialog opened by the cancel button.
         */
        void cancelClick(String orderId);
    }

}
