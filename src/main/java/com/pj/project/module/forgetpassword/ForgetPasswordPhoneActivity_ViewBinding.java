/*
 * Binds ForgetPasswordPhoneActivity's annotated fields to views in a given root and routes six
 * clickable views to the activity's single onClick. Each clickable view is found once, cast into
 * its field when it has one, kept in a private slot, and given a debouncing listener. unbind nulls
 * every activity field and then detaches and clears each kept view. A second call throws because
 * target has already been cleared.
 */
package com.pj.project.module.forgetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class ForgetPasswordPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the bindings as gone.
   */
  private ForgetPasswordPhoneActivity target;

  /**
   * The btn_verification_code view, kept so its listener can be removed in unbind.
   */
  private View view7f0900c2;

  /**
   * The tv_agreement view, kept for unbind.
   */
  private View view7f090465;

  /**
   * The btn_forget_password view, kept for unbind.
   */
  private View view7f090091;

  /**
   * The tv_global_roaming view, kept for unbind.
   */
  private View view7f0904f6;

  /**
   * The tv_now_login view, kept for unbind.
   */
  private View view7f09055f;

  /**
   * The tv_privacy_agreement view, which has no activity field; this slot is the only reference to
   * it.
   */
  private View view7f09059f;

  @UiThread
  public ForgetPasswordPhoneActivity_ViewBinding(ForgetPasswordPhoneActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordPhoneActivity_ViewBinding(final ForgetPasswordPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LinearLayout.class);
    target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
    // The view is looked up first and then cast, because it serves both as the field and as the
    // click source; the message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
    target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TextView.class);
    view7f0900c2 = view;
    // Debouncing stops a double tap from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or wrong view type makes this throw with the field name in its message.
    target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'llVerificationCode'", LinearLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view7f090465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onClick'");
    target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", Button.class);
    view7f090091 = view;
    // Debounced, so a double tap on submit sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_global_roaming, "field 'tvGlobalRoaming' and method 'onClick'");
    target.tvGlobalRoaming = Utils.castView(view, R.id.tv_global_roaming, "field 'tvGlobalRoaming'", TextView.class);
    view7f0904f6 = view;
    // Still wired even though the activity's onClick does nothing for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_login, "field 'tvNowLogin' and method 'onClick'");
    target.tvNowLogin = Utils.castView(view, R.id.tv_now_login, "field 'tvNowLogin'", TextView.class);
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNowLogin = Utils.findRequiredViewAsType(source, R.id.ll_now_login, "field 'llNowLogin'", LinearLayout.class);
    // Looked up for its click only, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    view7f09059f = view;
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
    ForgetPasswordPhoneActivity target = this.target;
    // Running unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before the listeners are removed; both steps release references to views
    // the activity no longer needs.
    target.gvTitle = null;
    target.edtPhone = null;
    target.tvPhone = null;
    target.edtVerificationCode = null;
    target.btnVerificationCode = null;
    target.llVerificationCode = null;
    target.cbAgree = null;
    target.tvAgreement = null;
    target.btnForgetPassword = null;
    target.tvGlobalRoaming = null;
    target.tvNowLogin = null;
    target.llNowLogin = null;

    // Each listener is removed and its slot cleared, so the anonymous classes stop referring to
    // the activity.
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f090465.setOnClickListener(null);
    view7f090465 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
    view7f0904f6.setOnClickListener(null);
    view7f0904f6 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f09059f.setOnClickListener(null);
    view7f09059f = null;
  }
}
