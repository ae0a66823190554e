/*
 * Binds the views of a ConversationFragment layout to the fragment's fields and routes the add
 * button's clicks to its onClick; unbind undoes both. The constructor looks up each required id
 * under source and casts it to the field's type, so a missing id or a wrong view type fails at
 * bind time rather than later. unbind works once: it drops its own target reference first, nulls
 * all eight bound fields, then detaches the click listener from the kept view.
 */
package com.pj.project.module.mechanism.fragment.conversation;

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

public class ConversationFragment_ViewBinding implements Unbinder {
  private ConversationFragment target;

  /**
   * Keeps the add-button view so unbind can still remove its listener after the fragment's field
   * has been nulled.
   */
  private View view7f090224;

  @UiThread
  public ConversationFragment_ViewBinding(final ConversationFragment target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field \'llTitle\'", LinearLayout.class);
    target.ivSession = Utils.findRequiredViewAsType(source, R.id.iv_session, "field \'ivSession\'", ImageView.class);
    View view;
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_session_add, "field \'ivSessionAdd\' and method \'onClick\'");
    target.ivSessionAdd = Utils.castView(view, R.id.iv_session_add, "field \'ivSessionAdd\'", ImageView.class);
    view7f090224 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches
    // target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.session_title, "field \'sessionTitle\'", ConstraintLayout.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field \'searchTextView\'", SearchTextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field \'srlRefreshLayout\'", SmartRefreshLayout.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field \'rvConversation\'", RecyclerView.class);
    target.rvOrgan = Utils.findRequiredViewAsType(source, R.id.rv_organ, "field \'rvOrgan\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationFragment target = this.target;
    // Because this.target is cleared right after this check, a second unbind call throws here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ivSession = null;
    target.ivSessionAdd = null;
    target.sessionTitle = null;
    target.searchTextView = null;
    target.srlRefreshLayout = null;
    target.rvConversation = null;
    target.rvOrgan = null;

    // The listener is removed before the reference is dropped so the view no longer points back at
    // the fragment.
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
