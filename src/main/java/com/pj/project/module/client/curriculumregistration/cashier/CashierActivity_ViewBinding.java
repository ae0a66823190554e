/*
 * Connects the cashier layout to CashierActivity's fields under ButterKnife's Unbinder contract.
 * Seven views are looked up and cast. Only the pay button also gets a click listener, which
 * forwards to CashierActivity.onClick, the method that builds the payment request. unbind() clears
 * the fields and that listener, and it may run only once.
 */
package com.pj.project.module.client.curriculumregistration.cashier;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

/**
 * 收银台 视图绑定
 *
 */
public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  /**
   * Kept only so unbind() can remove the pay button's listener.
   */
  private View viewBtnImmediatePayment;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with this description if the id is missing or the view has
    // another type.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tvToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_to_be_paid, "field 'tvToBePaid'", TextView.class);
    target.llToBePaid = Utils.findRequiredViewAsType(source, R.id.ll_to_be_paid, "field 'llToBePaid'", LinearLayout.class);
    target.radioWechat = Utils.findRequiredViewAsType(source, R.id.radio_wechat, "field 'radioWechat'", RadioButton.class);
    target.radioAlipay = Utils.findRequiredViewAsType(source, R.id.radio_alipay, "field 'radioAlipay'", RadioButton.class);
    target.radioPay = Utils.findRequiredViewAsType(source, R.id.radio_pay, "field 'radioPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_immediate_payment, "field 'btnImmediatePayment' and method 'onClick'");
    target.btnImmediatePayment = Utils.castView(view, R.id.btn_immediate_payment, "field 'btnImmediatePayment'", Button.class);
    viewBtnImmediatePayment = view;
    // The debouncing listener limits how often a quick double tap reaches onClick, and each tap
    // that gets through would send its own orderPay request.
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
    CashierActivity target = this.target;
    // A second unbind() throws because the first one nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.gvTitle = null;
    target.tvToBePaid = null;
    target.llToBePaid = null;
    target.radioWechat = null;
    target.radioAlipay = null;
    target.radioPay = null;
    target.btnImmediatePayment = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewBtnImmediatePayment.setOnClickListener(null);
    viewBtnImmediatePayment = null;
  }
}
