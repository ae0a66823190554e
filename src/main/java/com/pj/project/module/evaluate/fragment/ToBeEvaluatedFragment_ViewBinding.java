/*
 * Binds the fragment's refresh layout and list view by looking each one up by id in the given root
 * view and assigning it to the fragment's public field. The lookup fails if either view is missing
 * or is of another type. unbind sets both fields and the stored fragment to null.
 */
package com.pj.project.module.evaluate.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ToBeEvaluatedFragment_ViewBinding implements Unbinder {
  private ToBeEvaluatedFragment target;

  @UiThread
  public ToBeEvaluatedFragment_ViewBinding(ToBeEvaluatedFragment target, View source) {
    this.target = target;

    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToBeEvaluatedFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
