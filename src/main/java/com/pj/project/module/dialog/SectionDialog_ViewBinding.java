/*
 * Connects SectionDialog's @BindView fields to the views of its layout and routes taps on four
 * views to SectionDialog.onClick. The constructor looks up every view, fails if a required one is
 * missing, and keeps each clickable view in its own field. unbind later sets the dialog's fields
 * to null and detaches those listeners, so it may run at most once, after construction.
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

public class SectionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SectionDialog target;

  /**
   * Clickable views are held here, not only on the dialog, so unbind can remove their listeners;
   * cl_dismiss has no dialog field at all and is reachable only through view7f090101.
   */
  private View view7f0905cc;

  private View view7f0905cd;

  private View view7f0900b9;

  private View view7f090101;

  /**
   * Searches the window's decor view, so the dialog's content view must already be set, or the
   * lookups below find nothing and throw.
   */
  @UiThread
  public SectionDialog_ViewBinding(SectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SectionDialog_ViewBinding(final SectionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting the description string when the
    // id is absent or the view has another type, so a layout mismatch fails here rather than
    // later.
    target.tvDialogSection = Utils.findRequiredViewAsType(source, R.id.tv_dialog_section, "field 'tvDialogSection'", TextView.class);
    target.tvDialogSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_section_title, "field 'tvDialogSectionTitle'", TextView.class);
    target.edtSection = Utils.findRequiredViewAsType(source, R.id.edt_section, "field 'edtSection'", EditText.class);
    // A view that carries both a field and a click method is looked up once, cast for the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_section_delete, "field 'tvSectionDelete' and method 'onClick'");
    target.tvSectionDelete = Utils.castView(view, R.id.tv_section_delete, "field 'tvSectionDelete'", Button.class);
    view7f0905cc = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSection = Utils.findRequiredViewAsType(source, R.id.ll_section, "field 'llSection'", LinearLayout.class);
    target.tvDialogSectionNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_section_name_title, "field 'tvDialogSectionNameTitle'", TextView.class);
    target.edtSectionName = Utils.findRequiredViewAsType(source, R.id.edt_section_name, "field 'edtSectionName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_section_name_delete, "field 'tvSectionNameDelete' and method 'onClick'");
    target.tvSectionNameDelete = Utils.castView(view, R.id.tv_section_name_delete, "field 'tvSectionNameDelete'", Button.class);
    view7f0905cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSectionName = Utils.findRequiredViewAsType(source, R.id.ll_section_name, "field 'llSectionName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_section_determine, "field 'btnSectionDetermine' and method 'onClick'");
    target.btnSectionDetermine = Utils.castView(view, R.id.btn_section_determine, "field 'btnSectionDetermine'", Button.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cl_dismiss is needed only for its click, so it is stored for unbind but never cast or
    // assigned to the dialog.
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
    SectionDialog target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog holds no view references; any later use of these fields throws
    // NullPointerException.
    target.tvDialogSection = null;
    target.tvDialogSectionTitle = null;
    target.edtSection = null;
    target.tvSectionDelete = null;
    target.llSection = null;
    target.tvDialogSectionNameTitle = null;
    target.edtSectionName = null;
    target.tvSectionNameDelete = null;
    target.llSectionName = null;
    target.btnSectionDetermine = null;

    // Each anonymous listener captures the final target, so removing them stops the views from
    // keeping the dialog reachable.
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f0905cd.setOnClickListener(null);
    view7f0905cd = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f090101.setOnClickListener(null);
    view7f090101 = null;
  }
}
