/*
 * Connects the chat screen's layout views to ChatActivity fields and sends clicks on six of them
 * to the activity's single onClick. The two-argument constructor looks up each view by id in the
 * source view and casts it to the field's type. Clickable views are also kept in private fields so
 * that unbind can later detach their listeners. unbind nulls the activity's view fields and those
 * listeners, and it may run only once, because a second call throws IllegalStateException.
 */
package com.pj.project.module.mechanism.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ChatActivity target;

  /**
   * Holds the iv_back view so unbind can clear its click listener. The five view fields below do
   * the same for the location, report, add, send and photo views.
   */
  private View view7f0901d7;

  private View view7f090202;

  private View view7f0905be;

  private View view7f09020b;

  private View view7f09020d;

  private View view7f09047e;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle, homeTitle, rvMessageList, editMessage and clChatExtend take no listener, so they
    // need only the typed lookup and no stored view.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view7f0905be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", RecyclerView.class);
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_message_add, "field 'ivMessageAdd' and method 'onClick'");
    target.ivMessageAdd = Utils.castView(view, R.id.iv_message_add, "field 'ivMessageAdd'", ImageView.class);
    view7f09020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message_send, "field 'ivMessageSend' and method 'onClick'");
    target.ivMessageSend = Utils.castView(view, R.id.iv_message_send, "field 'ivMessageSend'", ImageView.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.clChatExtend = Utils.findRequiredViewAsType(source, R.id.cl_chat_extend, "field 'clChatExtend'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_chat_photo, "field 'tvChatPhoto' and method 'onClick'");
    target.tvChatPhoto = Utils.castView(view, R.id.tv_chat_photo, "field 'tvChatPhoto'", TextView.class);
    view7f09047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // Stops a second unbind, because by then the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivLocation = null;
    target.tvReport = null;
    target.homeTitle = null;
    target.rvMessageList = null;
    target.editMessage = null;
    target.ivMessageAdd = null;
    target.ivMessageSend = null;
    target.clChatExtend = null;
    target.tvChatPhoto = null;

    // Clearing each listener drops the anonymous listener objects, which capture the activity,
    // from views that may outlive it.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f0905be.setOnClickListener(null);
    view7f0905be = null;
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09047e.setOnClickListener(null);
    view7f09047e = null;
  }
}
