/*
 * Wires ChooseTimeActivity's layout into its fields: bind looks up each required view by id, casts
 * it to the field's type and stores it, and attaches a click handler to the next-step text, while
 * unbind nulls the same fields. The base binder runs first in both methods, so the fields that
 * BaseActivity declares are handled before these.
 */
package com.bravovo.bjb.module.dailyclean.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class ChooseTimeActivity$$ViewBinder<T extends ChooseTimeActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from the source, and the quoted text names
   * the field in that error; castView then checks that the view fits the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'GlobalLeftbtn'");
    target.GlobalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'GlobalLeftbtn'");
    view = finder.findRequiredView(source, R.id.server_money_text, "field 'serverMoneyText'");
    target.serverMoneyText = finder.castView(view, R.id.server_money_text, "field 'serverMoneyText'");
    view = finder.findRequiredView(source, R.id.gview, "field 'gView'");
    target.gView = finder.castView(view, R.id.gview, "field 'gView'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.add_sub_layout, "field 'addSubLayout'");
    target.addSubLayout = finder.castView(view, R.id.add_sub_layout, "field 'addSubLayout'");
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText' and method 'OnClick'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    // Taps on the next-step text go to OnClick, not to the activity's onClick, which handles the
    // date items; the debouncing listener drops repeat taps that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scroll_ll, "field 'scrollLl'");
    target.scrollLl = finder.castView(view, R.id.scroll_ll, "field 'scrollLl'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'hscrollview'");
    target.hscrollview = finder.castView(view, R.id.hscrollview, "field 'hscrollview'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'GlobalTitle'");
    target.GlobalTitle = finder.castView(view, R.id.global_title, "field 'GlobalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'GlobalMore'");
    target.GlobalMore = finder.castView(view, R.id.global_more, "field 'GlobalMore'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing every bound field lets the activity drop its view references after unbinding; the
    // click listener stays set on the view itself.
    target.GlobalLeftbtn = null;
    target.serverMoneyText = null;
    target.gView = null;
    target.scrollView = null;
    target.addSubLayout = null;
    target.nextStepText = null;
    target.scrollLl = null;
    target.hscrollview = null;
    target.GlobalTitle = null;
    target.GlobalMore = null;
  }
}
