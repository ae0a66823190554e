/*
 * Connects ReportActivity's annotated fields to views in its layout and routes clicks on the back
 * icon, add-media icon and submit button to ReportActivity.onClick. Every lookup is required, so
 * binding fails when a listed view id is missing from the layout. unbind reverses the binding
 * once: it clears the fields and listeners and refuses a second call.
 */
package com.pj.project.module.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ReportActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners after the activity fields
   * are cleared.
   */
  private View ivBackView;

  private View ivAddVideoImgView;

  private View btnSubmitView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Activity variant: searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast and given a debouncing listener, so rapid repeated taps
    // are filtered before they reach onClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are not clickable are looked up and type-checked in one step.
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tvReportContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_content_title, "field 'tvReportContentTitle'", TextView.class);
    target.edtReportContent = Utils.findRequiredViewAsType(source, R.id.edt_report_content, "field 'edtReportContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_video_img, "field 'ivAddVideoImg' and method 'onClick'");
    target.ivAddVideoImg = Utils.castView(view, R.id.iv_add_video_img, "field 'ivAddVideoImg'", ImageView.class);
    ivAddVideoImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvPhoneImg = Utils.findRequiredViewAsType(source, R.id.rv_phone_img, "field 'rvPhoneImg'", RecyclerView.class);
    target.llPhoneImg = Utils.findRequiredViewAsType(source, R.id.ll_phone_img, "field 'llPhoneImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    // Reads target and then nulls it first, so a second unbind throws instead of clearing again.
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvReportTitle = null;
    target.homeTitle = null;
    target.tvReportContentTitle = null;
    target.edtReportContent = null;
    target.ivAddVideoImg = null;
    target.rvPhoneImg = null;
    target.llPhoneImg = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAddVideoImgView.setOnClickListener(null);
    ivAddVideoImgView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
