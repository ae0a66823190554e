/*
 * Links WithPicturesVideosEvaluationFragment's recycler view and refresh layout fields to the
 * views carrying those ids under the source view. If either view is absent or of a different type,
 * binding fails, citing the quoted field. unbind sets both fields and the stored target to null,
 * so calling it again throws IllegalStateException.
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

public class WithPicturesVideosEvaluationFragment_ViewBinding implements Unbinder {
  private WithPicturesVideosEvaluationFragment target;

  @UiThread
  public WithPicturesVideosEvaluationFragment_ViewBinding(WithPicturesVideosEvaluationFragment target,
      View source) {
    this.target = target;

    target.rvAllEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_all_evaluation, "field 'rvAllEvaluation'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithPicturesVideosEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllEvaluation = null;
    target.srlRefreshLayout = null;
  }
}
