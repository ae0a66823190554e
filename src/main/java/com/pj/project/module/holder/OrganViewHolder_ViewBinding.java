/*
 * Looks up the row's required organization-name TextView and stores it in the OrganViewHolder
 * field, then clears that field on unbind; each binding can be cleared once.
 */
package com.pj.project.module.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class OrganViewHolder_ViewBinding implements Unbinder {
  private OrganViewHolder target;

  @UiThread
  public OrganViewHolder_ViewBinding(OrganViewHolder target, View source) {
    this.target = target;

    target.tvItemOrganName = Utils.findRequiredViewAsType(source, R.id.tv_item_organ_name, "field 'tvItemOrganName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so clearing the same binding
    // twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemOrganName = null;
  }
}
