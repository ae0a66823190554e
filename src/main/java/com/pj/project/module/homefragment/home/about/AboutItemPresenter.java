/*
 * Requests the category list from HomeManager and relays the reply to the view, picking the
 * success or failure callback from the flag.
 */
package com.pj.project.module.homefragment.home.about;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public class AboutItemPresenter extends BasePresenter<IAboutItemView> {

  public AboutItemPresenter(IAboutItemView iAboutItemView) {
    super(iAboutItemView);
  }

  private void notifyCourseCategory(Boolean isSuccess, List<CourseCategoryClientModel> courseCategoryModels, String msg) {
    // When baseView is null, the reply is dropped and no callback runs.
    if (null != baseView) {
      if (isSuccess) {
        baseView.showCourseCategorySuccess(courseCategoryModels, msg);
      } else {
        baseView.showCourseCategoryFailed(msg);
      }
    }
  }

  public void getCourseTypeListSport() {
    // The lambda forwards HomeManager's flag, list and message unchanged to notifyCourseCategory.
    HomeManager.getInstance().getCoachTypeListSport((isSuccess, courseCateGoryModels, msg) -> notifyCourseCategory(isSuccess, courseCateGoryModels, msg));
  }
}
