/*
 * Connects EnterProduceActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it to the field's declared type, and stores it on the activity. It then sends
 * taps on the next-step view to the activity's onClick. unbind undoes the field assignments. Both
 * methods call the parent binder first, so the inherited fields are handled before the ones
 * declared here.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.module.PublicClass.BaseCleanActivity$$ViewBinder;

public class EnterProduceActivity$$ViewBinder<T extends EnterProduceActivity> extends BaseCleanActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call fails, citing the quoted description, if the id is not in the
   * layout. Every id listed here must therefore exist in the content view before bind runs.
   * castView then fails if the found view does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.company_edit_text, "field 'companyEditText'");
    target.companyEditText = finder.castView(view, R.id.company_edit_text, "field 'companyEditText'");
    view = finder.findRequiredView(source, R.id.company_layout, "field 'companyLayout'");
    target.companyLayout = finder.castView(view, R.id.company_layout, "field 'companyLayout'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
    view = finder.findRequiredView(source, R.id.gview, "field 'gview'");
    target.gview = finder.castView(view, R.id.gview, "field 'gview'");
    view = finder.findRequiredView(source, R.id.additional_layout, "field 'additionalLayout'");
    target.additionalLayout = finder.castView(view, R.id.additional_layout, "field 'additionalLayout'");
    view = finder.findRequiredView(source, R.id.all_ll, "field 'allLl'");
    target.allLl = finder.castView(view, R.id.all_ll, "field 'allLl'");
    view = finder.findRequiredView(source, R.id.company_edit_imag, "field 'companyEditImag'");
    target.companyEditImag = finder.castView(view, R.id.company_edit_imag, "field 'companyEditImag'");
    view = finder.findRequiredView(source, R.id.contact_edit_imag, "field 'contactEditImag'");
    target.contactEditImag = finder.castView(view, R.id.contact_edit_imag, "field 'contactEditImag'");
    view = finder.findRequiredView(source, R.id.address_edit_imag, "field 'addressEditImag'");
    target.addressEditImag = finder.castView(view, R.id.address_edit_imag, "field 'addressEditImag'");
    view = finder.findRequiredView(source, R.id.phone_edit_imag, "field 'phoneEditImag'");
    target.phoneEditImag = finder.castView(view, R.id.phone_edit_imag, "field 'phoneEditImag'");
    view = finder.findRequiredView(source, R.id.xuanx_edit_imag, "field 'xuanxEditImag'");
    target.xuanxEditImag = finder.castView(view, R.id.xuanx_edit_imag, "field 'xuanxEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_imag, "field 'teshuEditImag'");
    target.teshuEditImag = finder.castView(view, R.id.teshu_edit_imag, "field 'teshuEditImag'");
    view = finder.findRequiredView(source, R.id.teshu_edit_text, "field 'teshuEditText'");
    target.teshuEditText = finder.castView(view, R.id.teshu_edit_text, "field 'teshuEditText'");
    view = finder.findRequiredView(source, R.id.next_step_text, "method 'onClick'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. A fast double
    // tap on next step therefore reaches onClick once and cannot submit the order twice from one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listener set in bind stays on the view,
   * and super.unbind clears the fields inherited from the base binder.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.companyEditText = null;
    target.companyLayout = null;
    target.moneyText = null;
    target.gview = null;
    target.additionalLayout = null;
    target.allLl = null;
    target.companyEditImag = null;
    target.contactEditImag = null;
    target.addressEditImag = null;
    target.phoneEditImag = null;
    target.xuanxEditImag = null;
    target.teshuEditImag = null;
    target.teshuEditText = null;
  }
}
