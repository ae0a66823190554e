/*
 * Connects ConstructionGroupActivity's annotated fields to views in its layout and routes clicks
 * to its onClick. The one-argument constructor uses the window's decor view as the search root.
 * The two-argument constructor looks up each view by id and fails if it is missing or of the wrong
 * type. It stores each view on the target, and for the five clickable views it also keeps a
 * reference and installs a debouncing listener. unbind reverses all of this and may run only once.
 */
package com.pj.project.module.mechanism.construction;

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

public class ConstructionGroupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ConstructionGroupActivity target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view7f090498;

  private View view7f090499;

  private View view7f0901d7;

  private View view7f090492;

  private View view7f090089;

  @UiThread
  public ConstructionGroupActivity_ViewBinding(ConstructionGroupActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructionGroupActivity_ViewBinding(final ConstructionGroupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names the field and the method, so
    // a layout mismatch points straight to this binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // The debouncing listener forwards to onClick. Taps that arrive before the main thread's next
    // pass are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_construction_card_name, "field 'tvConstructionCardName' and method 'onClick'");
    target.tvConstructionCardName = Utils.castView(view, R.id.tv_construction_card_name, "field 'tvConstructionCardName'", TextView.class);
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain containers are bound by type only, with no listener.
    target.rlConstructionCard = Utils.findRequiredViewAsType(source, R.id.rl_construction_card, "field 'rlConstructionCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_construction_course_category, "field 'tvConstructionCourseCategory' and method 'onClick'");
    target.tvConstructionCourseCategory = Utils.castView(view, R.id.tv_construction_course_category, "field 'tvConstructionCourseCategory'", TextView.class);
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlConstructionCategory = Utils.findRequiredViewAsType(source, R.id.rl_construction_category, "field 'rlConstructionCategory'", LinearLayout.class);
    target.tvCommunityIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_community_introduction, "field 'tvCommunityIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_community_introduction_category, "field 'tvCommunityIntroductionCategory' and method 'onClick'");
    target.tvCommunityIntroductionCategory = Utils.castView(view, R.id.tv_community_introduction_category, "field 'tvCommunityIntroductionCategory'", TextView.class);
    view7f090492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommunityIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tv_community_introduction_content, "field 'tvCommunityIntroductionContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_create_community, "field 'btnCreateCommunity' and method 'onClick'");
    target.btnCreateCommunity = Utils.castView(view, R.id.btn_create_community, "field 'btnCreateCommunity'", Button.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionGroupActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvConstructionCardName = null;
    target.rlConstructionCard = null;
    target.tvConstructionCourseCategory = null;
    target.rlConstructionCategory = null;
    target.tvCommunityIntroduction = null;
    target.tvCommunityIntroductionCategory = null;
    target.tvCommunityIntroductionContent = null;
    target.btnCreateCommunity = null;
    target.llBtn = null;

    // The listeners are cleared so the views no longer hold the activity through the anonymous
    // listener classes.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
    view7f090492.setOnClickListener(null);
    view7f090492 = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
