/*
 * Binds the search box and conversation list of a ConversationItemFragment layout to its fields,
 * looking each id up under source and casting it to the field's type; unbind nulls both fields
 * again. No click listeners are attached, so unbind only has fields to clear.
 */
package com.pj.project.module.mechanism.fragment.conversation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;

public class ConversationItemFragment_ViewBinding implements Unbinder {
  private ConversationItemFragment target;

  @UiThread
  public ConversationItemFragment_ViewBinding(ConversationItemFragment target, View source) {
    this.target = target;

    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field \'searchTextView\'", SearchTextView.class);
    target.rvConversation = Utils.findRequiredViewAsType(source, R.id.rv_conversation, "field \'rvConversation\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationItemFragment target = this.target;
    // target is cleared right after this check, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTextView = null;
    target.rvConversation = null;
  }
}
