/*
 * Binds ReturnReasonDialog's view fields and its three click targets to the layout, and reverses
 * the binding in unbind. The constructor finds each required id under a root view, casts it to the
 * field's type and assigns it on the dialog. The close area, cancel and save views also get a
 * listener that forwards to the dialog's onClick, and they are kept here for unbind. unbind clears
 * the dialog's fields, detaches those listeners, and throws if it is called again.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ReturnReasonDialog_ViewBinding implements Unbinder {
    private ReturnReasonDialog target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewCloneView;
    private View cancelView;
    private View saveView;

    @UiThread
    public ReturnReasonDialog_ViewBinding(ReturnReasonDialog target) {
        // Uses the dialog window's decor view as the root for every lookup, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnReasonDialog_ViewBinding(final ReturnReasonDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_clone, "field 'viewClone' and method 'onClick'");
        // viewClone is declared as a plain View, so the found view is stored without a cast.
        target.viewClone = view;
        viewCloneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund_reason_cancel, "field 'tvRefundReasonCancel' and method 'onClick'");
        // castView fails with the given description if this id is not a TextView; a missing id
        // fails in findRequiredView just before.
        target.tvRefundReasonCancel = Utils.castView(view, R.id.tv_refund_reason_cancel, "field 'tvRefundReasonCancel'", TextView.class);
        cancelView = view;
        // Quick repeat taps are filtered before onClick receives the view, which helps keep a
        // double tap on save from being handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvRefundReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_title, "field 'tvRefundReasonTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refund_reason_save, "field 'tvRefundReasonSave' and method 'onClick'");
        target.tvRefundReasonSave = Utils.castView(view, R.id.tv_refund_reason_save, "field 'tvRefundReasonSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The radio buttons and the group get typed lookups only, with no click listeners;
        // selection changes are handled by the listener the dialog adds in initViews.
        target.radioChildrenLikeIt = Utils.findRequiredViewAsType(source, R.id.radio_children_like_it, "field 'radioChildrenLikeIt'", RadioButton.class);
        target.radioSchoolHours = Utils.findRequiredViewAsType(source, R.id.radio_school_hours, "field 'radioSchoolHours'", RadioButton.class);
        target.radioWrongChoice = Utils.findRequiredViewAsType(source, R.id.radio_wrong_choice, "field 'radioWrongChoice'", RadioButton.class);
        target.radioInconsistentDescription = Utils.findRequiredViewAsType(source, R.id.radio_inconsistent_description, "field 'radioInconsistentDescription'", RadioButton.class);
        target.radioOtherReasons = Utils.findRequiredViewAsType(source, R.id.radio_other_reasons, "field 'radioOtherReasons'", RadioButton.class);
        target.radioRefundReason = Utils.findRequiredViewAsType(source, R.id.radio_refund_reason, "field 'radioRefundReason'", RadioGroup.class);
        // The EditText comes from id tv_reason_content although the field is named
        // edtReasonContent.
        target.edtReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'edtReasonContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnReasonDialog target = this.target;
        // Clearing target right after this check makes any repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eleven view fields on the dialog are reset to null.
        target.viewClone = null;
        target.tvRefundReasonCancel = null;
        target.tvRefundReasonTitle = null;
        target.tvRefundReasonSave = null;
        target.radioChildrenLikeIt = null;
        target.radioSchoolHours = null;
        target.radioWrongChoice = null;
        target.radioInconsistentDescription = null;
        target.radioOtherReasons = null;
        target.radioRefundReason = null;
        target.edtReasonContent = null;

        // Detaching the three listeners keeps taps from reaching the dialog once its fields are
        // cleared.
        viewCloneView.setOnClickListener(null);
        viewCloneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
