/*
 * Connects AfterOrderDetailsActivity's annotated fields to the views with matching ids under a
 * root view, and sends clicks on the two buttons to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root, so the activity's content must already be
 * set when it runs. unbind reverses the work by clearing every field and both click listeners, and
 * it may run only once. The two button views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.pj.project.module.afterSale.afterOrderDetails;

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

public class AfterOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; unbind uses null to detect a second call.
   */
  private AfterOrderDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener from this button.
   */
  private View contactCustomerServiceView;

  private View cancellationApplicationView;

  @UiThread
  public AfterOrderDetailsActivity_ViewBinding(AfterOrderDetailsActivity target) {
    // The decor view is the root of the whole window, so every id below is looked up across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterOrderDetailsActivity_ViewBinding(final AfterOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, and the error
    // message names the field.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvAfterRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason_title, "field 'tvAfterRefundReasonTitle'", TextView.class);
    target.tvAfterRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason, "field 'tvAfterRefundReason'", TextView.class);
    target.tvAfterRefundAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_amount_title, "field 'tvAfterRefundAmountTitle'", TextView.class);
    target.tvAfterRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_amount, "field 'tvAfterRefundAmount'", TextView.class);
    target.tvAfterServiceOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no_title, "field 'tvAfterServiceOrderNoTitle'", TextView.class);
    target.tvAfterServiceOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no, "field 'tvAfterServiceOrderNo'", TextView.class);
    target.tvAfterApplicationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time_title, "field 'tvAfterApplicationTimeTitle'", TextView.class);
    target.tvAfterApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time, "field 'tvAfterApplicationTime'", TextView.class);
    target.tvAfterCurrentStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_current_state_title, "field 'tvAfterCurrentStateTitle'", TextView.class);
    target.tvAfterCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_after_current_state, "field 'tvAfterCurrentState'", TextView.class);
    target.tvAfterServiceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_service_type_title, "field 'tvAfterServiceTypeTitle'", TextView.class);
    target.tvAfterServiceType = Utils.findRequiredViewAsType(source, R.id.tv_after_service_type, "field 'tvAfterServiceType'", TextView.class);
    // The button is fetched once as a View so the same reference serves the field, the listener
    // and later cleanup.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "field 'btnContactCustomerService' and method 'onClick'");
    target.btnContactCustomerService = Utils.castView(view, R.id.btn_contact_customer_service, "field 'btnContactCustomerService'", Button.class);
    contactCustomerServiceView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cancel button follows the same steps as the contact button and sends its clicks to the
    // same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_cancellation_application, "field 'btnCancellationApplication' and method 'onClick'");
    target.btnCancellationApplication = Utils.castView(view, R.id.btn_cancellation_application, "field 'btnCancellationApplication'", Button.class);
    cancellationApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterOrderDetailsActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTitle = null;
    target.rvOrderList = null;
    target.tvAfterRefundReasonTitle = null;
    target.tvAfterRefundReason = null;
    target.tvAfterRefundAmountTitle = null;
    target.tvAfterRefundAmount = null;
    target.tvAfterServiceOrderNoTitle = null;
    target.tvAfterServiceOrderNo = null;
    target.tvAfterApplicationTimeTitle = null;
    target.tvAfterApplicationTime = null;
    target.tvAfterCurrentStateTitle = null;
    target.tvAfterCurrentState = null;
    target.tvAfterServiceTypeTitle = null;
    target.tvAfterServiceType = null;
    target.btnContactCustomerService = null;
    target.btnCancellationApplication = null;

    // Removing the listeners means the buttons no longer hold the activity through their click
    // handlers.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    cancellationApplicationView.setOnClickListener(null);
    cancellationApplicationView = null;
  }
}
