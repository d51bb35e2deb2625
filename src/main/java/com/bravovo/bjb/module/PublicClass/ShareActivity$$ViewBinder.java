/*
 * Binds ShareActivity's globalTitle field to the view with id global_title after the base class
 * has bound its own fields, and clears that reference on unbind after the base class unbinds.
 */
package com.bravovo.bjb.module.PublicClass;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class ShareActivity$$ViewBinder<T extends ShareActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with a message naming globalTitle if the layout has no
        // global_title view.
        view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
        target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Dropping the reference lets the view be collected once the activity is unbound.
        target.globalTitle = null;
    }
}
