/*
 * Connects CommodityEvaluationActivity's view fields to the views in its layout and later
 * disconnects them. Construction looks up each view by id inside a root view, casts it to the
 * field's type and stores it on the activity. It also gives the back button a click listener that
 * forwards to the activity's onClick. unbind reverses all of this by clearing all 18 fields and
 * that listener, and it may succeed only once per binding.
 */
package com.pj.project.module.evaluate.commodityEvaluation;

import android.view.View;
import android.widget.ImageView;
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

public class CommodityEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there uses this to detect a second call.
   */
  private CommodityEvaluationActivity target;

  /**
   * Kept so unbind can remove the click listener installed on the back button.
   */
  private View ivBackView;

  @UiThread
  public CommodityEvaluationActivity_ViewBinding(CommodityEvaluationActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityEvaluationActivity_ViewBinding(final CommodityEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description strings name the field and method, so a missing or wrongly typed view gives
    // a readable error from Utils.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores taps that follow too closely on an earlier one before
    // calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views have no listeners, so each only needs a lookup and a cast.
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
    target.tvFollowEvaluationTips = Utils.findRequiredViewAsType(source, R.id.tv_follow_evaluation_tips, "field 'tvFollowEvaluationTips'", TextView.class);
    target.tvFollowEvaluationContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_evaluation_content, "field 'tvFollowEvaluationContent'", TextView.class);
    target.rvFollowEvaluationContentPic = Utils.findRequiredViewAsType(source, R.id.rv_follow_evaluation_content_pic, "field 'rvFollowEvaluationContentPic'", RecyclerView.class);
    target.clFollowEvaluation = Utils.findRequiredViewAsType(source, R.id.cl_follow_evaluation, "field 'clFollowEvaluation'", ConstraintLayout.class);
    target.tvEvaluationStoreReply = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_store_reply, "field 'tvEvaluationStoreReply'", TextView.class);
    target.tvFollowStoreReply = Utils.findRequiredViewAsType(source, R.id.tv_follow_store_reply, "field 'tvFollowStoreReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityEvaluationActivity target = this.target;
    // A second unbind fails fast instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding is
    // released.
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
    target.tvFollowEvaluationTips = null;
    target.tvFollowEvaluationContent = null;
    target.rvFollowEvaluationContentPic = null;
    target.clFollowEvaluation = null;
    target.tvEvaluationStoreReply = null;
    target.tvFollowStoreReply = null;

    // Removing the listener cuts the link from the back button to the activity, which the
    // anonymous listener holds.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
