/*
 * Connects AllEvaluationActivity's three annotated view fields to views found by id, and clears
 * them again on unbind.
 */
package com.pj.project.module.evaluate.allEvaluation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class AllEvaluationActivity_ViewBinding implements Unbinder {
  private AllEvaluationActivity target;

  @UiThread
  public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllEvaluationActivity_ViewBinding(AllEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails with a message naming
    // the field.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tabAllEvaluation = Utils.findRequiredViewAsType(source, R.id.tab_all_evaluation, "field 'tabAllEvaluation'", TabLayout.class);
    target.vpAllEvaluation = Utils.findRequiredViewAsType(source, R.id.vp_all_evaluation, "field 'vpAllEvaluation'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvaluationActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.tabAllEvaluation = null;
    target.vpAllEvaluation = null;
  }
}
