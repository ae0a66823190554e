/*
 * Connects the TwoWheelPickerDialog's cancel and OK text views, divider view and two wheel pickers
 * to its fields. It sends clicks on cancel, OK and the view with id cl_dismiss to the dialog's
 * onClick(View). cl_dismiss gets only a listener, not a field. unbind clears the fields and the
 * three listeners once and throws if it is called again.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pj.project.R;

public class TwoWheelPickerDialog_ViewBinding implements Unbinder {
  private TwoWheelPickerDialog target;

  /**
   * References to the three clickable views, held so unbind can remove their listeners.
   */
  private View view7f0900cd;

  private View view7f090313;

  private View view7f090101;

  @UiThread
  public TwoWheelPickerDialog_ViewBinding(TwoWheelPickerDialog target) {
    // Searches from the decor view of the dialog's window, which must already hold the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoWheelPickerDialog_ViewBinding(final TwoWheelPickerDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and castView checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.mWheelPicker1 = Utils.findRequiredViewAsType(source, R.id.mWheelPicker_1, "field 'mWheelPicker1'", WheelPicker.class);
    target.mWheelPicker2 = Utils.findRequiredViewAsType(source, R.id.mWheelPicker_2, "field 'mWheelPicker2'", WheelPicker.class);
    // Only a listener is attached here. The dialog has no field for this view, and its onClick
    // dismisses on it just as on cancel.
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    view7f090101 = view;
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
    TwoWheelPickerDialog target = this.target;
    // A second call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.ok = null;
    target.viewLine = null;
    target.mWheelPicker1 = null;
    target.mWheelPicker2 = null;

    // Removing the listeners lets the clickable views stop holding the dialog through the
    // anonymous listener classes.
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
