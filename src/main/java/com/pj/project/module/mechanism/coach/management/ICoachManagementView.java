package com.pj.project.module.mechanism.coach.management;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CoachDialogModel;

/**
 * Results from CoachManagementPresenter, one success/failure pair per action. The list result also
 * carries isFresh, so the view can finish the gesture that started the request.
 */
public interface ICoachManagementView extends LoadingView {


    /**
     * 取消管理失败
     * @param message
     */
    void showCoachManageDownFailed(String message);

    /**
     * 取消管理 成功
     * @param message
     */
    void showCoachManageDownSuccess(String message);

    /**
     * 设为管理 失败
     * @param message
     */
    void showCoachManageUpFailed(String message);

    /**
     * 设为管理 成功
     * @param message
     */
    void showCoachManageUpSuccess(String message);

    /**
     * 停止合作失败
     * @param message
     */
    void showCoachStopFailed(String message);

    /**
     * 停止合作 成功
     * @param message
     */
    void showCoachStopSuccess(String message);

    /**
     * 获取教练列表失败
     * @param message
     */
    void showCoursePageFailed(String message);

    /**
     * 获取教练列表成功
     * @param coachDialogModel
     * @param isFresh
     * @param message
     */
    void showCoursePageSuccess(CoachDialogModel coachDialogModel, boolean isFresh, String message);
}
