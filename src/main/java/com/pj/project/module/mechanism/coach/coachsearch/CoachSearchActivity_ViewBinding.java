/*
 * Connects the coach search screen's layout views to CoachSearchActivity fields and sends clicks
 * on back, cancel and the result card to the activity's onClick. The constructor looks up each id
 * under the source view and casts it to the field's type. The three clickable views are stored so
 * that unbind can detach their listeners. unbind clears everything once, and a repeated call
 * throws IllegalStateException.
 */
package com.pj.project.module.mechanism.coach.coachsearch;

import android.view.View;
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
import com.pj.project.control.SearchTextView;

public class CoachSearchActivity_ViewBinding implements Unbinder {
  private CoachSearchActivity target;

  /**
   * Holds the iv_back view for unbind. The next two fields hold the tv_cancel view and the
   * cl_coach_content view.
   */
  private View view7f0901d7;

  private View view7f09047b;

  private View view7f0900f3;

  @UiThread
  public CoachSearchActivity_ViewBinding(CoachSearchActivity target) {
    // Uses the decor view, so setContentView must already have run, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoachSearchActivity_ViewBinding(final CoachSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description when iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0901d7 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no listener, so only the typed lookup is needed.
    target.clCoachHeader = Utils.findRequiredViewAsType(source, R.id.cl_coach_header, "field 'clCoachHeader'", ConstraintLayout.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.viewSearchText = Utils.findRequiredViewAsType(source, R.id.view_search_text, "field 'viewSearchText'", SearchTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f09047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCoachHeader = Utils.findRequiredViewAsType(source, R.id.iv_coach_header, "field 'ivCoachHeader'", ImageView.class);
    target.tvCoachTitle = Utils.findRequiredViewAsType(source, R.id.tv_coach_title, "field 'tvCoachTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tvPhoneTitle'", TextView.class);
    target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'tvPhoneContent'", TextView.class);
    // The result card is clickable as well, because tapping it starts the invite confirmation.
    view = Utils.findRequiredView(source, R.id.cl_coach_content, "field 'clCoachContent' and method 'onClick'");
    target.clCoachContent = Utils.castView(view, R.id.cl_coach_content, "field 'clCoachContent'", ConstraintLayout.class);
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachSearchActivity target = this.target;
    // A second unbind fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.clCoachHeader = null;
    target.llSearchView = null;
    target.viewSearchText = null;
    target.tvCancel = null;
    target.ivCoachHeader = null;
    target.tvCoachTitle = null;
    target.tvPhoneTitle = null;
    target.tvPhoneContent = null;
    target.clCoachContent = null;

    // Removing the listeners releases the anonymous objects that capture the activity.
    view7f0901d7.setOnClickListener(null);
    view7f0901d7 = null;
    view7f09047b.setOnClickListener(null);
    view7f09047b = null;
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
