/*
 * Fills the fragment's refresh-layout and order-list fields from its inflated view and nulls them
 * again on unbind, so those fields hold views only between the constructor and unbind().
 */
package com.pj.project.module.mechanism.mechanismorder.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MechanismOrderToBeShippedFragment_ViewBinding implements Unbinder {
  private MechanismOrderToBeShippedFragment target;

  @UiThread
  public MechanismOrderToBeShippedFragment_ViewBinding(
      MechanismOrderToBeShippedFragment target, View source) {
    this.target = target;

    // Both lookups use the required variant, so a layout that lacks the id or holds a different
    // view type fails here rather than leaving the field null.
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismOrderToBeShippedFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
