/*
 * Connects RecommendFragment to its inflated layout. The constructor looks up every view field by
 * id, requiring each view to exist and to have the field's type. It also gives the all-courses
 * see-more view a debounced click listener that calls the fragment's onClick. unbind reverses
 * this: it nulls the fields and removes that listener.
 */
package com.pj.project.module.homefragment.home.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after
   * nulling tvAllCoursesSeeMore.
   */
  private View viewAllCoursesSeeMore;

  /**
   * Must run on the UI thread; source is the root view in which the ids are searched.
   */
  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'viewBanner'", Banner.class);
    target.tvUnderstand = Utils.findRequiredViewAsType(source, R.id.tv_understand, "field 'tvUnderstand'", TextView.class);
    target.tvCourseSelectionConsultation = Utils.findRequiredViewAsType(source, R.id.tv_course_selection_consultation, "field 'tvCourseSelectionConsultation'", TextView.class);
    target.tvTitlePopularLiveBroadcast = Utils.findRequiredViewAsType(source, R.id.tv_title_popular_live_broadcast, "field 'tvTitlePopularLiveBroadcast'", TextView.class);
    target.tvSlash = Utils.findRequiredViewAsType(source, R.id.tv_slash, "field 'tvSlash'", TextView.class);
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.rvLiveBroadcast = Utils.findRequiredViewAsType(source, R.id.rv_live_broadcast, "field 'rvLiveBroadcast'", RecyclerView.class);
    target.tvNewSummerSpecialCourse = Utils.findRequiredViewAsType(source, R.id.tv_new_summer_special_course, "field 'tvNewSummerSpecialCourse'", TextView.class);
    target.tvSpecialCourseSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_special_course_see_more, "field 'tvSpecialCourseSeeMore'", TextView.class);
    target.rvNewSummerSpecialCourse = Utils.findRequiredViewAsType(source, R.id.rv_new_summer_special_course, "field 'rvNewSummerSpecialCourse'", RecyclerView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.tvSelectedSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_selected_see_more, "field 'tvSelectedSeeMore'", TextView.class);
    target.rvSelected = Utils.findRequiredViewAsType(source, R.id.rv_selected, "field 'rvSelected'", RecyclerView.class);
    target.tvAllCourses = Utils.findRequiredViewAsType(source, R.id.tv_all_courses, "field 'tvAllCourses'", TextView.class);
    // This view is fetched untyped first because it serves both the field and the click binding;
    // it is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_all_courses_see_more, "field 'tvAllCoursesSeeMore' and method 'onClick'");
    target.tvAllCoursesSeeMore = Utils.castView(view, R.id.tv_all_courses_see_more, "field 'tvAllCoursesSeeMore'", TextView.class);
    viewAllCoursesSeeMore = view;
    // The debouncing listener drops clicks that come in rapid succession, then forwards the rest
    // to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAllCourses = Utils.findRequiredViewAsType(source, R.id.rv_all_courses, "field 'rvAllCourses'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBanner = null;
    target.tvUnderstand = null;
    target.tvCourseSelectionConsultation = null;
    target.tvTitlePopularLiveBroadcast = null;
    target.tvSlash = null;
    target.tvSeeMore = null;
    target.rvLiveBroadcast = null;
    target.tvNewSummerSpecialCourse = null;
    target.tvSpecialCourseSeeMore = null;
    target.rvNewSummerSpecialCourse = null;
    target.tvSelected = null;
    target.tvSelectedSeeMore = null;
    target.rvSelected = null;
    target.tvAllCourses = null;
    target.tvAllCoursesSeeMore = null;
    target.rvAllCourses = null;
    target.srlRefreshLayout = null;

    // Removing the listener stops clicks from reaching the fragment after unbinding.
    viewAllCoursesSeeMore.setOnClickListener(null);
    viewAllCoursesSeeMore = null;
  }
}
