/*
 * Binds every view field of an order row's holder to its widget in the inflated row, and attaches
 * click handling to three of the action buttons. bind looks each widget up by resource id with the
 * finder, casts it to the field's declared type and stores it on the target holder, so a layout
 * lacking an id or holding a widget of the wrong type fails at bind time, not later in the
 * adapter. The three button clicks all go to the holder's single onClick, which tells them apart
 * by view id. unbind clears the same fields in the same order, so bind must run before the adapter
 * reads them.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

/**
 * Binder for MyOrderAdapter.ViewHolder; the bound type T may be that holder or a subclass, since
 * every field is written through target.
 */
public class MyOrderAdapter$ViewHolder$$ViewBinder<T extends MyOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses the local view: findRequiredView fetches the widget under source,
   * then castView narrows it to the field type. The quoted description names the field and appears
   * only in the error thrown when the lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming order_number when the row layout has no such id, so a layout
    // change that drops a view breaks here at bind time instead of as a null later.
    view = finder.findRequiredView(source, R.id.order_number, "field 'orderNumber'");
    // A widget of another class under this id makes castView fail, with the quoted field name in
    // its message.
    target.orderNumber = (TextView) finder.castView(view, R.id.order_number, "field 'orderNumber'");
    view = finder.findRequiredView(source, R.id.order_left_time, "field 'orderLeftTime'");
    target.orderLeftTime = (TextView) finder.castView(view, R.id.order_left_time, "field 'orderLeftTime'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
    target.orderState = (TextView) finder.castView(view, R.id.order_state, "field 'orderState'");
    view = finder.findRequiredView(source, R.id.order_type, "field 'orderType'");
    target.orderType = (TextView) finder.castView(view, R.id.order_type, "field 'orderType'");
    view = finder.findRequiredView(source, R.id.detail_goods_text, "field 'detailGoodsText'");
    target.detailGoodsText = (TextView) finder.castView(view, R.id.detail_goods_text, "field 'detailGoodsText'");
    // Most detail rows follow the same three-view pattern: a label TextView, a value TextView and
    // the RelativeLayout that holds both. The adapter mostly shows or hides the whole
    // RelativeLayout.
    view = finder.findRequiredView(source, R.id.detail_goods_layout, "field 'detailGoodsLayout'");
    target.detailGoodsLayout = (RelativeLayout) finder.castView(view, R.id.detail_goods_layout, "field 'detailGoodsLayout'");
    view = finder.findRequiredView(source, R.id.order_service_content, "field 'orderServiceContent'");
    target.orderServiceContent = (TextView) finder.castView(view, R.id.order_service_content, "field 'orderServiceContent'");
    view = finder.findRequiredView(source, R.id.order_content_detail, "field 'orderContentDetail'");
    target.orderContentDetail = (TextView) finder.castView(view, R.id.order_content_detail, "field 'orderContentDetail'");
    view = finder.findRequiredView(source, R.id.order_service_layout, "field 'orderServiceLayout'");
    target.orderServiceLayout = (RelativeLayout) finder.castView(view, R.id.order_service_layout, "field 'orderServiceLayout'");
    view = finder.findRequiredView(source, R.id.detail_invoice_text, "field 'detailInvoiceText'");
    target.detailInvoiceText = (TextView) finder.castView(view, R.id.detail_invoice_text, "field 'detailInvoiceText'");
    view = finder.findRequiredView(source, R.id.detail_invoice_detail, "field 'detailInvoiceDetail'");
    target.detailInvoiceDetail = (TextView) finder.castView(view, R.id.detail_invoice_detail, "field 'detailInvoiceDetail'");
    view = finder.findRequiredView(source, R.id.detail_invoice_layout, "field 'detailInvoiceLayout'");
    target.detailInvoiceLayout = (RelativeLayout) finder.castView(view, R.id.detail_invoice_layout, "field 'detailInvoiceLayout'");
    view = finder.findRequiredView(source, R.id.detail_contract_text, "field 'detailContractText'");
    target.detailContractText = (TextView) finder.castView(view, R.id.detail_contract_text, "field 'detailContractText'");
    view = finder.findRequiredView(source, R.id.detail_contract_detail, "field 'detailContractDetail'");
    target.detailContractDetail = (TextView) finder.castView(view, R.id.detail_contract_detail, "field 'detailContractDetail'");
    view = finder.findRequiredView(source, R.id.detail_contract_layout, "field 'detailContractLayout'");
    target.detailContractLayout = (RelativeLayout) finder.castView(view, R.id.detail_contract_layout, "field 'detailContractLayout'");
    view = finder.findRequiredView(source, R.id.order_service_time, "field 'orderServiceTime'");
    target.orderServiceTime = (TextView) finder.castView(view, R.id.order_service_time, "field 'orderServiceTime'");
    view = finder.findRequiredView(source, R.id.order_time_detail, "field 'orderTimeDetail'");
    target.orderTimeDetail = (TextView) finder.castView(view, R.id.order_time_detail, "field 'orderTimeDetail'");
    view = finder.findRequiredView(source, R.id.service_time_layout, "field 'serviceTimeLayout'");
    target.serviceTimeLayout = (RelativeLayout) finder.castView(view, R.id.service_time_layout, "field 'serviceTimeLayout'");
    view = finder.findRequiredView(source, R.id.detail_num_text, "field 'detailNumText'");
    target.detailNumText = (TextView) finder.castView(view, R.id.detail_num_text, "field 'detailNumText'");
    view = finder.findRequiredView(source, R.id.detail_num_detail, "field 'detailNumDetail'");
    target.detailNumDetail = (TextView) finder.castView(view, R.id.detail_num_detail, "field 'detailNumDetail'");
    view = finder.findRequiredView(source, R.id.detail_num_layout, "field 'detailNumLayout'");
    target.detailNumLayout = (RelativeLayout) finder.castView(view, R.id.detail_num_layout, "field 'detailNumLayout'");
    view = finder.findRequiredView(source, R.id.detail_freq_text, "field 'detailFreqText'");
    target.detailFreqText = (TextView) finder.castView(view, R.id.detail_freq_text, "field 'detailFreqText'");
    view = finder.findRequiredView(source, R.id.detail_freq_detail, "field 'detailFreqDetail'");
    target.detailFreqDetail = (TextView) finder.castView(view, R.id.detail_freq_detail, "field 'detailFreqDetail'");
    view = finder.findRequiredView(source, R.id.detail_freq_layout, "field 'detailFreqLayout'");
    target.detailFreqLayout = (RelativeLayout) finder.castView(view, R.id.detail_freq_layout, "field 'detailFreqLayout'");
    view = finder.findRequiredView(source, R.id.detail_long_text, "field 'detailLongText'");
    target.detailLongText = (TextView) finder.castView(view, R.id.detail_long_text, "field 'detailLongText'");
    view = finder.findRequiredView(source, R.id.detail_time_detail, "field 'detailTimeDetail'");
    target.detailTimeDetail = (TextView) finder.castView(view, R.id.detail_time_detail, "field 'detailTimeDetail'");
    view = finder.findRequiredView(source, R.id.detail_long_layout, "field 'detailLongLayout'");
    target.detailLongLayout = (RelativeLayout) finder.castView(view, R.id.detail_long_layout, "field 'detailLongLayout'");
    view = finder.findRequiredView(source, R.id.detail_come_text, "field 'detailComeText'");
    target.detailComeText = (TextView) finder.castView(view, R.id.detail_come_text, "field 'detailComeText'");
    view = finder.findRequiredView(source, R.id.detail_come_detail, "field 'detailComeDetail'");
    target.detailComeDetail = (TextView) finder.castView(view, R.id.detail_come_detail, "field 'detailComeDetail'");
    view = finder.findRequiredView(source, R.id.detail_come_layout, "field 'detailComeLayout'");
    target.detailComeLayout = (RelativeLayout) finder.castView(view, R.id.detail_come_layout, "field 'detailComeLayout'");
    // The yuzhi row binds only its value TextView and its layout; no label view is looked up for
    // it.
    view = finder.findRequiredView(source, R.id.detail_yuzhi_detail, "field 'detailYuzhidetail'");
    target.detailYuzhidetail = (TextView) finder.castView(view, R.id.detail_yuzhi_detail, "field 'detailYuzhidetail'");
    view = finder.findRequiredView(source, R.id.detail_yuzhi_layout, "field 'detailYuzhiLayout'");
    target.detailYuzhiLayout = (RelativeLayout) finder.castView(view, R.id.detail_yuzhi_layout, "field 'detailYuzhiLayout'");
    view = finder.findRequiredView(source, R.id.order_service_address, "field 'orderServiceAddress'");
    target.orderServiceAddress = (TextView) finder.castView(view, R.id.order_service_address, "field 'orderServiceAddress'");
    view = finder.findRequiredView(source, R.id.order_address_detail, "field 'orderAddressDetail'");
    target.orderAddressDetail = (TextView) finder.castView(view, R.id.order_address_detail, "field 'orderAddressDetail'");
    view = finder.findRequiredView(source, R.id.service_address_layout, "field 'serviceAddressLayout'");
    target.serviceAddressLayout = (RelativeLayout) finder.castView(view, R.id.service_address_layout, "field 'serviceAddressLayout'");
    // The description also names method 'onClick' because this view gets a listener below as well
    // as a field.
    view = finder.findRequiredView(source, R.id.pay_order_text, "field 'payOrderText' and method 'onClick'");
    target.payOrderText = (TextView) finder.castView(view, R.id.pay_order_text, "field 'payOrderText'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one payment
    // screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Forwards the clicked view, whose id lets the holder's onClick pick the pay branch.
        target.onClick(p0);
      }
    });
    // Same wiring as the pay button; the shared onClick separates the two by id.
    view = finder.findRequiredView(source, R.id.cancel_order_text, "field 'cancelOrderText' and method 'onClick'");
    target.cancelOrderText = (TextView) finder.castView(view, R.id.cancel_order_text, "field 'cancelOrderText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third and last view wired to onClick; the holder reads the row's order from this view's tag.
    view = finder.findRequiredView(source, R.id.shanfu_order_text, "field 'shanfuOrderText' and method 'onClick'");
    target.shanfuOrderText = (TextView) finder.castView(view, R.id.shanfu_order_text, "field 'shanfuOrderText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no click listener is set on this button.
    view = finder.findRequiredView(source, R.id.pingjia_order_text, "field 'pingjiaOrderText'");
    target.pingjiaOrderText = (TextView) finder.castView(view, R.id.pingjia_order_text, "field 'pingjiaOrderText'");
    // The only LinearLayout bound, the container for the action buttons, which the adapter hides
    // or shows as a whole.
    view = finder.findRequiredView(source, R.id.order_bottom_layout, "field 'orderBottomLayout'");
    target.orderBottomLayout = (LinearLayout) finder.castView(view, R.id.order_bottom_layout, "field 'orderBottomLayout'");
  }

  /**
   * Clears every field set in bind, so the holder stops pointing at the row's widgets. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.orderNumber = null;
    target.orderLeftTime = null;
    target.orderState = null;
    target.orderType = null;
    target.detailGoodsText = null;
    target.detailGoodsLayout = null;
    target.orderServiceContent = null;
    target.orderContentDetail = null;
    target.orderServiceLayout = null;
    target.detailInvoiceText = null;
    target.detailInvoiceDetail = null;
    target.detailInvoiceLayout = null;
    target.detailContractText = null;
    target.detailContractDetail = null;
    target.detailContractLayout = null;
    target.orderServiceTime = null;
    target.orderTimeDetail = null;
    target.serviceTimeLayout = null;
    target.detailNumText = null;
    target.detailNumDetail = null;
    target.detailNumLayout = null;
    target.detailFreqText = null;
    target.detailFreqDetail = null;
    target.detailFreqLayout = null;
    target.detailLongText = null;
    target.detailTimeDetail = null;
    target.detailLongLayout = null;
    target.detailComeText = null;
    target.detailComeDetail = null;
    target.detailComeLayout = null;
    target.detailYuzhidetail = null;
    target.detailYuzhiLayout = null;
    target.orderServiceAddress = null;
    target.orderAddressDetail = null;
    target.serviceAddressLayout = null;
    // From here the fields for the action buttons and their container are cleared, the same views
    // that got listeners in bind.
    target.payOrderText = null;
    target.cancelOrderText = null;
    target.shanfuOrderText = null;
    target.pingjiaOrderText = null;
    target.orderBottomLayout = null;
  }
}
