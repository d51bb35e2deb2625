/*
 * Binds the logout button of MyHomeAvtivity. bind finds the view with id id_tuichudenglu in the
 * source and stores it in idTuichudenglu, failing if the layout lacks it. unbind runs the base
 * cleanup and then sets the field to null.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class MyHomeAvtivity$$ViewBinder<T extends MyHomeAvtivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.id_tuichudenglu, "field 'idTuichudenglu'");
    target.idTuichudenglu = finder.castView(view, R.id.id_tuichudenglu, "field 'idTuichudenglu'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.idTuichudenglu = null;
  }
}
