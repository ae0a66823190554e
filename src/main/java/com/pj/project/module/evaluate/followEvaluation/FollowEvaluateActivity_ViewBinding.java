/*
 * Ties FollowEvaluateActivity's annotated fields to views found under a root view and routes
 * clicks on three of them to its onClick. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup fails with an exception naming the field if the id is
 * missing or the view has the wrong type, so the layout must contain every listed id. unbind must
 * run at most once; it nulls the activity's fields and detaches the three click listeners.
 */
package com.pj.project.module.evaluate.followEvaluation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class FollowEvaluateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses it to detect a second call.
     */
    private FollowEvaluateActivity target;

    /**
     * The view7f0901d7, view7f0901d3 and view7f090090 fields keep the clickable views so unbind
     * can remove their listeners after the activity's fields are nulled.
     */
    private View view7f0901d7;

    private View view7f0901d3;

    private View view7f090090;

    @UiThread
    public FollowEvaluateActivity_ViewBinding(FollowEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowEvaluateActivity_ViewBinding(final FollowEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error raised when the view is missing.
        view = Utils.findRequiredView(
                source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(
                view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d7 = view;
        // DebouncingOnClickListener drops clicks that follow another click too quickly, so a
        // double tap cannot, for example, submit the review twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.homeTitle = Utils.findRequiredViewAsType(
                source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.ivEvaluationOrderPic = Utils.findRequiredViewAsType(
                source, R.id.iv_evaluation_order_pic, "field 'ivEvaluationOrderPic'", ImageView.class);
        target.tvEvaluationOrderName = Utils.findRequiredViewAsType(
                source, R.id.tv_evaluation_order_name, "field 'tvEvaluationOrderName'", TextView.class);
        target.tvEvaluationOrderNum = Utils.findRequiredViewAsType(
                source, R.id.tv_evaluation_order_num, "field 'tvEvaluationOrderNum'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(
                source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
        target.layoutDefault = Utils.findRequiredViewAsType(
                source, R.id.layout_default, "field 'layoutDefault'", LinearLayout.class);
        target.edtSharingExperience = Utils.findRequiredViewAsType(
                source, R.id.edt_sharing_experience, "field 'edtSharingExperience'", EditText.class);
        target.layoutEt = Utils.findRequiredViewAsType(
                source, R.id.layout_et, "field 'layoutEt'", RelativeLayout.class);
        view = Utils.findRequiredView(
                source, R.id.iv_add_evaluation_pic, "field 'ivAddEvaluationPic' and method 'onClick'");
        target.ivAddEvaluationPic = Utils.castView(
                view, R.id.iv_add_evaluation_pic, "field 'ivAddEvaluationPic'", ImageView.class);
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvEvaluationPic = Utils.findRequiredViewAsType(
                source, R.id.rv_evaluation_pic, "field 'rvEvaluationPic'", RecyclerView.class);
        target.llPhoneImg = Utils.findRequiredViewAsType(
                source, R.id.ll_phone_img, "field 'llPhoneImg'", LinearLayout.class);
        view = Utils.findRequiredView(
                source, R.id.btn_follow_evaluation, "field 'btnFollowEvaluation' and method 'onClick'");
        target.btnFollowEvaluation = Utils.castView(
                view, R.id.btn_follow_evaluation, "field 'btnFollowEvaluation'", Button.class);
        view7f090090 = view;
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
        FollowEvaluateActivity target = this.target;
        // A second unbind throws instead of failing on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.homeTitle = null;
        target.ivEvaluationOrderPic = null;
        target.tvEvaluationOrderName = null;
        target.tvEvaluationOrderNum = null;
        target.tvFollow = null;
        target.layoutDefault = null;
        target.edtSharingExperience = null;
        target.layoutEt = null;
        target.ivAddEvaluationPic = null;
        target.rvEvaluationPic = null;
        target.llPhoneImg = null;
        target.btnFollowEvaluation = null;

        // Detaching the listeners keeps the views from holding the activity through the anonymous
        // listener classes.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
    }
}
