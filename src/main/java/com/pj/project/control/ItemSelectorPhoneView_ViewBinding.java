/*
 * Looks up the container and the photo, album and cancel buttons by id and stores them in
 * ItemSelectorPhoneView's public fields. unbind nulls all four and throws if called after the
 * bindings were cleared.
 */
package com.pj.project.control;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class ItemSelectorPhoneView_ViewBinding implements Unbinder {
  private ItemSelectorPhoneView target;

  @UiThread
  public ItemSelectorPhoneView_ViewBinding(ItemSelectorPhoneView target) {
    // The dialog's window decor view is searched, since the dialog itself is not a View.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemSelectorPhoneView_ViewBinding(ItemSelectorPhoneView target, View source) {
    this.target = target;

    // The video views in the shared layout are not bound here. A missing required id or a
    // non-TextView button throws an exception naming the field.
    target.mViewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'mViewContainer'");
    target.btnPhonePhotograph = Utils.findRequiredViewAsType(source, R.id.btn_phone_photograph, "field 'btnPhonePhotograph'", TextView.class);
    target.btnPhoneSelectFromAlbum = Utils.findRequiredViewAsType(source, R.id.btn_phone_select_from_album, "field 'btnPhoneSelectFromAlbum'", TextView.class);
    target.btnPhoneCancel = Utils.findRequiredViewAsType(source, R.id.btn_phone_cancel, "field 'btnPhoneCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectorPhoneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewContainer = null;
    target.btnPhonePhotograph = null;
    target.btnPhoneSelectFromAlbum = null;
    target.btnPhoneCancel = null;
  }
}
