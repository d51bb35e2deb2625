/*
 * Binds the three views of an AddSubtractTool. Each view is looked up by id in the source and cast
 * into the target's field. The minus and plus views also get a debouncing click listener that
 * forwards to the target's onClick. unbind clears the same three fields, so the target holds no
 * views afterwards.
 */
package com.bravovo.bjb.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

public class AddSubtractTool$$ViewBinder<T extends AddSubtractTool> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.del_text, "field 'delText' and method 'onClick'");
    target.delText = finder.castView(view, R.id.del_text, "field 'delText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.show_text, "field 'showText'");
    target.showText = finder.castView(view, R.id.show_text, "field 'showText'");
    view = finder.findRequiredView(source, R.id.add_text, "field 'addText' and method 'onClick'");
    target.addText = finder.castView(view, R.id.add_text, "field 'addText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.delText = null;
    target.showText = null;
    target.addText = null;
  }
}
