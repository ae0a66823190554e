/*
 * Declares the screen callbacks that the activity-detail presenter drives, as six Success/Failed
 * pairs, one per request: detail, collect, collect flag, cancel, visit log and staff lookup.
 * Success methods receive the result and the message, while Failed methods receive only the
 * message.
 */
package com.pj.project.module.client.activitydetails;

import app.base.LoadingView;

import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.model.MsgKfStaffModel;

public interface IHomeActivityDetailsView extends LoadingView {

    void showActivityDetailSuccess(ActivityDetailModel result, String msg);

    void showActivityDetailFailed(String msg);


    void showLogCollectSuccess(Boolean result, String msg);

    void showLogCollectFailed(String msg);

    void showLogCollectCollectFlagSuccess(Boolean result, String msg);

    void showLogCollectCollectFlagFailed(String msg);

    void showLogCollectCancelSuccess(Boolean result, String msg);

    void showLogCollectCancelFailed(String msg);

    void showViewVisitSuccess(Boolean result, String msg);

    void showViewVisitFailed(String msg);

    void showMsgKfStaffSuccess(MsgKfStaffModel result, String msg);

    void showMsgKfStaffFailed(String msg);

}
