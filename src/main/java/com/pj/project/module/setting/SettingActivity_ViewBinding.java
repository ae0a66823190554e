/*
 * Connects SettingActivity's fields to views in its layout and routes their clicks to
 * SettingActivity.onClick. The constructor looks up each required view by id and casts it to the
 * field's type. For each clickable view it keeps the view in a field and installs a
 * DebouncingOnClickListener that forwards to onClick. unbind reverses this: it clears every field
 * on the activity, removes each listener it installed, and may run only once per binding.
 */
package com.pj.project.module.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.control.SettingView;
import com.selsarel.R;

/**
 * A binding stays live from construction until unbind; after that, target is null and the binding
 * cannot be used again.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; it is kept only so unbind can reach those fields again.
   */
  private SettingActivity target;

  /**
   * Each view field in this group keeps one clicked view so unbind can remove its listener. They
   * are written in the constructor in the same order unbind clears them.
   */
  private View view7f090098;

  private View view7f090263;

  private View view7f090668;

  private View view7f090665;

  private View view7f09064e;

  private View view7f09050a;

  private View view7f0904c3;

  private View view7f090629;

  private View view7f090444;

  private View view7f090092;

  private View view7f090099;

  private View view7f0900ff;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set; otherwise the first required lookup throws.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of a different type, throws an
   * IllegalStateException, and binding stops partway.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The imported R is com.selsarel.R, matching the activity's binding of btn_left; every other id
    // is qualified with com.pj.project.R. Changing the import changes which id btn_left resolves
    // to.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    // castView checks the type, so btn_left must be a TextView in the layout.
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    view7f090098 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views used only for display are bound as fields with no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.ll_head_portrait, "field 'llHeadPortrait' and method 'onClick'");
    target.llHeadPortrait = Utils.castView(view, com.pj.project.R.id.ll_head_portrait, "field 'llHeadPortrait'", ConstraintLayout.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, com.pj.project.R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.rlSettingTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_setting_title, "field 'rlSettingTitle'", RelativeLayout.class);
    // The nickname row is clickable as a whole; the layout view must be a SettingView for the cast
    // to pass.
    view = Utils.findRequiredView(source, com.pj.project.R.id.view_setting_user, "field 'viewSettingUser' and method 'onClick'");
    target.viewSettingUser = Utils.castView(view, com.pj.project.R.id.view_setting_user, "field 'viewSettingUser'", SettingView.class);
    view7f090668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.view_setting_mailbox, "field 'viewSettingMailbox' and method 'onClick'");
    target.viewSettingMailbox = Utils.castView(view, com.pj.project.R.id.view_setting_mailbox, "field 'viewSettingMailbox'", SettingView.class);
    view7f090665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.view_account_security, "field 'viewAccountSecurity' and method 'onClick'");
    target.viewAccountSecurity = Utils.castView(view, com.pj.project.R.id.view_account_security, "field 'viewAccountSecurity'", SettingView.class);
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clSettingUser = Utils.findRequiredViewAsType(source, com.pj.project.R.id.cl_setting_user, "field 'clSettingUser'", ConstraintLayout.class);
    target.tvCourseReminder = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_course_reminder, "field 'tvCourseReminder'", TextView.class);
    target.cbCourseReminder = Utils.findRequiredViewAsType(source, com.pj.project.R.id.cb_course_reminder, "field 'cbCourseReminder'", CheckBox.class);
    target.clCourseReminder = Utils.findRequiredViewAsType(source, com.pj.project.R.id.cl_course_reminder, "field 'clCourseReminder'", ConstraintLayout.class);
    // The help, hotline text, work shift and about entries get listeners like the others; the
    // activity's onClick switch decides what each click does.
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_help_and_feedback, "field 'tvHelpAndFeedback' and method 'onClick'");
    target.tvHelpAndFeedback = Utils.castView(view, com.pj.project.R.id.tv_help_and_feedback, "field 'tvHelpAndFeedback'", TextView.class);
    view7f09050a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_customer_service_hotline, "field 'tvCustomerServiceHotline' and method 'onClick'");
    target.tvCustomerServiceHotline = Utils.castView(view, com.pj.project.R.id.tv_customer_service_hotline, "field 'tvCustomerServiceHotline'", TextView.class);
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_work_shift, "field 'tvWorkShift' and method 'onClick'");
    target.tvWorkShift = Utils.castView(view, com.pj.project.R.id.tv_work_shift, "field 'tvWorkShift'", TextView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, com.pj.project.R.id.tv_about, "field 'tvAbout'", TextView.class);
    view7f090444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clOther = Utils.findRequiredViewAsType(source, com.pj.project.R.id.cl_other, "field 'clOther'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.btn_identity_switching, "field 'btnIdentitySwitching' and method 'onClick'");
    target.btnIdentitySwitching = Utils.castView(view, com.pj.project.R.id.btn_identity_switching, "field 'btnIdentitySwitching'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.pj.project.R.id.btn_log_out, "field 'btnLogOut' and method 'onClick'");
    target.btnLogOut = Utils.castView(view, com.pj.project.R.id.btn_log_out, "field 'btnLogOut'", Button.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hotline container is bound only for its click. No activity field receives it, so unbind
    // clears only its listener.
    view = Utils.findRequiredView(source, com.pj.project.R.id.cl_customer_service_hotline, "method 'onClick'");
    view7f0900ff = view;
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
    // Reads and nulls target before clearing anything, so a second call throws instead of touching
    // the activity again.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any use of them after
    // unbind finds null.
    target.btnLeft = null;
    target.tvTitle = null;
    target.llHeadPortrait = null;
    target.ivHeader = null;
    target.rlSettingTitle = null;
    target.viewSettingUser = null;
    target.viewSettingMailbox = null;
    target.viewAccountSecurity = null;
    target.clSettingUser = null;
    target.tvCourseReminder = null;
    target.cbCourseReminder = null;
    target.clCourseReminder = null;
    target.tvHelpAndFeedback = null;
    target.tvCustomerServiceHotline = null;
    target.tvWorkShift = null;
    target.tvAbout = null;
    target.clOther = null;
    target.btnIdentitySwitching = null;
    target.btnLogOut = null;

    // Each listener is removed before its field is nulled, because the field is the only handle to
    // that view here. Nulling the field first would leave the listener, and with it the activity,
    // attached.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f090668.setOnClickListener(null);
    view7f090668 = null;
    view7f090665.setOnClickListener(null);
    view7f090665 = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    view7f09050a.setOnClickListener(null);
    view7f09050a = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    // The hotline container's listener is removed too, even though the activity has no field for
    // that view.
    view7f0900ff.setOnClickListener(null);
    view7f0900ff = null;
  }
}
