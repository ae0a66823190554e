/*
 * Passes two lookups to the shared HomeManager instance and reports each result to the attached
 * IReturnDetailsView. One lookup fetches a customer detail by id, the other fetches
 * customer-service staff info from a parameter map. Each handler calls the view's success or
 * failure method according to the flag.
 */
package com.pj.project.module.afterSale.returnDetails;

import app.base.BasePresenter;

import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.model.MsgKfStaffModel;

import java.util.Map;

/**
 * 退货详情
 */
public class ReturnDetailsPresenter extends BasePresenter<IReturnDetailsView> {

    public ReturnDetailsPresenter(IReturnDetailsView baseView) {
        super(baseView);
    }

    public void getCustomerDetail(String toId) {
        // The result comes back through handleCustomerDetail, passed as a method reference
        // matching the (flag, data, message) callback.
        HomeManager.getInstance().getCustomerDetail(toId, this::handleCustomerDetail);
    }

    private void handleCustomerDetail(Boolean isSuccess, CustomerDetailModel data, String message) {
        // When baseView is null neither callback runs, so a response that arrives after the view
        // is gone is dropped.
        if (baseView != null) {
            if (isSuccess) {
                baseView.showCustomerDetailSuccess(data, message);
            } else {
                baseView.showCustomerDetailFailed(message);
            }
        }
    }


    /**
     * 获取客服信息
     *
     * @param params 参数
     */
    public void getMsgKfStaff(Map<String, Object> params) {
        // Same pattern as getCustomerDetail; params is passed through unchanged.
        HomeManager.getInstance().getMsgKfStaff(params, this::handleMsgKfStaff);
    }

    private void handleMsgKfStaff(Boolean isSuccess, MsgKfStaffModel data, String message) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showMsgKfStaffSuccess(data, message);
            } else {
                baseView.showMsgKfStaffFailed(message);
            }
        }
    }
}
