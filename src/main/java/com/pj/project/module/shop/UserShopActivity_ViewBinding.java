/*
 * Fills UserShopActivity's annotated view fields by looking up each id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as root,
 * so the content view must already be set when it runs.
 */
package com.pj.project.module.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.NoSlidingViewPager;

public class UserShopActivity_ViewBinding implements Unbinder {
  private UserShopActivity target;

  @UiThread
  public UserShopActivity_ViewBinding(UserShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShopActivity_ViewBinding(UserShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoSlidingViewPager.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserShopActivity target = this.target;
    // Unbinding a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tabMain = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.homeTitle = null;
  }
}
