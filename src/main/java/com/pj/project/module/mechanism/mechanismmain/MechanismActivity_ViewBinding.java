/*
 * Binds MechanismActivity's two view fields to views found by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * missing or the view has another type, so a layout without vp_main or tab_main fails at bind time
 * rather than at first use. unbind may run only once; a second call throws.
 */
package com.pj.project.module.mechanism.mechanismmain;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;

public class MechanismActivity_ViewBinding implements Unbinder {
  private MechanismActivity target;

  @UiThread
  public MechanismActivity_ViewBinding(MechanismActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechanismActivity_ViewBinding(MechanismActivity target, View source) {
    this.target = target;

    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMain = null;
    target.tabMain = null;
  }
}
