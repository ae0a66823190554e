/*
 * Callbacks for the activity screen: either the loaded category list with a message, or a failure
 * message.
 */
package com.pj.project.module.homefragment.home.about;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public interface IAboutItemView extends LoadingView {
  void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryModel,String msg);

  void showCourseCategoryFailed(String msg);
}
