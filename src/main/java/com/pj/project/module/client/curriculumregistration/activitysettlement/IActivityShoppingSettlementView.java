package com.pj.project.module.client.curriculumregistration.activitysettlement;

import app.base.LoadingView;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;

/**
 * 活动结算页面 View
 *
 */
public interface IActivityShoppingSettlementView extends LoadingView {
    /**
     * 查询最大抵扣金额 失败
     * @param error
     */
    void showMaxDeductionAmountFailed(String error);

    /**
     * 查询最大抵扣金额 成功
     * @param result
     */
    void showMaxDeductionAmountSuccess(Integer result, String error);

    /**
     * 提交订单失败
     * @param error
     */
    void showSubmitOrderFailed(String error);

    /**
     * 提交订单成功
     * @param result
     */
    void showSubmitOrderSuccess(SubmitOrderReturnModel result, String error);
}
