/*
 * Connects MyCollectionActivity to its layout. The constructor finds each required view by id in
 * the source view, casts it and stores it in the activity's public fields. It also wires the back
 * button to the activity's onClick through a debouncing listener. unbind reverses all of this and
 * may run only once.
 */
package com.pj.project.module.client.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View ivBackClickView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Debouncing drops repeated clicks in quick succession before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tabMyCollection = Utils.findRequiredViewAsType(source, R.id.tab_my_collection, "field 'tabMyCollection'", TabLayout.class);
    target.vpMyCollection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vpMyCollection'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.homeTitle = null;
    target.tabMyCollection = null;
    target.vpMyCollection = null;

    // Removing the listener releases its reference to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
