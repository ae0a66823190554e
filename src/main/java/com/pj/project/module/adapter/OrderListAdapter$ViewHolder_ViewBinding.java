/*
 * Binds each view field of OrderListAdapter.ViewHolder to its view inside one item layout, and
 * releases those fields again. The constructor looks up all sixteen views by resource id under the
 * given source view with Utils.findRequiredViewAsType, passing a description that names the field.
 * unbind may run once: it clears the stored target before nulling the fields, so a second call
 * finds null and throws IllegalStateException.
 */
package com.pj.project.module.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pj.project.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, and that null is the signal that the bindings are
   * gone.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup happens here in the constructor, so all fields are set before any adapter code
    // reads them. Each lookup also casts to the stated widget class.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.ivOrderImg = Utils.findRequiredViewAsType(source, R.id.iv_order_img, "field 'ivOrderImg'", ImageView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.llOrderOne = Utils.findRequiredViewAsType(source, R.id.ll_order_one, "field 'llOrderOne'", LinearLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvSeveralPieces = Utils.findRequiredViewAsType(source, R.id.tv_several_pieces, "field 'tvSeveralPieces'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvTimePayment = Utils.findRequiredViewAsType(source, R.id.tv_time_payment, "field 'tvTimePayment'", TextView.class);
    target.btnOrderCancel = Utils.findRequiredViewAsType(source, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    target.btnOrderDelete = Utils.findRequiredViewAsType(source, R.id.btn_order_delete, "field 'btnOrderDelete'", Button.class);
    target.btnOrderReturnAfterSales = Utils.findRequiredViewAsType(source, R.id.btn_order_return_after_sales, "field 'btnOrderReturnAfterSales'", Button.class);
    target.btnOrderImmediatePayment = Utils.findRequiredViewAsType(source, R.id.btn_order_immediate_payment, "field 'btnOrderImmediatePayment'", Button.class);
    target.btnOrderConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm_receipt, "field 'btnOrderConfirmReceipt'", Button.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Guards a repeated unbind. Reading the field into a local first lets the method null the
    // field and still clear the holder's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so that even if a later step failed, another unbind would
    // still be rejected.
    this.target = null;

    // Only the sixteen bound views are nulled; the holder's countDownTimer field is not touched
    // here.
    target.tvStoreName = null;
    target.tvOrderStatus = null;
    target.ivOrderImg = null;
    target.tvOrderName = null;
    target.llOrderOne = null;
    target.rvOrderList = null;
    target.tvOrderPrice = null;
    target.tvSeveralPieces = null;
    target.llOrder = null;
    target.tvTimePayment = null;
    target.btnOrderCancel = null;
    target.btnOrderDelete = null;
    target.btnOrderReturnAfterSales = null;
    target.btnOrderImmediatePayment = null;
    target.btnOrderConfirmReceipt = null;
    target.llBtn = null;
  }
}
