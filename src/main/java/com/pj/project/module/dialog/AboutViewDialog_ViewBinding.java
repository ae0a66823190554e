/*
 * Fills AboutViewDialog's annotated view fields by looking up ids in a source view, and routes
 * clicks on the name text and the confirm button to the dialog's onClick. The one-argument
 * constructor uses the dialog window's decor view as that source. unbind undoes the work: it nulls
 * each field it set, removes both click listeners, and may run only once.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class AboutViewDialog_ViewBinding implements Unbinder {
  private AboutViewDialog target;

  private View tvActivityNameView;

  private View btnDetermineView;

  @UiThread
  public AboutViewDialog_ViewBinding(AboutViewDialog target) {
    // The layout must already be in the dialog's window, because the lookups below throw
    // IllegalStateException when an id is not found under the source view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutViewDialog_ViewBinding(final AboutViewDialog target, View source) {
    this.target = target;

    target.tvDialogActivityName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_activity_name, "field 'tvDialogActivityName'", TextView.class);
    target.tvDialogActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_activity_title, "field 'tvDialogActivityTitle'", TextView.class);
    // The view is kept in tvActivityNameView so unbind can still remove its listener after the
    // dialog field has been nulled.
    View activityName = Utils.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName' and method 'onClick'");
    target.tvActivityName = Utils.castView(activityName, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    tvActivityNameView = activityName;
    // The debouncing listener collapses quick repeated taps into a single onClick call.
    activityName.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    View determine = Utils.findRequiredView(source, R.id.btn_determine, "field 'btnDetermine' and method 'onClick'");
    target.btnDetermine = Utils.castView(determine, R.id.btn_determine, "field 'btnDetermine'", Button.class);
    btnDetermineView = determine;
    determine.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutViewDialog target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogActivityName = null;
    target.tvDialogActivityTitle = null;
    target.tvActivityName = null;
    target.llActivity = null;
    target.btnDetermine = null;

    // Removing the listener drops the anonymous class that holds the dialog, so the view no longer
    // references it.
    tvActivityNameView.setOnClickListener(null);
    tvActivityNameView = null;
    btnDetermineView.setOnClickListener(null);
    btnDetermineView = null;
  }
}
