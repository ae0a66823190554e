/*
 * Fetches the course subcategory list from HomeManager and forwards the result to the view's
 * success or failure method.
 */
package com.pj.project.module.homefragment.home.levelexamination;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;

import java.util.List;

public class LevelExaminationPresenter extends BasePresenter<ILevelExaminationItemView> {
    public LevelExaminationPresenter(ILevelExaminationItemView view) {
        super(view);
    }

    private void dispatchCourseCategoryResult(Boolean succeeded, List<CourseCategoryClientModel> data, String msg) {
        // Results arriving with no attached view are dropped; on success the list goes to the view
        // as is.
        if (null != baseView) {
            if (succeeded) {
                baseView.showCourseCategorySuccess(data, msg);
            } else {
                baseView.showCourseCategoryFailed(msg);
            }
        }
    }

    /**
     * 课程小类信息
     */
    public void getCourseTypeListSport() {
        HomeManager.getInstance().getCoachTypeListSport((succeeded, data, msg) -> {
            dispatchCourseCategoryResult(succeeded, data, msg);
        });

    }

}
