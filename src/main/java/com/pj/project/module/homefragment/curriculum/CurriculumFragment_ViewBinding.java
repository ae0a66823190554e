/*
 * Connects a CurriculumFragment's view fields to the views of an inflated layout and sends clicks
 * on seven of those views to the fragment's single onClick method. The constructor looks up each
 * view by id, casts it where needed and assigns it to the fragment. For each clickable view it
 * also installs a debouncing listener and keeps the view in a private field here. unbind must be
 * called exactly once afterwards: it clears the fragment's fields, removes the seven listeners and
 * drops this object's own references, and a second call throws.
 */
package com.pj.project.module.homefragment.curriculum;

import android.view.View;
import android.widget.EditText;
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
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CurriculumFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null by unbind, and a null value is how a repeated unbind
   * call is detected.
   */
  private CurriculumFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, because by then
   * the fragment's matching fields have already been set to null.
   */
  private View marketingActivitiesClick;

  private View marketingPriceClick;

  private View distanceClick;

  private View btnEmptyClick;

  private View btnSeeClick;

  private View maskBgClick;

  private View maskDistanceBgClick;

  /**
   * Runs on the UI thread, and source must be a root view that contains every listed id. A missing
   * id, or a view of the wrong class, makes Utils throw with the quoted field description, so
   * removing or retyping one of these views in the layout fails here at construction time.
   */
  @UiThread
  public CurriculumFragment_ViewBinding(final CurriculumFragment target, View source) {
    this.target = target;

    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    // The view is fetched untyped first and then cast for the field, because the same reference is
    // also stored for listener removal and used to attach the click handler; the description names
    // both the field and the method so a lookup failure reports both.
    View view = Utils.findRequiredView(source, R.id.tv_marketing_activities, "field 'tvMarketingActivities' and method 'onClick'");
    target.tvMarketingActivities = Utils.castView(view, R.id.tv_marketing_activities, "field 'tvMarketingActivities'", TextView.class);
    marketingActivitiesClick = view;
    // Every listener forwards to the same target.onClick, so the fragment has to tell the sources
    // apart by the clicked view's id; the debouncing base class collapses rapid repeated taps into
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marketing_price, "field 'tvMarketingPrice' and method 'onClick'");
    target.tvMarketingPrice = Utils.castView(view, R.id.tv_marketing_price, "field 'tvMarketingPrice'", TextView.class);
    marketingPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onClick'");
    target.tvDistance = Utils.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    distanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvCourseCategory = Utils.findRequiredViewAsType(source, R.id.rv_course_category, "field 'rvCourseCategory'", RecyclerView.class);
    target.rvCourseCategoryContent = Utils.findRequiredViewAsType(source, R.id.rv_course_category_content, "field 'rvCourseCategoryContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_empty, "field 'btnEmpty' and method 'onClick'");
    target.btnEmpty = Utils.castView(view, R.id.btn_empty, "field 'btnEmpty'", TextView.class);
    btnEmptyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onClick'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", TextView.class);
    btnSeeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    // The mask view is assigned without castView because its field takes a plain View, yet it
    // still gets a click listener like the text views.
    view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg' and method 'onClick'");
    target.viewMaskBg = view;
    maskBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvDistance = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'rvDistance'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_mask_distance_bg, "field 'viewMaskDistanceBg' and method 'onClick'");
    target.viewMaskDistanceBg = view;
    maskDistanceBgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.edtPriceStart = Utils.findRequiredViewAsType(source, R.id.edt_price_start, "field 'edtPriceStart'", EditText.class);
    target.edtPriceEnd = Utils.findRequiredViewAsType(source, R.id.edt_price_end, "field 'edtPriceEnd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null leaves the fragment with no references into the view
    // hierarchy, so fragment code that touches these fields after unbind sees null.
    target.ivShoppingCart = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.homeTitle = null;
    target.tvMarketingActivities = null;
    target.tvMarketingPrice = null;
    target.tvDistance = null;
    target.rvCourseCategory = null;
    target.rvCourseCategoryContent = null;
    target.btnEmpty = null;
    target.btnSee = null;
    target.llBtn = null;
    target.viewMaskBg = null;
    target.llPrice = null;
    target.srlRefreshLayout = null;
    target.rvDistance = null;
    target.viewMaskDistanceBg = null;
    target.llDistance = null;
    target.edtPriceStart = null;
    target.edtPriceEnd = null;

    // Each listener is an anonymous class that captures the fragment, so clearing it stops the
    // views from keeping the fragment reachable.
    marketingActivitiesClick.setOnClickListener(null);
    marketingActivitiesClick = null;
    marketingPriceClick.setOnClickListener(null);
    marketingPriceClick = null;
    distanceClick.setOnClickListener(null);
    distanceClick = null;
    btnEmptyClick.setOnClickListener(null);
    btnEmptyClick = null;
    btnSeeClick.setOnClickListener(null);
    btnSeeClick = null;
    maskBgClick.setOnClickListener(null);
    maskBgClick = null;
    maskDistanceBgClick.setOnClickListener(null);
    maskDistanceBgClick = null;
  }
}
