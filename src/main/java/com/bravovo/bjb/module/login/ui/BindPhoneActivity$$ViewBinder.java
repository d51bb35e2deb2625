/*
 * Wires the phone-binding screen's views into its fields after the base binder has run. Each view
 * is looked up by resource id and cast to the field's type, and the login and get-code buttons
 * also get click listeners that call the screen's handlers. unbind clears the same fields.
 */
package com.bravovo.bjb.module.login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the fields it owns are set before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the field, when the layout has no view with this id, so a
    // layout change shows up at bind time and not as a null field later.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.code, "field 'phoneCode'");
    target.phoneCode = finder.castView(view, R.id.code, "field 'phoneCode'");
    view = finder.findRequiredView(source, R.id.phone_code_login_btn, "field 'phoneCodeLoginBtn' and method 'OnPhoneCodeLogin'");
    target.phoneCodeLoginBtn = finder.castView(view, R.id.phone_code_login_btn, "field 'phoneCodeLoginBtn'");
    // The debouncing listener ignores further clicks until the main thread has moved past the one
    // being handled, so a quick double tap runs the handler once.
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
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's hold on the views once the layout is unbound.
    target.phoneNumber = null;
    target.phoneCode = null;
    target.phoneCodeLoginBtn = null;
    target.getPhoneCodeBtn = null;
    target.timeCountText = null;
  }
}
