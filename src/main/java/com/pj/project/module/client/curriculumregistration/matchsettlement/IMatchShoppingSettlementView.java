/*
 * Declares the callbacks a presenter uses to report back to the settlement screen: the result of
 * the maximum grain deduction query and of order submission, each as a success or a failure
 * message.
 */
package com.pj.project.module.client.curriculumregistration.matchsettlement;

import app.base.LoadingView;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;

/**
 * @ClassName: IMatchShoppingSettlementView
 */
public interface IMatchShoppingSettlementView extends LoadingView {


    /**
     * 最大可抵扣颗粒数
     *
     * @param maxDeductionAmount
     * @param msg
     */
    void showMaxDeductionAmountSuccess(Integer maxDeductionAmount, String msg);

    void showMaxDeductionAmountFailed(String msg);

    void showSubmitOrderSuccess(SubmitOrderReturnModel returnModel, String msg);

    void showSubmitOrderFailed(String msg);

}
