/*
 * Passes the given view to BasePresenter and adds no behaviour of its own.
 */
package com.pj.project.module.mechanism.mechanismorder.list;

import app.base.BasePresenter;

/**
 * 机构订单列表
 */

public class MechanismOrderListPresenter extends BasePresenter<IMechanismOrderListView> {

	public MechanismOrderListPresenter(IMechanismOrderListView iMechanismOrderListView) {
		super(iMechanismOrderListView);
	}

}
