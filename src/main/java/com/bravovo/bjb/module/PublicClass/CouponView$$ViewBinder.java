/*
 * Fills and clears the view fields of a CouponView for ButterKnife. bind looks up each required
 * view under the given source by its id and casts it to the field's type, with the quoted field
 * name used in the error if the view is missing; unbind nulls the same six fields so the target
 * holds no views afterwards.
 */
package com.bravovo.bjb.module.PublicClass;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class CouponView$$ViewBinder<T extends CouponView> implements ButterKnife.ViewBinder<T> {
	  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
	    View view;
	    view = finder.findRequiredView(source, R.id.coupon_text, "field 'couponText'");
	    target.couponText = finder.castView(view, R.id.coupon_text, "field 'couponText'");
	    view = finder.findRequiredView(source, R.id.exp_time_text, "field 'expTimeText'");
	    target.expTimeText = finder.castView(view, R.id.exp_time_text, "field 'expTimeText'");
	    view = finder.findRequiredView(source, R.id.coupon_money, "field 'couponMoney'");
	    target.couponMoney = finder.castView(view, R.id.coupon_money, "field 'couponMoney'");
	    view = finder.findRequiredView(source, R.id.coupon_fw, "field 'couponFw'");
	    target.couponFw = finder.castView(view, R.id.coupon_fw, "field 'couponFw'");
	    view = finder.findRequiredView(source, R.id.coupon_state, "field 'couponState'");
	    target.couponState = finder.castView(view, R.id.coupon_state, "field 'couponState'");
	    // couponLine is a plain View, so it is assigned without a cast.
	    target.couponLine = finder.findRequiredView(source, R.id.coupon_line, "field 'couponLine'");
	  }

	  @Override public void unbind(T target) {
	    target.couponText = null;
	    target.expTimeText = null;
	    target.couponMoney = null;
	    target.couponFw = null;
	    target.couponState = null;
	    target.couponLine = null;
	  }
	}
