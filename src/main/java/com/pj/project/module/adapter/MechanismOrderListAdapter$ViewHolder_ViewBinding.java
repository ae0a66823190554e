/*
 * Binds the order row's views to the fields of a MechanismOrderListAdapter.ViewHolder and later
 * clears them. The constructor runs once per holder, from ButterKnife.bind in the holder's
 * constructor, and looks each view up by id in the inflated row. unbind must come after it and may
 * run only once, because the first call drops the target reference.
 */
package com.pj.project.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class MechanismOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MechanismOrderListAdapter.ViewHolder target;

  @UiThread
  public MechanismOrderListAdapter$ViewHolder_ViewBinding(MechanismOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type, and ButterKnife
    // throws otherwise, naming the field from the description string. A layout change that drops
    // or retypes one of these ids therefore fails at bind time.
    target.clOrder = Utils.findRequiredViewAsType(source, R.id.cl_order, "field 'clOrder'", ConstraintLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.llOrderOne = Utils.findRequiredViewAsType(source, R.id.ll_order_one, "field 'llOrderOne'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvSeveralPieces = Utils.findRequiredViewAsType(source, R.id.tv_several_pieces, "field 'tvSeveralPieces'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.btnOrderContactBuyer = Utils.findRequiredViewAsType(source, R.id.btn_order_contact_buyer, "field 'btnOrderContactBuyer'", Button.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.btnOrderConfirmOrder = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm_order, "field 'btnOrderConfirmOrder'", Button.class);
    target.llOrderConfirmOrder = Utils.findRequiredViewAsType(source, R.id.ll_order_confirm_order, "field 'llOrderConfirmOrder'", LinearLayout.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechanismOrderListAdapter.ViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a repeated call throws here instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, releasing the row's views from the
    // holder, so a field added there needs a matching line here.
    target.clOrder = null;
    target.tvStoreName = null;
    target.tvOrderStatus = null;
    target.ivOrderImg = null;
    target.tvOrderName = null;
    target.llOrderOne = null;
    target.rvOrderList = null;
    target.tvOrderPrice = null;
    target.tvSeveralPieces = null;
    target.llOrder = null;
    target.btnOrderContactBuyer = null;
    target.tvCountDown = null;
    target.btnOrderConfirmOrder = null;
    target.llOrderConfirmOrder = null;
    target.llBtn = null;
  }
}
