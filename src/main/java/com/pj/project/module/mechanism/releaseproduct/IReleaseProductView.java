/*
 * Callbacks through which the release presenter reports four kinds of result to its screen: course
 * categories, coach data, course save and image upload. Each kind has a success and a failed
 * method, and each failed method carries only a message.
 */
package com.pj.project.module.mechanism.releaseproduct;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.util.List;

/**
 * 机构 课程 模块 发布商品
 */
public interface IReleaseProductView extends LoadingView {
    void showCourseCategorySuccess(List<CourseCategoryModel> courseCategoryModelList, String msg);//课程类型 结果

    void showCourseCategoryFailed(String msg);

    void showCoachSuccess(CoachDialogModel model, String msg);//教练  结果

    void showCoachFailed(String msg);

    /**
     * The model is an untyped Object, whatever the save or update call hands back.
     */
    void showCourseSaveSuccess(Object model, String msg);//课程 保存 结果

    void showCourseSaveFailed(String msg);

    void showUploadImageSuccess(UploadPicModel model, String url);//图片上传  结果

    void showUploadImageFailed(String msg);
}
