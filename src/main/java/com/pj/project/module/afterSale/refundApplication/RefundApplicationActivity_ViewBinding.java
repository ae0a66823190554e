/*
 * Connects RefundApplicationActivity's annotated fields to views in its layout and wires the
 * reason text and the submit button to its onClick. All binding happens in the constructor by
 * looking up each id under a root view. unbind clears the fields and both listeners, and it may be
 * called only once per binding.
 */
package com.pj.project.module.afterSale.refundApplication;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class RefundApplicationActivity_ViewBinding implements Unbinder {
  private RefundApplicationActivity target;

  private View view7f0900b7;

  private View view7f0905b0;

  @UiThread
  public RefundApplicationActivity_ViewBinding(RefundApplicationActivity target) {
    // When no root is given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplicationActivity_ViewBinding(final RefundApplicationActivity target,
                                               View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or has the wrong
    // type, and the error message names the field.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.rvRefundApplication = Utils.findRequiredViewAsType(source, R.id.rv_refund_application, "field 'rvRefundApplication'", RecyclerView.class);
    target.tvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'tvRefundReasonTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason' and method 'onClick'");
    target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // Kept so unbind can later detach the click listener from the reason text view.
    view7f0905b0 = view;
    // DebouncingOnClickListener ignores rapid repeated taps before calling onClick, which limits
    // duplicate dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRefundAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount_title, "field 'tvRefundAmountTitle'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'tvRefundAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_return_submit, "field 'btnReturnSubmit' and method 'onClick'");
    target.btnReturnSubmit = Utils.castView(view, R.id.btn_return_submit, "field 'btnReturnSubmit'", Button.class);
    view7f0900b7 = view;
    // The submit button is wired the same way, so a fast double tap on it gives one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RefundApplicationActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.rvRefundApplication = null;
    target.tvRefundReasonTitle = null;
    target.tvRefundReason = null;
    target.tvRefundAmountTitle = null;
    target.tvRefundAmount = null;
    target.btnReturnSubmit = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0905b0.setOnClickListener(null);
    view7f0905b0 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
