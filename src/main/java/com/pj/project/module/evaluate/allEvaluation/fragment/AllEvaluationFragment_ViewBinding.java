/*
 * Connects AllEvaluationFragment's recycler view and refresh layout fields to the views with
 * matching ids in the inflated layout. Binding fails, naming the quoted field, if a view is
 * missing or of another type. unbind clears both fields and the target, so it can run only once; a
 * second call throws IllegalStateException.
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

public class AllEvaluationFragment_ViewBinding implements Unbinder {
  private AllEvaluationFragment target;

  @UiThread
  public AllEvaluationFragment_ViewBinding(AllEvaluationFragment target, View source) {
    this.target = target;

    target.rvAllEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_all_evaluation, "field 'rvAllEvaluation'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllEvaluation = null;
    target.srlRefreshLayout = null;
  }
}
