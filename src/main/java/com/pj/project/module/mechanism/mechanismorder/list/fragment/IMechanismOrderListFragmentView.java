package com.pj.project.module.mechanism.mechanismorder.list.fragment;

import app.base.LoadingView;

import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;

/**
 * Callbacks for the order list fragments: the result of loading a page and the outcome of
 * confirming shipment.
 */
public interface IMechanismOrderListFragmentView extends LoadingView {

	/**
	 * 获取机构订单列表成功
	 *
	 * @param pageOrgOrderModel
	 */
	void showPageOrgOrderSuccess(PageOrgOrderModel pageOrgOrderModel, String pageDto);

	/**
	 * 获取机构订单列表失败
	 *
	 * @param var
	 */
	void showPageOrgOrderFailed(String var);

	/**
	 * 发货
	 *
	 * @param var
	 */
	void showSendSportOrderFailed(String var);

	/**
	 * 发货
	 * @param var
	 * @param aBoolean
	 */
	void showSendSportOrderSuccess(Boolean var, String aBoolean);
}
