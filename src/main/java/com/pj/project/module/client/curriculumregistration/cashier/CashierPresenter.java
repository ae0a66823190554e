/*
 * Sends the cashier's payment request through HomeManager and reports the outcome to the cashier
 * view. On success the returned payment model and message go to showOrderPaySuccess; otherwise the
 * error goes to showOrderPayFailed.
 */
package com.pj.project.module.client.curriculumregistration.cashier;

import app.base.BasePresenter;

import com.pj.project.module.client.curriculumregistration.cashier.model.CashierPayModel;
import com.pj.project.module.homefragment.HomeManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 收银台 Presenter
 *
 */
public class CashierPresenter extends BasePresenter<ICashierView> {
    public CashierPresenter(ICashierView baseView) {
        super(baseView);
    }

    public void orderPay(String data) {
        // The string must already be JSON; it is sent unchanged with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        HomeManager.getInstance().orderPay(body, (success, result, error) -> {
            onOrderPayResult(success, result, error);
        });
    }

    /**
     * 支付回调
     */
    private void onOrderPayResult(Boolean success, CashierPayModel result, String error) {
        // Nothing is delivered while baseView is null.
        if (baseView != null) {
            if (success) {
                baseView.showOrderPaySuccess(result, error);
            } else {
                baseView.showOrderPayFailed(error);
            }
        }
    }

}
