/*
 * Connects ParentInformationActivity to its layout: it looks up nine views by id, assigns them to
 * the activity's public fields, and attaches click listeners to five of them that all call the
 * activity's onClick. The five clickable views are also kept in fields so unbind can detach their
 * listeners and drop every reference to the activity. unbind may run once; a second call throws.
 */
package com.pj.project.module.client.curriculumregistration.parentinformation;

import android.view.View;
import android.widget.Button;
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

public class ParentInformationActivity_ViewBinding implements Unbinder {
  private ParentInformationActivity target;

  /**
   * Held only so unbind can clear the back button's listener; the next four fields do the same for
   * the name, phone, mailbox and submit views.
   */
  private View view7f0901d7;

  private View view7f09058e;

  private View view7f090590;

  private View view7f09058d;

  private View view7f0900c0;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs.
   */
  @UiThread
  public ParentInformationActivity_ViewBinding(ParentInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentInformationActivity_ViewBinding(final ParentInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // lacking any of these ids stops binding at that point.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // A debouncing listener drops a rapid second tap, so for example the submit button cannot
    // start the settlement screen twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views have no click handler, so a typed lookup is all they need.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", ConstraintLayout.class);
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    target.llParentTitle = Utils.findRequiredViewAsType(source, R.id.ll_parent_title, "field 'llParentTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName' and method 'onClick'");
    target.tvParentName = Utils.castView(view, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent_phone, "field 'tvParentPhone' and method 'onClick'");
    target.tvParentPhone = Utils.castView(view, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_parent_mailbox, "field 'tvParentMailbox' and method 'onClick'");
    target.tvParentMailbox = Utils.castView(view, R.id.tv_parent_mailbox, "field 'tvParentMailbox'", TextView.class);
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentInformationActivity target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so the guard trips on
    // any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.homeTitle = null;
    target.tvParentTitle = null;
    target.llParentTitle = null;
    target.tvParentName = null;
    target.tvParentPhone = null;
    target.tvParentMailbox = null;
    target.btnSubmit = null;

    // Listeners are removed because each anonymous listener captures the activity and would keep
    // it reachable through the views.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
