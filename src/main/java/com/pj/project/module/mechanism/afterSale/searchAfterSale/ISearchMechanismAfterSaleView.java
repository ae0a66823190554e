/*
 * Declares the callbacks a view gets for three after-sale requests: a paged order search, agreeing
 * to a refund and refusing one. Each request has a success variant with the model and message, and
 * a failure variant with only the message.
 */
package com.pj.project.module.mechanism.afterSale.searchAfterSale;

import app.base.LoadingView;

import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.afterSale.model.SearchMechanismAfterSaleModel;

public interface ISearchMechanismAfterSaleView extends LoadingView {

    //查询订单
    void showSearchOrgSupQuerySuccess(SearchMechanismAfterSaleModel model, String message);

    void showSearchOrgSupQueryFailed(String message);

    void showAgreeRefundSuccess(Object model, String message);

    void showAgreeRefundFailed(String message);

    //拒绝退款
    void showRefuseRefundSuccess(RefuseRefundModel model, String message);

    void showRefuseRefundFailed(String message);

}
