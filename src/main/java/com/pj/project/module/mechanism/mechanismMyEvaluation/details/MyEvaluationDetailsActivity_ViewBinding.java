/*
 * Connects the details activity's annotated fields to views found under a root view and routes
 * clicks on the back arrow and the reply button to its onClick. The constructor looks up each view
 * by id and fails if a view is missing or of the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind nulls every bound field on the activity, removes
 * both listeners, and may run only once.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class MyEvaluationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyEvaluationDetailsActivity target;

  /**
   * Kept so that unbind can remove the back arrow's click listener.
   */
  private View view7f0901d7;

  /**
   * Kept so that unbind can remove the reply button's click listener.
   */
  private View view7f090601;

  @UiThread
  public MyEvaluationDetailsActivity_ViewBinding(MyEvaluationDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationDetailsActivity_ViewBinding(final MyEvaluationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing view produces
    // a readable error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a double tap on back or
    // reply calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.ivEvaluationOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_order_pic, "field 'ivEvaluationOrderPic'", ImageView.class);
    target.tvEvaluationOrderName = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_order_name, "field 'tvEvaluationOrderName'", TextView.class);
    target.tvEvaluationOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_order_num, "field 'tvEvaluationOrderNum'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.rbDegreeConformity = Utils.findRequiredViewAsType(source, R.id.rb_degree_conformity, "field 'rbDegreeConformity'", RatingBar.class);
    target.tvCommodityParameters = Utils.findRequiredViewAsType(source, R.id.tv_commodity_parameters, "field 'tvCommodityParameters'", TextView.class);
    target.tvEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_content, "field 'tvEvaluationContent'", TextView.class);
    target.rvEvaluationContentPic = Utils.findRequiredViewAsType(source, R.id.rv_evaluation_content_pic, "field 'rvEvaluationContentPic'", RecyclerView.class);
    target.tvEvaluationStoreReply = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_store_reply, "field 'tvEvaluationStoreReply'", TextView.class);
    target.tvFollowEvaluationTips = Utils.findRequiredViewAsType(source, R.id.tv_follow_evaluation_tips, "field 'tvFollowEvaluationTips'", TextView.class);
    target.tvFollowEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_evaluation_content, "field 'tvFollowEvaluationContent'", TextView.class);
    target.rvFollowEvaluationContentPic = Utils.findRequiredViewAsType(source, R.id.rv_follow_evaluation_content_pic, "field 'rvFollowEvaluationContentPic'", RecyclerView.class);
    target.tvFollowStoreReply = Utils.findRequiredViewAsType(source, R.id.tv_follow_store_reply, "field 'tvFollowStoreReply'", TextView.class);
    target.clFollowEvaluation = Utils.findRequiredViewAsType(source, R.id.cl_follow_evaluation, "field 'clFollowEvaluation'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_reply, "field 'tvStoreReply' and method 'onClick'");
    target.tvStoreReply = Utils.castView(view, R.id.tv_store_reply, "field 'tvStoreReply'", TextView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStoreReply = Utils.findRequiredViewAsType(source, R.id.ll_store_reply, "field 'llStoreReply'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local lets the method clear the field and still null out the
    // activity's views.
    MyEvaluationDetailsActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.homeTitle = null;
    target.ivEvaluationOrderPic = null;
    target.tvEvaluationOrderName = null;
    target.tvEvaluationOrderNum = null;
    target.ivUserHeader = null;
    target.tvUserName = null;
    target.tvUserTime = null;
    target.rbDegreeConformity = null;
    target.tvCommodityParameters = null;
    target.tvEvaluationContent = null;
    target.rvEvaluationContentPic = null;
    target.tvEvaluationStoreReply = null;
    target.tvFollowEvaluationTips = null;
    target.tvFollowEvaluationContent = null;
    target.rvFollowEvaluationContentPic = null;
    target.tvFollowStoreReply = null;
    target.clFollowEvaluation = null;
    target.tvStoreReply = null;
    target.llStoreReply = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the click callbacks.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
  }
}
