/*
 * Loads the first page of courses, optionally filtered by a category, and hands the view the
 * course names. getCoursePage builds a JSON request body and asks HomeManager for page 1. The
 * callback goes to onCoursePageResult, which turns the returned records into a list of names or
 * passes the failure message to the view.
 */
package com.pj.project.module.homefragment.curriculum.listfragment;

import app.base.BasePresenter;
import app.common.StringUtil;
import app.config.PageConstants;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能:分类课程列表Presenter
 */
public class ListCurriculumPresenter extends BasePresenter<IListCurriculumView> {

    public ListCurriculumPresenter(IListCurriculumView baseView) {
        super(baseView);
    }

    /**
     * 课程-课程列表: the first page of the category's courses (all courses when the category is null
     * or has no id). The view receives the course names.
     */
    public void getCoursePage(CourseCategoryClientModel courseModel) {
        // With a null category or a blank id the map stays empty, so the body sent is just {}.
        Map<String, Object> parameters = new HashMap<>();
        if (courseModel != null && !StringUtil.isBlank(courseModel.id)) {
            parameters.put("courseTypeId", courseModel.id);
        }
        // The map is sent as a JSON object, for example {"courseTypeId":"12"} for a category whose
        // id is 12.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new JSONObject(parameters).toString());
        // The page number is fixed at 1 with PageConstants.PAGE_SIZE rows, and no paging state is
        // kept, so this presenter never asks for later pages.
        HomeManager.getInstance().getCourseClientPage(1, PageConstants.PAGE_SIZE, body,
                (success, result, message) -> onCoursePageResult(success, result, message));
    }

    private void onCoursePageResult(Boolean success, CurriculumOrderCourseModel result, String message) {
        // When baseView is null, the response is dropped without effect.
        if (baseView != null) {
            if (success) {
                List<String> courseNames = new ArrayList<>();
                // A null result or a null record list still counts as success, and the view gets
                // an empty name list.
                if (result != null && result.orderCourseRecords != null) {
                    for (CurriculumOrderCourseModel.OrderCourseDTO course : result.orderCourseRecords) {
                        // Names keep the order the server returned, and a null courseName is added
                        // as null.
                        courseNames.add(course.courseName);
                    }
                }
                baseView.showCourseClientPageSuccess(courseNames, message);
            } else {
                baseView.showCourseClientPageFailed(message);
            }
        }
    }
}
