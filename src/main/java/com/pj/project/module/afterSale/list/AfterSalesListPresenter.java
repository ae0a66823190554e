/*
 * Presenter for the list activity with no requests of its own; it only passes the view to
 * BasePresenter.
 */
package com.pj.project.module.afterSale.list;

import app.base.BasePresenter;

public class AfterSalesListPresenter extends BasePresenter<IAfterSalesListView> {

    public AfterSalesListPresenter(IAfterSalesListView homeFragmentView) {
        super(homeFragmentView);
    }
}
