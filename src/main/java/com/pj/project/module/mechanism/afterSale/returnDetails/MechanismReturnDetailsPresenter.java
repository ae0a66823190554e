/*
 * Turns the activity's requests into calls on the OrganManager and HomeManager singletons and
 * hands each reply back to the view. Every request passes a callback that lands in one notify
 * helper, which calls the matching success or failure method on the view, or drops the reply when
 * no view is attached. The two refund actions send their JSON text as the request body.
 */
package com.pj.project.module.mechanism.afterSale.returnDetails;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.afterSale.model.CustomerSupportDetailModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.model.MsgKfStaffModel;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MechanismReturnDetailsPresenter extends BasePresenter<IMechanismReturnDetailsView> {
    public MechanismReturnDetailsPresenter(IMechanismReturnDetailsView baseView) {
        super(baseView);
    }

    /**
     * Same shape as the other three helpers: success calls the success method with the model,
     * otherwise the failure method gets only the message; a null baseView means the reply is
     * discarded.
     */
    private void notifyAgreeRefundResult(Boolean success, Object model, String msg) {
        if (this.baseView != null) {
            if (success) {
                this.baseView.showAgreeRefundSuccess(model, msg);
            } else {
                this.baseView.showAgreeRefundFailed(msg);
            }
        }
    }

    private void notifyCustomerSupportDetailResult(Boolean success, CustomerSupportDetailModel model, String msg) {
        if (this.baseView != null) {
            if (success) {
                this.baseView.showCustomerSupportDetailSuccess(model, msg);
            } else {
                this.baseView.showCustomerSupportDetailFailed(msg);
            }
        }
    }

    private void notifyMsgKfStaffResult(Boolean success, MsgKfStaffModel model, String msg) {
        if (this.baseView != null) {
            if (success) {
                this.baseView.showMsgKfStaffSuccess(model, msg);
            } else {
                this.baseView.showMsgKfStaffFailed(msg);
            }
        }
    }

    private void notifyRefuseRefundResult(Boolean success, RefuseRefundModel model, String msg) {
        if (this.baseView != null) {
            if (success) {
                this.baseView.showRefuseRefundSuccess(model, msg);
            } else {
                this.baseView.showRefuseRefundFailed(msg);
            }
        }
    }

    public void agreeRefund(String json) {
        // Wraps the caller's JSON text unchanged in a body labelled as UTF-8 JSON; refuseRefund
        // builds its body the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        OrganManager.getInstance().agreeRefund(requestBody, (success, model, msg) -> notifyAgreeRefundResult(success, model, msg));
    }

    /**
     * pkId is the record id the activity read from its Intent extra; the reply goes to
     * notifyCustomerSupportDetailResult.
     */
    public void getCustomerSupportDetail(String pkId) {
        OrganManager.getInstance().getCustomerSupportDetail(pkId, (success, model, msg) -> notifyCustomerSupportDetailResult(success, model, msg));
    }

    /**
     * The map is sent as given; the activity fills in targetId and targetType.
     */
    public void getMsgKfStaff(Map<String, Object> map) {
        HomeManager.getInstance().getMsgKfStaff(map, (success, model, msg) -> notifyMsgKfStaffResult(success, model, msg));
    }

    public void refuseRefund(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        OrganManager.getInstance().refuseRefund(requestBody, (success, model, msg) -> notifyRefuseRefundResult(success, model, msg));
    }
}
