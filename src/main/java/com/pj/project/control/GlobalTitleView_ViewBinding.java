/*
 * Looks up the three title-bar views by id in a source view and stores them in GlobalTitleView's
 * public fields. unbind later nulls them and may run only once.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class GlobalTitleView_ViewBinding implements Unbinder {
  private GlobalTitleView target;

  @UiThread
  public GlobalTitleView_ViewBinding(GlobalTitleView target) {
    // The title view is itself a View, so it serves as its own search root.
    this(target, target);
  }

  @UiThread
  public GlobalTitleView_ViewBinding(GlobalTitleView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTitle = null;
    target.tvTitle = null;
  }
}
