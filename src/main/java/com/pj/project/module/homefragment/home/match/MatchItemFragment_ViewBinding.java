/*
 * Connects MatchItemFragment to its inflated layout: the constructor looks up the tab strip and
 * the pager by id and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.pj.project.module.homefragment.home.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;

public class MatchItemFragment_ViewBinding implements Unbinder {
  private MatchItemFragment target;

  @UiThread
  public MatchItemFragment_ViewBinding(MatchItemFragment target, View source) {
    this.target = target;

    target.stlAbout = Utils.findRequiredViewAsType(source, R.id.stl_about, "field 'stlAbout'", SlidingTabLayout.class);
    target.vpAbout = Utils.findRequiredViewAsType(source, R.id.vp_about, "field 'vpAbout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchItemFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlAbout = null;
    target.vpAbout = null;
  }
}
