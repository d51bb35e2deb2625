/*
 * Binds a ViewHolder of the address list to one row view. Each of the seven fields is looked up as
 * a required view, cast and assigned. The choose, delete and modify views also get debouncing
 * click listeners that all forward to the single ViewHolder.onClick, which tells them apart by
 * view id. unbind nulls the fields but does not remove the listeners.
 */
package com.bravovo.bjb.module.mine.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravovo.bjb.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.factory_name, "field 'factoryName'");
    target.factoryName = finder.castView(view, R.id.factory_name, "field 'factoryName'");
    view = finder.findRequiredView(source, R.id.address_name, "field 'addressName'");
    target.addressName = finder.castView(view, R.id.address_name, "field 'addressName'");
    view = finder.findRequiredView(source, R.id.address_phone, "field 'addressPhone'");
    target.addressPhone = finder.castView(view, R.id.address_phone, "field 'addressPhone'");
    view = finder.findRequiredView(source, R.id.address_content, "field 'addressContent'");
    target.addressContent = finder.castView(view, R.id.address_content, "field 'addressContent'");
    // The description names both the field and the onClick method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.address_choose, "field 'addressChoose' and method 'onClick'");
    target.addressChoose = finder.castView(view, R.id.address_choose, "field 'addressChoose'");
    ((TextView) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat taps. Only the first tap in a burst reaches
        // onClick, which keeps the address from being set as default twice.
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The delete view is bound as a LinearLayout, and its tap leads to ViewHolder.onClick and its
    // confirmation dialog.
    view = finder.findRequiredView(source, R.id.address_delete, "field 'addressDelete' and method 'onClick'");
    target.addressDelete = finder.castView(view, R.id.address_delete, "field 'addressDelete'");
    ((LinearLayout) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    // The modify control is a LinearLayout too, and it uses the same debounced forwarding to
    // onClick.
    view = finder.findRequiredView(source, R.id.address_modify, "field 'addressModify' and method 'onClick'");
    target.addressModify = finder.castView(view, R.id.address_modify, "field 'addressModify'");
    ((LinearLayout) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * The seven fields are cleared here, but the click listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.factoryName = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressContent = null;
    target.addressChoose = null;
    target.addressDelete = null;
    target.addressModify = null;
  }
}
