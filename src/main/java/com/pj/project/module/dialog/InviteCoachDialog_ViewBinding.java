/*
 * Binds InviteCoachDialog's four annotated views and sends clicks from three targets to its
 * onClick; unbind undoes both. Views are found under a root view, which is the dialog window's
 * decor view when the single-argument constructor is used.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class InviteCoachDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private InviteCoachDialog target;

  private View btnInviteCoachClick;

  private View btnInviteBackClick;

  /**
   * The dialog has no field for cl_dismiss, so this reference is the only way unbind can reach
   * that view's listener.
   */
  private View clDismissClick;

  @UiThread
  public InviteCoachDialog_ViewBinding(InviteCoachDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCoachDialog_ViewBinding(final InviteCoachDialog target, View source) {
    this.target = target;

    View view;
    target.tvInviteTitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_title, "field 'tvInviteTitle'", TextView.class);
    target.tvInviteSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_invite_subtitle, "field 'tvInviteSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite_coach, "field 'btnInviteCoach' and method 'onClick'");
    // castView throws if the view found under this id is not a Button.
    target.btnInviteCoach = Utils.castView(view, R.id.btn_invite_coach, "field 'btnInviteCoach'", Button.class);
    btnInviteCoachClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite_back, "field 'btnInviteBack' and method 'onClick'");
    target.btnInviteBack = Utils.castView(view, R.id.btn_invite_back, "field 'btnInviteBack'", Button.class);
    btnInviteBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click is bound here, so the description names just the method for the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    clDismissClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCoachDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's references into the view tree.
    target.tvInviteTitle = null;
    target.tvInviteSubtitle = null;
    target.btnInviteCoach = null;
    target.btnInviteBack = null;

    // Removing the listeners frees the captured dialog from these views.
    btnInviteCoachClick.setOnClickListener(null);
    btnInviteCoachClick = null;
    btnInviteBackClick.setOnClickListener(null);
    btnInviteBackClick = null;
    clDismissClick.setOnClickListener(null);
    clDismissClick = null;
  }
}
