/*
 * Wires MainBusinessDialog's annotated fields and click handler to views in its layout, and undoes
 * that wiring in unbind. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the dialog. The three clickable views also get a listener that
 * calls the dialog's onClick, and they are kept here so unbind can detach them. unbind works once:
 * it clears the dialog's view fields and the listeners, then rejects any further call.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class MainBusinessDialog_ViewBinding implements Unbinder {
    private MainBusinessDialog target;

    /**
     * Held only so unbind can remove their click listeners; the dialog's own fields are cleared
     * separately.
     */
    private View clDismissView;
    private View tvBusinessCancelView;
    private View tvBusinessSaveView;

    @UiThread
    public MainBusinessDialog_ViewBinding(MainBusinessDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the dialog's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainBusinessDialog_ViewBinding(final MainBusinessDialog target, View source) {
        this.target = target;

        View view;
        // The lookup fails with the given description if the id is absent from the layout, and
        // castView fails the same way if the view is not a ConstraintLayout.
        view = Utils.findRequiredView(source, R.id.cl_dismiss, "field 'clDismiss' and method 'onClick'");
        target.clDismiss = Utils.castView(view, R.id.cl_dismiss, "field 'clDismiss'", ConstraintLayout.class);
        clDismissView = view;
        // DebouncingOnClickListener filters rapid repeat taps before forwarding to onClick, which
        // then branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_business_cancel, "field 'tvBusinessCancel' and method 'onClick'");
        target.tvBusinessCancel = Utils.castView(view, R.id.tv_business_cancel, "field 'tvBusinessCancel'", TextView.class);
        tvBusinessCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The title has no click handler, so a typed lookup is enough.
        target.tvMainBusinessTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_business_title, "field 'tvMainBusinessTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_business_save, "field 'tvBusinessSave' and method 'onClick'");
        target.tvBusinessSave = Utils.castView(view, R.id.tv_business_save, "field 'tvBusinessSave'", TextView.class);
        tvBusinessSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainBusinessDialog target = this.target;
        // target is set to null right after this check, so a second unbind reaches the check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clDismiss = null;
        target.tvBusinessCancel = null;
        target.tvMainBusinessTitle = null;
        target.tvBusinessSave = null;
        target.rvBusiness = null;

        // Removing the listeners stops taps from reaching a dialog whose view fields are now null.
        clDismissView.setOnClickListener(null);
        clDismissView = null;
        tvBusinessCancelView.setOnClickListener(null);
        tvBusinessCancelView = null;
        tvBusinessSaveView.setOnClickListener(null);
        tvBusinessSaveView = null;
    }
}
