/*
 * Connects the order-confirmation screen's views to the matching fields of its activity, and sends
 * taps on the two payment rows and on the next-step button to the activity's single onClick. bind
 * runs the parent binder first. It then looks up each id in the source, casts the view to the
 * field's declared type and assigns it. unbind clears the same fields after the parent clears its
 * own.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.view.View;

import com.bravovo.bjb.R;

// Generated code from Butter Knife. Do not modify!
public class OrderConfirmActivity$$ViewBinder<T extends com.bravovo.bjb.module.dailyclean.ui.OrderConfirmActivity> extends com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every id bound here must exist in the activity's content view.
    view = finder.findRequiredView(source, R.id.order_leixing, "field 'orderLeixing'");
    target.orderLeixing = finder.castView(view, R.id.order_leixing, "field 'orderLeixing'");
    view = finder.findRequiredView(source, R.id.order_confirm_money, "field 'orderConfirmMoney'");
    target.orderConfirmMoney = finder.castView(view, R.id.order_confirm_money, "field 'orderConfirmMoney'");
    view = finder.findRequiredView(source, R.id.confirm_weixin, "field 'confirmWeixin'");
    target.confirmWeixin = finder.castView(view, R.id.confirm_weixin, "field 'confirmWeixin'");
    view = finder.findRequiredView(source, R.id.wx_zf_image, "field 'wxZfImage'");
    target.wxZfImage = finder.castView(view, R.id.wx_zf_image, "field 'wxZfImage'");
    view = finder.findRequiredView(source, R.id.wx_zf_layout, "field 'wxZfLayout' and method 'onClick'");
    target.wxZfLayout = finder.castView(view, R.id.wx_zf_layout, "field 'wxZfLayout'");
    // The debouncing listener ignores a second click that arrives before clicks are re-enabled on
    // the main thread, so a quick double tap on a payment row reaches onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.confirm_zhifubao, "field 'confirmZhifubao'");
    target.confirmZhifubao = finder.castView(view, R.id.confirm_zhifubao, "field 'confirmZhifubao'");
    view = finder.findRequiredView(source, R.id.zfb_zf_image, "field 'zfbZfImage'");
    target.zfbZfImage = finder.castView(view, R.id.zfb_zf_image, "field 'zfbZfImage'");
    view = finder.findRequiredView(source, R.id.zfb_zf_layout, "field 'zfbZfLayout' and method 'onClick'");
    target.zfbZfLayout = finder.castView(view, R.id.zfb_zf_layout, "field 'zfbZfLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The next-step button shares one onClick with the two payment rows, and the activity tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText' and method 'onClick'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Once unbind has run, these fields hold null, so any later use of them in the activity fails.
    target.orderLeixing = null;
    target.orderConfirmMoney = null;
    target.confirmWeixin = null;
    target.wxZfImage = null;
    target.wxZfLayout = null;
    target.confirmZhifubao = null;
    target.zfbZfImage = null;
    target.zfbZfLayout = null;
    target.nextStepText = null;
  }
}
