/*
 * Sends the detail screen's three server requests through HomeManager and passes each result to a
 * matching private dispatch method. Each dispatch method drops the result when no view is
 * attached, and otherwise calls the view's success or failure method with the server message.
 */
package com.pj.project.module.afterSale.afterOrderDetails;

import app.base.BasePresenter;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.model.MsgKfStaffModel;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AfterOrderDetailsPresenter extends BasePresenter<IAfterOrderDetailsView> {
    public AfterOrderDetailsPresenter(IAfterOrderDetailsView baseView) {
        super(baseView);
    }
    public void cancelCustomer(String json) {
        // The caller supplies the finished JSON text, which is sent as the request body with a
        // UTF-8 JSON content type.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().cancelCustomer(jsonBody, this::dispatchCancelCustomer);
    }

    private void dispatchCancelCustomer(Boolean isSuccess, CancelAfterSalesModel model, String msg) {
        // A null baseView means no view is attached, so the result is dropped instead of updating
        // a missing screen.
        if (baseView == null){
            return;
        }
        if(isSuccess){
            baseView.showCancelCustomerSuccess(model,msg);
        }else {
            baseView.showCancelCustomerFailed(msg);
        }
    }

    public void getCustomerDetail(String id) {
        // The id is passed to HomeManager as it stands, and the reply arrives in
        // dispatchCustomerDetail.
        HomeManager.getInstance().getCustomerDetail(id, this::dispatchCustomerDetail);
    }

    private void dispatchCustomerDetail(Boolean isSuccess, CustomerDetailModel model, String msg) {
        if (baseView == null){
            return;
        }
        if(isSuccess){
            baseView.showCustomerDetailSuccess(model,msg);
        }else {
            baseView.showCustomerDetailFailed(msg);
        }
    }

    public void getMsgKfStaff(Map<String, Object> params1) {
        // The target id and target type are passed on as the request parameters, and the reply
        // goes to dispatchMsgKfStaff.
        HomeManager.getInstance().getMsgKfStaff(params1, this::dispatchMsgKfStaff);
    }

    private void dispatchMsgKfStaff(Boolean isSuccess, MsgKfStaffModel model, String msg) {
        if (baseView == null){
            return;
        }
        if(isSuccess){
            baseView.showMsgKfStaffSuccess(model,msg);
        }else {
            baseView.showMsgKfStaffFailed(msg);
        }
    }
}
