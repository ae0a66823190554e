/*
 * Fills ActivityDetailsDialog's seven view fields from a source view and sends clicks on the outer
 * view, the close icon and the apply button to the dialog's onClick. The one-argument constructor
 * searches the dialog window's decor view. unbind nulls all seven fields, detaches the three click
 * listeners, and throws if it is called a second time.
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

public class ActivityDetailsDialog_ViewBinding implements Unbinder {
  private ActivityDetailsDialog target;

  private View viewCloneView;

  private View ivCloseView;

  private View btnApplyView;

  @UiThread
  public ActivityDetailsDialog_ViewBinding(ActivityDetailsDialog target) {
    // The lookups below throw IllegalStateException when an id is not under the source, so the
    // dialog's layout must already be in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsDialog_ViewBinding(final ActivityDetailsDialog target, View source) {
    this.target = target;

    // viewClone is declared as a plain View, so it is stored without a cast and its listener is
    // attached through the kept reference.
    target.viewClone = Utils.findRequiredView(source, R.id.view_clone, "field 'viewClone' and method 'onClick'");
    viewCloneView = target.viewClone;
    // The debouncing listener collapses quick repeated taps into a single onClick call.
    viewCloneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivDialogCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_dialog_course_pic, "field 'ivDialogCoursePic'", ImageView.class);
    target.tvDialogCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_price, "field 'tvDialogCoursePrice'", TextView.class);
    target.tvDialogCourseName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_course_name, "field 'tvDialogCourseName'", TextView.class);
    // The close icon is found once and then cast, and the uncast View is kept so unbind can reach
    // it.
    View close = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(close, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = close;
    close.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView gets no click listener here; item taps are handled by the adapter the
    // dialog sets up.
    target.rvDialogCourseSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_dialog_course_specifications, "field 'rvDialogCourseSpecifications'", RecyclerView.class);
    View apply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onClick'");
    target.btnApply = Utils.castView(apply, R.id.btn_apply, "field 'btnApply'", Button.class);
    btnApplyView = apply;
    apply.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsDialog target = this.target;
    // target is cleared on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewClone = null;
    target.ivDialogCoursePic = null;
    target.tvDialogCoursePrice = null;
    target.tvDialogCourseName = null;
    target.ivClose = null;
    target.rvDialogCourseSpecifications = null;
    target.btnApply = null;

    // Listeners are removed through the stored views because the dialog's own fields were nulled
    // just above.
    viewCloneView.setOnClickListener(null);
    viewCloneView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
