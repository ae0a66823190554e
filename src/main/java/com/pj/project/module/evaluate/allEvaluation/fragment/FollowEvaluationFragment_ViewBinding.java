/*
 * Wires FollowEvaluationFragment's rvAllEvaluation and srlRefreshLayout fields to the views with
 * those ids in the given root view. If a view is missing or has the wrong type, binding fails with
 * the quoted field name. unbind nulls both fields and drops the target, so a repeated unbind
 * throws IllegalStateException.
 */
package com.pj.project.module.evaluate.allEvaluation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowEvaluationFragment_ViewBinding implements Unbinder {
  private FollowEvaluationFragment target;

  @UiThread
  public FollowEvaluationFragment_ViewBinding(FollowEvaluationFragment target, View source) {
    this.target = target;

    target.rvAllEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_all_evaluation, "field 'rvAllEvaluation'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllEvaluation = null;
    target.srlRefreshLayout = null;
  }
}
