/*
 * Copies the sliding tab strip and the view pager from the inflated layout into
 * AboutItemFragment's fields. It throws if either id is absent or has the wrong type, and nulls
 * both fields on unbind. A second unbind throws because the target is cleared first.
 */
package com.pj.project.module.homefragment.home.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;

public class AboutItemFragment_ViewBinding implements Unbinder {
  private AboutItemFragment target;

  @UiThread
  public AboutItemFragment_ViewBinding(AboutItemFragment target, View source) {
    this.target = target;

    target.stlAbout = Utils.findRequiredViewAsType(source, R.id.stl_about, "field 'stlAbout'", SlidingTabLayout.class);
    target.vpAbout = Utils.findRequiredViewAsType(source, R.id.vp_about, "field 'vpAbout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlAbout = null;
    target.vpAbout = null;
  }
}
