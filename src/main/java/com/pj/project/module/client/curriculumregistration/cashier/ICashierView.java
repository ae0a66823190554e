/*
 * Callbacks the cashier presenter uses to report a payment request: failure gives only a message,
 * while success gives the payment model whose payData the activity hands to a payment SDK.
 */
package com.pj.project.module.client.curriculumregistration.cashier;

import app.base.LoadingView;

import com.pj.project.module.client.curriculumregistration.cashier.model.CashierPayModel;

/**
 * 收银台 View
 *
 */
public interface ICashierView extends LoadingView {
    /**
     * 支付回调
     * @param error
     * @param payModel
     */
    public void showOrderPayFailed(String error);
    public void showOrderPaySuccess(CashierPayModel payModel, String error);

}
