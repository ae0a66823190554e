/*
 * Binds the fragment's tab strip and pager fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. A missing view, or a view of the wrong type, fails at
 * bind time.
 */
package com.pj.project.module.shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;

public class CurriculumShopFragment_ViewBinding implements Unbinder {
  private CurriculumShopFragment target;

  @UiThread
  public CurriculumShopFragment_ViewBinding(CurriculumShopFragment target, View source) {
    this.target = target;

    target.stlShopCurriculum = Utils.findRequiredViewAsType(source, R.id.stl_shop_curriculum, "field 'stlShopCurriculum'", SlidingTabLayout.class);
    target.vpShopCurriculum = Utils.findRequiredViewAsType(source, R.id.vp_shop_curriculum, "field 'vpShopCurriculum'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumShopFragment target = this.target;
    // A second unbind throws, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlShopCurriculum = null;
    target.vpShopCurriculum = null;
  }
}
