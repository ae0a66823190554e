/*
 * Binds MechanismAfterSalesListActivity to its views: the constructor looks up each required view
 * by id, fills the activity's typed fields and routes clicks on iv_back, tv_title and
 * ll_search_text to its onClick; unbind clears all of that once. Lookups run against the window's
 * decor view, so the content view must already be set.
 */
package com.pj.project.module.mechanism.afterSale.list;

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

public class MechanismAfterSalesListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; a null value marks the binding as already
   * cleared.
   */
  private MechanismAfterSalesListActivity target;

  /**
   * view7f0901d7, view7f090616 and view7f090281 keep the clickable views so unbind can remove
   * their listeners.
   */
  private View view7f0901d7;

  private View view7f090616;

  private View view7f090281;

  @UiThread
  public MechanismAfterSalesListActivity_ViewBinding(MechanismAfterSalesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanismAfterSalesListActivity_ViewBinding(final MechanismAfterSalesListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards to the
    // activity's single onClick, which branches on the view id.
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
    MechanismAfterSalesListActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.tabAfterSales = null;
    target.vpAfterSales = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090616.setOnClickListener(null);
    view7f090616 = null;
    view7f090281.setOnClickListener(null);
    view7f090281 = null;
  }
}
