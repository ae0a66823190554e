/*
 * Looks up the fragment's refresh layout and recycler view in the given root view and stores them
 * in its public fields; both ids must exist in that layout.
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

/**
 *
 * 机构订单列表中的 全部
 * */

public class MechanismOrderAllFragment_ViewBinding implements Unbinder {
  private MechanismOrderAllFragment target;

  @UiThread
  public MechanismOrderAllFragment_ViewBinding(MechanismOrderAllFragment target, View source) {
    this.target = target;

    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismOrderAllFragment target = this.target;
    // unbind clears both fields and the stored target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
