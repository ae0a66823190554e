/*
 * Butter Knife binding that looks up the record fragment's refresh layout and list in the inflated
 * view, stores them in its public fields, and clears them again on unbind.
 */
package com.pj.project.module.afterSale.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AfterSalesApplicationRecordFragment_ViewBinding  implements Unbinder {
    private AfterSalesApplicationRecordFragment target;

    @UiThread
    public AfterSalesApplicationRecordFragment_ViewBinding(AfterSalesApplicationRecordFragment target, View source) {
        this.target = target;

        // The required-view lookup fails if the id is missing or the view has another type, so
        // both ids must exist in the fragment's layout.
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesApplicationRecordFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefreshLayout = null;
        target.rvOrderList = null;
    }
}
