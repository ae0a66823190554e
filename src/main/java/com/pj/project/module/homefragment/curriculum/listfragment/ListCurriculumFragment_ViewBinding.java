/*
 * Binds the fragment's rv_curriculum_list view into its public field at construction and clears it
 * on unbind. Because the target is nulled on the first unbind, a second unbind throws.
 */
package com.pj.project.module.homefragment.curriculum.listfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class ListCurriculumFragment_ViewBinding implements Unbinder {
  private ListCurriculumFragment target;

  @UiThread
  public ListCurriculumFragment_ViewBinding(ListCurriculumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView, so the
    // layout must supply one with this id.
    target.rvCurriculumList = Utils.findRequiredViewAsType(source, R.id.rv_curriculum_list, "field 'rvCurriculumList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCurriculumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCurriculumList = null;
  }
}
