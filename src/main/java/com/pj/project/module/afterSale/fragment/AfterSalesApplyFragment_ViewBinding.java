/*
 * Butter Knife binding for the apply fragment: the constructor fills its refresh layout and list
 * fields from the inflated view, and unbind clears them.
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

public class AfterSalesApplyFragment_ViewBinding  implements Unbinder {
    private AfterSalesApplyFragment target;

    @UiThread
    public AfterSalesApplyFragment_ViewBinding(AfterSalesApplyFragment target, View source) {
        this.target = target;

        // A missing id or wrong view type makes the lookup fail instead of leaving the field null.
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesApplyFragment target = this.target;
        // Unbind can run only once; the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefreshLayout = null;
        target.rvOrderList = null;
    }
}
