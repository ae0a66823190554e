/*
 * Binds the activity's annotated view fields and its two click handlers to views found under a
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as the root. Every lookup is required, so a missing id or a wrong view type fails during
 * binding. Both clickable views forward to the activity's onClick through debouncing listeners,
 * and the views are kept so that unbind can remove those listeners.
 */
package com.pj.project.module.mechanism.coach.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.R;

public class CoachManagementActivity_ViewBinding implements Unbinder {
  private CoachManagementActivity target;

  private View btnLeftView;

  private View imgBtnRightView;

  @UiThread
  public CoachManagementActivity_ViewBinding(CoachManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachManagementActivity_ViewBinding(final CoachManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    // The debouncing listener drops extra taps that arrive before it re-enables, so a quick double
    // tap on back or add reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.img_btn_right, "field 'imgBtnRight' and method 'onClick'");
    target.imgBtnRight = Utils.castView(view, com.pj.project.R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    imgBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewCoachLine = Utils.findRequiredView(source, com.pj.project.R.id.view_coach_line, "field 'viewCoachLine'");
    target.rvCoach = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, com.pj.project.R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachManagementActivity target = this.target;
    // unbind may run only once; target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.imgBtnRight = null;
    target.viewCoachLine = null;
    target.rvCoach = null;
    target.srlRefreshLayout = null;

    // The listeners are removed from the stored views as well, so the views no longer call into
    // the activity after the fields are nulled.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    imgBtnRightView.setOnClickListener(null);
    imgBtnRightView = null;
  }
}
