/*
 * Connects the detail activity to its layout. The constructors look up each annotated view by id
 * under a root view, store it in the matching activity field, and route clicks on the contact
 * button to the activity's onClick through a debouncing listener. unbind reverses this by clearing
 * every field and the button's listener, and may run only once per instance. A missing view or a
 * view of the wrong class makes construction fail, so every id listed here has to exist in the
 * activity's layout with the stated class.
 */
package com.pj.project.module.mechanism.afterSale.returnDetails;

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

public class MechanismReturnDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which also marks this binding as
     * spent.
     */
    private MechanismReturnDetailsActivity target;
    /**
     * Separate reference to the contact button so unbind can detach its listener after the
     * activity's own field has been cleared.
     */
    private View viewContactSeller;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found; the window must already hold the layout, or the required lookups fail.
     */
    @UiThread
    public MechanismReturnDetailsActivity_ViewBinding(MechanismReturnDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws if the id is absent under source or the view cannot be cast, and
     * the quoted text, such as "field 'gvTitle'", names the field in that error. Lookup order does
     * not matter, since each one only reads from source and writes one field.
     */
    @UiThread
    public MechanismReturnDetailsActivity_ViewBinding(final MechanismReturnDetailsActivity target, View source) {
        this.target = target;
        target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
        target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        target.tvReturnContent = Utils.findRequiredViewAsType(source, R.id.tv_return_content, "field 'tvReturnContent'", TextView.class);
        target.llReturnBac = Utils.findRequiredViewAsType(source, R.id.ll_return_bac, "field 'llReturnBac'", LinearLayout.class);
        target.tvReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tvReturnPrice'", TextView.class);
        target.llReturnPrice = Utils.findRequiredViewAsType(source, R.id.ll_return_price, "field 'llReturnPrice'", LinearLayout.class);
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
        target.tvRefundCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_completion_time, "field 'tvRefundCompletionTime'", TextView.class);
        target.llRefundCompletionTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_completion_time, "field 'llRefundCompletionTime'", LinearLayout.class);
        target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
        target.llRefundStatus = Utils.findRequiredViewAsType(source, R.id.ll_refund_status, "field 'llRefundStatus'", LinearLayout.class);
        target.tvReasonRejection = Utils.findRequiredViewAsType(source, R.id.tv_reason_rejection, "field 'tvReasonRejection'", TextView.class);
        target.llReasonRejection = Utils.findRequiredViewAsType(source, R.id.ll_reason_rejection, "field 'llReasonRejection'", LinearLayout.class);
        target.llRefundSuccess = Utils.findRequiredViewAsType(source, R.id.ll_refund_success, "field 'llRefundSuccess'", LinearLayout.class);
        target.tvServiceOrderCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_service_order_completion_time, "field 'tvServiceOrderCompletionTime'", TextView.class);
        target.llServiceOrderCompletionTime = Utils.findRequiredViewAsType(source, R.id.ll_service_order_completion_time, "field 'llServiceOrderCompletionTime'", LinearLayout.class);
        target.tvRefundStatusType = Utils.findRequiredViewAsType(source, R.id.tv_refund_status_type, "field 'tvRefundStatusType'", TextView.class);
        target.llRefundStatusType = Utils.findRequiredViewAsType(source, R.id.ll_refund_status_type, "field 'llRefundStatusType'", LinearLayout.class);
        // The button is fetched untyped once because the same view serves two bindings, the typed
        // field and the click handler, which is why the description names both.
        View view = Utils.findRequiredView(source, R.id.btn_contact_seller, "field 'btnContactSeller' and method 'onClick'");
        target.btnContactSeller = Utils.castView(view, R.id.btn_contact_seller, "field 'btnContactSeller'", Button.class);
        this.viewContactSeller = view;
        // The debouncing listener drops further clicks until a reset posted after the first click
        // has run, so a quick double tap reaches onClick once and sends a single staff request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener reaches the activity through the captured target, which
                // is why unbind removes it.
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses overriding this must call it, as CallSuper marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        MechanismReturnDetailsActivity target = this.target;
        // A second call finds target already cleared and throws rather than running again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;
        // Every view field is nulled so the activity stops holding the views of its layout through
        // these fields.
        target.gvTitle = null;
        target.tvReturnStatus = null;
        target.tvReturnContent = null;
        target.llReturnBac = null;
        target.tvReturnPrice = null;
        target.llReturnPrice = null;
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
        target.tvRefundCompletionTime = null;
        target.llRefundCompletionTime = null;
        target.tvRefundStatus = null;
        target.llRefundStatus = null;
        target.tvReasonRejection = null;
        target.llReasonRejection = null;
        target.llRefundSuccess = null;
        target.tvServiceOrderCompletionTime = null;
        target.llServiceOrderCompletionTime = null;
        target.tvRefundStatusType = null;
        target.llRefundStatusType = null;
        target.btnContactSeller = null;
        // Removing the listener drops the link from the button back to the activity that the
        // anonymous listener held.
        this.viewContactSeller.setOnClickListener(null);
        this.viewContactSeller = null;
    }
}
