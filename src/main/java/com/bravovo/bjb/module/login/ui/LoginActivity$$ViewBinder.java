/*
 * Wires the login screen's views into its fields after the base binder has run. Each view is found
 * by resource id and cast to the field's type. The QQ and WeChat layouts and the login and
 * get-code buttons also get click listeners that call the matching handler, while the phone, code,
 * countdown and idToXieyi views are only stored. unbind nulls every field that bind set.
 */
package com.bravovo.bjb.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so its own fields are set before these.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the field and method, when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.qq_login_layout, "field 'qqLoginLayout' and method 'OnQQLogin'");
    target.qqLoginLayout = finder.castView(view, R.id.qq_login_layout, "field 'qqLoginLayout'");
    // Clicks are debounced: further clicks are ignored until the main thread has moved past the
    // one being handled, so a double tap starts one QQ login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnQQLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_login_layout, "field 'wechatLoginLayout' and method 'OnWechatLogin'");
    target.wechatLoginLayout = finder.castView(view, R.id.wechat_login_layout, "field 'wechatLoginLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnWechatLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.code, "field 'phoneCode'");
    target.phoneCode = finder.castView(view, R.id.code, "field 'phoneCode'");
    view = finder.findRequiredView(source, R.id.phone_code_login_btn, "field 'phoneCodeLoginBtn' and method 'OnPhoneCodeLogin'");
    target.phoneCodeLoginBtn = finder.castView(view, R.id.phone_code_login_btn, "field 'phoneCodeLoginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnPhoneCodeLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.get_phone_code_btn, "field 'getPhoneCodeBtn' and method 'OnGetPhoneCode'");
    target.getPhoneCodeBtn = finder.castView(view, R.id.get_phone_code_btn, "field 'getPhoneCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnGetPhoneCode();
      }
    });
    view = finder.findRequiredView(source, R.id.time_count, "field 'timeCountText'");
    target.timeCountText = finder.castView(view, R.id.time_count, "field 'timeCountText'");
    // This view is stored but gets no click listener.
    view = finder.findRequiredView(source, R.id.id_to_xieyi, "field 'idToXieyi'");
    target.idToXieyi = finder.castView(view, R.id.id_to_xieyi, "field 'idToXieyi'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's hold on the views once the layout is unbound.
    target.qqLoginLayout = null;
    target.wechatLoginLayout = null;
    target.phoneNumber = null;
    target.phoneCode = null;
    target.phoneCodeLoginBtn = null;
    target.getPhoneCodeBtn = null;
    target.timeCountText = null;
    target.idToXieyi = null;
  }
}
