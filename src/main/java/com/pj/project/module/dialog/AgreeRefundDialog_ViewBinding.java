/*
 * Fills AgreeRefundDialog's six view fields by id from a source view, and routes clicks on the
 * confirm button and the clDismiss layout to the dialog's onClick. The one-argument constructor
 * searches the dialog window's decor view. unbind nulls the six fields, detaches both listeners,
 * and may run only once.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class AgreeRefundDialog_ViewBinding implements Unbinder {
  private AgreeRefundDialog target;

  private View btnRefundDetermineView;

  private View clDismissView;

  @UiThread
  public AgreeRefundDialog_ViewBinding(AgreeRefundDialog target) {
    // The dialog's layout must already be in its window, because each required lookup throws
    // IllegalStateException when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreeRefundDialog_ViewBinding(final AgreeRefundDialog target, View source) {
    this.target = target;

    target.tvDialogSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_dialog_specifications, "field 'tvDialogSpecifications'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    // The amount field is only bound here; its TextWatcher is added by the dialog's initViews.
    target.edtRefundPrice = Utils.findRequiredViewAsType(source, R.id.edt_refund_price, "field 'edtRefundPrice'", EditText.class);
    target.tvMaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_max_amount, "field 'tvMaxAmount'", TextView.class);
    View refundDetermine = Utils.findRequiredView(source, R.id.btn_refund_determine, "field 'btnRefundDetermine' and method 'onClick'");
    target.btnRefundDetermine = Utils.castView(refundDetermine, R.id.btn_refund_determine, "field 'btnRefundDetermine'", Button.class);
    btnRefundDetermineView = refundDetermine;
    // The debouncing listener collapses quick repeated taps into one onClick call, so a double tap
    // on confirm reaches the dialog once.
    refundDetermine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout is found as a plain View first and then cast, and the uncast reference is kept
    // for unbind.
    View dismiss = Utils.findRequiredView(source, R.id.cl_dismiss, "field 'clDismiss' and method 'onClick'");
    target.clDismiss = Utils.castView(dismiss, R.id.cl_dismiss, "field 'clDismiss'", ConstraintLayout.class);
    clDismissView = dismiss;
    dismiss.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreeRefundDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogSpecifications = null;
    target.tvRefundPrice = null;
    target.edtRefundPrice = null;
    target.tvMaxAmount = null;
    target.btnRefundDetermine = null;
    target.clDismiss = null;

    // Listeners are detached through the kept views, since the dialog's fields are already null at
    // this point.
    btnRefundDetermineView.setOnClickListener(null);
    btnRefundDetermineView = null;
    clDismissView.setOnClickListener(null);
    clDismissView = null;
  }
}
