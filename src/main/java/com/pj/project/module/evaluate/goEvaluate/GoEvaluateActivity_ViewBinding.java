/*
 * Connects the comment screen to its layout: it looks up each annotated view by id in the given
 * root, checks its type and stores it in the screen's field. The back, add-photo and submit views
 * also get click listeners that forward to the screen's onClick. unbind undoes all of this once,
 * nulling the fields and removing the three listeners so the screen and its views can be released.
 */
package com.pj.project.module.evaluate.goEvaluate;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public class GoEvaluateActivity_ViewBinding implements Unbinder {
    private GoEvaluateActivity target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners after the
     * screen's own fields are nulled.
     */
    private View view7f0901d7;
    private View view7f0901d3;
    private View view7f0900c0;

    @UiThread
    public GoEvaluateActivity_ViewBinding(GoEvaluateActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the activity's whole view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoEvaluateActivity_ViewBinding(final GoEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an error naming this field and method if the layout has no
        // view with this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0901d7 = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
        target.ivEvaluationOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_order_pic, "field 'ivEvaluationOrderPic'", ImageView.class);
        target.tvEvaluationOrderName = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_order_name, "field 'tvEvaluationOrderName'", TextView.class);
        target.tvEvaluationOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_order_num, "field 'tvEvaluationOrderNum'", TextView.class);
        target.tvDegreeConformity = Utils.findRequiredViewAsType(source, R.id.tv_degree_conformity, "field 'tvDegreeConformity'", TextView.class);
        target.rbDegreeConformity = Utils.findRequiredViewAsType(source, R.id.rb_degree_conformity, "field 'rbDegreeConformity'", RatingBar.class);
        target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", LinearLayout.class);
        target.edtSharingExperience = Utils.findRequiredViewAsType(source, R.id.edt_sharing_experience, "field 'edtSharingExperience'", EditText.class);
        target.layoutEt = Utils.findRequiredViewAsType(source, R.id.layout_et, "field 'layoutEt'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_add_evaluation_pic, "field 'ivAddEvaluationPic' and method 'onClick'");
        target.ivAddEvaluationPic = Utils.castView(view, R.id.iv_add_evaluation_pic, "field 'ivAddEvaluationPic'", ImageView.class);
        view7f0901d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvEvaluationPic = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_pic, "field 'rvEvaluationPic'", RecyclerView.class);
        target.llPhoneImg = Utils.findRequiredViewAsType(source, R.id.ll_phone_img, "field 'llPhoneImg'", LinearLayout.class);
        target.cbAnonymousEvaluation = Utils.findRequiredViewAsType(source, R.id.cb_anonymous_evaluation, "field 'cbAnonymousEvaluation'", CheckBox.class);
        target.rbInstitutionalEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_institutional_evaluation, "field 'rbInstitutionalEvaluation'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        view7f0900c0 = view;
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
        GoEvaluateActivity target = this.target;
        // Calling unbind a second time fails here, because the first call has already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so the state check above catches any later call.
        this.target = null;

        target.ivBack = null;
        target.homeTitle = null;
        target.ivEvaluationOrderPic = null;
        target.tvEvaluationOrderName = null;
        target.tvEvaluationOrderNum = null;
        target.tvDegreeConformity = null;
        target.rbDegreeConformity = null;
        target.layoutDefault = null;
        target.edtSharingExperience = null;
        target.layoutEt = null;
        target.ivAddEvaluationPic = null;
        target.rvEvaluationPic = null;
        target.llPhoneImg = null;
        target.cbAnonymousEvaluation = null;
        target.rbInstitutionalEvaluation = null;
        target.btnSubmit = null;

        // Detaching the listeners stops them holding the screen through its inner-class references
        // after unbinding.
        view7f0901d7.setOnClickListener(null);
        view7f0901d7 = null;
        view7f0901d3.setOnClickListener(null);
        view7f0901d3 = null;
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
    }
}
