/*
 * Binds the fragment's list view and refresh view from its inflated layout, and clears them again.
 * The constructor looks up each view by id as a required view of the given type, so a missing or
 * mismatched view fails at binding time. unbind may run only once after binding, because a second
 * call throws.
 */
package com.pj.project.module.client.collection.organ;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 收藏机构碎片 viewBinding
 */
public class CollectionOrganFragment_ViewBinding implements Unbinder {
    private CollectionOrganFragment target;

    @UiThread
    public CollectionOrganFragment_ViewBinding(CollectionOrganFragment target, View source) {
        this.target = target;
        target.rvCollectionOrder = Utils.findRequiredViewAsType(source, R.id.rv_collection_order, "field 'rvCollectionOrder'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'",SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CollectionOrganFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are cleared, so any later unbind hits the check
        // above.
        this.target = null;

        target.rvCollectionOrder = null;
        target.srlRefreshLayout = null;
    }
}
