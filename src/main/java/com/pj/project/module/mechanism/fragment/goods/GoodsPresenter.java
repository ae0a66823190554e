/*
 * Turns each fragment request into an OrganManager call and routes the result to the matching
 * IGoodsView success or failure callback. Request context such as isRefresh, the clicked record
 * and isSee is captured in each lambda and handed back unchanged. Every callback does nothing once
 * baseView is null.
 */
package com.pj.project.module.mechanism.fragment.goods;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;

import java.util.HashMap;
import java.util.Map;

public class GoodsPresenter extends BasePresenter<IGoodsView> {
    public GoodsPresenter(IGoodsView baseView) {
        super(baseView);
    }

    /**
     * 获取课程列表
     *
     * @param current   当前页码
     * @param size      每页显示条数
     * @param isRefresh 是否刷新
     */
    public void getCoursePage(int current, int size, boolean isRefresh) {

        // The page number and page size are sent under the keys "current" and "size".
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", size);
        OrganManager.getInstance().getCoursePage(params, (res, data, msg) -> {
            if (baseView != null) {
                if (res) {
                    // isRefresh is echoed back so the view can end the right spinner; msg arrives
                    // in the view's code parameter.
                    baseView.showCoursePageSuccess(data, isRefresh, msg);
                } else {
                    baseView.showCoursePageFailed(msg, isRefresh);
                }
            }
        });
    }

    /**
     * 身份有关信息查询
     *
     * @param orgId 机构ID
     */
    public void getCoachIdentity(String orgId, OrganGoodsModel.RecordsDTO recordsDTO, boolean isSee) {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", orgId);
        OrganManager.getInstance().getCoachIdentity(params, (res, data, msg) -> {
            if (baseView != null) {
                if (res) {
                    // A successful response with null data is reported as a failure with the same
                    // message.
                    if (data != null) {
                        baseView.showCoachIdentitySuccess(data, recordsDTO, msg, isSee);
                    } else {
                        baseView.showCoachIdentityFailed(msg);
                    }
                } else {
                    baseView.showCoachIdentityFailed(msg);
                }
            }
        });
    }

    /**
     * 获取课程所有操作
     */
    public void getCourseOrgId(String courseId, boolean isSee) {
        OrganManager.getInstance().getCourseOrgId(courseId, (res, data, msg) -> {
            if (baseView != null) {
                if (res) {
                    baseView.showCourseOrgIdSuccess(data, msg, isSee);
                } else {
                    baseView.showCourseOrgIdFailed(msg);
                }
            }
        });
    }

    /**
     * 获取活动/赛事所有操作
     */
    public void getActivityOrgId(MoreGoodsModel.RecordsDTO recordsDTO, boolean isSee) {
        // Only the id is sent. The full record is handed back so the view can choose a release
        // screen by its type.
        OrganManager.getInstance().getActivityOrgId(recordsDTO.id, (res, data, msg) -> {
            if (baseView != null) {
                if (res) {
                    baseView.showActivityOrgIdSuccess(data, recordsDTO, msg, isSee);
                } else {
                    baseView.showActivityOrgIdFailed(msg);
                }
            }
        });
    }
}
