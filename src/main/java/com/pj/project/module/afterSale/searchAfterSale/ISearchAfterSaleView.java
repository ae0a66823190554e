/*
 * Callbacks a screen receives for three operations: searching after-sale orders, cancelling a
 * request and deleting one. Each operation has a success and failure pair; success passes data and
 * a message, failure passes only the message.
 */
package com.pj.project.module.afterSale.searchAfterSale;

import app.base.LoadingView;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.SearchAfterSaleModel;

public interface ISearchAfterSaleView extends LoadingView {
    void showSearchOrderSuccess(SearchAfterSaleModel data, String message);

    void showSearchOrderFailed(String message);

    void showCancelCustomerSuccess(CancelAfterSalesModel data, String message);

    void showCancelCustomerFailed(String message);

    /**
     * The delete result has no type; the shown activity uses only the message.
     */
    void showDeleteCustomerSuccess(Object data, String message);

    void showDeleteCustomerFailed(String message);
}
