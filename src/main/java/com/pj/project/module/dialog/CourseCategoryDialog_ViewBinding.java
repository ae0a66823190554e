/*
 * Binds the dialog's search view and category RecyclerView fields to views looked up from the
 * dialog's window, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as the root for the lookup.
 */
package com.pj.project.module.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;

public class CourseCategoryDialog_ViewBinding implements Unbinder {
    private CourseCategoryDialog target;

    @UiThread
    public CourseCategoryDialog_ViewBinding(CourseCategoryDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseCategoryDialog_ViewBinding(CourseCategoryDialog target, View source) {
        this.target = target;

        target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
        target.rvCourseCategory = Utils.findRequiredViewAsType(source, R.id.rv_course_category, "field 'rvCourseCategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseCategoryDialog target = this.target;
        // Unbind can run only once per binding. A second call throws because the first call
        // already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewSearchText = null;
        target.rvCourseCategory = null;
    }
}
