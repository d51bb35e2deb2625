/*
 * Wires a news row's text, read count, date and image views into a HomeNewsView by ID, failing on
 * a missing ID or a mismatched type; unbind nulls the four fields.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class HomeNewsView$$ViewBinder<T extends HomeNewsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.news_content, "field 'newsContent'");
    view = finder.findRequiredView(source, R.id.news_Read_num, "field 'newsReadNum'");
    target.newsReadNum = finder.castView(view, R.id.news_Read_num, "field 'newsReadNum'");
    view = finder.findRequiredView(source, R.id.news_date, "field 'newsDate'");
    target.newsDate = finder.castView(view, R.id.news_date, "field 'newsDate'");
    // news_iamge must hold a SimpleDraweeView, the declared type of newsIamge.
    view = finder.findRequiredView(source, R.id.news_iamge, "field 'newsIamge'");
    target.newsIamge = finder.castView(view, R.id.news_iamge, "field 'newsIamge'");
  }

  /**
   * Clearing the fields leaves the row's own click listener, set by HomeNewsView, in place.
   */
  @Override public void unbind(T target) {
    target.newsContent = null;
    target.newsReadNum = null;
    target.newsDate = null;
    target.newsIamge = null;
  }
}
