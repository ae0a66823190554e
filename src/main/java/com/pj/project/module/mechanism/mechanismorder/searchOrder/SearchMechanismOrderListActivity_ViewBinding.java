/*
 * Connects SearchMechanismOrderListActivity's annotated fields to views in its layout and routes
 * back-button clicks to its onClick. The one-argument constructor uses the activity window's decor
 * view as the root. The two-argument form looks up each id under source and fails if a view is
 * missing or of the wrong type. unbind nulls the fields and the click listener, and it may run
 * only once.
 */
package com.pj.project.module.mechanism.mechanismorder.searchOrder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchMechanismOrderListActivity_ViewBinding implements Unbinder {
    private SearchMechanismOrderListActivity target;

    private View ivBackView;

    @UiThread
    public SearchMechanismOrderListActivity_ViewBinding(SearchMechanismOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMechanismOrderListActivity_ViewBinding(final SearchMechanismOrderListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.rvMechanismOrderList = Utils.findRequiredViewAsType(source, R.id.rv_mechanism_order_list, "field 'rvMechanismOrderList'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMechanismOrderListActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.viewSearchText = null;
        target.ivLocation = null;
        target.homeTitle = null;
        target.rvMechanismOrderList = null;
        target.srlRefreshLayout = null;

        // The listener is removed through the separately held view, because the ivBack field has
        // already been nulled.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
