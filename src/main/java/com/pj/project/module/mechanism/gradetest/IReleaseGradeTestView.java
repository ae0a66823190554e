/*
 * Callbacks through which a presenter reports five requests back to its screen. Each request has
 * one method for success, which carries the result and a message, and one for failure, which
 * carries only the message.
 */
package com.pj.project.module.mechanism.gradetest;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.util.List;

public interface IReleaseGradeTestView extends LoadingView {

    void showCoachSuccess(CoachDialogModel value,String msg);

    void showCoachFailed(String msg);

    void showCourseCategorySuccess(List<CourseCategoryModel> values,String msg);

    void showCourseCategoryFailed(String msg);

    /**
     * The saved result is untyped and is passed on as the manager delivered it.
     */
    void showCourseSaveSuccess(Object value, String msg);

    void showCourseSaveFailed(String msg);

    void showActivityUpdateSuccess(Object value, String msg);

    void showActivityUpdateFailed(String msg);

    void showUploadImageSuccess(UploadPicModel value, String msg);

    void showUploadImageFailed(String msg);
}
