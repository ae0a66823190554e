/*
 * Forwards release-screen requests to the OrganManager singleton and relays each reply to the
 * attached view. Every public method starts one call and passes a private handler as a method
 * reference callback. Each handler returns silently when baseView is null; otherwise it picks the
 * view's success or failed method from the Boolean flag. Save and update share the view's save
 * callbacks.
 */
package com.pj.project.module.mechanism.releaseproduct;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 机构 课程 模块 发布商品
 */
public class ReleaseProductPresenter extends BasePresenter<IReleaseProductView> {

    /**
     * Hands the view to BasePresenter; the handlers below use the inherited baseView.
     */
    public ReleaseProductPresenter(IReleaseProductView iView) {
        super(iView);
    }

    /**************************************************************
     *                     get course category list sport  课程  类型                  *
     **************************************************************/
    //得到课程  类型
    public void getCourseTypeListSport() {
        // Returns nothing; the result arrives later through onCourseCategoryResult.
        OrganManager.getInstance().getCourseTypeListSport(this::onCourseCategoryResult);
    }

    //课程  类型 返回
    private void onCourseCategoryResult(Boolean result, List<CourseCategoryModel> courseCategoryModelList, String msg) {
        // Does nothing when baseView is null, so a late reply never reaches a missing view. result
        // is unboxed below, so the callback must pass a non-null Boolean.
        if (baseView == null)
            return;
        if (result) {
            baseView.showCourseCategorySuccess(courseCategoryModelList, msg);
        } else {
            baseView.showCourseCategoryFailed(msg);
        }
    }


    /**************************************************************
     *                     getCoachPageOrg  教练                  *
     **************************************************************/
    //得到教练列表
    public void getCoachPageOrg(String courseTypeId) {
        Map<String, Object> requestParam = new HashMap<>();
        // The argument is sent under the key orgId; for example getCoachPageOrg("12") sends
        // {orgId=12}.
        requestParam.put("orgId", courseTypeId);
        OrganManager.getInstance().getCoachPageOrg(requestParam, this::onCoachResult);
    }

    //教练列表 返回
    private void onCoachResult(Boolean result, CoachDialogModel modelList, String msg) {
        if (baseView == null)
            return;
        if (result) {
            baseView.showCoachSuccess(modelList, msg);
        } else {
            baseView.showCoachFailed(msg);
        }
    }


    /**************************************************************
     *                     保存商品信息                 *
     **************************************************************/

    public void setCourseSave(RequestBody requestBody) {
        OrganManager.getInstance().setCourseSave(requestBody, this::onCourseSaveResult);
    }

    // 保存商品信息 返回
    private void onCourseSaveResult(Boolean result, Object model, String msg) {
        if (baseView == null)
            return;
        if (result) {
            baseView.showCourseSaveSuccess(model, msg);
        } else {
            baseView.showCourseSaveFailed(msg);
        }
    }


    /**************************************************************
     *                     修改商品信息                 *
     **************************************************************/

    public void setCourseUpdate(RequestBody requestBody) {
        // Update has its own handler but reports through the same save callbacks, so the view
        // cannot tell an update reply from a save reply.
        OrganManager.getInstance().setCourseUpdate(requestBody, this::onCourseUpdateResult);
    }

    // 修改商品信息 返回
    private void onCourseUpdateResult(Boolean result, Object model, String msg) {
        if (baseView == null)
            return;
        if (result) {
            baseView.showCourseSaveSuccess(model, msg);
        } else {
            baseView.showCourseSaveFailed(msg);
        }
    }


    /**************************************************************
     *                     图片上传                 *
     **************************************************************/

    public void submitPic(File file) {
        // The File is passed on as is; its existence and size are not checked here.
        OrganManager.getInstance().submitPic(file, this::onUploadImageResult);
    }

    // 图片上传  返回
    private void onUploadImageResult(Boolean result, UploadPicModel model, String msg) {
        if (baseView == null)
            return;
        if (result) {
            // The callback's message string is what arrives in the view's url parameter.
            baseView.showUploadImageSuccess(model, msg);
        } else {
            baseView.showUploadImageFailed(msg);
        }
    }
}
