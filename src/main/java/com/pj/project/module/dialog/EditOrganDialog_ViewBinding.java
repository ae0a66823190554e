/*
 * Binds EditOrganDialog's views from its window's decor view, or from a given root, and wires
 * three clickable views to the dialog's onClick through debouncing listeners. The dismiss backdrop
 * is bound for clicks only and has no field in the dialog. unbind clears the four view fields and
 * the three listeners, and may run only once.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class EditOrganDialog_ViewBinding implements Unbinder {
  private EditOrganDialog target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View view2131297481;

  private View view2131297485;

  private View view2131296513;

  @UiThread
  public EditOrganDialog_ViewBinding(EditOrganDialog target) {
    // The decor view holds the dialog content only after the layout is set, so lookups made before
    // that fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrganDialog_ViewBinding(final EditOrganDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    view2131297481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDialogName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_name, "field 'tvDialogName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_save, "field 'tvDialogSave' and method 'onClick'");
    target.tvDialogSave = Utils.castView(view, R.id.tv_dialog_save, "field 'tvDialogSave'", TextView.class);
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    // Only the click is bound here; the found view is neither cast nor stored on the dialog.
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    view2131296513 = view;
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
    EditOrganDialog target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogCancel = null;
    target.tvDialogName = null;
    target.tvDialogSave = null;
    target.edtContent = null;

    // Detaching the listeners drops each view's reference to the dialog.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
