/*
 * Finds the fragment's refresh layout and RecyclerView by id in the given view, assigns them to
 * its public fields, and nulls them again in unbind.
 */
package com.pj.project.module.order.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderCancelledFragment_ViewBinding implements Unbinder {
  private OrderCancelledFragment target;

  @UiThread
  public OrderCancelledFragment_ViewBinding(OrderCancelledFragment target, View source) {
    this.target = target;

    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'",SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'",RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelledFragment target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
