/*
 * Binds the coupon list screen's views for ButterKnife on top of the base activity's bindings.
 * bind first lets the parent binder fill the inherited fields, then looks up and casts the list,
 * pull-refresh layout, title bar and empty-state layout, failing if any is missing; unbind clears
 * the parent's fields first and then these four.
 */
package com.bravovo.bjb.module.PublicClass;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> extends BaseActivity$$ViewBinder<T> {
	  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    super.bind(finder, target, source);

	    View view;
	    view = finder.findRequiredView(source, R.id.coupon_lv, "field 'couponLv'");
	    target.couponLv = finder.castView(view, R.id.coupon_lv, "field 'couponLv'");
	    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
	    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
	    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
	    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
	    view = finder.findRequiredView(source, R.id.no_coupon_img, "field 'noCouponImg'");
	    target.noCouponImg = finder.castView(view, R.id.no_coupon_img, "field 'noCouponImg'");
	  }

	  @Override public void unbind(T target) {
	    super.unbind(target);

	    target.couponLv = null;
	    target.swipeRefreshLayout = null;
	    target.idGlobalTitle = null;
	    target.noCouponImg = null;
	  }
	}
