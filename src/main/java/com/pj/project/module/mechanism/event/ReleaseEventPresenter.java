/*
 * Sends the release-event screen's requests through the OrganManager singleton and relays each
 * outcome to the view. Each public method starts one request, and its callback goes to a private
 * handler that calls the matching success or failure method. Each handler returns early when
 * baseView is null, so results arriving then are dropped.
 */
package com.pj.project.module.mechanism.event;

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

public class ReleaseEventPresenter extends BasePresenter<IReleaseEventView> {

    public ReleaseEventPresenter(IReleaseEventView view) {
        super(view);
    }

    /**
     * 获取指定机构的教练列表
     */
    public void getCoachPageOrg(String orgId) {
        // Only orgId is sent; a null orgId goes into the map as is.
        Map<String, Object> map = new HashMap<>();
        map.put("orgId", orgId);
        // The lambda only forwards to onCoachResult; nothing here tracks a request that is still
        // running, so repeated calls each deliver their own result.
        OrganManager.getInstance().getCoachPageOrg(map, (success, data, resultMsg) -> onCoachResult(success, data, resultMsg));
    }

    private void onCoachResult(Boolean success, CoachDialogModel data, String resultMsg) {
        if (baseView == null) return;
        if (success) {
            baseView.showCoachSuccess(data, resultMsg);
        } else {
            baseView.showCoachFailed(resultMsg);
        }
    }

    /**
     * 获取课程分类
     */
    public void getCourseTypeListSport() {
        OrganManager.getInstance().getCourseTypeListSport((success, data, resultMsg) -> onCourseCategoryResult(success, data, resultMsg));
    }

    private void onCourseCategoryResult(Boolean success, List<CourseCategoryModel> data, String resultMsg) {
        if (baseView == null) return;
        if (success) {
            baseView.showCourseCategorySuccess(data, resultMsg);
        } else {
            baseView.showCourseCategoryFailed(resultMsg);
        }
    }

    /**
     * 提交课程数据
     */
    public void setActivitySave(RequestBody body) {
        // Takes a RequestBody the caller has already built, so the fields sent are assembled by
        // the caller; setActivityUpdate below accepts the same kind of body for the update call.
        OrganManager.getInstance().setActivitySave(body, (success, data, resultMsg) -> onCourseSaveResult(success, data, resultMsg));
    }

    private void onCourseSaveResult(Boolean success, Object data, String resultMsg) {
        if (baseView == null) return;
        if (success) {
            baseView.showCourseSaveSuccess(data, resultMsg);
        } else {
            baseView.showCourseSaveFailed(resultMsg);
        }
    }

    /**
     * 更新活动
     */
    public void setActivityUpdate(RequestBody body) {
        OrganManager.getInstance().setActivityUpdate(body, (success, data, resultMsg) -> onActivityUpdateResult(success, data, resultMsg));
    }

    private void onActivityUpdateResult(Boolean success, Object data, String resultMsg) {
        if (baseView == null) return;
        if (success) {
            baseView.showActivityUpdateSuccess(data, resultMsg);
        } else {
            baseView.showActivityUpdateFailed(resultMsg);
        }
    }

    /**
     * 上传图片
     */
    public void submitPic(File file) {
        // The upload result arrives as an UploadPicModel and is passed unchanged to
        // showUploadImageSuccess.
        OrganManager.getInstance().submitPic(file, (success, data, resultMsg) -> onUploadImageResult(success, data, resultMsg));
    }

    private void onUploadImageResult(Boolean success, UploadPicModel data, String resultMsg) {
        if (baseView == null) return;
        if (success) {
            baseView.showUploadImageSuccess(data, resultMsg);
        } else {
            baseView.showUploadImageFailed(resultMsg);
        }
    }

}
