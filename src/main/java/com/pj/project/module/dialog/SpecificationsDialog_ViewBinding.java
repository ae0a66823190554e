/*
 * Wires SpecificationsDialog to its layout. The constructor resolves each @BindView field, and for
 * the three clear buttons, the confirm button and the cl_dismiss area it installs a debouncing
 * listener that forwards to SpecificationsDialog.onClick. Those five clickable views are kept in
 * their own fields. unbind reverses the work once, setting the dialog's fields to null and
 * removing the listeners, and it throws if called again.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class SpecificationsDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null; a null value marks the bindings as already cleared.
   */
  private SpecificationsDialog target;

  /**
   * Clickable views are kept for unbind, one field per listener installed; view7f090101 holds the
   * cl_dismiss view, which has no field on the dialog.
   */
  private View view7f0905f7;

  private View view7f0905f8;

  private View view7f0905f9;

  private View view7f0900be;

  private View view7f090101;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must be in place
   * before this runs, or every required lookup throws.
   */
  @UiThread
  public SpecificationsDialog_ViewBinding(SpecificationsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationsDialog_ViewBinding(final SpecificationsDialog target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException quoting the description string when
    // the id is absent or the view has another type, so a layout that lacks or changes one of
    // these views fails at binding time.
    target.tvDialogSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_dialog_specifications, "field 'tvDialogSpecifications'", TextView.class);
    target.tvDialogSpecificationsTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_specifications_title, "field 'tvDialogSpecificationsTitle'", TextView.class);
    target.edtSpecificationsName = Utils.findRequiredViewAsType(source, R.id.edt_specifications_name, "field 'edtSpecificationsName'", EditText.class);
    // A view with both a field and a click method is found once, cast for the field, stored for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_specifications_name_delete, "field 'tvSpecificationsNameDelete' and method 'onClick'");
    target.tvSpecificationsNameDelete = Utils.castView(view, R.id.tv_specifications_name_delete, "field 'tvSpecificationsNameDelete'", Button.class);
    view7f0905f7 = view;
    // DebouncingOnClickListener drops a click that comes while a previous one is still pending, so
    // a fast double tap on a clear button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'llSpecifications'", LinearLayout.class);
    target.tvDialogSpecificationsPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_specifications_price_title, "field 'tvDialogSpecificationsPriceTitle'", TextView.class);
    target.edtSpecificationsPrice = Utils.findRequiredViewAsType(source, R.id.edt_specifications_price, "field 'edtSpecificationsPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_specifications_price_delete, "field 'tvSpecificationsPriceDelete' and method 'onClick'");
    target.tvSpecificationsPriceDelete = Utils.castView(view, R.id.tv_specifications_price_delete, "field 'tvSpecificationsPriceDelete'", Button.class);
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecificationsPrice = Utils.findRequiredViewAsType(source, R.id.ll_specifications_price, "field 'llSpecificationsPrice'", LinearLayout.class);
    target.tvDialogSpecificationsQuantityTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_specifications_quantity_title, "field 'tvDialogSpecificationsQuantityTitle'", TextView.class);
    target.edtSpecificationsQuantity = Utils.findRequiredViewAsType(source, R.id.edt_specifications_quantity, "field 'edtSpecificationsQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_specifications_quantity_delete, "field 'tvSpecificationsQuantityDelete' and method 'onClick'");
    target.tvSpecificationsQuantityDelete = Utils.castView(view, R.id.tv_specifications_quantity_delete, "field 'tvSpecificationsQuantityDelete'", Button.class);
    view7f0905f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSpecificationsQuantity = Utils.findRequiredViewAsType(source, R.id.ll_specifications_quantity, "field 'llSpecificationsQuantity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_specifications_determine, "field 'btnSpecificationsDetermine' and method 'onClick'");
    target.btnSpecificationsDetermine = Utils.castView(view, R.id.btn_specifications_determine, "field 'btnSpecificationsDetermine'", Button.class);
    view7f0900be = view;
    // The confirm button gets the same debouncing, where a second quick tap would otherwise repeat
    // the validation and the callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cl_dismiss has only a click method, so it is stored for unbind but never cast or assigned to
    // the dialog.
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    view7f090101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationsDialog target = this.target;
    // Guards against a second call: the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog holds no view references, and any later use of these
    // fields throws NullPointerException.
    target.tvDialogSpecifications = null;
    target.tvDialogSpecificationsTitle = null;
    target.edtSpecificationsName = null;
    target.tvSpecificationsNameDelete = null;
    target.llSpecifications = null;
    target.tvDialogSpecificationsPriceTitle = null;
    target.edtSpecificationsPrice = null;
    target.tvSpecificationsPriceDelete = null;
    target.llSpecificationsPrice = null;
    target.tvDialogSpecificationsQuantityTitle = null;
    target.edtSpecificationsQuantity = null;
    target.tvSpecificationsQuantityDelete = null;
    target.llSpecificationsQuantity = null;
    target.btnSpecificationsDetermine = null;

    // Each anonymous listener captures the final target, so removing them stops the views from
    // keeping the dialog reachable.
    view7f0905f7.setOnClickListener(null);
    view7f0905f7 = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
