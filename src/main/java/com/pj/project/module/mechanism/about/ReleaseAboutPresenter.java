/*
 * Sends the release screen's network requests through the OrganManager singleton and routes each
 * reply back to an IReleaseAboutView. Each public request method passes a lambda that forwards the
 * callback's result flag, data and message to a private handler. The handler then calls the view's
 * success or failure method. No state is kept between calls, so the requests can be issued in any
 * order.
 */
package com.pj.project.module.mechanism.about;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * describe:发布相关的逻辑类
 */
public class ReleaseAboutPresenter extends BasePresenter<IReleaseAboutView> {

    public ReleaseAboutPresenter(IReleaseAboutView baseView) {
        super(baseView);
    }


    /**
     * 活动--发布--教练瞄页 返回值
     */
    private void onCoachResult(Boolean result, CoachDialogModel data, String message) {
        // A null baseView drops the reply. The result is unboxed from Boolean, so the callback
        // must pass a non-null flag.
        if (baseView == null) return;
        if (result) {
            baseView.showCoachSuccess(data, message);
        } else {
            baseView.showCoachFailed(message);
        }
    }

    /**
     * 课程--发布限定类型--数据返回
     */
    private void onCourseCategoryResult(Boolean result, List data, String message) {
        if (baseView == null) return;
        if (result) {
            baseView.showCourseCategorySuccess(data, message);
        } else {
            baseView.showCourseCategoryFailed(message);
        }
    }

    /**
     * 课程--发布--数据返回
     */
    private void onCourseSaveResult(Boolean result, Object data, String message) {
        // Replies to setActivitySave land here, so a save reaches the view through the course-save
        // methods.
        if (baseView == null) return;
        if (result) {
            baseView.showCourseSaveSuccess(data, message);
        } else {
            baseView.showCourseSaveFailed(message);
        }
    }

    /**
     * 活动更新返回值
     */
    private void onActivityUpdateResult(Boolean result, Object data, String message) {
        if (baseView == null) return;
        if (result) {
            baseView.showActivityUpdateSuccess(data, message);
        } else {
            baseView.showActivityUpdateFailed(message);
        }
    }

    /**
     * 上传图片接口返回值
     */
    private void onUploadImageResult(Boolean result, UploadPicModel data, String message) {
        if (baseView == null) return;
        if (result) {
            baseView.showUploadImageSuccess(data, message);
        } else {
            baseView.showUploadImageFailed(message);
        }
    }

    public void getCoachPageOrg(String orgId) {
        //请求参数
        Map<String, Object> params = new HashMap<>();
        // The organization id is stored under the key orgId unchanged. A null orgId goes in as a
        // null value, which HashMap allows.
        params.put("orgId", orgId);
        //网络请求
        OrganManager.getInstance().getCoachPageOrg(params, (result, data, message) -> {
            onCoachResult(result, data, message);
        });
    }

    //请求--获取课程限制类型列表
    public void getCourseTypeListSport() {
        //网络请求
        OrganManager.getInstance().getCourseTypeListSport((result, data, message) -> {
            // The reply's untyped List is handed to the view as is.
            onCourseCategoryResult(result, data, message);
        });
    }


    //请求--发布课程
    public void setActivitySave(RequestBody map) {
        //网络请求
        OrganManager.getInstance().setActivitySave(map, (result, data, message) -> {
            // The RequestBody is passed through untouched, so the caller builds the whole request
            // body.
            onCourseSaveResult(result, data, message);
        });
    }

    //请求--上传图片
    public void submitPic(File file) {
        //网络请求
        OrganManager.getInstance().submitPic(file, (result, data, message) -> {
            onUploadImageResult(result, data, message);
        });
    }

    //请求--更新活动
    public void setActivityUpdate(RequestBody map) {
        //网络请求
        OrganManager.getInstance().setActivityUpdate(map, (result, data, message) -> {
            // Update replies go to the activity-update handlers rather than the course-save ones
            // used by setActivitySave.
            onActivityUpdateResult(result, data, message);
        });
    }

}
