/*
 * Connects the activity's fields to views in its window and sends clicks on the back button, title
 * and search box to onClick through debouncing listeners. The clicked views are kept so that
 * unbind can detach their listeners and drop every reference.
 */
package com.pj.project.module.afterSale.list;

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

public class AfterSalesListActivity_ViewBinding implements Unbinder {
  private AfterSalesListActivity target;

  private View ivBackView;

  private View tvTitleView;

  private View llSearchTextView;

  @UiThread
  public AfterSalesListActivity_ViewBinding(AfterSalesListActivity target) {
    // Without a source view the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesListActivity_ViewBinding(final AfterSalesListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap on back calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tabAfterSales = Utils.findRequiredViewAsType(source, R.id.tab_after_sales, "field 'tabAfterSales'", TabLayout.class);
    target.vpAfterSales = Utils.findRequiredViewAsType(source, R.id.vp_after_sales, "field 'vpAfterSales'", ViewPager.class);
    // tv_title has no field, only a click binding; it must still exist in the layout or
    // findRequiredView throws.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_text, "method 'onClick'");
    llSearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSalesListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.tabAfterSales = null;
    target.vpAfterSales = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llSearchTextView.setOnClickListener(null);
    llSearchTextView = null;
  }
}
