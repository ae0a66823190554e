package com.pj.project.module.client.coursedetails;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.model.MsgKfStaffModel;

/**
 * 课程详情视图层
 */

public interface ICourseDetailsView extends LoadingView {

    /**
     * 获取课程详情完成
     *
     * @param model   课程详情
     */
    void showCourseQueryDetailSuccess(CourseQueryDetailModel model, String message);

    /**
     * 获取课程详情失败
     */
    void showCourseQueryDetailFailed(String message);

    /**
     * 课程收藏状态
     */
    void showLogCollectCollectFlagSuccess(Boolean flag, String message);

    /**
     * 课程收藏状态
     */
    void showLogCollectCollectFlagFailed(String message);

    /**
     * 获取客服信息
     */
    void showMsgKfStaffSuccess(MsgKfStaffModel model, String message);

    /**
     * 获取客服信息
     */
    void showMsgKfStaffFailed(String message);

    /**
     * 记录浏览访问
     */
    void showViewVisitSuccess(Boolean flag, String message);

    /**
     * 记录浏览访问
     */
    void showViewVisitFailed(String message);

    /**
     * 取消收藏
     */
    void showLogCollectCancelSuccess(Boolean status, String message);

    /**
     * 取消收藏
     */
    void showLogCollectCancelFailed(String message);

    /**
     * 收藏
     */
    void showLogCollectSuccess(Boolean status, String message);

    /**
     * 收藏
     */
    void showLogCollectFailed(String message);
}
