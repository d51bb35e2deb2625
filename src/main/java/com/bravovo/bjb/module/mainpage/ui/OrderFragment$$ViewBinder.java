/*
 * Looks up the order screen's views by resource id in the source and stores each one, cast to its
 * field type, in an OrderFragment, with no click listeners attached. unbind sets all eight fields
 * back to null. There is no parent binder to call, so every field it fills is one declared on
 * OrderFragment itself.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class OrderFragment$$ViewBinder<T extends com.bravovo.bjb.module.mainpage.ui.OrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup is required, so a layout that lacks any of these ids fails the whole bind, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.order_lv, "field 'orderLv'");
    target.orderLv = finder.castView(view, R.id.order_lv, "field 'orderLv'");
    view = finder.findRequiredView(source, R.id.order_swipeRefreshLayout, "field 'orderSwipeRefreshLayout'");
    target.orderSwipeRefreshLayout = finder.castView(view, R.id.order_swipeRefreshLayout, "field 'orderSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.button_denglu, "field 'buttonDenglu'");
    target.buttonDenglu = finder.castView(view, R.id.button_denglu, "field 'buttonDenglu'");
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view = finder.findRequiredView(source, R.id.no_order_img, "field 'noOrderImg'");
    target.noOrderImg = finder.castView(view, R.id.no_order_img, "field 'noOrderImg'");
    view = finder.findRequiredView(source, R.id.denglu_layout, "field 'dengluLayout'");
    target.dengluLayout = finder.castView(view, R.id.denglu_layout, "field 'dengluLayout'");
  }

  /**
   * After this, the fragment holds no views, so code that runs later must check the fields for
   * null, as the fragment's callbacks do.
   */
  @Override public void unbind(T target) {
    target.orderLv = null;
    target.orderSwipeRefreshLayout = null;
    target.buttonDenglu = null;
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
    target.noOrderImg = null;
    target.dengluLayout = null;
  }
}
