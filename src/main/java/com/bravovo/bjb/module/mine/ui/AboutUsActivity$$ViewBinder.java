/*
 * Binds AboutUsActivity's three view fields. bind finds each required view by id, casts it to the
 * field's type and assigns it, and unbind clears the same fields.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the fields inherited from BaseActivity are bound before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing from the inflated layout. The text passed with
    // the id names the field for that error message.
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
    view = finder.findRequiredView(source, R.id.id_version, "field 'idVersion'");
    target.idVersion = finder.castView(view, R.id.id_version, "field 'idVersion'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after the base unbind drops this activity's references to its views.
    target.globalTitle = null;
    target.idGlobalTitle = null;
    target.idVersion = null;
  }
}
