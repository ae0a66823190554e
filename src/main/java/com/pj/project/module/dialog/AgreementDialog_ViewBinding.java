/*
 * Binds the agreement dialog's views to its public fields and sends clicks from four of them to
 * the dialog's single onClick method. The one-argument constructor looks views up under the dialog
 * window's decor view, and the two-argument one accepts any root view. Each clickable view is also
 * held here so that unbind can detach its listener. unbind then clears both the dialog's fields
 * and these references, and the binding cannot be used again after that.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a second unbind call hits the null check
   * and throws.
   */
  private AgreementDialog target;

  private View tvAgreementView;

  private View btnSignOutView;

  private View btnAgreeView;

  private View tvUserAgreementView;

  @UiThread
  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Searches the whole window, so the dialog's content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field,
    // instead of leaving the field null.
    target.tvAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tv_agreement_title, "field 'tvAgreementTitle'", TextView.class);
    target.tvAgreementContent = Utils.findRequiredViewAsType(source, R.id.tv_agreement_content, "field 'tvAgreementContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    // All four listeners debounce repeated taps and pass on the tapped view, so onClick tells the
    // controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_out, "field 'btnSignOut' and method 'onClick'");
    target.btnSignOut = Utils.castView(view, R.id.btn_sign_out, "field 'btnSignOut'", TextView.class);
    btnSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", TextView.class);
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The user-agreement link has a click handler but no field on the dialog, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onClick'");
    tvUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementTitle = null;
    target.tvAgreementContent = null;
    target.tvAgreement = null;
    target.btnSignOut = null;
    target.btnAgree = null;

    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    btnSignOutView.setOnClickListener(null);
    btnSignOutView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    tvUserAgreementView.setOnClickListener(null);
    tvUserAgreementView = null;
  }
}
