/*
 * Presenter for the after-sales list screen; it only hands its view to BasePresenter and adds no
 * behaviour.
 */
package com.pj.project.module.mechanism.afterSale.list;

import app.base.BasePresenter;

public class MechanismAfterSalesListPresenter extends BasePresenter<IMechanismAfterSalesListView> {
    public MechanismAfterSalesListPresenter(IMechanismAfterSalesListView baseView) {
        super(baseView);
    }
}
