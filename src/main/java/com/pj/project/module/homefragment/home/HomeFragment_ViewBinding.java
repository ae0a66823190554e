/*
 * Wires HomeFragment's views. The constructor looks up each bound id in the inflated layout,
 * stores it in the fragment's public fields, and puts a debounced click listener on the search row
 * that forwards to onClick. unbind reverses this by nulling every field and detaching the
 * listener. Calling unbind twice throws because the target is dropped on the first call.
 */
package com.pj.project.module.homefragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTabHost;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.WindowInsetsFrameLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept apart from target.llSearchText so unbind can still reach the view after the fragment's
   * field has been cleared.
   */
  private View llSearchTextView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", FragmentTabHost.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", WindowInsetsFrameLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, android.R.id.tabs, "field 'tabs'", TabWidget.class);
    target.tabcontent = Utils.findRequiredViewAsType(source, android.R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", TextView.class);
    // The view is first found as a plain View, so a failure message names both the field and the
    // onClick method. It is then cast to LinearLayout for the field.
    View view = Utils.findRequiredView(source, R.id.ll_search_text, "field 'llSearchText' and method 'onClick'");
    target.llSearchText = Utils.castView(view, R.id.ll_search_text, "field 'llSearchText'", LinearLayout.class);
    llSearchTextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches onClick once.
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.ivShoppingCart = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.viewContainer = null;
    target.tabs = null;
    target.tabcontent = null;
    target.viewSearchText = null;
    target.llSearchText = null;

    // Detaching the listener stops the anonymous listener, which holds the fragment, from keeping
    // the fragment alive through the view.
    llSearchTextView.setOnClickListener(null);
    llSearchTextView = null;
  }
}
