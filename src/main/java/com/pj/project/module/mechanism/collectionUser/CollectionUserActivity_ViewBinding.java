/*
 * Connects CollectionUserActivity to its layout. The constructor looks up five required views
 * under a root view, stores them in the activity's public fields, and sends clicks on the back
 * button to the activity's onClick. unbind clears those fields and the click listener. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set. unbind may run only once; a second call throws IllegalStateException.
 */
package com.pj.project.module.mechanism.collectionUser;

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

public class CollectionUserActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; it doubles as the flag for whether the bindings have been cleared.
     */
    private CollectionUserActivity target;

    /**
     * Kept separately so unbind can detach the click listener after the activity field has been
     * cleared.
     */
    private View ivBackView;

    @UiThread
    public CollectionUserActivity_ViewBinding(CollectionUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionUserActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.tvCommunityTitle = null;
            target.homeTitle = null;
            target.rvCollectionUser = null;
            target.srlRefreshLayout = null;

            // The listener holds the activity, so it is removed to drop that reference.
            ivBackView.setOnClickListener(null);
            ivBackView = null;
        }
    }

    @UiThread
    public CollectionUserActivity_ViewBinding(final CollectionUserActivity target, View source) {
        this.target = target;

        // A required view must be present; the description string names the field and method that
        // depend on it.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener filters rapid repeated taps before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCommunityTitle = Utils.findRequiredViewAsType(source, R.id.tv_community_title, "field 'tvCommunityTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.rvCollectionUser = Utils.findRequiredViewAsType(source, R.id.rv_collection_user, "field 'rvCollectionUser'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    }
}
