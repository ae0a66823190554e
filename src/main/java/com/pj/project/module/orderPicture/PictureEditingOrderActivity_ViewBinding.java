/*
 * Binds the activity's title bar and grid views to its fields. Clicks on the left button and the
 * save button are routed to its onClick through a debouncing listener. The single-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 * unbind clears the fields and both listeners, and throws if the bindings were already cleared.
 */
package com.pj.project.module.orderPicture;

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

public class PictureEditingOrderActivity_ViewBinding implements Unbinder {
  private PictureEditingOrderActivity target;

  private View btnLeftView;

  private View tvSaveView;

  @UiThread
  public PictureEditingOrderActivity_ViewBinding(PictureEditingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureEditingOrderActivity_ViewBinding(PictureEditingOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // If the view is missing, the lookup fails with this description, which names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, com.pj.project.R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPictureTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_picture_title, "field 'rlPictureTitle'", RelativeLayout.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureEditingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above.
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
