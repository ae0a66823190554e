/*
 * Looks up the tab strip and the view pager in the inflated fragment view by id and assigns them
 * to the fragment's fields, then clears them again on unbind.
 */
package com.pj.project.module.homefragment.home.levelexamination;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;

public class LevelExaminationItemFragment_ViewBinding implements Unbinder {
  private LevelExaminationItemFragment target;

  @UiThread
  public LevelExaminationItemFragment_ViewBinding(LevelExaminationItemFragment target,
      View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not of the expected type.
    target.stlAbout = Utils.findRequiredViewAsType(source, R.id.stl_about, "field 'stlAbout'", SlidingTabLayout.class);
    target.vpAbout = Utils.findRequiredViewAsType(source, R.id.vp_about, "field 'vpAbout'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelExaminationItemFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlAbout = null;
    target.vpAbout = null;
  }
}
