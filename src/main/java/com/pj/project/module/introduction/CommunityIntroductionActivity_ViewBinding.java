/*
 * Connects CommunityIntroductionActivity's annotated fields to views found by id under a root
 * view, and routes clicks on the back and apply views to the activity's onClick. The constructor
 * does all lookups and listener wiring at once. unbind undoes all of them in one call and may be
 * called only once.
 */
package com.pj.project.module.introduction;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CommunityIntroductionActivity_ViewBinding implements Unbinder {
    private CommunityIntroductionActivity target;

    /**
     * Kept so unbind can detach the click listener it set on the back view; view7f09007c does the
     * same for the apply button.
     */
    private View view7f0901d7;

    private View view7f09007c;

    @UiThread
    public CommunityIntroductionActivity_ViewBinding(CommunityIntroductionActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommunityIntroductionActivity_ViewBinding(final CommunityIntroductionActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent, naming the field in the message, so removing
        // a bound view from the layout fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d7 = view;
        // The debouncing listener ignores further clicks on bound views until the main thread has
        // run its posted re-enable, so a quick double tap on apply reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvCommunityMembers = Utils.findRequiredViewAsType(source, R.id.tv_community_members, "field 'tvCommunityMembers'", TextView.class);
        target.rvCommunityMembers = Utils.findRequiredViewAsType(source, R.id.rv_community_members, "field 'rvCommunityMembers'", RecyclerView.class);
        target.tvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tvInto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        view7f09007c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityIntroductionActivity target = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.homeTitle = null;
        target.tvTitleName = null;
        target.tvCommunityMembers = null;
        target.rvCommunityMembers = null;
        target.tvInto = null;
        target.btnApply = null;
        target.llTitle = null;

        // Clears the listeners so the views stop holding the activity through the anonymous
        // listener objects.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
    }
}
