/*
 * Wires NewMainActivity's header, refresh layout and list views from the source view tree, after
 * the parent binder has run, and clears them again on unbind. bind looks up each required view by
 * resource id, casts it to the field's type and stores it in the target. The left and more buttons
 * also get a debouncing click listener that forwards to the target's OnClick, so both buttons
 * share one handler that tells them apart by view id.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import com.bravovo.bjb.R;

public class NewMainActivity$$ViewBinder<T extends com.bravovo.bjb.module.mainpage.ui.NewMainActivity> extends com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so that fields set on the BaseActivity side are in place before
    // these; unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn' and method 'OnClick'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore' and method 'OnClick'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.main_lv, "field 'mainLv'");
    target.mainLv = finder.castView(view, R.id.main_lv, "field 'mainLv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are dropped; the listeners set in bind stay on the views.
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
    target.swipeRefreshLayout = null;
    target.mainLv = null;
  }
}
