/*
 * Binds every annotated view field of the shop detail fragment to the view with the matching id in
 * the inflated layout, and routes the favourite icon's clicks to the fragment's onClick. unbind
 * reverses this: it nulls each field, detaches the click listener and drops the fragment
 * reference. After unbind, these fields are null.
 */
package com.pj.project.module.shop.fragment;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeShopFragment_ViewBinding implements Unbinder {
  private HomeShopFragment target;

  /**
   * Holds the favourite icon view so that unbind can remove its click listener after the
   * fragment's fields have been cleared.
   */
  private View view7f0901de;

  @UiThread
  public HomeShopFragment_ViewBinding(final HomeShopFragment target, View source) {
    // The target is kept only for unbind. The click listener captures the final target parameter
    // instead, so it still reaches the fragment.
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is missing or is not of the given type. Every
    // listed id must therefore exist in the layout with that class.
    target.tvComprehensiveExperience = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_experience, "field 'tvComprehensiveExperience'", TextView.class);
    target.rbDegreeConformity = Utils.findRequiredViewAsType(source, R.id.rb_degree_conformity, "field 'rbDegreeConformity'", RatingBar.class);
    target.tvNumberFans = Utils.findRequiredViewAsType(source, R.id.tv_number_fans, "field 'tvNumberFans'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    // The icon is first looked up as a plain view, so the same reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClick'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view7f0901de = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    // Otherwise it forwards to onClick with the clicked view, whose id onClick checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.clComprehensiveExperience = Utils.findRequiredViewAsType(source, R.id.cl_comprehensive_experience, "field 'clComprehensiveExperience'", ConstraintLayout.class);
    target.viewImg = Utils.findRequiredViewAsType(source, R.id.view_img, "field 'viewImg'", ImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvCoachType = Utils.findRequiredViewAsType(source, R.id.tv_coach_type, "field 'tvCoachType'", TextView.class);
    target.clCoach = Utils.findRequiredViewAsType(source, R.id.cl_coach, "field 'clCoach'", ConstraintLayout.class);
    target.tvTeacherIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduction, "field 'tvTeacherIntroduction'", TextView.class);
    target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvNumberLikes = Utils.findRequiredViewAsType(source, R.id.tv_number_likes, "field 'tvNumberLikes'", TextView.class);
    target.tvNumberCollection = Utils.findRequiredViewAsType(source, R.id.tv_number_collection, "field 'tvNumberCollection'", TextView.class);
    target.clCoachIntroduction = Utils.findRequiredViewAsType(source, R.id.cl_coach_introduction, "field 'clCoachIntroduction'", ConstraintLayout.class);
    target.rvRecommendedCourses = Utils.findRequiredViewAsType(source, R.id.rv_recommended_courses, "field 'rvRecommendedCourses'", RecyclerView.class);
    target.clRecommendedCourses = Utils.findRequiredViewAsType(source, R.id.cl_recommended_courses, "field 'clRecommendedCourses'", ConstraintLayout.class);
    target.tvRecommendedCourses = Utils.findRequiredViewAsType(source, R.id.tv_recommended_courses, "field 'tvRecommendedCourses'", TextView.class);
    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", TextView.class);
    target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rv_events, "field 'rvEvents'", RecyclerView.class);
    target.clEvents = Utils.findRequiredViewAsType(source, R.id.cl_events, "field 'clEvents'", ConstraintLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopFragment target = this.target;
    // Calling unbind twice throws, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensiveExperience = null;
    target.rbDegreeConformity = null;
    target.tvNumberFans = null;
    target.tvShopAddress = null;
    target.ivCollection = null;
    target.clComprehensiveExperience = null;
    target.viewImg = null;
    target.tvCoachName = null;
    target.tvCoachType = null;
    target.clCoach = null;
    target.tvTeacherIntroduction = null;
    target.ivTeacherPic = null;
    target.tvNumberLikes = null;
    target.tvNumberCollection = null;
    target.clCoachIntroduction = null;
    target.rvRecommendedCourses = null;
    target.clRecommendedCourses = null;
    target.tvRecommendedCourses = null;
    target.tvEvents = null;
    target.rvEvents = null;
    target.clEvents = null;
    target.srlRefreshLayout = null;

    // The listener is removed through the stored view because the fragment's ivCollection field
    // was nulled above.
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
  }
}
