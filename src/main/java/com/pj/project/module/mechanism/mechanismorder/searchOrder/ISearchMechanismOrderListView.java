/*
 * Callbacks that the search-order presenter uses to report page-query and shipment results to the
 * screen, plus the LoadingView methods it inherits.
 */
package com.pj.project.module.mechanism.mechanismorder.searchOrder;

import app.base.LoadingView;

import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;

public interface ISearchMechanismOrderListView extends LoadingView {
    void showSearchOrderFailed(String msg);
    void showSearchOrderSuccess(SearchMechanismOrderModel searchMechanismOrderModel, String msg);
    void showSendSportOrderFailed(String msg);
    void showSendSportOrderSuccess(Boolean data, String msg);
}
