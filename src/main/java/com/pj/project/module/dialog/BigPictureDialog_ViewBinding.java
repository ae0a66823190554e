/*
 * Connects BigPictureDialog's backdrop layout and picture view to its fields and forwards clicks
 * on both to its onClick. The one-argument constructor finds views under the dialog window's decor
 * view. Both views are kept here so that unbind can detach their listeners before clearing them
 * and the dialog's fields. A second unbind throws.
 */
package com.pj.project.module.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.selsarel.imagepicker.widget.cropimage.CropImageView;

public class BigPictureDialog_ViewBinding implements Unbinder {
  private BigPictureDialog target;

  private View clDismissView;

  private View ivPictureView;

  @UiThread
  public BigPictureDialog_ViewBinding(BigPictureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigPictureDialog_ViewBinding(final BigPictureDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_dismiss, "field 'clDismiss' and method 'onClick'");
    target.clDismiss = Utils.castView(view, R.id.cl_dismiss, "field 'clDismiss'", ConstraintLayout.class);
    clDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onClick'");
    // Cast to CropImageView, so the layout must declare that type under this id or binding fails
    // here with an exception.
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", CropImageView.class);
    ivPictureView = view;
    // Debounced, so rapid repeated taps reach onClick once and not once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDismiss = null;
    target.ivPicture = null;

    clDismissView.setOnClickListener(null);
    clDismissView = null;
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
  }
}
