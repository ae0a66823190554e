/*
 * Connects the activity's annotated fields to views in its layout and routes back-button clicks to
 * its onClick. The constructors look up each required view under the window's decor view or a
 * given source and assign it to the target; unbind reverses this, clearing the fields and the
 * click listener, and may run only once.
 */
package com.pj.project.module.client.surpriseRecommendation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;

public class SurpriseRecommendationActivity_ViewBinding implements Unbinder {
    private SurpriseRecommendationActivity target;

    /**
     * Kept so unbind can remove the click listener from the back button after the target field is
     * cleared.
     */
    private View view7f0901d7;

    @UiThread
    public SurpriseRecommendationActivity_ViewBinding(SurpriseRecommendationActivity target) {
        // Searches from the activity's decor view, so the layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurpriseRecommendationActivity_ViewBinding(final SurpriseRecommendationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d7 = view;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so rapid taps on
        // back call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSurpriseTitle = Utils.findRequiredViewAsType(source, R.id.tv_surprise_title, "field 'tvSurpriseTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.tabSurpriseRecommendation = Utils.findRequiredViewAsType(source, R.id.tab_surprise_recommendation, "field 'tabSurpriseRecommendation'", TabLayout.class);
        target.vpSurpriseRecommendation = Utils.findRequiredViewAsType(source, R.id.vp_surprise_recommendation, "field 'vpSurpriseRecommendation'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurpriseRecommendationActivity target = this.target;
        // A second unbind fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSurpriseTitle = null;
        target.homeTitle = null;
        target.tabSurpriseRecommendation = null;
        target.vpSurpriseRecommendation = null;

        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
    }
}
