/*
 * Binds MyOrderActivity's order list and its pull-to-refresh container by id into the activity's
 * fields, after the base binder has done its own binding. unbind undoes this by setting both
 * fields to null once the base cleanup has run.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.baoyz.widget.PullRefreshLayout;
import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.order_lv, "field 'orderLv'");
    target.orderLv = finder.castView(view, R.id.order_lv, "field 'orderLv'");
    view = finder.findRequiredView(source, R.id.order_swipeRefreshLayout, "field 'orderSwipeRefreshLayout'");
    target.orderSwipeRefreshLayout = finder.castView(view, R.id.order_swipeRefreshLayout, "field 'orderSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.orderLv = null;
    target.orderSwipeRefreshLayout = null;
  }
}
