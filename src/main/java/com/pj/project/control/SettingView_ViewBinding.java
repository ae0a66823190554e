/*
 * Binds SettingView's five view fields by looking up their ids under a source view, and sets them
 * back to null on unbind. The one-argument constructor searches the target's own hierarchy. A
 * second unbind throws.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class SettingView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind.
   */
  private SettingView target;

  @UiThread
  public SettingView_ViewBinding(SettingView target) {
    this(target, target);
  }

  @UiThread
  public SettingView_ViewBinding(SettingView target, View source) {
    this.target = target;

    // Each lookup must find a view of the stated type under source, or binding fails and names the
    // field.
    target.ivViewSettingsImg = Utils.findRequiredViewAsType(source, R.id.iv_view_settings_img, "field 'ivViewSettingsImg'", ImageView.class);
    target.tvSettingTitle = Utils.findRequiredViewAsType(source, R.id.tv_setting_title, "field 'tvSettingTitle'", TextView.class);
    target.tvSettingContent = Utils.findRequiredViewAsType(source, R.id.tv_setting_content, "field 'tvSettingContent'", TextView.class);
    target.tvWorkShift = Utils.findRequiredViewAsType(source, R.id.tv_work_shift, "field 'tvWorkShift'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call is caught by the check above.
    this.target = null;

    target.ivViewSettingsImg = null;
    target.tvSettingTitle = null;
    target.tvSettingContent = null;
    target.tvWorkShift = null;
    target.ivMore = null;
  }
}
