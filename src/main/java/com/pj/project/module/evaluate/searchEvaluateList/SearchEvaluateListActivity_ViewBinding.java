/*
 * Binds SearchEvaluateListActivity's annotated fields to views found under a root view and routes
 * back-button clicks to the activity's onClick; unbind reverses this. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the activity's layout is set.
 * Every lookup is required: a missing id or a wrong view type throws immediately, with the field
 * named in the message.
 */
package com.pj.project.module.evaluate.searchEvaluateList;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchEvaluateListActivity_ViewBinding implements Unbinder {
  private SearchEvaluateListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back button.
   */
  private View view7f0901d7;

  @UiThread
  public SearchEvaluateListActivity_ViewBinding(SearchEvaluateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEvaluateListActivity_ViewBinding(final SearchEvaluateListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.rvEvaluateList = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_list, "field 'rvEvaluateList'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEvaluateListActivity target = this.target;
    // A second unbind throws because target was cleared by the first. The fields are then nulled
    // so the activity drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewSearchText = null;
    target.ivLocation = null;
    target.homeTitle = null;
    target.rvEvaluateList = null;
    target.srlRefreshLayout = null;

    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
  }
}
