/*
 * Connects MechanismOrderListActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's public fields, and attaches debounced click listeners that
 * forward to the activity's onClick; unbind reverses all of this. The clicked views are also kept
 * in their own fields so that unbind can detach their listeners.
 */
package com.pj.project.module.mechanism.mechanismorder.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;

/**
 *
 * 机构订单列表
 * */

public class MechanismOrderListActivity_ViewBinding implements Unbinder {
  private MechanismOrderListActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener; the next two fields do the same
   * for the title and search views.
   */
  private View view7f0901d7;

  private View view7f090616;

  private View view7f090281;

  @UiThread
  public MechanismOrderListActivity_ViewBinding(MechanismOrderListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanismOrderListActivity_ViewBinding(final MechanismOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and this description, naming
    // the field and method, goes into its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tabAfterSales = Utils.findRequiredViewAsType(source, R.id.tab_after_sales, "field 'tabAfterSales'", TabLayout.class);
    target.vpAfterSales = Utils.findRequiredViewAsType(source, R.id.vp_after_sales, "field 'vpAfterSales'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view7f090616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_text, "method 'onClick'");
    view7f090281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismOrderListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.tabAfterSales = null;
    target.vpAfterSales = null;

    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
