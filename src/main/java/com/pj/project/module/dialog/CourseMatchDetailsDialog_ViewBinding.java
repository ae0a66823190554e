/*
 * Connects CourseMatchDetailsDialog to its layout. It looks up each annotated view under the given
 * root, stores it in the dialog's public fields, and attaches click listeners that forward to the
 * dialog's onClick. The one-argument constructor uses the dialog window's decor view as that root,
 * so the content must already be set. unbind reverses this once: it nulls the dialog fields,
 * detaches the four listeners and rejects a second call.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class CourseMatchDetailsDialog_ViewBinding implements Unbinder {
  private CourseMatchDetailsDialog target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the dialog fields
   * are cleared.
   */
  private View view2131296380;

  private View view2131296730;

  private View view2131296874;

  private View view2131297875;

  @UiThread
  public CourseMatchDetailsDialog_ViewBinding(CourseMatchDetailsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseMatchDetailsDialog_ViewBinding(final CourseMatchDetailsDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using the description to name
    // the field and method in the message.
    view = Utils.findRequiredView(source, R.id.view_clone, "field 'viewClone' and method 'onClick'");
    target.viewClone = view;
    view2131297875 = view;
    // The debouncing wrapper drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivDialogCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_dialog_course_pic, "field 'ivDialogCoursePic'", ImageView.class);
    target.tvDialogCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_price, "field 'tvDialogCoursePrice'", TextView.class);
    target.tvDialogCourseName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_name, "field 'tvDialogCourseName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // castView checks the found view against the expected class and throws if it has another type.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvDialogCourseSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_dialog_course_specifications, "field 'rvDialogCourseSpecifications'", RecyclerView.class);
    target.rvDialogSpectators = Utils.findRequiredViewAsType(source, R.id.rv_dialog_spectators, "field 'rvDialogSpectators'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", Button.class);
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    view2131296874 = view;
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
    CourseMatchDetailsDialog target = this.target;
    // A cleared target means unbind already ran, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewClone = null;
    target.ivDialogCoursePic = null;
    target.tvDialogCoursePrice = null;
    target.tvDialogCourseName = null;
    target.ivClose = null;
    target.rvDialogCourseSpecifications = null;
    target.rvDialogSpectators = null;
    target.btnApply = null;
    target.llMatch = null;

    // Removing the listeners from the stored views means the views no longer hold a reference to
    // the dialog.
    view2131297875.setOnClickListener(null);
    view2131297875 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
  }
}
