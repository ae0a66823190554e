/*
 * Binds ForgetPasswordActivity's annotated fields to views in a given root. The constructor looks
 * up each view by id, assigns it to the activity's public field, and wires the tv_now_login view
 * to the activity's onClick through a debouncing listener. unbind reverses this and can run only
 * once, because it clears target and throws on a second call.
 */
package com.pj.project.module.forgetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Holds the clickable view so unbind can detach its listener after the activity's fields are
   * nulled.
   */
  private View view7f09055f;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    target.btnModificationCompleted = Utils.findRequiredViewAsType(source, R.id.btn_modification_completed, "field 'btnModificationCompleted'", Button.class);
    target.llNowLogin = Utils.findRequiredViewAsType(source, R.id.ll_now_login, "field 'llNowLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_now_login, "field 'tvNowLogin' and method 'onClick'");
    target.tvNowLogin = Utils.castView(view, R.id.tv_now_login, "field 'tvNowLogin'", TextView.class);
    view7f09055f = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap starts the login flow
    // once.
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
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.edtNewPassword = null;
    target.edtConfirmPassword = null;
    target.btnModificationCompleted = null;
    target.llNowLogin = null;
    target.tvNowLogin = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
  }
}
