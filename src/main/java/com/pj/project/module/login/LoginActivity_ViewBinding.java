/*
 * Connects LoginActivity's view fields and click handler to its layout. The constructor finds each
 * required view under the source view, casts it into the activity's field, and gives six views a
 * DebouncingOnClickListener that forwards to onClick. unbind reverses this by nulling the fields
 * and removing the listeners. Binding must happen after the layout is set, and unbind may run only
 * once.
 */
package com.pj.project.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

/**
 * Keeps the clickable views so unbind can remove their listeners; target becomes null once the
 * binding is released.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;

  private View tvPhoneLoginView;

  private View tvRegisterView;

  private View tvForgetPasswordView;

  private View tvAgreementView;

  private View tvPrivacyAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // This single variable is reused for each clickable view in turn.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // mismatched layout fails here at binding time rather than later.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_remember_password, "field 'cbRememberPassword'", CheckBox.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // btnLogin is both a field and a click source: it is found once, cast into the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining five views only take clicks; they are kept solely so unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'onClick'");
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    tvPrivacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before anything else is reset.
    this.target = null;

    // Nulling the activity's fields keeps the released views from staying reachable through the
    // activity.
    target.gvTitle = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.cbRememberPassword = null;
    target.cbAgree = null;
    target.btnLogin = null;

    // Removing each listener drops the link from the view back to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
  }
}
