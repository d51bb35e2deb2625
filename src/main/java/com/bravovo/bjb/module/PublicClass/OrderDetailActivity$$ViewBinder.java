/*
 * Connects the order-detail screen's layout views to the fields of OrderDetailActivity, and
 * releases them again. ButterKnife finds this class by name when the activity calls
 * ButterKnife.bind(this). bind then looks up each required view by its resource ID, casts it to
 * the field's declared type and stores it on the target, and unbind later sets every one of those
 * fields back to null. Both methods defer to the base activity's binder first, so the base views
 * are handled before this screen's. Besides assigning fields, the only behaviour wired here is a
 * debounced click listener that forwards taps on the next-step text to the activity's onClick.
 */
package com.bravovo.bjb.module.PublicClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

/**
 * The binder is generic over T, so it serves OrderDetailActivity and any subclass of it. It writes
 * the activity's fields and calls its onClick from outside the activity, though in the same
 * package, so those fields must not be private and onClick must stay reachable.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * finder decides how views are looked up, and source is the object searched; that is the
   * activity itself when bound through ButterKnife.bind(this). Each step pairs two calls.
   * findRequiredView fails with an error containing the quoted description if the ID is absent
   * from the inflated layout. castView fails the same way if the view is not of the field's type.
   * A layout change that drops or retypes a view therefore crashes at bind time, not later through
   * a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the views the base activity declares are set before any of
    // this class's. A subclass override of bind should keep that order.
    super.bind(finder, target, source);

    // Reused as scratch for each lookup. Only the next-step view is used after its cast, to attach
    // the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.order_detail_type, "field 'orderDetailType'");
    // castView is generic, so its return type is inferred from the field being assigned, and the
    // type is checked at run time against that field's declared type.
    target.orderDetailType = finder.castView(view, R.id.order_detail_type, "field 'orderDetailType'");
    view = finder.findRequiredView(source, R.id.detail_time_text, "field 'detailTimeText'");
    target.detailTimeText = finder.castView(view, R.id.detail_time_text, "field 'detailTimeText'");
    view = finder.findRequiredView(source, R.id.detail_time_layout, "field 'detailTimeLayout'");
    target.detailTimeLayout = finder.castView(view, R.id.detail_time_layout, "field 'detailTimeLayout'");
    view = finder.findRequiredView(source, R.id.detail_content_text, "field 'detailContentText'");
    target.detailContentText = finder.castView(view, R.id.detail_content_text, "field 'detailContentText'");
    view = finder.findRequiredView(source, R.id.detail_content_detail, "field 'detailContentDetail'");
    target.detailContentDetail = finder.castView(view, R.id.detail_content_detail, "field 'detailContentDetail'");
    view = finder.findRequiredView(source, R.id.detail_content_layout, "field 'detailContentLayout'");
    target.detailContentLayout = finder.castView(view, R.id.detail_content_layout, "field 'detailContentLayout'");
    view = finder.findRequiredView(source, R.id.detail_num_text, "field 'detailNumText'");
    target.detailNumText = finder.castView(view, R.id.detail_num_text, "field 'detailNumText'");
    view = finder.findRequiredView(source, R.id.detail_num_detail, "field 'detailNumDetail'");
    target.detailNumDetail = finder.castView(view, R.id.detail_num_detail, "field 'detailNumDetail'");
    view = finder.findRequiredView(source, R.id.detail_num_layout, "field 'detailNumLayout'");
    target.detailNumLayout = finder.castView(view, R.id.detail_num_layout, "field 'detailNumLayout'");
    view = finder.findRequiredView(source, R.id.detail_freq_text, "field 'detailFreqText'");
    target.detailFreqText = finder.castView(view, R.id.detail_freq_text, "field 'detailFreqText'");
    view = finder.findRequiredView(source, R.id.detail_freq_detail, "field 'detailFreqDetail'");
    target.detailFreqDetail = finder.castView(view, R.id.detail_freq_detail, "field 'detailFreqDetail'");
    view = finder.findRequiredView(source, R.id.detail_freq_layout, "field 'detailFreqLayout'");
    target.detailFreqLayout = finder.castView(view, R.id.detail_freq_layout, "field 'detailFreqLayout'");
    view = finder.findRequiredView(source, R.id.detail_long_text, "field 'detailLongText'");
    target.detailLongText = finder.castView(view, R.id.detail_long_text, "field 'detailLongText'");
    // detailTimeDetail is read from detail_time_detail but sits between the long-text and
    // long-layout bindings. Field names follow the layout IDs, not the visual grouping, so search
    // by ID when changing a row.
    view = finder.findRequiredView(source, R.id.detail_time_detail, "field 'detailTimeDetail'");
    target.detailTimeDetail = finder.castView(view, R.id.detail_time_detail, "field 'detailTimeDetail'");
    view = finder.findRequiredView(source, R.id.detail_long_layout, "field 'detailLongLayout'");
    target.detailLongLayout = finder.castView(view, R.id.detail_long_layout, "field 'detailLongLayout'");
    view = finder.findRequiredView(source, R.id.detail_come_text, "field 'detailComeText'");
    target.detailComeText = finder.castView(view, R.id.detail_come_text, "field 'detailComeText'");
    view = finder.findRequiredView(source, R.id.detail_come_detail, "field 'detailComeDetail'");
    target.detailComeDetail = finder.castView(view, R.id.detail_come_detail, "field 'detailComeDetail'");
    view = finder.findRequiredView(source, R.id.detail_come_layout, "field 'detailComeLayout'");
    target.detailComeLayout = finder.castView(view, R.id.detail_come_layout, "field 'detailComeLayout'");
    view = finder.findRequiredView(source, R.id.detail_address_text, "field 'detailAddressText'");
    target.detailAddressText = finder.castView(view, R.id.detail_address_text, "field 'detailAddressText'");
    view = finder.findRequiredView(source, R.id.detail_address_detail, "field 'detailAddressDetail'");
    target.detailAddressDetail = finder.castView(view, R.id.detail_address_detail, "field 'detailAddressDetail'");
    view = finder.findRequiredView(source, R.id.detail_address_layout, "field 'detailAddressLayout'");
    target.detailAddressLayout = finder.castView(view, R.id.detail_address_layout, "field 'detailAddressLayout'");
    view = finder.findRequiredView(source, R.id.detail_phone_text, "field 'detailPhoneText'");
    target.detailPhoneText = finder.castView(view, R.id.detail_phone_text, "field 'detailPhoneText'");
    view = finder.findRequiredView(source, R.id.detail_phone_detail, "field 'detailPhoneDetail'");
    target.detailPhoneDetail = finder.castView(view, R.id.detail_phone_detail, "field 'detailPhoneDetail'");
    view = finder.findRequiredView(source, R.id.detail_phone_layout, "field 'detailPhoneLayout'");
    target.detailPhoneLayout = finder.castView(view, R.id.detail_phone_layout, "field 'detailPhoneLayout'");
    view = finder.findRequiredView(source, R.id.detail_name_text, "field 'detailNameText'");
    target.detailNameText = finder.castView(view, R.id.detail_name_text, "field 'detailNameText'");
    view = finder.findRequiredView(source, R.id.detail_name_detail, "field 'detailNameDetail'");
    target.detailNameDetail = finder.castView(view, R.id.detail_name_detail, "field 'detailNameDetail'");
    view = finder.findRequiredView(source, R.id.detail_name_layout, "field 'detailNameLayout'");
    target.detailNameLayout = finder.castView(view, R.id.detail_name_layout, "field 'detailNameLayout'");
    view = finder.findRequiredView(source, R.id.detail_order_num_text, "field 'detailOrderNumText'");
    target.detailOrderNumText = finder.castView(view, R.id.detail_order_num_text, "field 'detailOrderNumText'");
    view = finder.findRequiredView(source, R.id.detail_order_num_detail, "field 'detailOrderNumDetail'");
    target.detailOrderNumDetail = finder.castView(view, R.id.detail_order_num_detail, "field 'detailOrderNumDetail'");
    view = finder.findRequiredView(source, R.id.detail_order_finish_text, "field 'detailOrderFinishText'");
    target.detailOrderFinishText = finder.castView(view, R.id.detail_order_finish_text, "field 'detailOrderFinishText'");
    view = finder.findRequiredView(source, R.id.detail_order_finish_detail, "field 'detailOrderFinishDetail'");
    target.detailOrderFinishDetail = finder.castView(view, R.id.detail_order_finish_detail, "field 'detailOrderFinishDetail'");
    view = finder.findRequiredView(source, R.id.detail_order_num_layout, "field 'detailOrderNumLayout'");
    target.detailOrderNumLayout = finder.castView(view, R.id.detail_order_num_layout, "field 'detailOrderNumLayout'");
    view = finder.findRequiredView(source, R.id.detail_order_finish_layout, "field 'detailOrderFinishLayout'");
    target.detailOrderFinishLayout = finder.castView(view, R.id.detail_order_finish_layout, "field 'detailOrderFinishLayout'");
    // One lookup feeds both the field and the click method, so this description names both
    // bindings. If the view is missing, the error mentions both.
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText' and method 'onClick'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled on the main thread. A rapid double tap therefore reaches the activity's
    // onClick, which submits the order, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The tapped view is passed through unchanged. target is declared final so this anonymous
        // listener can capture it.
        target.onClick(p0);
      }
    });
    // Invoice, contract and extra rows follow the same text/detail/layout triple as the rows
    // above. The activity passes only the layout of each triple to its display helper.
    view = finder.findRequiredView(source, R.id.detail_invoice_text, "field 'detailInvoiceText'");
    target.detailInvoiceText = finder.castView(view, R.id.detail_invoice_text, "field 'detailInvoiceText'");
    view = finder.findRequiredView(source, R.id.detail_invoice_detail, "field 'detailInvoiceDetail'");
    target.detailInvoiceDetail = finder.castView(view, R.id.detail_invoice_detail, "field 'detailInvoiceDetail'");
    view = finder.findRequiredView(source, R.id.detail_invoice_layout, "field 'detailInvoiceLayout'");
    target.detailInvoiceLayout = finder.castView(view, R.id.detail_invoice_layout, "field 'detailInvoiceLayout'");
    view = finder.findRequiredView(source, R.id.detail_contract_text, "field 'detailContractText'");
    target.detailContractText = finder.castView(view, R.id.detail_contract_text, "field 'detailContractText'");
    view = finder.findRequiredView(source, R.id.detail_contract_detail, "field 'detailContractDetail'");
    target.detailContractDetail = finder.castView(view, R.id.detail_contract_detail, "field 'detailContractDetail'");
    view = finder.findRequiredView(source, R.id.detail_contract_layout, "field 'detailContractLayout'");
    target.detailContractLayout = finder.castView(view, R.id.detail_contract_layout, "field 'detailContractLayout'");
    view = finder.findRequiredView(source, R.id.detail_extra_text, "field 'detailExtraText'");
    target.detailExtraText = finder.castView(view, R.id.detail_extra_text, "field 'detailExtraText'");
    view = finder.findRequiredView(source, R.id.detail_extra_detail, "field 'detailExtraDetail'");
    target.detailExtraDetail = finder.castView(view, R.id.detail_extra_detail, "field 'detailExtraDetail'");
    view = finder.findRequiredView(source, R.id.detail_extra_layout, "field 'detailExtraLayout'");
    target.detailExtraLayout = finder.castView(view, R.id.detail_extra_layout, "field 'detailExtraLayout'");
    // These four are whole sections of the screen. The activity hides the state and number
    // sections when it shows an order handed to it directly.
    view = finder.findRequiredView(source, R.id.order_head_layout, "field 'orderHeadLayout'");
    target.orderHeadLayout = finder.castView(view, R.id.order_head_layout, "field 'orderHeadLayout'");
    view = finder.findRequiredView(source, R.id.order_cost_layout, "field 'orderCostLayout'");
    target.orderCostLayout = finder.castView(view, R.id.order_cost_layout, "field 'orderCostLayout'");
    view = finder.findRequiredView(source, R.id.order_state_layout, "field 'orderStateLayout'");
    target.orderStateLayout = finder.castView(view, R.id.order_state_layout, "field 'orderStateLayout'");
    view = finder.findRequiredView(source, R.id.order_num_layout, "field 'orderNumLayout'");
    target.orderNumLayout = finder.castView(view, R.id.order_num_layout, "field 'orderNumLayout'");
    // There are three cost rows: total, coupon and real cost. The activity fills them through
    // their layout fields, after dividing the stored amounts by 100.
    view = finder.findRequiredView(source, R.id.all_cost_text, "field 'allCostText'");
    target.allCostText = finder.castView(view, R.id.all_cost_text, "field 'allCostText'");
    view = finder.findRequiredView(source, R.id.all_cost_layout, "field 'allCostLayout'");
    target.allCostLayout = finder.castView(view, R.id.all_cost_layout, "field 'allCostLayout'");
    view = finder.findRequiredView(source, R.id.coupon_cost_text, "field 'couponCostText'");
    target.couponCostText = finder.castView(view, R.id.coupon_cost_text, "field 'couponCostText'");
    view = finder.findRequiredView(source, R.id.coupon_cost_layout, "field 'couponCostLayout'");
    target.couponCostLayout = finder.castView(view, R.id.coupon_cost_layout, "field 'couponCostLayout'");
    view = finder.findRequiredView(source, R.id.real_cost_text, "field 'realCostText'");
    target.realCostText = finder.castView(view, R.id.real_cost_text, "field 'realCostText'");
    view = finder.findRequiredView(source, R.id.real_cost_layout, "field 'realCostLayout'");
    target.realCostLayout = finder.castView(view, R.id.real_cost_layout, "field 'realCostLayout'");
    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
    view = finder.findRequiredView(source, R.id.detail_goods_text, "field 'detailGoodsText'");
    target.detailGoodsText = finder.castView(view, R.id.detail_goods_text, "field 'detailGoodsText'");
    view = finder.findRequiredView(source, R.id.detail_goods_layout, "field 'detailGoodsLayout'");
    target.detailGoodsLayout = finder.castView(view, R.id.detail_goods_layout, "field 'detailGoodsLayout'");
    // The four dai images are bound as single fields here. The activity copies them into its
    // connector list after ButterKnife.bind returns, so they must already be assigned by then.
    view = finder.findRequiredView(source, R.id.dai_onetotwo, "field 'daiOnetotwo'");
    target.daiOnetotwo = finder.castView(view, R.id.dai_onetotwo, "field 'daiOnetotwo'");
    view = finder.findRequiredView(source, R.id.dai_twotothree, "field 'daiTwotothree'");
    target.daiTwotothree = finder.castView(view, R.id.dai_twotothree, "field 'daiTwotothree'");
    view = finder.findRequiredView(source, R.id.dai_threetofour, "field 'daiThreetofour'");
    target.daiThreetofour = finder.castView(view, R.id.dai_threetofour, "field 'daiThreetofour'");
    view = finder.findRequiredView(source, R.id.dai_fourtofive, "field 'daiFourtofive'");
    target.daiFourtofive = finder.castView(view, R.id.dai_fourtofive, "field 'daiFourtofive'");
    // The online-payment image and layout, and the pay amount text and layout, are only made
    // visible on the activity's direct-data path.
    view = finder.findRequiredView(source, R.id.online_pay_img, "field 'onlinePayImg'");
    target.onlinePayImg = finder.castView(view, R.id.online_pay_img, "field 'onlinePayImg'");
    view = finder.findRequiredView(source, R.id.online_pay_layout, "field 'onlinePayLayout'");
    target.onlinePayLayout = finder.castView(view, R.id.online_pay_layout, "field 'onlinePayLayout'");
    view = finder.findRequiredView(source, R.id.order_pay_num_text, "field 'orderPayNumText'");
    target.orderPayNumText = finder.castView(view, R.id.order_pay_num_text, "field 'orderPayNumText'");
    view = finder.findRequiredView(source, R.id.order_pay_layout, "field 'orderPayLayout'");
    target.orderPayLayout = finder.castView(view, R.id.order_pay_layout, "field 'orderPayLayout'");
    // The field is spelled orderDetailBottonLayout while the ID is order_detail_bottom_layout. The
    // description string follows the field name, so error messages show the field's spelling.
    view = finder.findRequiredView(source, R.id.order_detail_bottom_layout, "field 'orderDetailBottonLayout'");
    target.orderDetailBottonLayout = finder.castView(view, R.id.order_detail_bottom_layout, "field 'orderDetailBottonLayout'");
    view = finder.findRequiredView(source, R.id.order_detail_bottom_text, "field 'orderDetailBottomText'");
    target.orderDetailBottomText = finder.castView(view, R.id.order_detail_bottom_text, "field 'orderDetailBottomText'");
    // The last two bindings use field names with different capitalisation, detailzhufuLayout and
    // detailZhuFuText. Each must match the activity's declaration exactly.
    view = finder.findRequiredView(source, R.id.detail_zhufu_layout, "field 'detailzhufuLayout'");
    target.detailzhufuLayout = finder.castView(view, R.id.detail_zhufu_layout, "field 'detailzhufuLayout'");
    view = finder.findRequiredView(source, R.id.detail_zhufu_text, "field 'detailZhuFuText'");
    target.detailZhuFuText = finder.castView(view, R.id.detail_zhufu_text, "field 'detailZhuFuText'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer references
   * the view hierarchy. The activity's update code checks detailAddressLayout for null, which is
   * how it notices that this has run.
   */
  @Override public void unbind(T target) {
    // Base fields are released first, mirroring the order in bind.
    super.unbind(target);

    // Each line here mirrors one assignment in bind. When adding a binding, add its reset too, or
    // that view stays referenced from the activity after unbinding.
    target.orderDetailType = null;
    target.detailTimeText = null;
    target.detailTimeLayout = null;
    target.detailContentText = null;
    target.detailContentDetail = null;
    target.detailContentLayout = null;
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
    target.detailAddressText = null;
    target.detailAddressDetail = null;
    target.detailAddressLayout = null;
    target.detailPhoneText = null;
    target.detailPhoneDetail = null;
    target.detailPhoneLayout = null;
    target.detailNameText = null;
    target.detailNameDetail = null;
    target.detailNameLayout = null;
    target.detailOrderNumText = null;
    target.detailOrderNumDetail = null;
    target.detailOrderFinishText = null;
    target.detailOrderFinishDetail = null;
    target.detailOrderNumLayout = null;
    target.detailOrderFinishLayout = null;
    target.nextStepText = null;
    target.detailInvoiceText = null;
    target.detailInvoiceDetail = null;
    target.detailInvoiceLayout = null;
    target.detailContractText = null;
    target.detailContractDetail = null;
    target.detailContractLayout = null;
    target.detailExtraText = null;
    target.detailExtraDetail = null;
    target.detailExtraLayout = null;
    target.orderHeadLayout = null;
    target.orderCostLayout = null;
    target.orderStateLayout = null;
    target.orderNumLayout = null;
    target.allCostText = null;
    target.allCostLayout = null;
    target.couponCostText = null;
    target.couponCostLayout = null;
    target.realCostText = null;
    target.realCostLayout = null;
    target.idGlobalTitle = null;
    target.detailGoodsText = null;
    target.detailGoodsLayout = null;
    target.daiOnetotwo = null;
    target.daiTwotothree = null;
    target.daiThreetofour = null;
    target.daiFourtofive = null;
    target.onlinePayImg = null;
    target.onlinePayLayout = null;
    target.orderPayNumText = null;
    target.orderPayLayout = null;
    target.orderDetailBottonLayout = null;
    target.orderDetailBottomText = null;
    target.detailzhufuLayout = null;
    target.detailZhuFuText = null;
  }
}
