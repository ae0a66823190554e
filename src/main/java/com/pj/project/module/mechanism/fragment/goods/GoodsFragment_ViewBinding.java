/*
 * Connects GoodsFragment's five annotated view fields to views in the inflated layout and clears
 * them again on unbind. Butter Knife's findRequired helpers throw if an id is missing from the
 * layout or its view has the wrong type, so the layout must contain all five.
 */
package com.pj.project.module.mechanism.fragment.goods;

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

public class GoodsFragment_ViewBinding implements Unbinder {
    private GoodsFragment target;

    @UiThread
    public GoodsFragment_ViewBinding(GoodsFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlOrganTitle = Utils.findRequiredViewAsType(source, R.id.rl_organ_title, "field 'rlOrganTitle'", RelativeLayout.class);
        target.viewOrganLine = Utils.findRequiredView(source, R.id.view_organ_line, "field 'viewOrganLine'");
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsFragment target = this.target;
        // A second unbind throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlOrganTitle = null;
        target.viewOrganLine = null;
        target.srlRefreshLayout = null;
        target.rvGoods = null;
    }
}
