package com.pj.project.module.afterSale.returnDetails;

import app.base.LoadingView;

import com.pj.project.module.afterSale.model.CustomerDetailModel;
import com.pj.project.module.model.MsgKfStaffModel;

/**
 * @description：退货\退款详情
 */
public interface IReturnDetailsView extends LoadingView {

    /**
     * 获取客户服务详情成功
     */
    void showCustomerDetailSuccess(CustomerDetailModel models, String msg);

    /**
     * 获取客户服务详情失败
     */
    void showCustomerDetailFailed(String msg);

    /**
     * 联系商家 - 获取客服信息成功
     */
    void showMsgKfStaffSuccess(MsgKfStaffModel model, String msg);

    /**
     * 联系商家 - 获取客服信息失败
     */
    void showMsgKfStaffFailed(String msg);

}
