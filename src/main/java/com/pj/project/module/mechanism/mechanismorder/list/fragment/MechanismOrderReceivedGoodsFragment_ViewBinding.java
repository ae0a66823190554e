/*
 * Fills the fragment's refresh-layout and order-list fields from its layout by id and clears them
 * on unbind. Lookups fail if a view is missing or of the wrong type. unbind may be called only
 * once; after the first call target is null and the next call throws.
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

public class MechanismOrderReceivedGoodsFragment_ViewBinding implements Unbinder {
  private MechanismOrderReceivedGoodsFragment target;

  @UiThread
  public MechanismOrderReceivedGoodsFragment_ViewBinding(MechanismOrderReceivedGoodsFragment target,
      View source) {
    this.target = target;

    // The quoted name appears in the error thrown if the view cannot be found.
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismOrderReceivedGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
