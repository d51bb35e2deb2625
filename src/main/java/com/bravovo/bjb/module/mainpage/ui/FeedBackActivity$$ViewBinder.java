/*
 * Fills the feedback activity's view fields and wires its submit button. bind runs the base binder
 * first, then looks up each required view by id, casts it into the matching field, and gives the
 * feedback button a debouncing click listener that forwards to the activity's onClick. unbind
 * calls the base unbind and then nulls the same ten fields, so the activity keeps no view
 * references afterwards. Field names and ids here must stay in step with the Bind annotations in
 * the activity.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;
import com.bravovo.bjb.basemodule.ancestors.BaseActivity$$ViewBinder;

public class FeedBackActivity$$ViewBinder<T extends com.bravovo.bjb.module.mainpage.ui.FeedBackActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds the fields it declares before this class binds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with a message naming the field if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view = finder.findRequiredView(source, R.id.id_global_title, "field 'idGlobalTitle'");
    target.idGlobalTitle = finder.castView(view, R.id.id_global_title, "field 'idGlobalTitle'");
    view = finder.findRequiredView(source, R.id.contact_hint, "field 'contactHint'");
    target.contactHint = finder.castView(view, R.id.contact_hint, "field 'contactHint'");
    view = finder.findRequiredView(source, R.id.profile_contact, "field 'profileContact'");
    target.profileContact = finder.castView(view, R.id.profile_contact, "field 'profileContact'");
    view = finder.findRequiredView(source, R.id.id_fragment_profile_contact_tips, "field 'idFragmentProfileContactTips'");
    target.idFragmentProfileContactTips = finder.castView(view, R.id.id_fragment_profile_contact_tips, "field 'idFragmentProfileContactTips'");
    view = finder.findRequiredView(source, R.id.content_hint, "field 'contentHint'");
    target.contentHint = finder.castView(view, R.id.content_hint, "field 'contentHint'");
    view = finder.findRequiredView(source, R.id.profile_edit, "field 'profileEdit'");
    target.profileEdit = finder.castView(view, R.id.profile_edit, "field 'profileEdit'");
    view = finder.findRequiredView(source, R.id.feedback_btn, "field 'feedbackBtn' and method 'onClick'");
    target.feedbackBtn = finder.castView(view, R.id.feedback_btn, "field 'feedbackBtn'");
    // Rapid repeat taps are suppressed, so a double tap does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Base fields are released first, then this class's fields.
    super.unbind(target);

    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
    target.idGlobalTitle = null;
    target.contactHint = null;
    target.profileContact = null;
    target.idFragmentProfileContactTips = null;
    target.contentHint = null;
    target.profileEdit = null;
    target.feedbackBtn = null;
  }
}
