/*
 * Binds AccessUserActivity's views to its public fields by resource id and connects the back
 * button to its onClick. The constructor looks up each required view, casts it to the field's type
 * and assigns it. unbind later nulls those fields and removes the click listener, and it can run
 * only once per binding.
 */
package com.pj.project.module.mechanism.accessUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AccessUserActivity_ViewBinding implements Unbinder {
    private AccessUserActivity target;

    private View ivBackView;

    @UiThread
    public AccessUserActivity_ViewBinding(AccessUserActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccessUserActivity_ViewBinding(final AccessUserActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can remove the click listener after the ivBack field itself is cleared.
        ivBackView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommunityTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.rvAccessUser = Utils.findRequiredViewAsType(source, R.id.rv_access_user, "field 'rvAccessUser'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccessUserActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCommunityTitle = null;
        target.homeTitle = null;
        target.rvAccessUser = null;
        target.srlRefreshLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
