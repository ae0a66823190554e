/*
 * Binds OrderListActivity's annotated fields to views found under a source view, and routes clicks
 * on iv_back, tv_title and ll_search_text to the activity's onClick. The constructor does every
 * lookup at once and remembers the three clickable views. unbind reverses every field assignment
 * and listener, and it may run only once.
 */
package com.pj.project.module.order.list;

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

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View ivBackView;

  private View tvTitleView;

  private View llSearchTextView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is absent
    // from the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tabAfterSales = Utils.findRequiredViewAsType(source, R.id.tab_after_sales, "field 'tabAfterSales'", TabLayout.class);
    target.vpAfterSales = Utils.findRequiredViewAsType(source, R.id.vp_after_sales, "field 'vpAfterSales'", ViewPager.class);
    // tv_title is kept only for click wiring and unbind. No activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_text, "method 'onClick'");
    llSearchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.tabAfterSales = null;
    target.vpAfterSales = null;

    // Listeners are removed so the views stop holding the anonymous listeners that reference the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    llSearchTextView.setOnClickListener(null);
    llSearchTextView = null;
  }
}
