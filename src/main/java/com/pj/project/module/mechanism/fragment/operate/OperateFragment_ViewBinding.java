/*
 * Binds OperateFragment's annotated view fields to views in the inflated layout and clears them
 * again on unbind. The constructor looks up each id in source and assigns the view, cast to its
 * type, to the fragment's public field. Unbind sets the same fields to null so the fragment keeps
 * no view references.
 */
package com.pj.project.module.mechanism.fragment.operate;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OperateFragment_ViewBinding implements Unbinder {
    private OperateFragment target;

    @UiThread
    public OperateFragment_ViewBinding(OperateFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the id is missing or the view is not of the
        // given type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlOperateTitle = Utils.findRequiredViewAsType(source, R.id.rl_operate_title, "field 'rlOperateTitle'", RelativeLayout.class);
        target.viewOperateLine = Utils.findRequiredView(source, R.id.view_operate_line, "field 'viewOperateLine'");
        target.rvOperate = Utils.findRequiredViewAsType(source, R.id.rv_operate, "field 'rvOperate'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OperateFragment target = this.target;
        // Clearing target before the fields are set to null makes a second unbind throw instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlOperateTitle = null;
        target.viewOperateLine = null;
        target.rvOperate = null;
        target.srlRefreshLayout = null;
    }
}
