/*
 * Connects GrainSelectionDialog's annotated fields and its click handler to the views of its
 * layout. The constructor finds each id under a root view and stores it in the dialog's public
 * field. For the six clickable ids it also keeps its own reference and installs a listener that
 * forwards to the dialog's onClick. unbind undoes this exactly once: it clears the target, nulls
 * every field and detaches the six listeners.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class GrainSelectionDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private GrainSelectionDialog target;

  /**
   * Each of the six Click fields holds a view that got a listener, so unbind can still detach it
   * after the dialog's own fields are nulled.
   */
  private View viewGrainClick;

  private View tvGrainCancelClick;

  private View tvGrainSaveClick;

  private View clNotUsedTemporarilyClick;

  private View clUseAllClick;

  private View clCustomClick;

  @UiThread
  public GrainSelectionDialog_ViewBinding(GrainSelectionDialog target) {
    // Searches from the dialog window's decor view, so the window's content must already be in
    // place for every id to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrainSelectionDialog_ViewBinding(final GrainSelectionDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent. The quoted text names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.view_grain, "field 'viewGrain' and method 'onClick'");
    // viewGrain is declared as a plain View, so it needs no castView.
    target.viewGrain = view;
    viewGrainClick = view;
    // The listener filters rapid repeat clicks, then doClick forwards to the dialog's single
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrainTitle = Utils.findRequiredViewAsType(source, R.id.tv_grain_title, "field 'tvGrainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_grain_cancel, "field 'tvGrainCancel' and method 'onClick'");
    // castView checks the found view against the field's type and throws if the layout uses
    // another type.
    target.tvGrainCancel = Utils.castView(view, R.id.tv_grain_cancel, "field 'tvGrainCancel'", TextView.class);
    tvGrainCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grain_save, "field 'tvGrainSave' and method 'onClick'");
    target.tvGrainSave = Utils.castView(view, R.id.tv_grain_save, "field 'tvGrainSave'", TextView.class);
    tvGrainSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrainNum = Utils.findRequiredViewAsType(source, R.id.tv_grain_num, "field 'tvGrainNum'", TextView.class);
    target.llGrainNum = Utils.findRequiredViewAsType(source, R.id.ll_grain_num, "field 'llGrainNum'", LinearLayout.class);
    target.ivNotUsedTemporarily = Utils.findRequiredViewAsType(source, R.id.iv_not_used_temporarily, "field 'ivNotUsedTemporarily'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_not_used_temporarily, "field 'clNotUsedTemporarily' and method 'onClick'");
    target.clNotUsedTemporarily = Utils.castView(view, R.id.cl_not_used_temporarily, "field 'clNotUsedTemporarily'", ConstraintLayout.class);
    clNotUsedTemporarilyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUseAll = Utils.findRequiredViewAsType(source, R.id.tv_use_all, "field 'tvUseAll'", TextView.class);
    target.tvUseAllNum = Utils.findRequiredViewAsType(source, R.id.tv_use_all_num, "field 'tvUseAllNum'", TextView.class);
    target.ivUseAll = Utils.findRequiredViewAsType(source, R.id.iv_use_all, "field 'ivUseAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_use_all, "field 'clUseAll' and method 'onClick'");
    target.clUseAll = Utils.castView(view, R.id.cl_use_all, "field 'clUseAll'", ConstraintLayout.class);
    clUseAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.ivCustom = Utils.findRequiredViewAsType(source, R.id.iv_custom, "field 'ivCustom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_custom, "field 'clCustom' and method 'onClick'");
    target.clCustom = Utils.castView(view, R.id.cl_custom, "field 'clCustom'", ConstraintLayout.class);
    clCustomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are only assigned to fields; none of them gets a click listener.
    target.edtCustomGrainNum = Utils.findRequiredViewAsType(source, R.id.edt_custom_grain_num, "field 'edtCustomGrainNum'", EditText.class);
    target.tvGrainPrice = Utils.findRequiredViewAsType(source, R.id.tv_grain_price, "field 'tvGrainPrice'", TextView.class);
    target.llCustomGrain = Utils.findRequiredViewAsType(source, R.id.ll_custom_grain, "field 'llCustomGrain'", LinearLayout.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.clCustomGrain = Utils.findRequiredViewAsType(source, R.id.cl_custom_grain, "field 'clCustomGrain'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrainSelectionDialog target = this.target;
    // A second unbind throws, because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references into the view tree.
    target.viewGrain = null;
    target.tvGrainTitle = null;
    target.tvGrainCancel = null;
    target.tvGrainSave = null;
    target.tvGrainNum = null;
    target.llGrainNum = null;
    target.ivNotUsedTemporarily = null;
    target.clNotUsedTemporarily = null;
    target.tvUseAll = null;
    target.tvUseAllNum = null;
    target.ivUseAll = null;
    target.clUseAll = null;
    target.tvCustom = null;
    target.ivCustom = null;
    target.clCustom = null;
    target.edtCustomGrainNum = null;
    target.tvGrainPrice = null;
    target.llCustomGrain = null;
    target.tvAvailable = null;
    target.clCustomGrain = null;

    // Each anonymous listener captured target, so removing the listeners cuts the link from these
    // views back to the dialog.
    viewGrainClick.setOnClickListener(null);
    viewGrainClick = null;
    tvGrainCancelClick.setOnClickListener(null);
    tvGrainCancelClick = null;
    tvGrainSaveClick.setOnClickListener(null);
    tvGrainSaveClick = null;
    clNotUsedTemporarilyClick.setOnClickListener(null);
    clNotUsedTemporarilyClick = null;
    clUseAllClick.setOnClickListener(null);
    clUseAllClick = null;
    clCustomClick.setOnClickListener(null);
    clCustomClick = null;
  }
}
