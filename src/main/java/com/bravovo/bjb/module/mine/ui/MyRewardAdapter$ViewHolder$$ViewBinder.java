/*
 * Binds the five text views of one reward row into a MyRewardAdapter.ViewHolder. bind looks each
 * one up by id in the row view and stores it in the holder, and unbind sets all five to null.
 * Unlike the activity binders, it implements ButterKnife.ViewBinder directly, because ViewHolder
 * extends no class whose binder could be chained.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;

public class MyRewardAdapter$ViewHolder$$ViewBinder<T extends MyRewardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // reward_adapter_layout must contain all five ids, since findRequiredView fails with an error
    // naming the field when one is missing.
    view = finder.findRequiredView(source, R.id.date_text, "field 'dateText'");
    target.dateText = finder.castView(view, R.id.date_text, "field 'dateText'");
    view = finder.findRequiredView(source, R.id.id_gongzi, "field 'idGongzi'");
    target.idGongzi = finder.castView(view, R.id.id_gongzi, "field 'idGongzi'");
    view = finder.findRequiredView(source, R.id.ddtichen, "field 'ddtichen'");
    target.ddtichen = finder.castView(view, R.id.ddtichen, "field 'ddtichen'");
    view = finder.findRequiredView(source, R.id.xiaoshishu, "field 'xiaoshishu'");
    target.xiaoshishu = finder.castView(view, R.id.xiaoshishu, "field 'xiaoshishu'");
    view = finder.findRequiredView(source, R.id.bjytichen, "field 'bjytichen'");
    target.bjytichen = finder.castView(view, R.id.bjytichen, "field 'bjytichen'");
  }

  @Override public void unbind(T target) {
    target.dateText = null;
    target.idGongzi = null;
    target.ddtichen = null;
    target.xiaoshishu = null;
    target.bjytichen = null;
  }
}
