package com.pj.project.module.afterSale.returnDetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ClickCallback;
import binding.ViewFinder;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

/**
 * Binds the views of ReturnDetailsActivity and wires the contact-seller click. unbind() undoes
 * both and may run only once per instance.
 */
public class ReturnDetailsActivity_ViewBinding implements Unbinder {
  private ReturnDetailsActivity target;

  private View viewContactSeller;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
    // The window's decor view is the lookup root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailsActivity_ViewBinding(final ReturnDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type. The quoted text
    // names the field in that failure.
    target.gvTitle = ViewFinder.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
    target.tvReturnStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_return_content, "field 'tvReturnContent'", TextView.class);
    target.llReturnBac = ViewFinder.findRequiredViewAsType(source, R.id.ll_return_bac, "field 'llReturnBac'", LinearLayout.class);
    target.llReturnPrice = ViewFinder.findRequiredViewAsType(source, R.id.ll_return_price, "field 'llReturnPrice'", LinearLayout.class);
    // viewPrice is bound as a plain View, so any view type at this id is accepted.
    target.viewPrice = ViewFinder.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
    target.tvReturnPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
    target.tvReturnAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tvReturnAmount'", TextView.class);
    target.llReturnAmount = ViewFinder.findRequiredViewAsType(source, R.id.ll_return_amount, "field 'llReturnAmount'", LinearLayout.class);
    target.rvReturnAmountOrder = ViewFinder.findRequiredViewAsType(source, R.id.rv_return_amount_order, "field 'rvReturnAmountOrder'", RecyclerView.class);
    target.tvAfterServiceOrderNoTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_service_order_no_title, "field 'tvAfterServiceOrderNoTitle'", TextView.class);
    target.tvAfterServiceOrderNo = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_service_order_no, "field 'tvAfterServiceOrderNo'", TextView.class);
    target.tvAfterRefundReasonTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_refund_reason_title, "field 'tvAfterRefundReasonTitle'", TextView.class);
    target.tvAfterRefundReason = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_refund_reason, "field 'tvAfterRefundReason'", TextView.class);
    target.tvAfterRefundAmountTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_refund_amount_title, "field 'tvAfterRefundAmountTitle'", TextView.class);
    target.tvAfterRefundAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_refund_amount, "field 'tvAfterRefundAmount'", TextView.class);
    target.tvAfterNumberApplicationsTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_number_applications_title, "field 'tvAfterNumberApplicationsTitle'", TextView.class);
    target.tvAfterNumberApplications = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_number_applications, "field 'tvAfterNumberApplications'", TextView.class);
    target.tvAfterApplicationTimeTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_application_time_title, "field 'tvAfterApplicationTimeTitle'", TextView.class);
    target.tvAfterApplicationTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_after_application_time, "field 'tvAfterApplicationTime'", TextView.class);
    target.tvMechanismProcessingTimeTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_mechanism_processing_time_title, "field 'tvMechanismProcessingTimeTitle'", TextView.class);
    target.tvMechanismProcessingTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_mechanism_processing_time, "field 'tvMechanismProcessingTime'", TextView.class);
    target.tvMechanismProcessingResultsTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_mechanism_processing_results_title, "field 'tvMechanismProcessingResultsTitle'", TextView.class);
    target.tvMechanismProcessingResults = ViewFinder.findRequiredViewAsType(source, R.id.tv_mechanism_processing_results, "field 'tvMechanismProcessingResults'", TextView.class);
    // The button is looked up once as a plain View. The same instance is then cast into the field
    // and kept for unbind().
    view = ViewFinder.findRequiredView(source, R.id.btn_contact_seller, "field 'btnContactSeller' and method 'onClick'");
    target.btnContactSeller = ViewFinder.castView(view, R.id.btn_contact_seller, "field 'btnContactSeller'", Button.class);
    // Kept in this object because unbind() clears target before it detaches the listener.
    viewContactSeller = view;
    // Clicks arrive through ClickCallback.doClick and are forwarded to target.onClick with the
    // clicked view.
    view.setOnClickListener(new ClickCallback() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceOrderCompletionTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_service_order_completion_time, "field 'tvServiceOrderCompletionTime'", TextView.class);
    target.llServiceOrderCompletionTime = ViewFinder.findRequiredViewAsType(source, R.id.ll_service_order_completion_time, "field 'llServiceOrderCompletionTime'", LinearLayout.class);
    target.tvReasonRefusing = ViewFinder.findRequiredViewAsType(source, R.id.tv_reason_refusing, "field 'tvReasonRefusing'", TextView.class);
    target.llReasonRefusing = ViewFinder.findRequiredViewAsType(source, R.id.ll_reason_refusing, "field 'llReasonRefusing'", LinearLayout.class);
  }

  /**
   * Clears every bound field so the activity stops holding its views. A second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared." );
    }
    // target is nulled before the fields are cleared, so any later call hits the check above.
    this.target = null;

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

    // The anonymous callback holds the activity, so the listener is detached here as well as the
    // field being cleared.
    viewContactSeller.setOnClickListener(null);
    viewContactSeller = null;
  }
}
