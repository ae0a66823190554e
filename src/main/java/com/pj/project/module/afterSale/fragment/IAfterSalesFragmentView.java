/*
 * Callbacks that the after-sales presenter uses to report results to a list screen. Each request
 * has a success form carrying the parsed model and a message, and a failed form carrying an error
 * message.
 */
package com.pj.project.module.afterSale.fragment;

import app.base.LoadingView;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;

public interface IAfterSalesFragmentView extends LoadingView {

    void showCustomerSupportPageOrderSuccess(CustomerSupportPageOrderModel model, String info);

    void showCustomerSupportPageOrderFailed(String msg);

    void showDeleteCustomerSuccess(Object model, String info);

    void showDeleteCustomerFailed(String msg);

    void showCancelCustomerSuccess(CancelAfterSalesModel model, String info);

    void showCancelCustomerFailed(String msg);

    /**
     * Delivers one page of support records, which AfterSalesProcessingFragment appends to its
     * list.
     */
    void showSupportPageSupportSuccess(CustomerSupportPageSupportModel model, String info);

    void showSupportPageSupportFailed(String msg);

}
