/*
 * Wires SectionFragment's RecyclerView field from the inflated view and clears it again on unbind.
 */
package com.pj.project.module.client.activitydetails.fragment.section;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class SectionFragment_ViewBinding implements Unbinder {
  private SectionFragment target;

  @UiThread
  public SectionFragment_ViewBinding(SectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if rv_activity_details is missing or is not a RecyclerView, so
    // the source view must contain it.
    target.rvActivityDetails = Utils.findRequiredViewAsType(source, R.id.rv_activity_details, "field 'rvActivityDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionFragment target = this.target;
    // Bindings are one-shot: a second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityDetails = null;
  }
}
