/*
 * Sends requests about a sport order through the shared OrganManager instance and passes each
 * result back to the attached view. The three public methods fetch order details, submit a JSON
 * payload and fetch buyer information. Each uses a callback that lands in a private handler, and
 * that handler calls the view's success or failure method. A result is dropped without notice when
 * baseView is null at callback time.
 */
package com.pj.project.module.mechanism.mechanismorder.details;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderBuyerModel;
import com.pj.project.module.mechanism.mechanismorder.model.SportOrderOrderDetailModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MechanismOrderDetailsPresenter extends BasePresenter<IMechanismOrderDetailsView> {

    public MechanismOrderDetailsPresenter(IMechanismOrderDetailsView view) {
        super(view);
    }

    /**
     * Callbacks may arrive after the view has detached, so the null check keeps late results from
     * reaching a missing view. The success branch passes both model and message, while the failure
     * branch passes only the message.
     */
    private void handleSportOrderDetails(Boolean success, SportOrderOrderDetailModel model, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showPageOrgOrderSuccess(model, message);
            } else {
                baseView.showPageOrgOrderFailed(message);
            }
        }
    }
    
    private void handleSendSportOrder(Boolean success, Boolean model, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showSendSportOrderSuccess(model, message);
            } else {
                baseView.showSendSportOrderFailed(message);
            }
        }
    }
    
    private void handleSportOrderBuyer(Boolean success, SportOrderBuyerModel model, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showSportOrderBuyerSuccess(model, message);
            } else {
                baseView.showSportOrderBuyerFailed(message);
            }
        }
    }

    public void getSportOrderDetails(String orderId) {
        // Returns at once. The result comes later through the callback, which routes to
        // handleSportOrderDetails.
        OrganManager.getInstance().getSportOrderDetails(orderId, (success, model, message) -> handleSportOrderDetails(success, model, message));
    }
    
    public void sendSportOrder(String json) {
        // Sends the caller's string as the request body with a JSON UTF-8 media type and does not
        // check or parse it here.
        RequestBody body =RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        // The callback's model is a Boolean, which is forwarded as-is to
        // showSendSportOrderSuccess.
        OrganManager.getInstance().sendSportOrder(body, (success, model, message) -> handleSendSportOrder(success, model, message));
    }
    
    public void getSportOrderBuyer(String orderId) {
        OrganManager.getInstance().getSportOrderBuyer(orderId, (success, model, message) -> handleSportOrderBuyer(success, model, message));
    }
}
