/*
 * Wires MechanismReturnApplicationActivity's @BindView fields and its @OnClick method to the
 * inflated layout. The constructor looks up each view by resource id, assigns it to the matching
 * public field, and attaches a debouncing click listener to each refund button that forwards to
 * target.onClick. unbind reverses this: it nulls every bound field and removes both click
 * listeners. It may run only once per binding.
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

public class MechanismReturnApplicationActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private MechanismReturnApplicationActivity target;

    /**
     * These button views are kept only so that unbind can remove their listeners.
     */
    private View view7f0900b1;
    private View view7f09007b;

    @UiThread
    public MechanismReturnApplicationActivity_ViewBinding(MechanismReturnApplicationActivity target) {
        // With no source given, the activity's window decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MechanismReturnApplicationActivity_ViewBinding(final MechanismReturnApplicationActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is not in the layout or the view has the wrong type,
        // and the description string names the field in that error.
        target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
        target.tvReturnStatus = Utils.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
        target.tvReturnContent = Utils.findRequiredViewAsType(source, R.id.tv_return_content, "field 'tvReturnContent'", TextView.class);
        target.llReturnBac = Utils.findRequiredViewAsType(source, R.id.ll_return_bac, "field 'llReturnBac'", LinearLayout.class);
        target.rvReturnAmountOrder = Utils.findRequiredViewAsType(source, R.id.rv_return_amount_order, "field 'rvReturnAmountOrder'", RecyclerView.class);
        target.tvAfterServiceOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no_title, "field 'tvAfterServiceOrderNoTitle'", TextView.class);
        target.tvAfterServiceOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_after_service_order_no, "field 'tvAfterServiceOrderNo'", TextView.class);
        target.tvAfterRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason_title, "field 'tvAfterRefundReasonTitle'", TextView.class);
        target.tvAfterRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_after_refund_reason, "field 'tvAfterRefundReason'", TextView.class);
        target.tvAfterNumberApplicationsTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_number_applications_title, "field 'tvAfterNumberApplicationsTitle'", TextView.class);
        target.tvAfterNumberApplications = Utils.findRequiredViewAsType(source, R.id.tv_after_number_applications, "field 'tvAfterNumberApplications'", TextView.class);
        target.tvAfterApplicationTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time_title, "field 'tvAfterApplicationTimeTitle'", TextView.class);
        target.tvAfterApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_after_application_time, "field 'tvAfterApplicationTime'", TextView.class);
        // The description names both the field and the onClick method, because this one view
        // serves both bindings.
        view = Utils.findRequiredView(source, R.id.btn_refuse_refund, "field 'btnRefuseRefund' and method 'onClick'");
        target.btnRefuseRefund = Utils.castView(view, R.id.btn_refuse_refund, "field 'btnRefuseRefund'", Button.class);
        view7f0900b1 = view;
        // Butterknife's debouncing listener suppresses rapid repeat clicks, so a double tap does
        // not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons forward to the same onClick, which tells them apart by view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_agree_refund, "field 'btnAgreeRefund' and method 'onClick'");
        target.btnAgreeRefund = Utils.castView(view, R.id.btn_agree_refund, "field 'btnAgreeRefund'", Button.class);
        view7f09007b = view;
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
        // The target is copied and the field cleared first, so any later call hits the guard
        // below.
        MechanismReturnApplicationActivity target = this.target;
        // A second unbind fails fast instead of nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the binding's references into the activity's view tree.
        target.gvTitle = null;
        target.tvReturnStatus = null;
        target.tvReturnContent = null;
        target.llReturnBac = null;
        target.rvReturnAmountOrder = null;
        target.tvAfterServiceOrderNoTitle = null;
        target.tvAfterServiceOrderNo = null;
        target.tvAfterRefundReasonTitle = null;
        target.tvAfterRefundReason = null;
        target.tvAfterNumberApplicationsTitle = null;
        target.tvAfterNumberApplications = null;
        target.tvAfterApplicationTimeTitle = null;
        target.tvAfterApplicationTime = null;
        target.btnRefuseRefund = null;
        target.btnAgreeRefund = null;

        // Each anonymous listener captured target, so detaching it stops the buttons from keeping
        // the activity reachable.
        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;
        view7f09007b.setOnClickListener(null);
        view7f09007b = null;
    }
}
