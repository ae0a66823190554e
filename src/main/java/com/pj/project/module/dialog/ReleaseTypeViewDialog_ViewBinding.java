/*
 * Connects ReleaseTypeViewDialog's view fields and click handler to its layout and removes them
 * again in unbind. The constructor finds each required id under a root view, stores the typed view
 * on the dialog, and gives the four option views and the cl_dismiss area a listener that forwards
 * to the dialog's onClick. The clickable views are also kept here so unbind can detach their
 * listeners after clearing the dialog's fields. A second unbind throws.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ReleaseTypeViewDialog_ViewBinding implements Unbinder {
    private ReleaseTypeViewDialog target;

    private View curriculumView;
    private View aboutView;
    private View matchView;
    private View levelExaminationView;
    /**
     * Holds the cl_dismiss view, which has no matching field on the dialog, so this reference is
     * the only way unbind can reach it to detach its listener.
     */
    private View dismissView;

    @UiThread
    public ReleaseTypeViewDialog_ViewBinding(ReleaseTypeViewDialog target) {
        // The dialog window's decor view is the lookup root, so the content view must be in place
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseTypeViewDialog_ViewBinding(final ReleaseTypeViewDialog target, View source) {
        this.target = target;

        View view;
        // The title only needs a typed lookup because it has no click handler.
        target.tvReleaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_release_title, "field 'tvReleaseTitle'", TextView.class);
        // A missing id fails with this description; castView fails the same way if the view is not
        // a TextView.
        view = Utils.findRequiredView(source, R.id.tv_curriculum, "field 'tvCurriculum' and method 'onClick'");
        target.tvCurriculum = Utils.castView(view, R.id.tv_curriculum, "field 'tvCurriculum'", TextView.class);
        curriculumView = view;
        // Repeat taps in quick succession are filtered out before the dialog's onClick receives
        // the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_match, "field 'tvMatch' and method 'onClick'");
        target.tvMatch = Utils.castView(view, R.id.tv_match, "field 'tvMatch'", TextView.class);
        matchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_level_examination, "field 'tvLevelExamination' and method 'onClick'");
        target.tvLevelExamination = Utils.castView(view, R.id.tv_level_examination, "field 'tvLevelExamination'", TextView.class);
        levelExaminationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });


        // The description names only the method because no field receives this view, but the id is
        // still required in the layout.
        view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReleaseTypeViewDialog target = this.target;
        // The target reference is cleared immediately after this check, so any later unbind call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReleaseTitle = null;
        target.tvCurriculum = null;
        target.tvAbout = null;
        target.tvMatch = null;
        target.tvLevelExamination = null;

        // Every view that got a listener in the constructor has it removed, including cl_dismiss,
        // so the dialog is no longer called back after unbind.
        curriculumView.setOnClickListener(null);
        curriculumView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        matchView.setOnClickListener(null);
        matchView = null;
        levelExaminationView.setOnClickListener(null);
        levelExaminationView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
