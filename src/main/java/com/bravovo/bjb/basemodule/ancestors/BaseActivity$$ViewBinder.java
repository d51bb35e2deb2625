/*
 * Binds three optional title-bar views of a BaseActivity to its public fields, and routes their
 * clicks to the activity's handlers. Each id is looked up with findOptionalView, so a layout may
 * lack any of them. A listener is attached only when the view was found. unbind clears the three
 * fields and leaves the listeners on the views.
 */
package com.bravovo.bjb.basemodule.ancestors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The null description lets a missing view pass without an error; the field then holds
    // whatever castView returns for a null view.
    view = (View) finder.findOptionalView(source, R.id.global_leftbtn, null);
    target.globalLeftBtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftBtn'");
    if (view != null) {
      // The debouncing listener drops extra clicks that arrive in quick succession, so one tap
      // finishes the activity at most once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnBackClick(p0);
        }
      });
    }
    view = (View) finder.findOptionalView(source, R.id.global_title, null);
    ((BaseActivity) target).globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnTitleClick(p0);
        }
      });
    }
    view = (View) finder.findOptionalView(source, R.id.global_more, null);
    target.globalRightBtn = finder.castView(view, R.id.global_more, "field 'globalRightBtn'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnMoreClick(p0);
        }
      });
    }
  }

  /**
   * Called from BaseActivity.onDestroy through ButterKnife.unbind.
   */
  @Override public void unbind(T target) {
    target.globalLeftBtn = null;
    target.globalTitle = null;
    target.globalRightBtn = null;
  }
}
