/*
 * Callback contract through which the presenter delivers the course subcategory list, or a failure
 * message, to the level exam tab screen.
 */
package com.pj.project.module.homefragment.home.levelexamination;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public interface ILevelExaminationItemView extends LoadingView {

    /**
     * 课程小类信息不成功
     */
    void showCourseCategoryFailed(String msg);

    /**
     * 课程小类信息成功
     */
    void showCourseCategorySuccess(List<CourseCategoryClientModel> data, String msg);
}
