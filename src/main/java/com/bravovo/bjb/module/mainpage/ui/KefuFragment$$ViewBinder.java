/*
 * Wires KefuFragment's three title-bar views: bind looks each ID up in the inflated root and casts
 * the view into the matching field, failing on a missing ID, and unbind nulls the three fields
 * again.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class KefuFragment$$ViewBinder<T extends KefuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
  }

  /**
   * Only the references are dropped; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
  }
}
