/*
 * Looks up the container, the photo, album and video buttons, the video view and the cancel button
 * by id, and stores them in the dialog's public fields. unbind nulls all six and throws if the
 * bindings are already cleared.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class ItemSelectorPhoneVideoView_ViewBinding implements Unbinder {
  private ItemSelectorPhoneVideoView target;

  @UiThread
  public ItemSelectorPhoneVideoView_ViewBinding(ItemSelectorPhoneVideoView target) {
    // The dialog's window decor view is the search root, since the dialog itself is not a View.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemSelectorPhoneVideoView_ViewBinding(ItemSelectorPhoneVideoView target, View source) {
    this.target = target;

    target.mViewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'mViewContainer'");
    target.btnPhonePhotograph = Utils.findRequiredViewAsType(source, R.id.btn_phone_photograph, "field 'btnPhonePhotograph'", TextView.class);
    target.btnPhoneSelectFromAlbum = Utils.findRequiredViewAsType(source, R.id.btn_phone_select_from_album, "field 'btnPhoneSelectFromAlbum'", TextView.class);
    // viewVideo and mViewContainer are bound as plain Views, and the other four must be TextViews.
    // A missing id or a wrong type throws an exception naming the field.
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.btnPhoneSelectVideo = Utils.findRequiredViewAsType(source, R.id.btn_phone_select_video, "field 'btnPhoneSelectVideo'", TextView.class);
    target.btnPhoneCancel = Utils.findRequiredViewAsType(source, R.id.btn_phone_cancel, "field 'btnPhoneCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectorPhoneVideoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewContainer = null;
    target.btnPhonePhotograph = null;
    target.btnPhoneSelectFromAlbum = null;
    target.viewVideo = null;
    target.btnPhoneSelectVideo = null;
    target.btnPhoneCancel = null;
  }
}
