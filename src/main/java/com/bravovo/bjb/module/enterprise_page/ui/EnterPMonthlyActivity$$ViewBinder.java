/*
 * Connects the views of the enterprise hourly-worker form to its activity's fields, and sends taps
 * on the next-step button to the activity's onClick. bind runs the parent binder first, then finds
 * each id here, casts the view and assigns it. unbind nulls the same fields after super.unbind has
 * run.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.view.View;

import com.bravovo.bjb.R;

// Generated code from Butter Knife. Do not modify!
public class EnterPMonthlyActivity$$ViewBinder<T extends com.bravovo.bjb.module.enterprise_page.ui.EnterPMonthlyActivity> extends com.bravovo.bjb.module.PublicClass.BaseCleanActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each id must be present in the inflated layout, and castView must match the field's declared
    // type, for example a CheckBox for radioGroupButton0. Otherwise binding fails with the quoted
    // field description.
    view = finder.findRequiredView(source, R.id.company_edit_text, "field 'companyEditText'");
    target.companyEditText = finder.castView(view, R.id.company_edit_text, "field 'companyEditText'");
    view = finder.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.companyLayout = finder.castView(view, R.id.company_layout, "field 'companyLayout'");
    view = finder.findRequiredView(source, R.id.cishu_edit_imag, "field 'cishuEditImag'");
    target.cishuEditImag = finder.castView(view, R.id.cishu_edit_imag, "field 'cishuEditImag'");
    view = finder.findRequiredView(source, R.id.fre_add_sub_layout, "field 'freAddSubLayout'");
    target.freAddSubLayout = finder.castView(view, R.id.fre_add_sub_layout, "field 'freAddSubLayout'");
    view = finder.findRequiredView(source, R.id.shic_edit_imag, "field 'shicEditImag'");
    target.shicEditImag = finder.castView(view, R.id.shic_edit_imag, "field 'shicEditImag'");
    view = finder.findRequiredView(source, R.id.time_add_sub_layout, "field 'timeAddSubLayout'");
    target.timeAddSubLayout = finder.castView(view, R.id.time_add_sub_layout, "field 'timeAddSubLayout'");
    view = finder.findRequiredView(source, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    target.radioGroupButton0 = finder.castView(view, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    view = finder.findRequiredView(source, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    target.radioGroupButton1 = finder.castView(view, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    view = finder.findRequiredView(source, R.id.additional_layout, "field 'additionalLayout'");
    target.additionalLayout = finder.castView(view, R.id.additional_layout, "field 'additionalLayout'");
    view = finder.findRequiredView(source, R.id.teshu_edit_text, "field 'teshuEditText'");
    target.teshuEditText = finder.castView(view, R.id.teshu_edit_text, "field 'teshuEditText'");
    view = finder.findRequiredView(source, R.id.feiyong_yuzhi, "field 'feiYOngYuzhi'");
    target.feiYOngYuzhi = finder.castView(view, R.id.feiyong_yuzhi, "field 'feiYOngYuzhi'");
    // next_step_text gets only a click listener here and no field assignment. The debouncing
    // listener drops a repeat tap that comes before clicks are re-enabled, so one fast double tap
    // sends onClick once.
    view = finder.findRequiredView(source, R.id.next_step_text, "method 'onClick'");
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

    // Only the fields assigned in this bind are cleared here; super.unbind clears the parent's
    // fields.
    target.companyEditText = null;
    target.companyLayout = null;
    target.cishuEditImag = null;
    target.freAddSubLayout = null;
    target.shicEditImag = null;
    target.timeAddSubLayout = null;
    target.radioGroupButton0 = null;
    target.radioGroupButton1 = null;
    target.additionalLayout = null;
    target.teshuEditText = null;
    target.feiYOngYuzhi = null;
  }
}
