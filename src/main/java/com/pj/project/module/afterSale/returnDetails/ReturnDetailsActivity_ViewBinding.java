/*
 * Binds the views of a return-details screen into fields of a ReturnDetailsActivity, and releases
 * them again. The constructor finds each required view by resource id under a root view, casts it
 * to the field's type and stores it on the activity. It also sends clicks on the contact-seller
 * button to the activity's onClick. unbind reverses all of this: it nulls every bound field,
 * removes the click listener and drops the activity reference. Because of that, unbind can run
 * only once per binding, and a second call throws.
 */
package com.pj.project.module.afterSale.returnDetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class ReturnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is the sign
   * that the bindings were already cleared.
   */
  private ReturnDetailsActivity target;

  /**
   * The button is kept here as well as in target.btnContactSeller so that unbind can still remove
   * its click listener after the activity's field has been nulled.
   */
  private View viewContactSeller;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
    // Searches from the window's decor view, so every id bound below must already be in the
    // activity's inflated window hierarchy when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailsActivity_ViewBinding(final ReturnDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnContent = Utils.findRequiredViewAsType(source, R.id.tv_return_content, "field 'tvReturnContent'", TextView.class);
    target.llReturnBac = Utils.findRequiredViewAsType(source, R.id.ll_return_bac, "field 'llReturnBac'", LinearLayout.class);
    target.llReturnPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_price, "field 'llReturnPrice'", LinearLayout.class);
    // viewPrice is kept as a plain View because no type cast is asked for.
    target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.llReturnAmount = Utils.findRequiredViewAsType(source, R.id.ll_return_amount, "field 'llReturnAmount'", LinearLayout.class);
    target.rvReturnAmountOrder = Utils.findRequiredViewAsType(source, R.id.rv_return_amount_order, "field 'rvReturnAmountOrder'", RecyclerView.class);
    target.tvAfterServiceOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no_title, "field 'tvAfterServiceOrderNoTitle'", TextView.class);
    target.tvAfterServiceOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no, "field 'tvAfterServiceOrderNo'", TextView.class);
    target.tvAfterRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason_title, "field 'tvAfterRefundReasonTitle'", TextView.class);
    target.tvAfterRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason, "field 'tvAfterRefundReason'", TextView.class);
    target.tvAfterRefundAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_amount_title, "field 'tvAfterRefundAmountTitle'", TextView.class);
    target.tvAfterRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_amount, "field 'tvAfterRefundAmount'", TextView.class);
    target.tvAfterNumberApplicationsTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_number_applications_title, "field 'tvAfterNumberApplicationsTitle'", TextView.class);
    target.tvAfterNumberApplications = Utils.findRequiredViewAsType(source, R.id.tv_after_number_applications, "field 'tvAfterNumberApplications'", TextView.class);
    target.tvAfterApplicationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time_title, "field 'tvAfterApplicationTimeTitle'", TextView.class);
    target.tvAfterApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time, "field 'tvAfterApplicationTime'", TextView.class);
    target.tvMechanismProcessingTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_processing_time_title, "field 'tvMechanismProcessingTimeTitle'", TextView.class);
    target.tvMechanismProcessingTime = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_processing_time, "field 'tvMechanismProcessingTime'", TextView.class);
    target.tvMechanismProcessingResultsTitle = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_processing_results_title, "field 'tvMechanismProcessingResultsTitle'", TextView.class);
    target.tvMechanismProcessingResults = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_processing_results, "field 'tvMechanismProcessingResults'", TextView.class);
    // The button is looked up once as a plain View, so the same reference serves as the cast
    // field, the owner of the listener and the saved viewContactSeller.
    view = Utils.findRequiredView(source, R.id.btn_contact_seller, "field 'btnContactSeller' and method 'onClick'");
    target.btnContactSeller = Utils.castView(view, R.id.btn_contact_seller, "field 'btnContactSeller'", Button.class);
    viewContactSeller = view;
    // Clicks arrive through DebouncingOnClickListener.doClick and are forwarded to target.onClick with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener merges taps that come in quick succession before they get here.
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These lookups are independent of each other, so binding them after the button changes
    // nothing.
    target.tvServiceOrderCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_service_order_completion_time, "field 'tvServiceOrderCompletionTime'", TextView.class);
    target.llServiceOrderCompletionTime = Utils.findRequiredViewAsType(source, R.id.ll_service_order_completion_time, "field 'llServiceOrderCompletionTime'", LinearLayout.class);
    target.tvReasonRefusing = Utils.findRequiredViewAsType(source, R.id.tv_reason_refusing, "field 'tvReasonRefusing'", TextView.class);
    target.llReasonRefusing = Utils.findRequiredViewAsType(source, R.id.ll_reason_refusing, "field 'llReasonRefusing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is cleared, so the rest of the method can still
    // reach the activity.
    ReturnDetailsActivity target = this.target;
    // A null target means unbind has already run, so a repeat call fails with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared." );
    }
    this.target = null;

    // Once these are null, any activity code that reads these fields after unbinding gets null.
    target.gvTitle = null;
    target.tvReturnStatus = null;
    target.tvReturnContent = null;
    target.llReturnBac = null;
    target.llReturnPrice = null;
    target.viewPrice = null;
    target.tvReturnPrice = null;
    target.tvReturnAmount = null;
    target.llReturnAmount = null;
    target.rvReturnAmountOrder = null;
    target.tvAfterServiceOrderNoTitle = null;
    target.tvAfterServiceOrderNo = null;
    target.tvAfterRefundReasonTitle = null;
    target.tvAfterRefundReason = null;
    target.tvAfterRefundAmountTitle = null;
    target.tvAfterRefundAmount = null;
    target.tvAfterNumberApplicationsTitle = null;
    target.tvAfterNumberApplications = null;
    target.tvAfterApplicationTimeTitle = null;
    target.tvAfterApplicationTime = null;
    target.tvMechanismProcessingTimeTitle = null;
    target.tvMechanismProcessingTime = null;
    target.tvMechanismProcessingResultsTitle = null;
    target.tvMechanismProcessingResults = null;
    target.btnContactSeller = null;
    target.tvServiceOrderCompletionTime = null;
    target.llServiceOrderCompletionTime = null;
    target.tvReasonRefusing = null;
    target.llReasonRefusing = null;

    // Removing the listener breaks the link from the button to the anonymous listener, which holds
    // the activity captured in the constructor.
    viewContactSeller.setOnClickListener(null);
    viewContactSeller = null;
  }
}
