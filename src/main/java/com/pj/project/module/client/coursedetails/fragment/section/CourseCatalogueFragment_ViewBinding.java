/*
 * Looks up the catalogue fragment's RecyclerView by id, stores it in the fragment's field, and
 * clears that field on unbind.
 */
package com.pj.project.module.client.coursedetails.fragment.section;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CourseCatalogueFragment_ViewBinding implements Unbinder {
  private CourseCatalogueFragment target;

  @UiThread
  public CourseCatalogueFragment_ViewBinding(CourseCatalogueFragment target, View source) {
    this.target = target;

    target.rvActivityDetails = Utils.findRequiredViewAsType(source, R.id.rv_activity_details, "field 'rvActivityDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogueFragment target = this.target;
    // A second unbind throws, because the line after this one clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityDetails = null;
  }
}
