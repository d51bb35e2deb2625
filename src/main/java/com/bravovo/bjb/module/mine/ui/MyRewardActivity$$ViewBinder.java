/*
 * Binds the title-bar views and the reward list of MyRewardActivity. bind finds five views by id
 * in the source, casts each to its field's type and stores it. unbind sets the same five fields to
 * null after the base cleanup.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class MyRewardActivity$$ViewBinder<T extends MyRewardActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // These title-bar fields are the ones MyRewardActivity declares itself, because T is bounded
    // by that class. Any same-named fields inherited from BaseActivity are left to the base
    // binder's call above.
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    // This globalTitle is the field that MyRewardActivity.initUI sets the title on, so a missing
    // global_title id would stop the screen at bind time.
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
    view = finder.findRequiredView(source, R.id.reward_lv, "field 'rewardLv'");
    target.rewardLv = finder.castView(view, R.id.reward_lv, "field 'rewardLv'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field is set to null so the activity no longer holds its views after unbinding.
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
    target.idGlobalTitle = null;
    target.rewardLv = null;
  }
}
