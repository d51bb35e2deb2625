/*
 * Binds the single next-step view of the product display screen after the parent binder runs,
 * storing it in nextStepText and routing its clicks, debounced, to the activity's onClick; unbind
 * lets the parent clear its fields and then nulls nextStepText.
 */
package com.bravovo.bjb.module.enterprise_page.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class EnterProShowActivity$$ViewBinder<T extends EnterProShowActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // One lookup serves both the field and the listener, so the description names both.
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText' and method 'onClick'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.nextStepText = null;
  }
}
