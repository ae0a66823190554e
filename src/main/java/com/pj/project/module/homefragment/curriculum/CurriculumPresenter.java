/*
 * Builds the course-list request from the user's filters and location and also requests the course
 * categories, sending both through HomeManager. Each callback result is handed to the
 * ICurriculumView kept by BasePresenter. getCoursePage puts the filters into a JSON body, while
 * the page number and page size travel as separate arguments. Both result handlers check baseView
 * for null first, so a result that arrives when there is no view is dropped.
 */
package com.pj.project.module.homefragment.curriculum;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类名:CurriculumPresenter
 * 包名:com.pj.project.module.homefragment.curriculum
 * 功能:课程列表Presenter
 */
public class CurriculumPresenter extends BasePresenter<ICurriculumView> {

    public CurriculumPresenter(ICurriculumView baseView) {
        super(baseView);
    }

    /**
     * 课程-课程列表
     *
     * @param pageNo      当前页码
     * @param pageSize    每页显示数量
     * @param cityName    城市名称
     * @param priceBegin  最小价格
     * @param priceEnd    最大价格
     * @param search      搜索项
     * @param distance    距离
     * @param courseModel 课程类型
     * @param userPoint   个人经纬度
     */
    public void getCoursePage(int pageNo, int pageSize, String cityName, Float priceBegin, Float priceEnd, String search, Object distance,
                              CourseCategoryClientModel courseModel, LatLonPoint userPoint) {
        // Without a category model or a user location the request is never sent, and the view
        // receives neither a success nor a failure callback.
        if (courseModel == null || userPoint == null) return;
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("cityName", cityName);
        // A blank category id leaves courseTypeId out of the body entirely instead of sending an
        // empty value, whereas the other filters are always put into the map.
        if (!StringUtil.isBlank(courseModel.id)) {
            parameters.put("courseTypeId", courseModel.id);
        }
        parameters.put("distance", distance);
        parameters.put("priceBegin", priceBegin);
        parameters.put("priceEnd", priceEnd);
        parameters.put("search", search);
        // 个人经纬度
        parameters.put("userLatitude", userPoint.getLatitude());
        parameters.put("userLongitude", userPoint.getLongitude());
        // The map is wrapped in a fastjson JSONObject, and its text becomes the request body under
        // the JSON media type with UTF-8.
        JSON jsonObj = new JSONObject(parameters);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObj.toString());
        HomeManager.getInstance().getCourseClientPage(pageNo, pageSize, body,
                (success, result, message) -> onCoursePageResult(success, result, message));
    }

    /**
     * Calls exactly one of the two view methods, chosen by the success flag; the message is passed
     * along in both cases.
     */
    private void onCoursePageResult(Boolean success, CurriculumOrderCourseModel result, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showCourseClientPageSuccess(result, message);
            } else {
                baseView.showCourseClientPageFailed(message);
            }
        }
    }

    /**
     * 课程-课程类型
     */
    public void getCourseTypeListSport() {
        // The result of this call is routed to onCourseCategoryResult below.
        HomeManager.getInstance().getCoachTypeListSport((success, result, message) -> onCourseCategoryResult(success, result, message));
    }

    /**
     * The raw List is passed unchecked to showCourseCategorySuccess, which declares
     * List<CourseCategoryClientModel>.
     */
    private void onCourseCategoryResult(Boolean success, List result, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showCourseCategorySuccess(result, message);
            } else {
                baseView.showCourseCategoryFailed(message);
            }
        }
    }
}
