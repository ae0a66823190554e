package com.pj.project.module.afterSale.refundApplication;

import app.base.LoadingView;

import com.pj.project.module.afterSale.model.ApplyCustomerModel;

/**
 * @description：退款申请
 */
public interface IRefundApplicationView extends LoadingView {

    /**
     * 退款申请成功
     *
     * @param models
     */
    void showApplicationSuccess(ApplyCustomerModel models, String msg);

    /**
     * 退款申请失败
     *
     * @param msg
     */
    void showApplicationFailed(String msg);
}
