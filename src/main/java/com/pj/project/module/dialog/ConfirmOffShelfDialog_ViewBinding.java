/*
 * Binds ConfirmOffShelfDialog's title, subtitle and two buttons to its fields, and sends taps on
 * both buttons and on the cl_off_shelf_dismiss area to its onClick. When given only the dialog, it
 * searches under the window's decor view. The three clickable views are held here so that unbind
 * can clear their listeners along with the dialog's four fields.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ConfirmOffShelfDialog_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, which makes a repeated unbind throw instead of clearing twice.
   */
  private ConfirmOffShelfDialog target;

  private View btnOffShelfCoachView;

  private View btnOffShelfBackView;

  private View clOffShelfDismissView;

  @UiThread
  public ConfirmOffShelfDialog_ViewBinding(ConfirmOffShelfDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOffShelfDialog_ViewBinding(final ConfirmOffShelfDialog target, View source) {
    this.target = target;

    // Lookups fail with an exception that names the field if the id is absent or has another view
    // type.
    target.tvOffShelfTitle = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf_title, "field 'tvOffShelfTitle'", TextView.class);
    target.tvOffShelfSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf_subtitle, "field 'tvOffShelfSubtitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_off_shelf_coach, "field 'btnOffShelfCoach' and method 'onClick'");
    target.btnOffShelfCoach = Utils.castView(view, R.id.btn_off_shelf_coach, "field 'btnOffShelfCoach'", Button.class);
    btnOffShelfCoachView = view;
    // Each listener ignores rapidly repeated taps and passes the tapped view on, leaving onClick
    // to choose by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_off_shelf_back, "field 'btnOffShelfBack' and method 'onClick'");
    target.btnOffShelfBack = Utils.castView(view, R.id.btn_off_shelf_back, "field 'btnOffShelfBack'", Button.class);
    btnOffShelfBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The dismiss area is bound for clicks only, so the dialog has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.cl_off_shelf_dismiss, "method 'onClick'");
    clOffShelfDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOffShelfDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOffShelfTitle = null;
    target.tvOffShelfSubtitle = null;
    target.btnOffShelfCoach = null;
    target.btnOffShelfBack = null;

    btnOffShelfCoachView.setOnClickListener(null);
    btnOffShelfCoachView = null;
    btnOffShelfBackView.setOnClickListener(null);
    btnOffShelfBackView = null;
    clOffShelfDismissView.setOnClickListener(null);
    clOffShelfDismissView = null;
  }
}
