/*
 * Wires the six home-page entry views of a HomeClassView: bind looks each one up by ID in the
 * source, stores it in the matching target field and routes its clicks to target.onClick, while
 * unbind clears those fields. ButterKnife picks this binder by the target's class when
 * ButterKnife.bind is called on a HomeClassView.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

public class HomeClassView$$ViewBinder<T extends HomeClassView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted description in its message, if the layout lacks this
    // ID, so all six IDs must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.mainpage_entry_one, "field 'mainpageEntryOne' and method 'onClick'");
    // castView casts to the field's declared type, RelativeLayout, so a different widget under
    // this ID fails here.
    target.mainpageEntryOne = finder.castView(view, R.id.mainpage_entry_one, "field 'mainpageEntryOne'");
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // after the current click has run, so a quick double tap starts one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainpage_entry_two, "field 'mainpageEntryTwo' and method 'onClick'");
    target.mainpageEntryTwo = finder.castView(view, R.id.mainpage_entry_two, "field 'mainpageEntryTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainpage_entry_three, "field 'mainpageEntryThree' and method 'onClick'");
    target.mainpageEntryThree = finder.castView(view, R.id.mainpage_entry_three, "field 'mainpageEntryThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainpage_entry_four, "field 'mainpageEntryFour' and method 'onClick'");
    target.mainpageEntryFour = finder.castView(view, R.id.mainpage_entry_four, "field 'mainpageEntryFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainpage_entry_five, "field 'mainpageEntryFive' and method 'onClick'");
    target.mainpageEntryFive = finder.castView(view, R.id.mainpage_entry_five, "field 'mainpageEntryFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainpage_entry_six, "field 'mainpageEntrySix' and method 'onClick'");
    target.mainpageEntrySix = finder.castView(view, R.id.mainpage_entry_six, "field 'mainpageEntrySix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mainpageEntryOne = null;
    target.mainpageEntryTwo = null;
    target.mainpageEntryThree = null;
    target.mainpageEntryFour = null;
    target.mainpageEntryFive = null;
    target.mainpageEntrySix = null;
  }
}
