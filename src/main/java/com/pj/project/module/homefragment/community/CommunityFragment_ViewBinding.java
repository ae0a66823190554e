/*
 * Fills CommunityFragment's bound view fields from the inflated layout by id and sends clicks on
 * the add icon to CommunityFragment.onClick. unbind clears the fields and detaches that click
 * listener.
 */
package com.pj.project.module.homefragment.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class CommunityFragment_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private CommunityFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view7f090224;

  /**
   * Each required lookup fails with an exception if the id is missing from the layout or has the
   * wrong type.
   */
  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivSession = Utils.findRequiredViewAsType(source, R.id.iv_session, "field 'ivSession'", ImageView.class);
    // One lookup serves both the ivSessionAdd field and its click handler.
    View view = Utils.findRequiredView(source, R.id.iv_session_add, "field 'ivSessionAdd' and method 'onClick'");
    target.ivSessionAdd = Utils.castView(view, R.id.iv_session_add, "field 'ivSessionAdd'", ImageView.class);
    view7f090224 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.session_title, "field 'sessionTitle'", ConstraintLayout.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'searchTextView'", SearchTextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field 'rvConversation'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ivSession = null;
    target.ivSessionAdd = null;
    target.sessionTitle = null;
    target.searchTextView = null;
    target.srlRefreshLayout = null;
    target.rvConversation = null;

    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
