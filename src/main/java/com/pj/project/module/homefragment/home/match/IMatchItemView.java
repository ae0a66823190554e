/*
 * Callbacks for a course-category request: success hands over the category list and a message,
 * failure only the message.
 */
package com.pj.project.module.homefragment.home.match;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public interface IMatchItemView extends LoadingView{
    void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryClientModels, String msg);

    void showCourseCategoryFailed(String msg);
}
