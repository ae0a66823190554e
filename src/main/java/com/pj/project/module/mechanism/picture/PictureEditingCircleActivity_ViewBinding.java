/*
 * Connects PictureEditingCircleActivity's annotated fields to views found under a root view, and
 * forwards clicks on the back and save views to its onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears every field and listener, and it may run only
 * once.
 */
package com.pj.project.module.mechanism.picture;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsarel.R;

public class PictureEditingCircleActivity_ViewBinding implements Unbinder {
  private PictureEditingCircleActivity target;

  private View btnLeftView;
  private View tvSaveView;

  @UiThread
  public PictureEditingCircleActivity_ViewBinding(PictureEditingCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureEditingCircleActivity_ViewBinding(PictureEditingCircleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, so each of these views must
    // exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // Kept so unbind can still remove the listener after the activity's field has been cleared.
    btnLeftView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap on
    // save finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, com.pj.project.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlPictureTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_picture_title, "field 'rlPictureTitle'", RelativeLayout.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureEditingCircleActivity target = this.target;
    // Because target is set to null on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.rlPictureTitle = null;
    target.rvPicture = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
