/*
 * Finds the course detail fragment's text view and RecyclerView in its inflated layout by id and
 * assigns them to the fragment's fields. unbind sets them back to null.
 */
package com.pj.project.module.client.coursedetails.fragment.activitydetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CurriculumDetailsFragment_ViewBinding implements Unbinder {
  private CurriculumDetailsFragment target;

  @UiThread
  public CurriculumDetailsFragment_ViewBinding(CurriculumDetailsFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has a different type. The quoted field name
    // is used in that error message.
    target.tvActivityDetails = Utils.findRequiredViewAsType(source, R.id.tv_activity_details, "field 'tvActivityDetails'", TextView.class);
    target.rvActivityDetails = Utils.findRequiredViewAsType(source, R.id.rv_activity_details, "field 'rvActivityDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumDetailsFragment target = this.target;
    // unbind may run only once. The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityDetails = null;
    target.rvActivityDetails = null;
  }
}
