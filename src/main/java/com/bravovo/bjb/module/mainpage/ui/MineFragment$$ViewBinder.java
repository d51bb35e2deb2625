/*
 * Connects a MineFragment to its inflated layout. bind looks up each required view by id and
 * stores it in the matching field of the target. For the clickable views it also installs a
 * debouncing listener that forwards to target.onClick. global_leftbtn and global_title get fields
 * but no listener, while mine_kywm_layout gets a listener but no field. unbind clears the ten
 * fields and leaves the listeners on the views.
 */
package com.bravovo.bjb.module.mainpage.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

// Generated code from Butter Knife. Do not modify!
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view or activity the finder searches. findRequiredView throws an exception
   * quoting the description text when the id is not found there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_djq_layout, "field 'mineDjqLayout' and method 'onClick'");
    // castView casts to the field's declared type, so the layout element for each id must be of
    // that type, here a RelativeLayout.
    target.mineDjqLayout = finder.castView(view, R.id.mine_djq_layout, "field 'mineDjqLayout'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_sf_layout, "field 'mineSfLayout' and method 'onClick'");
    target.mineSfLayout = finder.castView(view, R.id.mine_sf_layout, "field 'mineSfLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_dz_layout, "field 'mineDzLayout' and method 'onClick'");
    target.mineDzLayout = finder.castView(view, R.id.mine_dz_layout, "field 'mineDzLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_bz_layout, "field 'mineBzLayout' and method 'onClick'");
    target.mineBzLayout = finder.castView(view, R.id.mine_bz_layout, "field 'mineBzLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_kf_layout, "field 'mineKfLayout' and method 'onClick'");
    target.mineKfLayout = finder.castView(view, R.id.mine_kf_layout, "field 'mineKfLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_gongzi_layout, "field 'mineGongziLayout' and method 'onClick'");
    target.mineGongziLayout = finder.castView(view, R.id.mine_gongzi_layout, "field 'mineGongziLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_gs_text, "field 'mineGsText' and method 'onClick'");
    target.mineGsText = finder.castView(view, R.id.mine_gs_text, "field 'mineGsText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // These two views are only stored; no listener is set on them.
    view = finder.findRequiredView(source, R.id.global_leftbtn, "field 'globalLeftbtn'");
    target.globalLeftbtn = finder.castView(view, R.id.global_leftbtn, "field 'globalLeftbtn'");
    view = finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'");
    target.globalTitle = finder.castView(view, R.id.global_title, "field 'globalTitle'");
    view = finder.findRequiredView(source, R.id.global_more, "field 'globalMore' and method 'onClick'");
    target.globalMore = finder.castView(view, R.id.global_more, "field 'globalMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Clickable but without a field, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.mine_kywm_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the views keep the listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.mineDjqLayout = null;
    target.mineSfLayout = null;
    target.mineDzLayout = null;
    target.mineBzLayout = null;
    target.mineKfLayout = null;
    target.mineGongziLayout = null;
    target.mineGsText = null;
    target.globalLeftbtn = null;
    target.globalTitle = null;
    target.globalMore = null;
  }
}
