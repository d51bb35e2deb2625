/*
 * Wires the address screen's views into a MyAddressActivity. bind looks up the list and the bottom
 * text view by id, stores them in the activity's fields and sends clicks on the text view to its
 * onClick. unbind clears those fields after the base binder's own cleanup.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class MyAddressActivity$$ViewBinder<T extends MyAddressActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with a message naming the field if the layout lacks this id, so
    // address_activity must contain both views.
    view = finder.findRequiredView(source, R.id.address_lv, "field 'addressLv'");
    target.addressLv = finder.castView(view, R.id.address_lv, "field 'addressLv'");
    view = finder.findRequiredView(source, R.id.next_step_text, "field 'nextStepText' and method 'onClick'");
    target.nextStepText = finder.castView(view, R.id.next_step_text, "field 'nextStepText'");
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap opens the new-address screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.addressLv = null;
    target.nextStepText = null;
  }
}
