/*
 * Wires DailyCleanPayActivity's four share icons: bind looks up each required id, stores the cast
 * view in its field and attaches a click handler that calls the matching share method with no
 * arguments, while unbind nulls the four fields. The base binder runs first in both methods.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class DailyCleanPayActivity$$ViewBinder<T extends DailyCleanPayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if an id is missing, and the quoted text names the field and method
    // in that error.
    view = finder.findRequiredView(source, R.id.share_qq, "field 'shareQQ' and method 'OnShare2QQ'");
    target.shareQQ = finder.castView(view, R.id.share_qq, "field 'shareQQ'");
    // The listener is debounced, so a burst of taps on one icon starts one share call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnShare2QQ();
      }
    });
    view = finder.findRequiredView(source, R.id.share_qzone, "field 'shareQzone' and method 'OnShare2Qzone'");
    target.shareQzone = finder.castView(view, R.id.share_qzone, "field 'shareQzone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnShare2Qzone();
      }
    });
    view = finder.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'OnShare2Wechat'");
    target.shareWechat = finder.castView(view, R.id.share_wechat, "field 'shareWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnShare2Wechat();
      }
    });
    view = finder.findRequiredView(source, R.id.share_wechat_circle, "field 'shareWechatCircle' and method 'OnShare2WechatCircle'");
    target.shareWechatCircle = finder.castView(view, R.id.share_wechat_circle, "field 'shareWechatCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnShare2WechatCircle();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the click listeners stay set on the views.
    target.shareQQ = null;
    target.shareQzone = null;
    target.shareWechat = null;
    target.shareWechatCircle = null;
  }
}
