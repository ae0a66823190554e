/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields to views found by id in the
 * inflated layout, and clears them again on unbind. The fields are usable only after the
 * constructor has run, and unbind may run only once.
 */
package com.pj.project.module.client.collection.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 文件描述：CollectionOrderFragment_ViewBinding
 */
public class CollectionOrderFragment_ViewBinding implements Unbinder {
    private CollectionOrderFragment target;

    @UiThread
    public CollectionOrderFragment_ViewBinding(CollectionOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type.
        target.rvCollectionOrder = Utils.findRequiredViewAsType(source, R.id.rv_collection_order, "field 'rvCollectionOrder'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionOrderFragment target = this.target;
        // A second unbind throws, because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCollectionOrder = null;
        target.srlRefreshLayout = null;
    }
}
