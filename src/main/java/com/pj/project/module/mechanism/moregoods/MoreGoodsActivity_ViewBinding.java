/*
 * Looks up the activity's view fields by id under a root view and sends clicks on the back and
 * right buttons to the activity's onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. Each required lookup fails with its
 * description string if the view is missing or has the wrong type. unbind clears the fields and
 * listeners.
 */
package com.pj.project.module.mechanism.moregoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.R;

public class MoreGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a second unbind throws.
   */
  private MoreGoodsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnLeftView;

  private View imgBtnRightView;

  @UiThread
  public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreGoodsActivity_ViewBinding(final MoreGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The same view fills the btnLeft field and gets the click listener, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.pj.project.R.id.img_btn_right, "field 'imgBtnRight' and method 'onClick'");
    target.imgBtnRight = Utils.castView(view, com.pj.project.R.id.img_btn_right, "field 'imgBtnRight'", ImageView.class);
    imgBtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlOrganTitle = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rl_organ_title, "field 'rlOrganTitle'", RelativeLayout.class);
    target.viewOrganLine = Utils.findRequiredView(source, com.pj.project.R.id.view_organ_line, "field 'viewOrganLine'");
    target.srlRefreshLayout = Utils.findRequiredViewAsType(source, com.pj.project.R.id.srl_refreshLayout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
    target.rvMoreGoods = Utils.findRequiredViewAsType(source, com.pj.project.R.id.rv_more_goods, "field 'rvMoreGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreGoodsActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.imgBtnRight = null;
    target.rlOrganTitle = null;
    target.viewOrganLine = null;
    target.srlRefreshLayout = null;
    target.rvMoreGoods = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    imgBtnRightView.setOnClickListener(null);
    imgBtnRightView = null;
  }
}
