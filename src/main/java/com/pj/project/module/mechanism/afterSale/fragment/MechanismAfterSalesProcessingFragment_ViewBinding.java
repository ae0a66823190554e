/*
 * Binds the processing fragment's refresh layout and list view from its inflated view, and clears
 * them on unbind.
 */
package com.pj.project.module.mechanism.afterSale.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MechanismAfterSalesProcessingFragment_ViewBinding implements Unbinder {
  private MechanismAfterSalesProcessingFragment target;

  @UiThread
  public MechanismAfterSalesProcessingFragment_ViewBinding(MechanismAfterSalesProcessingFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or not of the given type, naming the field in the message.
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismAfterSalesProcessingFragment target = this.target;
    // Unbinding twice is an error: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefreshLayout = null;
    target.rvOrderList = null;
  }
}
