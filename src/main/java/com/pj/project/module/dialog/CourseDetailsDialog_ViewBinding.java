/*
 * Binds each view field of CourseDetailsDialog from the dialog's window and routes taps on the
 * backdrop view, the close icon and the apply button to the dialog's onClick. It uses debouncing
 * click listeners for these three views. It keeps the three clickable views in fields so that
 * unbind can remove their listeners. unbind then nulls every bound field and can run only once.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CourseDetailsDialog_ViewBinding implements Unbinder {
    private CourseDetailsDialog target;

    /**
     * The views that received click listeners. They are kept so unbind can detach those listeners
     * later.
     */
    private View view7f090653;
    private View view7f0901da;
    private View view7f09007c;

    @UiThread
    public CourseDetailsDialog_ViewBinding(CourseDetailsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseDetailsDialog_ViewBinding(CourseDetailsDialog target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error that findRequiredView raises if the layout
        // has no view with this id.
        view = Utils.findRequiredView(source, R.id.view_clone, "field 'viewClone' and method 'onClick'");
        target.viewClone = view;
        view7f090653 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap cannot close the
        // dialog twice or apply twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivDialogCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_dialog_course_pic, "field 'ivDialogCoursePic'", ImageView.class);
        target.tvDialogCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_price, "field 'tvDialogCoursePrice'", TextView.class);
        target.tvDialogCourseName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_name, "field 'tvDialogCourseName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // castView checks that the found view is an ImageView and raises an error naming the field
        // if it is not.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f0901da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rvDialogCourseSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_dialog_course_specifications, "field 'rvDialogCourseSpecifications'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
        target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
        view7f09007c = view;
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
        CourseDetailsDialog target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewClone = null;
        target.ivDialogCoursePic = null;
        target.tvDialogCoursePrice = null;
        target.tvDialogCourseName = null;
        target.ivClose = null;
        target.rvDialogCourseSpecifications = null;
        target.btnApply = null;

        // Detaching the listeners stops a late tap from calling onClick on a dialog whose view
        // fields are now null.
        view7f090653.setOnClickListener(null);
        view7f090653 = null;
        view7f0901da.setOnClickListener(null);
        view7f0901da = null;
        view7f09007c.setOnClickListener(null);
        view7f09007c = null;
    }
}
