/*
 * Connects the order-row ViewHolder's fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each view by resource id in source and assigns it to
 * the matching holder field. unbind clears those same fields and its own target reference, so it
 * can succeed only once for each binding instance.
 */
package com.pj.project.module.order.adapter;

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

public class SearchOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is non-null from construction until unbind, which uses null
   * to detect a repeated call.
   */
  private SearchOrderListAdapter.ViewHolder target;

  @UiThread
  public SearchOrderListAdapter$ViewHolder_ViewBinding(SearchOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name only labels that error. A layout missing any of these sixteen ids
    // therefore cannot produce a holder.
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

  /**
   * CallSuper requires any overriding subclass to call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchOrderListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently nulling an already-cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to its views, so any use of these fields after unbind sees
    // null.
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
