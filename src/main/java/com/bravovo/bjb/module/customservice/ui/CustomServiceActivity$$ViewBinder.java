/*
 * Connects the views of the custom service screen to the activity's fields and click handler, and
 * releases them again. bind first lets the BaseCleanActivity binder attach the inherited views. It
 * then looks up each view by its resource id in source, casts it to the declared type of the
 * matching field and stores it on target. Two views, the time row and the next-step button, also
 * get click listeners that forward to target.onClick, where the view id picks the action. unbind
 * mirrors bind by calling the parent's unbind and then setting every bound field to null.
 */
package com.bravovo.bjb.module.customservice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity$$ViewBinder;
import com.bravovo.bjb.widgets.MyGridView;

public class CustomServiceActivity$$ViewBinder<T extends CustomServiceActivity> extends BaseCleanActivity$$ViewBinder<T> {
  /**
   * Every lookup here is required: a missing id throws with the quoted description naming the
   * field or method, and castView throws if the view is not of the field's type, so the layout and
   * the activity fields must change together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.companyLayout = finder.castView(view, R.id.company_layout, "field 'companyLayout'");
    view = finder.findRequiredView(source, R.id.choose_time_layout, "field 'chooseTimeLayout' and method 'onClick'");
    target.chooseTimeLayout = finder.castView(view, R.id.choose_time_layout, "field 'chooseTimeLayout'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a fast double tap on the time row opens the calendar only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.choose_time_text, "field 'chooseTimeText'");
    target.chooseTimeText = finder.castView(view, R.id.choose_time_text, "field 'chooseTimeText'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
    view = finder.findRequiredView(source, R.id.gview, "field 'gview'");
    target.gview = finder.castView(view, R.id.gview, "field 'gview'");
    view = finder.findRequiredView(source, R.id.additional_layout, "field 'additionalLayout'");
    target.additionalLayout = finder.castView(view, R.id.additional_layout, "field 'additionalLayout'");
    view = finder.findRequiredView(source, R.id.all_ll, "field 'allLl'");
    target.allLl = finder.castView(view, R.id.all_ll, "field 'allLl'");
    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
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
    view = finder.findRequiredView(source, R.id.time_edit_imag, "field 'timeEditImag'");
    target.timeEditImag = finder.castView(view, R.id.time_edit_imag, "field 'timeEditImag'");
    view = finder.findRequiredView(source, R.id.xuanx_edit_imag, "field 'xuanxEditImag'");
    target.xuanxEditImag = finder.castView(view, R.id.xuanx_edit_imag, "field 'xuanxEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_imag, "field 'teshuEditImag'");
    target.teshuEditImag = finder.castView(view, R.id.teshu_edit_imag, "field 'teshuEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_text, "field 'teshuEditText'");
    target.teshuEditText = finder.castView(view, R.id.teshu_edit_text, "field 'teshuEditText'");
    // The next-step button has no field, only a listener, so it is looked up solely to attach the
    // click forwarding and is not cleared in unbind.
    view = finder.findRequiredView(source, R.id.next_step_text, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same seventeen fields that bind set, after the parent clears its own, so the
   * activity stops holding view references; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.companyLayout = null;
    target.chooseTimeLayout = null;
    target.chooseTimeText = null;
    target.moneyText = null;
    target.gview = null;
    target.additionalLayout = null;
    target.allLl = null;
    target.idGlobalTitle = null;
    target.companyEditImag = null;
    target.companyEditText = null;
    target.contactEditImag = null;
    target.addressEditImag = null;
    target.phoneEditImag = null;
    target.timeEditImag = null;
    target.xuanxEditImag = null;
    target.teshuEditImag = null;
    target.teshuEditText = null;
  }
}
