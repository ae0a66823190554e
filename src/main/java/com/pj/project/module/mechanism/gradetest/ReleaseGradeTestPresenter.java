/*
 * Forwards five requests to the OrganManager singleton and routes each asynchronous reply to the
 * matching success or failure method of the view. Each public method passes its input on unchanged
 * or wraps it in a map. A private handler per request drops the reply when baseView is null at the
 * moment the reply arrives.
 */
package com.pj.project.module.mechanism.gradetest;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CoachDialogModel;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReleaseGradeTestPresenter extends BasePresenter<IReleaseGradeTestView> {
    public ReleaseGradeTestPresenter(IReleaseGradeTestView iView) {
        super(iView);
    }

    private void onCoachResult(Boolean isSuccess, CoachDialogModel datas, String msg){
        if (baseView == null) return;
        // isSuccess is a boxed Boolean that this if unboxes. A null value from the manager would
        // therefore throw NullPointerException here instead of reaching either view method.
        if (isSuccess) {
            baseView.showCoachSuccess(datas,msg);
        } else {
            baseView.showCoachFailed(msg);
        }
    }

    /**
     * The raw List is passed through unchecked; its element types are not verified before the view
     * receives it.
     */
    private void onCourseCategoryResult(Boolean isSuccess, List datas, String msg){
        if (baseView == null) return;
        if (isSuccess) {
            baseView.showCourseCategorySuccess(datas,msg);
        } else {
            baseView.showCourseCategoryFailed(msg);
        }
    }

    private void onCourseSaveResult(Boolean isSuccess, Object datas, String msg){
        if (baseView == null) return;
        if (isSuccess) {
            baseView.showCourseSaveSuccess(datas,msg);
        } else {
            baseView.showCourseSaveFailed(msg);
        }
    }

    private void onActivityUpdateResult(Boolean isSuccess, Object datas, String msg){
        if (baseView == null) return;
        if (isSuccess) {
            baseView.showActivityUpdateSuccess(datas,msg);
        } else {
            baseView.showActivityUpdateFailed(msg);
        }
    }

    private void onUploadImageResult(Boolean isSuccess, UploadPicModel datas, String msg){
        if (baseView == null) return;
        if (isSuccess) {
            baseView.showUploadImageSuccess(datas,msg);
        } else {
            baseView.showUploadImageFailed(msg);
        }
    }

    /**
     * Sends a map with the single key orgId. HashMap accepts a null value, so a null orgId is
     * still sent.
     */
    public void getCoachPageOrg(String orgId) {
        Map<String, Object> map = new HashMap();
        map.put("orgId", orgId);
        // The null check on baseView happens when this callback runs, not when the request is
        // sent.
        OrganManager.getInstance().getCoachPageOrg(map,(aBoolean, commonQueryPageResultModel, msg) -> {
          onCoachResult(aBoolean, commonQueryPageResultModel, msg);
        });
    }

    public void getCourseTypeListSport() {
        OrganManager.getInstance().getCourseTypeListSport((aBoolean, batchCheckinModels, msg) -> {
          onCourseCategoryResult(aBoolean, batchCheckinModels, msg);
        });
    }

    /**
     * The caller builds requestBody. Save and update differ only in the manager call and the view
     * methods they reach.
     */
    public void setActivitySave(RequestBody requestBody) {
        OrganManager.getInstance().setActivitySave(requestBody,(aBoolean, batchCheckinModels, msg) -> {
          onCourseSaveResult(aBoolean, batchCheckinModels, msg);
        });
    }

    public void setActivityUpdate(RequestBody requestBody) {
        OrganManager.getInstance().setActivityUpdate(requestBody,(aBoolean, batchCheckinModels, msg) -> {
          onActivityUpdateResult(aBoolean, batchCheckinModels, msg);
        });
    }

    public void submitPic(File file) {
        OrganManager.getInstance().submitPic(file,(aBoolean, batchCheckinModels, msg) -> {
          onUploadImageResult(aBoolean, batchCheckinModels, msg);
        });
    }
}
