/*
 * Callbacks through which CurriculumPresenter reports the course page and course category results,
 * one success method and one failure method for each request, added to what LoadingView declares.
 */
package com.pj.project.module.homefragment.curriculum;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;

import java.util.List;

/**
 * 类名:ICurriculumView
 * 包名:com.pj.project.module.homefragment.curriculum
 * 功能:课程列表接口
 */
public interface ICurriculumView extends LoadingView {

    void showCourseClientPageSuccess(CurriculumOrderCourseModel result, String message);

    void showCourseClientPageFailed(String msg);

    void showCourseCategorySuccess(List<CourseCategoryClientModel> result, String message);

    void showCourseCategoryFailed(String msg);
}
