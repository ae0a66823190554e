/*
 * Binds CoachDialog's search view, refresh layout, coach list and confirm button to its fields,
 * and sends clicks on the confirm button and on the cl_dismiss view to its onClick. When only the
 * dialog is given, views are looked up under the window's decor view. The two clickable views are
 * kept so that unbind can remove their listeners. unbind also clears the dialog's four view
 * fields, and a second call throws.
 */
package com.pj.project.module.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoachDialog_ViewBinding implements Unbinder {
  private CoachDialog target;

  private View btnCoachConfirmView;

  private View clDismissView;

  @UiThread
  public CoachDialog_ViewBinding(CoachDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachDialog_ViewBinding(final CoachDialog target, View source) {
    this.target = target;

    // If any of these ids is missing from the layout, or is bound to another view type, binding
    // stops with an exception naming the field.
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_coach_confirm, "field 'btnCoachConfirm' and method 'onClick'");
    target.btnCoachConfirm = Utils.castView(view, R.id.btn_coach_confirm, "field 'btnCoachConfirm'", Button.class);
    btnCoachConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The dismiss area has a click handler but no field, so the dialog reaches it only through
    // onClick's view id.
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "method 'onClick'");
    clDismissView = view;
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
    CoachDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSearchText = null;
    target.srlRefreshLayout = null;
    target.rvCoach = null;
    target.btnCoachConfirm = null;

    btnCoachConfirmView.setOnClickListener(null);
    btnCoachConfirmView = null;
    clDismissView.setOnClickListener(null);
    clDismissView = null;
  }
}
