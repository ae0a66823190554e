/*
 * Binds the four views of OrganFragment from the inflated layout and clears them on unbind. The
 * constructor looks up each id in source and casts it to the field's type, failing if any view is
 * absent. unbind sets the fields back to null and can succeed only once.
 */
package com.pj.project.module.mechanism.fragment.organ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrganFragment_ViewBinding implements Unbinder {
  private OrganFragment target;

  @UiThread
  public OrganFragment_ViewBinding(OrganFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBtnRight = Utils.findRequiredViewAsType(source, R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvOrgan = Utils.findRequiredViewAsType(source, R.id.rv_organ, "field 'rvOrgan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgBtnRight = null;
    target.srlRefreshLayout = null;
    target.rvOrgan = null;
  }
}
