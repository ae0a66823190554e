/*
 * Connects the activity's view fields to views found by id under a source view, and routes clicks
 * on the back icon and the date text to the activity's onClick. The constructor must run before
 * any bound field is used. unbind clears every field and click listener and may be called only
 * once, because a second call finds the target already cleared.
 */
package com.pj.project.module.setting.historicalDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 简述: 历史明细 Activity 视图绑定
 */
public class HistoricalDetailsActivity_ViewBinding implements Unbinder {
    private HistoricalDetailsActivity target;

    private View ivBackClickView;
    private View tvGrainTimeClickView;

    @UiThread
    public HistoricalDetailsActivity_ViewBinding(HistoricalDetailsActivity target) {
        // The window's decor view is used as the source, so the whole activity hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoricalDetailsActivity_ViewBinding(final HistoricalDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an error if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // The view is kept so unbind can detach its listener later.
        ivBackClickView = view;
        // ButterKnife's debouncing listener drops a second click that arrives right after the
        // first before it is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_grain_time, "field 'tvGrainTime' and method 'onClick'");
        target.tvGrainTime = Utils.castView(view, R.id.tv_grain_time, "field 'tvGrainTime'", TextView.class);
        tvGrainTimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llGrainTime = Utils.findRequiredViewAsType(source, R.id.ll_grain_time, "field 'llGrainTime'", LinearLayout.class);
        target.rvGrain = Utils.findRequiredViewAsType(source, R.id.rv_grain, "field 'rvGrain'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoricalDetailsActivity target = this.target;
        // target is nulled on the first unbind, so a repeated call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.homeTitle = null;
        target.tvGrainTime = null;
        target.llGrainTime = null;
        target.rvGrain = null;
        target.srlRefreshLayout = null;

        // The listeners are removed so these views no longer hold a reference back to the
        // activity.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvGrainTimeClickView.setOnClickListener(null);
        tvGrainTimeClickView = null;
    }
}
