/*
 * Wires HomeFragment's title bar, list and pull-to-refresh views from its inflated root: bind
 * looks up each of five IDs and casts the view into the matching field, and unbind nulls them
 * again.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID fails the lookup, and castView fails if the view is not the field's type, such
    // as PullRefreshLayout for swipeRefreshLayout.
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view = finder.findRequiredView(source, R.id.main_lv, "field 'mainLv'");
    target.mainLv = finder.castView(view, R.id.main_lv, "field 'mainLv'");
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulling swipeRefreshLayout here is what the fragment's reply handlers test before touching the
   * refresh indicator.
   */
  @Override public void unbind(T target) {
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
    target.mainLv = null;
    target.swipeRefreshLayout = null;
  }
}
