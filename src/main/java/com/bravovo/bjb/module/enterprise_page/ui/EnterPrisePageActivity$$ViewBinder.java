/*
 * Connects the enterprise order activity's view fields to its inflated layout and wires its one
 * click handler. bind first lets the parent binder handle any fields it knows. It then looks up
 * each required view by resource id, casts it to the field's declared type and stores it on the
 * target, and finally attaches a debouncing click listener to the next-step view that forwards to
 * the activity's onClick. unbind runs the parent's unbind and then sets each field assigned in
 * bind back to null, so the activity no longer holds those views.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity$$ViewBinder;

public class EnterPrisePageActivity$$ViewBinder<T extends EnterPrisePageActivity> extends BaseCleanActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that anything it binds is in place before this subclass's
    // fields are set.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws an exception carrying the quoted field description when the id is
    // absent from the layout, so a missing view fails at bind time instead of surfacing later as a
    // null field.
    view = finder.findRequiredView(source, R.id.company_edit_text, "field 'companyEditText'");
    // castView converts the found view to the field's declared type, here EditText; a layout view
    // of a different type fails at this point with the same description.
    target.companyEditText = finder.castView(view, R.id.company_edit_text, "field 'companyEditText'");
    view = finder.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.companyLayout = finder.castView(view, R.id.company_layout, "field 'companyLayout'");
    view = finder.findRequiredView(source, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    target.radioGroupButton0 = finder.castView(view, R.id.radioGroupButton0, "field 'radioGroupButton0'");
    view = finder.findRequiredView(source, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    target.radioGroupButton1 = finder.castView(view, R.id.radioGroupButton1, "field 'radioGroupButton1'");
    view = finder.findRequiredView(source, R.id.radioGroup1, "field 'radioGroup1'");
    target.radioGroup1 = finder.castView(view, R.id.radioGroup1, "field 'radioGroup1'");
    view = finder.findRequiredView(source, R.id.add_sub_layout, "field 'addSubLayout'");
    target.addSubLayout = finder.castView(view, R.id.add_sub_layout, "field 'addSubLayout'");
    view = finder.findRequiredView(source, R.id.tshu_edit_imag, "field 'tshuEditImag'");
    target.tshuEditImag = finder.castView(view, R.id.tshu_edit_imag, "field 'tshuEditImag'");
    view = finder.findRequiredView(source, R.id.additional_layout, "field 'additionalLayout'");
    target.additionalLayout = finder.castView(view, R.id.additional_layout, "field 'additionalLayout'");
    view = finder.findRequiredView(source, R.id.company_edit_imag, "field 'companyEditImag'");
    target.companyEditImag = finder.castView(view, R.id.company_edit_imag, "field 'companyEditImag'");
    view = finder.findRequiredView(source, R.id.contact_edit_imag, "field 'contactEditImag'");
    target.contactEditImag = finder.castView(view, R.id.contact_edit_imag, "field 'contactEditImag'");
    view = finder.findRequiredView(source, R.id.address_edit_imag, "field 'addressEditImag'");
    target.addressEditImag = finder.castView(view, R.id.address_edit_imag, "field 'addressEditImag'");
    view = finder.findRequiredView(source, R.id.phone_edit_imag, "field 'phoneEditImag'");
    target.phoneEditImag = finder.castView(view, R.id.phone_edit_imag, "field 'phoneEditImag'");
    view = finder.findRequiredView(source, R.id.shichang_edit_imag, "field 'shichangEditImag'");
    target.shichangEditImag = finder.castView(view, R.id.shichang_edit_imag, "field 'shichangEditImag'");
    view = finder.findRequiredView(source, R.id.renshu_edit_imag, "field 'renshuEditImag'");
    target.renshuEditImag = finder.castView(view, R.id.renshu_edit_imag, "field 'renshuEditImag'");
    view = finder.findRequiredView(source, R.id.jiage_edit_imag, "field 'jiageEditImag'");
    target.jiageEditImag = finder.castView(view, R.id.jiage_edit_imag, "field 'jiageEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_text, "field 'teshuEditText'");
    target.teshuEditText = finder.castView(view, R.id.teshu_edit_text, "field 'teshuEditText'");
    view = finder.findRequiredView(source, R.id.id_input_money, "field 'idInputMoney'");
    target.idInputMoney = finder.castView(view, R.id.id_input_money, "field 'idInputMoney'");
    // The next-step view is not stored in a field; it is looked up only to attach the click
    // handler, which is why its description names the method instead of a field.
    view = finder.findRequiredView(source, R.id.next_step_text, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next loop pass,
    // so a fast double tap calls onClick once and does not submit the order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // The parent's fields are released first; the click listener set in bind is not removed and
    // stays on the view.
    super.unbind(target);
    target.companyEditText = null;
    target.companyLayout = null;
    target.radioGroupButton0 = null;
    target.radioGroupButton1 = null;
    target.radioGroup1 = null;
    target.addSubLayout = null;
    target.tshuEditImag = null;
    target.additionalLayout = null;
    target.companyEditImag = null;
    target.contactEditImag = null;
    target.addressEditImag = null;
    target.phoneEditImag = null;
    target.shichangEditImag = null;
    target.renshuEditImag = null;
    target.jiageEditImag = null;
    target.teshuEditText = null;
    target.idInputMoney = null;
  }
}
