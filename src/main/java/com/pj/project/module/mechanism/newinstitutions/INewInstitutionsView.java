/*
 * Callbacks through which the new-institution presenter reports results to its screen: save,
 * release, course-category loading and image upload each get a success and a failure method, and
 * loading display comes from LoadingView.
 */
package com.pj.project.module.mechanism.newinstitutions;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.util.List;

/**
 * 新建机构
 */
public interface INewInstitutionsView extends LoadingView
{

    void showSaveSuccess(String msg);

    void showSaveFailed(String msg);

    void showReleaseSuccess(String msg);

    void showReleaseFailed(String msg);

    /**
     * On success the view gets the category list along with the message; on failure it gets only
     * the message.
     */
    void showCourseCategorySuccess(List<CourseCategoryModel> list, String msg);

    void showCourseCategoryFailed(String msg);

    void showUploadImageSuccess(UploadPicModel model, String msg);

    void showUploadImageFailed(String msg);

}
