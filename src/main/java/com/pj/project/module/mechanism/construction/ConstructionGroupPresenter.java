/*
 * Sits between ConstructionGroupActivity and OrganManager. Each public method starts a request,
 * and a private handler routes the (ok, result, message) callback to the view's success or failure
 * method. setGroupCreate first turns the parameter map into a JSON request body.
 */
package com.pj.project.module.mechanism.construction;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.construction.model.ConstructionGroupModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConstructionGroupPresenter extends BasePresenter<IConstructionGroupView> {
    public ConstructionGroupPresenter(IConstructionGroupView baseView) {
        super(baseView);
    }
    private void onCourseCategoryResult(Boolean isOK, List<CourseCategoryModel> models, String message){
        // When baseView is null the response is dropped, so nothing touches a view that is no
        // longer there.
        if (baseView == null) return;
        if (isOK) {
            baseView.showCourseCategorySuccess(models, message);
        }else {
            baseView.showCourseCategoryFailed(message);
        }
    }

    private void onGroupCreateResult(Boolean isOK, ConstructionGroupModel constructionGroupModel, String message){
        if (baseView == null) return;
        if (isOK) {
            baseView.showGroupCreateSuccess(constructionGroupModel, message);
        }else {
            baseView.showGroupCreateFailed(message);
        }
    }

    public void getCourseTypeListSport() {
        OrganManager.getInstance().getCourseTypeListSport(
                (isOk, result, msg) -> onCourseCategoryResult(isOk, result, msg));
    }

    public void setGroupCreate(Map<String, Object> paramMap) {
        JSONObject jsonObject = new JSONObject(paramMap);
        // The map is serialized as a JSON object with a UTF-8 JSON content type. For example, the
        // activity's six keys become
        // {"orgId":…,"orgName":…,"name":…,"courseType":…,"courseTypeId":…,"intro":…}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        OrganManager.getInstance().setGroupCreate(body,
                (isOk, result, msg) -> onGroupCreateResult(isOk, result, msg));
    }
}
