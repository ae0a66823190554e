/*
 * Declares the callbacks a release screen receives, in success and failure pairs for five
 * operations: image upload, course save, category list, coach data and activity update. Each
 * failure carries only a message string.
 */
package com.pj.project.module.mechanism.about;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.util.List;

/**
 * Each success callback gets a result and a string. The save and activity-update results are typed
 * only as Object, so implementers must cast them.
 */
public interface IReleaseAboutView extends LoadingView {

    /**
     * 上传图片成功
     */
    void showUploadImageSuccess(UploadPicModel model, String data);

    /**
     * 上传图片失败
     */
    void showUploadImageFailed(String msg);

    /**
     * 保存修改成功
     */
    void showCourseSaveSuccess(Object model, String data);

    /**
     * 保存修改失败
     */
    void showCourseSaveFailed(String msg);

    /**
     * 课程分类的成功
     */
    void showCourseCategorySuccess(List<CourseCategoryModel> data, String msg);

    /**
     * 课程分类的失败
     */
    void showCourseCategoryFailed(String msg);

    /**
     * 课程教练的成功
     */
    void showCoachSuccess(CoachDialogModel data, String msg);

    /**
     * 课程教练的失败
     */
    void showCoachFailed(String msg);

    /**
     * 修改活动成功
     */
    void showActivityUpdateSuccess(Object model, String data);

    /**
     * 修改活动失败
     */
    void showActivityUpdateFailed(String msg);

}
