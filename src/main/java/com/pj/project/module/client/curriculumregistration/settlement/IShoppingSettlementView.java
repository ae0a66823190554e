/*
 * Callbacks the settlement presenter uses to report to the screen how the max-deduction query and
 * the order submission went, each as a success or a failure carrying a message.
 */
package com.pj.project.module.client.curriculumregistration.settlement;

import app.base.LoadingView;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;

public interface IShoppingSettlementView extends LoadingView {
    void showMaxDeductionAmountFailed(String msg);
    void showMaxDeductionAmountSuccess(Integer max, String msg);
    void showSubmitOrderFailed(String msg);
    void showSubmitOrderSuccess(SubmitOrderReturnModel returnModel, String msg);
}
