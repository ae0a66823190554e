/*
 * Callbacks through which the after-sale presenter reports results to its fragment: four
 * success/failure pairs, where each success method gets the parsed model plus the server message
 * and each failure method gets only the message.
 */
package com.pj.project.module.mechanism.afterSale.fragment;

import app.base.LoadingView;

import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;

public interface IMechanismAfterSalesFragmentView extends LoadingView {

    void showAgreeRefundFailed(String message);

    void showAgreeRefundSuccess(Object model, String message);
    /**
     * The plural pair reports the paged record list fetched by getPageAllOrgSup, not a refund
     * action.
     */
    void showAgreeRefundsFailed(String message);

    void showAgreeRefundsSuccess(AgreeRefundModel model, String message);
    void showPageHandleFailed(String message);

    void showPageHandleSuccess(PageHandleModel model, String message);

    void showRefuseRefundFailed(String message);

    void showRefuseRefundSuccess(RefuseRefundModel model, String message);

}
