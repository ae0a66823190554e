/*
 * Callbacks that the release-event presenter invokes on the screen: each request has a success
 * method receiving the parsed data and the server message, and a failure method receiving only the
 * message. Loading behaviour is inherited from LoadingView.
 */
package com.pj.project.module.mechanism.event;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.util.List;

public interface IReleaseEventView extends LoadingView {
    void showCoachSuccess(CoachDialogModel data, String msg);

    void showCoachFailed(String msg);

    void showUploadImageSuccess(UploadPicModel data, String msg);

    void showUploadImageFailed(String msg);

    void showActivityUpdateSuccess(Object data, String msg);

    void showActivityUpdateFailed(String msg);

    void showCourseSaveSuccess(Object data, String msg);

    void showCourseSaveFailed(String msg);

    void showCourseCategorySuccess(List<CourseCategoryModel> data, String msg);

    void showCourseCategoryFailed(String msg);
}
