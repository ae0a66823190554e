/*
 * Binds the activity's views and its back-button click to its fields, as ButterKnife does for
 * @BindView and @OnClick. The constructor looks up each id in the source view, failing if a view
 * is missing or of the wrong type, and keeps the back view so unbind can detach its listener.
 * unbind clears every bound field and may run only once.
 */
package com.pj.project.module.mechanism.afterSale.searchAfterSale;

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

public class SearchMechanismAfterSaleActivity_ViewBinding implements Unbinder {
    private SearchMechanismAfterSaleActivity target;

    private View ivBackView;

    @UiThread
    public SearchMechanismAfterSaleActivity_ViewBinding(SearchMechanismAfterSaleActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchMechanismAfterSaleActivity_ViewBinding(final SearchMechanismAfterSaleActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Clicks go through DebouncingOnClickListener, which drops quick repeat clicks before
        // calling the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.rvAfterSaleList = Utils.findRequiredViewAsType(source, R.id.rv_after_sale_list, "field 'rvAfterSaleList'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMechanismAfterSaleActivity target = this.target;
        // A second unbind throws rather than doing nothing, since the first one set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.viewSearchText = null;
        target.ivLocation = null;
        target.homeTitle = null;
        target.rvAfterSaleList = null;
        target.srlRefreshLayout = null;

        // Detaching the listener stops the back view from holding the anonymous class that refers
        // to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
