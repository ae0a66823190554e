/*
 * Lets the presenter report results to the screen as success/failure pairs for three requests:
 * cancelling an application, loading its details, and finding a customer-service staff member.
 * Loading-state methods come from LoadingView.
 */
package com.pj.project.module.afterSale.afterOrderDetails;

import app.base.LoadingView;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.model.MsgKfStaffModel;

public interface IAfterOrderDetailsView extends LoadingView {

    void showCancelCustomerSuccess(CancelAfterSalesModel model, String message);
    void showCancelCustomerFailed(String message);

    void showCustomerDetailSuccess(CustomerDetailModel model, String message);
    void showCustomerDetailFailed(String message);

    void showMsgKfStaffSuccess(MsgKfStaffModel model, String message);
    void showMsgKfStaffFailed(String message);
}
