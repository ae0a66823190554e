/*
 * Connects PhoneLoginActivity's annotated fields and its onClick handler to views in the layout.
 * The constructor finds each required view, casts it into the activity field, and gives the three
 * clickable views a DebouncingOnClickListener that forwards to target.onClick. unbind reverses all
 * of this and may run only once.
 */
package com.pj.project.module.login;

import android.view.View;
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

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View btnModificationCompletedView;

  private View tvAgreementView;

  private View tvPrivacyAgreementView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root in which every view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tvGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.tv_global_roaming, "field 'tvGlobalRoaming'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LinearLayout.class);
    // The description string names both the field and the handler; it goes into the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_modification_completed, "field 'btnModificationCompleted' and method 'onClick'");
    target.btnModificationCompleted = Utils.castView(view, R.id.btn_modification_completed, "field 'btnModificationCompleted'", TextView.class);
    btnModificationCompletedView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so one quick double tap cannot request the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The privacy link has a click handler but no field, so only the view reference is kept for
    // removing its listener.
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
    PhoneLoginActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.tvGlobalRoaming = null;
    target.edtPhone = null;
    target.tvPhone = null;
    target.btnModificationCompleted = null;
    target.cbAgree = null;
    target.tvAgreement = null;

    // Removing the listeners stops these views from holding references back to the activity after
    // unbinding.
    btnModificationCompletedView.setOnClickListener(null);
    btnModificationCompletedView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyAgreementView.setOnClickListener(null);
    tvPrivacyAgreementView = null;
  }
}
