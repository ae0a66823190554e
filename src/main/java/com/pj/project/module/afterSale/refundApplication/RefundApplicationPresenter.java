/*
 * Turns the activity's JSON string into a request body, sends it through HomeManager's
 * applyCustomer call, and routes the callback's status to the view's success or failure method.
 */
package com.pj.project.module.afterSale.refundApplication;

import app.base.BasePresenter;

import com.pj.project.module.afterSale.model.ApplyCustomerModel;
import com.pj.project.module.homefragment.HomeManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @description：退款申请
 */
public class RefundApplicationPresenter extends BasePresenter<IRefundApplicationView> {

    public RefundApplicationPresenter(IRefundApplicationView baseView) {
        super(baseView);
    }

    /**
     * The result is dropped if the view is gone. Success passes both the model and the message,
     * while failure passes only the message.
     */
    private void notifyResult(Boolean status, ApplyCustomerModel applyCustomerModel, String msg) {
        if (baseView != null) {
            if (status) {
                baseView.showApplicationSuccess(applyCustomerModel,msg);
            } else {
                baseView.showApplicationFailed(msg);
            }
        }
    }
    //申请客户售后
    public void applyCustomer(String model) {
        // Sent as UTF-8 JSON, with the string used as the body as it is.
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), model);
        HomeManager.getInstance().applyCustomer(reqBody, (state, applyCustomerModel, msg) -> notifyResult(state, applyCustomerModel, msg));
    }
}
