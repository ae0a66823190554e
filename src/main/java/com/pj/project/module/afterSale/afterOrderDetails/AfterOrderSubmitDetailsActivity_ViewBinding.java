/*
 * Connects the activity's annotated view fields to views in its layout and sends clicks on the two
 * buttons to the activity's onClick. The constructor does all the lookups and wiring. unbind
 * reverses this by clearing every field and click listener, and it may run only once. Each lookup
 * throws if its view is missing or has the wrong type.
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

public class AfterOrderSubmitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null in unbind, which marks the bindings as cleared.
   */
  private AfterOrderSubmitDetailsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the cancellation button.
   */
  private View viewCancellation;

  /**
   * The contact button has no field in the activity, so this reference alone lets unbind detach
   * its listener.
   */
  private View viewContactService;

  @UiThread
  public AfterOrderSubmitDetailsActivity_ViewBinding(AfterOrderSubmitDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterOrderSubmitDetailsActivity_ViewBinding(final AfterOrderSubmitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws, and the error message carries the given
    // field description.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gvTitle, "field 'gvTitle'", GlobalTitleView.class);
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
    // The cancellation button is both stored in the activity and wired to onClick; castView checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_cancellation_application, "field 'btnCancellationApplication' and method 'onClick'");
    target.btnCancellationApplication = Utils.castView(view, R.id.btn_cancellation_application, "field 'btnCancellationApplication'", Button.class);
    viewCancellation = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact button is only wired for clicks; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "method 'onClick'");
    viewContactService = view;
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
    AfterOrderSubmitDetailsActivity target = this.target;
    // A second call fails here rather than clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views from its discarded layout.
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
    target.btnCancellationApplication = null;

    // Removing the listeners breaks the link from each button back to the activity through its
    // anonymous listener.
    viewCancellation.setOnClickListener(null);
    viewCancellation = null;
    viewContactService.setOnClickListener(null);
    viewContactService = null;
  }
}
