/*
 * Looks up each view of FamilyMonthlyActivity's layout by resource ID, casts it and stores it in
 * the matching package-visible field of the target, and wires the next-step view's clicks to the
 * target's onClick. bind runs the base binder first so inherited fields are filled before these.
 * unbind also lets the base clear its fields first, then sets each field here back to null so the
 * activity stops holding its views. Both methods must cover the same field list, so a field added
 * to one belongs in the other.
 */
package com.bravovo.bjb.module.familymonthly.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity$$ViewBinder;

/**
 * The type bound T lets this binder and the base one share a target, so this class adds only the
 * views FamilyMonthlyActivity declares.
 */
public class FamilyMonthlyActivity$$ViewBinder<T extends FamilyMonthlyActivity> extends BaseCleanActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this ID,
    // so renaming an ID in the layout without changing it here breaks at bind time rather than
    // later as a null field.
    view = finder.findRequiredView(source, R.id.fre_add_sub_layout, "field 'freAddSubLayout'");
    // castView converts to the field's declared type, LinearLayout here, and a view of another
    // type in the layout makes binding fail with the same description.
    target.freAddSubLayout = finder.castView(view, R.id.fre_add_sub_layout, "field 'freAddSubLayout'");
    view = finder.findRequiredView(source, R.id.time_add_sub_layout, "field 'timeAddSubLayout'");
    target.timeAddSubLayout = finder.castView(view, R.id.time_add_sub_layout, "field 'timeAddSubLayout'");
    view = finder.findRequiredView(source, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    target.radioGroupButton0 = finder.castView(view, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    view = finder.findRequiredView(source, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    target.radioGroupButton1 = finder.castView(view, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    view = finder.findRequiredView(source, R.id.tsh_edit_imag, "field 'tshEditImag'");
    target.tshEditImag = finder.castView(view, R.id.tsh_edit_imag, "field 'tshEditImag'");
    view = finder.findRequiredView(source, R.id.additional_layout, "field 'additionalLayout'");
    target.additionalLayout = finder.castView(view, R.id.additional_layout, "field 'additionalLayout'");
    view = finder.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.companyLayout = finder.castView(view, R.id.company_layout, "field 'companyLayout'");
    view = finder.findRequiredView(source, R.id.company_edit_imag, "field 'companyEditImag'");
    target.companyEditImag = finder.castView(view, R.id.company_edit_imag, "field 'companyEditImag'");
    view = finder.findRequiredView(source, R.id.company_edit_text, "field 'companyEditText'");
    target.companyEditText = finder.castView(view, R.id.company_edit_text, "field 'companyEditText'");
    view = finder.findRequiredView(source, R.id.contact_edit_imag, "field 'contactEditImag'");
    target.contactEditImag = finder.castView(view, R.id.contact_edit_imag, "field 'contactEditImag'");
    view = finder.findRequiredView(source, R.id.address_edit_imag, "field 'addressEditImag'");
    target.addressEditImag = finder.castView(view, R.id.address_edit_imag, "field 'addressEditImag'");
    view = finder.findRequiredView(source, R.id.phone_edit_imag, "field 'phoneEditImag'");
    target.phoneEditImag = finder.castView(view, R.id.phone_edit_imag, "field 'phoneEditImag'");
    view = finder.findRequiredView(source, R.id.cishu_edit_imag, "field 'cishuEditImag'");
    target.cishuEditImag = finder.castView(view, R.id.cishu_edit_imag, "field 'cishuEditImag'");
    view = finder.findRequiredView(source, R.id.shic_edit_imag, "field 'shicEditImag'");
    target.shicEditImag = finder.castView(view, R.id.shic_edit_imag, "field 'shicEditImag'");
    view = finder.findRequiredView(source, R.id.jiag_edit_imag, "field 'jiagEditImag'");
    target.jiagEditImag = finder.castView(view, R.id.jiag_edit_imag, "field 'jiagEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_text, "field 'teshuEditText'");
    target.teshuEditText = finder.castView(view, R.id.teshu_edit_text, "field 'teshuEditText'");
    view = finder.findRequiredView(source, R.id.money_yugu, "field 'MonryYugu'");
    target.MonryYugu = finder.castView(view, R.id.money_yugu, "field 'MonryYugu'");
    // The next-step view gets no field; only its click listener is attached, forwarding to
    // target.onClick, whose switch tests for this same ID.
    view = finder.findRequiredView(source, R.id.next_step_text, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The click listener on the next-step view is not removed here; only the fields are cleared.
    super.unbind(target);

    target.freAddSubLayout = null;
    target.timeAddSubLayout = null;
    target.radioGroupButton0 = null;
    target.radioGroupButton1 = null;
    target.tshEditImag = null;
    target.additionalLayout = null;
    target.companyLayout = null;
    target.companyEditImag = null;
    target.companyEditText = null;
    target.contactEditImag = null;
    target.addressEditImag = null;
    target.phoneEditImag = null;
    target.cishuEditImag = null;
    target.shicEditImag = null;
    target.jiagEditImag = null;
    target.teshuEditText = null;
    target.MonryYugu = null;
  }
}
