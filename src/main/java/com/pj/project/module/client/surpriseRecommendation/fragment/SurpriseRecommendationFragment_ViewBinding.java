/*
 * Assigns the fragment's RecyclerView and SmartRefreshLayout fields from views found in the given
 * root view, and sets them back to null on unbind.
 */
package com.pj.project.module.client.surpriseRecommendation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SurpriseRecommendationFragment_ViewBinding implements Unbinder {
  private SurpriseRecommendationFragment target;

  @UiThread
  public SurpriseRecommendationFragment_ViewBinding(SurpriseRecommendationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.rvSurpriseRecommendation = Utils.findRequiredViewAsType(source, R.id.rv_surprise_recommendation, "field 'rvSurpriseRecommendation'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurpriseRecommendationFragment target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSurpriseRecommendation = null;
    target.srlRefreshLayout = null;
  }
}
