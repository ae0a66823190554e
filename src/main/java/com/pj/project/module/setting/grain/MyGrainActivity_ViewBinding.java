/*
 * Butter Knife binding for MyGrainActivity: the constructor looks up each required view in the
 * source view, assigns the activity's fields, and installs debouncing click listeners on the three
 * clickable views, all of which call onClick. unbind reverses this, using the saved references to
 * the clickable views to remove their listeners after the activity's fields are nulled.
 */
package com.pj.project.module.setting.grain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class MyGrainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, which marks the bindings as cleared.
     */
    private MyGrainActivity target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    private View viewHistoricalDetails;

    private View viewBack;

    private View viewContactCustomerService;

    @UiThread
    public MyGrainActivity_ViewBinding(MyGrainActivity target) {
        // Binds against the window's decor view, so the activity's content must be set first or
        // the required-view lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGrainActivity_ViewBinding(final MyGrainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_historical_details, "field 'tvHistoricalDetails' and method 'onClick'");
        target.tvHistoricalDetails = Utils.castView(view, R.id.tv_historical_details, "field 'tvHistoricalDetails'", TextView.class);
        viewHistoricalDetails = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are found and cast in one call.
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.tvAppGrainLogo = Utils.findRequiredViewAsType(source, R.id.tv_app_grain_logo, "field 'tvAppGrainLogo'", ImageView.class);
        target.tvGrain = Utils.findRequiredViewAsType(source, R.id.tv_grain, "field 'tvGrain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onClick'");
        target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
        viewContactCustomerService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGrainActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHistoricalDetails = null;
        target.ivBack = null;
        target.homeTitle = null;
        target.tvAppGrainLogo = null;
        target.tvGrain = null;
        target.tvContactCustomerService = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer hold the activity.
        viewHistoricalDetails.setOnClickListener(null);
        viewHistoricalDetails = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContactCustomerService.setOnClickListener(null);
        viewContactCustomerService = null;
    }
}
