/*
 * Binds BaseCleanActivity's form views and the address-row click after the parent binder has run,
 * and clears those fields again on unbind; each required lookup fails when its id is missing from
 * the layout, and the company field is the only optional one.
 */
package com.bravovo.bjb.module.PublicClass;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

/**
 * Binds the order forms' next-step button, the chosen address's views and the address row.
 */
public class BaseCleanActivity$$ViewBinder<T extends BaseCleanActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    view = finder.findRequiredView(source, R.id.contact_edit_text, "field 'contactEditText'");
    target.contactEditText = finder.castView(view, R.id.contact_edit_text, "field 'contactEditText'");
    view = finder.findRequiredView(source, R.id.address_edit_text, "field 'addressEditText'");
    target.addressEditText = finder.castView(view, R.id.address_edit_text, "field 'addressEditText'");
    view = finder.findRequiredView(source, R.id.phone_edit_text, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, R.id.phone_edit_text, "field 'phoneEditText'");
    // Optional lookup, so layouts without a company field still bind, with companyNameText left
    // null, which BaseCleanActivity checks before use.
    view = finder.findOptionalView(source, R.id.company_edit_text, null);
    target.companyNameText = finder.castView(view, R.id.company_edit_text, "field 'companyNameText'");
    view = finder.findRequiredView(source, R.id.address_info_layout, "method 'chooseAddress'");
    // Debounced listener, so a quick second tap is dropped instead of opening the address book
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulled so the activity drops its view references after unbind.
    target.nextStepText = null;
    target.contactEditText = null;
    target.addressEditText = null;
    target.phoneEditText = null;
    target.companyNameText = null;
  }
}
