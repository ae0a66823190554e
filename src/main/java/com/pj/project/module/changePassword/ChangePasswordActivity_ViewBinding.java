/*
 * Wires ChangePasswordActivity's fields to the views of its layout and routes clicks on the
 * forget-password text and the change button to the activity's onClick, following ButterKnife's
 * Unbinder contract. The constructor must run after the layout is set so the lookups find the
 * views. unbind then clears every field and listener, and works only once.
 */
package com.pj.project.module.changePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View tvForgetPasswordView;

  private View btnChangePasswordView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) {
      // A second unbind fails here because the first call already cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gvTitle = null;
    target.edtOriginalPassword = null;
    target.edtNewPassword = null;
    target.edtConfirmPassword = null;
    target.tvForgetPassword = null;
    target.btnChangePassword = null;

    // Detaching the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    btnChangePasswordView.setOnClickListener(null);
    btnChangePasswordView = null;
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given type, so a layout mismatch shows up at bind time.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.edtOriginalPassword = Utils.findRequiredViewAsType(source, R.id.edt_original_password, "field 'edtOriginalPassword'", EditText.class);
    target.edtNewPassword = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edtNewPassword'", EditText.class);
    target.edtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'edtConfirmPassword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    // The raw view is kept only so unbind can detach its listener.
    tvForgetPasswordView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, which guards the change button against a double submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_password, "field 'btnChangePassword' and method 'onClick'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_change_password, "field 'btnChangePassword'", Button.class);
    btnChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }
}
