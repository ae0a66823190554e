/*
 * Declares the callbacks the after-sale detail presenter uses to report results back to its
 * screen, one Failed and one Success method per request. Each Failed method takes a message that
 * the activity shows as a toast. Each Success method takes the parsed model together with the body
 * string.
 */
package com.pj.project.module.mechanism.afterSale.returnDetails;

import app.base.LoadingView;

import com.pj.project.module.mechanism.afterSale.model.CustomerSupportDetailModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.model.MsgKfStaffModel;

public interface IMechanismReturnDetailsView extends LoadingView {
    void showAgreeRefundFailed(String message);

    /**
     * The result is typed Object, so callers get no parsed model here; the activity only uses
     * body.
     */
    void showAgreeRefundSuccess(Object message, String body);

    void showCustomerSupportDetailFailed(String message);

    void showCustomerSupportDetailSuccess(CustomerSupportDetailModel message, String body);

    void showMsgKfStaffFailed(String message);

    void showMsgKfStaffSuccess(MsgKfStaffModel message, String body);

    void showRefuseRefundFailed(String message);

    void showRefuseRefundSuccess(RefuseRefundModel message, String body);
}
