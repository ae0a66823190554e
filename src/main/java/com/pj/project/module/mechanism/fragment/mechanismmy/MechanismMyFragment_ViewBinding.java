/*
 * Connects MechanismMyFragment to its inflated layout with ButterKnife. The constructor looks up
 * each view by id and assigns it to the matching public field of the fragment. For clickable views
 * it also saves the view and installs a DebouncingOnClickListener that forwards to target.onClick.
 * unbind reverses this by nulling the fragment's fields and detaching the listeners, so the
 * fragment stops holding views after teardown. The constructor must run before any field is used,
 * and unbind may run only once per binding.
 */
package com.pj.project.module.mechanism.fragment.mechanismmy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.OrderTypeView;

public class MechanismMyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is what marks the binding as
     * already cleared.
     */
    private MechanismMyFragment target;

    private View view7f090209;
    private View view7f090208;
    private View view7f09031c;
    private View view7f09031f;
    private View view7f09031b;
    private View view7f09031e;
    private View view7f09031d;
    private View view7f090548;
    private View view7f090108;
    private View view7f090567;
    private View view7f090556;

    /**
     * Must run on the main thread because it reads the view hierarchy and sets listeners; source
     * is the root view that contains every id looked up below.
     */
    @UiThread
    public MechanismMyFragment_ViewBinding(final MechanismMyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type, so layout ids and field types must stay in sync.
        target.ivMechanismMedal = Utils.findRequiredViewAsType(source, R.id.iv_mechanism_medal, "field 'ivMechanismMedal'", ImageView.class);
        // For clickable fields the lookup is split: findRequiredView fetches the raw view,
        // castView checks its type, and the raw view is saved for listener removal. The
        // description string names both the field and onClick for error messages.
        view = Utils.findRequiredView(source, R.id.iv_mechanism_settings, "field 'ivMechanismSettings' and method 'onClick'");
        target.ivMechanismSettings = Utils.castView(view, R.id.iv_mechanism_settings, "field 'ivMechanismSettings'", ImageView.class);
        view7f090209 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a rapid double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick, which dispatches on the view id.
                // Adding a clickable view therefore needs both a binding here and a case there.
                target.onClick(v);
            }
        });
        target.clMechanismMyTitle = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_my_title, "field 'clMechanismMyTitle'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_mechanism_my_header, "field 'ivMechanismMyHeader' and method 'onClick'");
        target.ivMechanismMyHeader = Utils.castView(view, R.id.iv_mechanism_my_header, "field 'ivMechanismMyHeader'", ImageView.class);
        view7f090208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clMechanismMyHeader = Utils.findRequiredViewAsType(source, R.id.cl_mechanism_my_header, "field 'clMechanismMyHeader'", ConstraintLayout.class);
        target.tvMechanismMyName = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_my_name, "field 'tvMechanismMyName'", TextView.class);
        target.tvMechanismFollowNumber = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_follow_number, "field 'tvMechanismFollowNumber'", TextView.class);
        target.tvMechanismFollow = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_follow, "field 'tvMechanismFollow'", TextView.class);
        target.tvMechanismCollectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_collection_number, "field 'tvMechanismCollectionNumber'", TextView.class);
        target.tvMechanismCollection = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_collection, "field 'tvMechanismCollection'", TextView.class);
        target.tvMechanismFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_fans_number, "field 'tvMechanismFansNumber'", TextView.class);
        target.tvMechanismFans = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_fans, "field 'tvMechanismFans'", TextView.class);
        target.clMyOrder = Utils.findRequiredViewAsType(source, R.id.cl_my_order, "field 'clMyOrder'", ConstraintLayout.class);
        // The five order-status views are cast to OrderTypeView, so the layout must use that
        // custom view for these ids or castView fails.
        view = Utils.findRequiredView(source, R.id.ov_pending_payment, "field 'ovPendingPayment' and method 'onClick'");
        target.ovPendingPayment = Utils.castView(view, R.id.ov_pending_payment, "field 'ovPendingPayment'", OrderTypeView.class);
        view7f09031c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_to_be_shipped, "field 'ovToBeShipped' and method 'onClick'");
        target.ovToBeShipped = Utils.castView(view, R.id.ov_to_be_shipped, "field 'ovToBeShipped'", OrderTypeView.class);
        view7f09031f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_goods_to_be_received, "field 'ovGoodsToBeReceived' and method 'onClick'");
        target.ovGoodsToBeReceived = Utils.castView(view, R.id.ov_goods_to_be_received, "field 'ovGoodsToBeReceived'", OrderTypeView.class);
        view7f09031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_to_be_evaluated, "field 'ovToBeEvaluated' and method 'onClick'");
        target.ovToBeEvaluated = Utils.castView(view, R.id.ov_to_be_evaluated, "field 'ovToBeEvaluated'", OrderTypeView.class);
        view7f09031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ov_refund_after_sales, "field 'ovRefundAfterSales' and method 'onClick'");
        target.ovRefundAfterSales = Utils.castView(view, R.id.ov_refund_after_sales, "field 'ovRefundAfterSales'", OrderTypeView.class);
        view7f09031d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.clOrderType = Utils.findRequiredViewAsType(source, R.id.cl_order_type, "field 'clOrderType'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mechanism_my_grain, "field 'tvMechanismMyGrain' and method 'onClick'");
        target.tvMechanismMyGrain = Utils.castView(view, R.id.tv_mechanism_my_grain, "field 'tvMechanismMyGrain'", TextView.class);
        view7f090548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two text views are bound without a listener; only their container,
        // cl_mechanism_invite_friends, is wired to onClick below.
        target.tvMechanismInviteFriends = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_invite_friends, "field 'tvMechanismInviteFriends'", TextView.class);
        target.tvMechanismPoliteInvitation = Utils.findRequiredViewAsType(source, R.id.tv_mechanism_polite_invitation, "field 'tvMechanismPoliteInvitation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_mechanism_invite_friends, "field 'clMechanismInviteFriends' and method 'onClick'");
        target.clMechanismInviteFriends = Utils.castView(view, R.id.cl_mechanism_invite_friends, "field 'clMechanismInviteFriends'", ConstraintLayout.class);
        view7f090108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_order_all and tv_my_collection have no field in the fragment, so only the view
        // reference for listener removal is kept, and the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onClick'");
        view7f090567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onClick'");
        view7f090556 = view;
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
        MechanismMyFragment target = this.target;
        // A second call finds target already null and throws, so unbind must be called exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this.target first leaves the binding marked as cleared even if a later step
            // throws.
            this.target = null;

            // After this the fragment no longer references the old view tree, and any fragment
            // code that touches these fields afterwards sees null.
            target.ivMechanismMedal = null;
            target.ivMechanismSettings = null;
            target.clMechanismMyTitle = null;
            target.ivMechanismMyHeader = null;
            target.clMechanismMyHeader = null;
            target.tvMechanismMyName = null;
            target.tvMechanismFollowNumber = null;
            target.tvMechanismFollow = null;
            target.tvMechanismCollectionNumber = null;
            target.tvMechanismCollection = null;
            target.tvMechanismFansNumber = null;
            target.tvMechanismFans = null;
            target.clMyOrder = null;
            target.ovPendingPayment = null;
            target.ovToBeShipped = null;
            target.ovGoodsToBeReceived = null;
            target.ovToBeEvaluated = null;
            target.ovRefundAfterSales = null;
            target.clOrderType = null;
            target.tvMechanismMyGrain = null;
            target.tvMechanismInviteFriends = null;
            target.tvMechanismPoliteInvitation = null;
            target.clMechanismInviteFriends = null;

            // Each listener is an anonymous class that captures target, so removing it stops the
            // saved views from reaching back to the fragment.
            view7f090209.setOnClickListener(null);
            view7f090209 = null;
            view7f090208.setOnClickListener(null);
            view7f090208 = null;
            view7f09031c.setOnClickListener(null);
            view7f09031c = null;
            view7f09031f.setOnClickListener(null);
            view7f09031f = null;
            view7f09031b.setOnClickListener(null);
            view7f09031b = null;
            view7f09031e.setOnClickListener(null);
            view7f09031e = null;
            view7f09031d.setOnClickListener(null);
            view7f09031d = null;
            view7f090548.setOnClickListener(null);
            view7f090548 = null;
            view7f090108.setOnClickListener(null);
            view7f090108 = null;
            view7f090567.setOnClickListener(null);
            view7f090567 = null;
            view7f090556.setOnClickListener(null);
            view7f090556 = null;
        }
    }
}
