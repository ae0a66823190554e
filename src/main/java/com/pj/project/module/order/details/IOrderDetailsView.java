package com.pj.project.module.order.details;

import app.base.LoadingView;

import com.pj.project.module.order.model.OrderDetailModel;

/**
 * Contract between the order details screen and its presenter. Each request (load, cancel, confirm
 * receipt, delete) has one success and one failure callback.
 */
public interface IOrderDetailsView extends LoadingView {
	
	/**
	 * 显示详情成功
	 * @param model
	 * @param message
	 */
	void showDataSuccess(OrderDetailModel model, String message);
	/**
	 * 显示详情失败
	 * @param message
	 */
	void showDataFailed(String message);

	/**
	 * 显示取消订单成功
	 * @param status
	 * @param message
	 */
	void showCancelOrderSuccess(Boolean status, String message);
	/**
	 * 显示取消订单失败
	 * @param message
	 */
	void showCancelOrderFailed(String message);


	/**
	 * 显示确认收货成功
	 * @param status
	 * @param message
	 */
	void showReceiveOrderSuccess(Boolean status, String message);
	/**
	 * 显示确认收货失败
	 * @param message
	 */
	void showReceiveOrderFailed(String message);

	/**
	 * 显示删除订单成功
	 * @param status
	 * @param message
	 */
	void showRemoveOrderSuccess(Boolean status, String message);
	/**
	 * 显示删除订单失败
	 * @param message
	 */
	void showRemoveOrderFailed(String message);
	




}
