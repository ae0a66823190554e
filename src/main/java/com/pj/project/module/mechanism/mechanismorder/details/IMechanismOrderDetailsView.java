/*
 * Callbacks the presenter uses to report three requests to the order details screen: loading the
 * order, confirming shipment and looking up the buyer. Each request has a failure method taking a
 * message and a success method taking data and a message.
 */
package com.pj.project.module.mechanism.mechanismorder.details;

import app.base.LoadingView;

import com.pj.project.module.mechanism.mechanismorder.model.SportOrderBuyerModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderOrderDetailModel;

public interface IMechanismOrderDetailsView extends LoadingView {

    void showPageOrgOrderFailed(String message);

    void showPageOrgOrderSuccess(SportOrderOrderDetailModel detailModel ,String message);

    void showSendSportOrderFailed(String message);

    void showSendSportOrderSuccess(Boolean data ,String message);

    void showSportOrderBuyerFailed(String message);

    void showSportOrderBuyerSuccess(SportOrderBuyerModel data ,String message);
}
