/*
 * Connects the views of a SuccessfulApplicationDialog to its fields and click handling, and undoes
 * that on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument constructor looks up six required views and stores them in the dialog's fields. It
 * sends clicks on the two buttons and the linear layout to the dialog's single onClick(View).
 * Those three clickable views are also kept here so unbind can remove their listeners. unbind runs
 * only once, and afterwards the dialog's six fields are null.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class SuccessfulApplicationDialog_ViewBinding implements Unbinder {
  private SuccessfulApplicationDialog target;

  /**
   * Kept only so unbind can reach the three clickable views and detach their listeners.
   */
  private View view7f0900b6;

  private View view7f0900c5;

  private View view7f090292;

  @UiThread
  public SuccessfulApplicationDialog_ViewBinding(SuccessfulApplicationDialog target) {
    // The decor view of the dialog's window is the search root, so the dialog's content must
    // already be on its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessfulApplicationDialog_ViewBinding(final SuccessfulApplicationDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivSuccessfulBg = Utils.findRequiredViewAsType(source, R.id.iv_successful_bg, "field 'ivSuccessfulBg'", ImageView.class);
    target.tvSuccessfulTitle = Utils.findRequiredViewAsType(source, R.id.tv_successful_title, "field 'tvSuccessfulTitle'", TextView.class);
    target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
    // findRequiredView throws when the id is not found under source, and the message string names
    // the field and method. castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_return_home, "field 'btnReturnHome' and method 'onClick'");
    target.btnReturnHome = Utils.castView(view, R.id.btn_return_home, "field 'btnReturnHome'", Button.class);
    view7f0900b6 = view;
    // A DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_view_order, "field 'btnViewOrder' and method 'onClick'");
    target.btnViewOrder = Utils.castView(view, R.id.btn_view_order, "field 'btnViewOrder'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_successful, "field 'llSuccessful' and method 'onClick'");
    target.llSuccessful = Utils.castView(view, R.id.ll_successful, "field 'llSuccessful'", LinearLayout.class);
    view7f090292 = view;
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
    SuccessfulApplicationDialog target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSuccessfulBg = null;
    target.tvSuccessfulTitle = null;
    target.tvOrderDetails = null;
    target.btnReturnHome = null;
    target.btnViewOrder = null;
    target.llSuccessful = null;

    // Clearing the listeners drops the anonymous listener classes, each of which holds the dialog
    // through the captured target.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
  }
}
