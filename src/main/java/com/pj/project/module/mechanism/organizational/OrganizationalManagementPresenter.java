/*
 * Sends the organization screen's picture uploads and detail saves through OrganManager and turns
 * each callback into a success or failure call on the view.
 */
package com.pj.project.module.mechanism.organizational;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrganizationalManagementPresenter extends BasePresenter<IOrganizationalManagementView> {

    public OrganizationalManagementPresenter(IOrganizationalManagementView baseView) {
        super(baseView);
    }

    public void submitPic(File file) {
        OrganManager.getInstance().submitPic(file, (isSuccess, uploadPicModel, msg) -> onUploadResult(isSuccess, uploadPicModel, msg));
    }

    private void onUploadResult(Boolean isSuccess, UploadPicModel uploadPicModel, String msg) {
        // Results are dropped when baseView is null, so no view method runs without a view.
        if (baseView != null) {
            if (isSuccess) {
                baseView.showUploadImageSuccess(uploadPicModel,msg);
            } else {
                baseView.showUploadImageFailed(msg);
            }
        }
    }

    public void updateOrgDetail(String json) {
        // The JSON string becomes the request body as-is, labelled application/json in UTF-8; it
        // is not parsed or checked here.
        RequestBody jsonMap = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        OrganManager.getInstance().updateOrgDetail(jsonMap, (isSuccess,o,msg) -> onSaveResult(isSuccess,o,msg));
    }

    private void onSaveResult(Boolean isSuccess,Object object,String msg){
        if(baseView!=null){
            if(isSuccess){
                // Save success passes an empty string as the first argument; the save callback's
                // payload object is not passed on.
                baseView.showSaveSuccess("",msg);
            }else{
                baseView.showSaveFailed(msg);
            }
        }
    }
}
