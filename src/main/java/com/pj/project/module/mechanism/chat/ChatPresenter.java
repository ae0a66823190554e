/*
 * Passes chat-screen requests to the OrganManager singleton and reports each result back to the
 * IChatView. There are three requests: accepting or refusing an organisation join, looking up a
 * group id, and uploading a picture. Every result handler first drops the result if baseView is
 * null. It then calls the matching success or failure method on the view.
 */
package com.pj.project.module.mechanism.chat;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<IChatView> {
    public ChatPresenter(IChatView baseView) {
        super(baseView);
    }

    /**
     * On success, the callback's third argument, named error, is forwarded as the success message,
     * so it carries the server's message text in both cases.
     */
    private void agreeJoinOrgResult(Boolean isSuccess,Object data,String error){
        if (baseView == null) return;
        if(isSuccess){
            baseView.showAgreeJoinOrgSuccess(data,error);
        }else{
            baseView.showAgreeJoinOrgFailed(error);
        }
    }
    public void coachAgreeJoinOrg(Map<String, Object> map){
        // Each map entry becomes a field of the JSON body, so a map with keys a and b is sent as
        // {"a":…,"b":…} with a UTF-8 JSON content type.
        JSONObject jsonObject=new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        OrganManager.getInstance().coachAgreeJoinOrg(requestBody,(isSuccess,data,error)-> agreeJoinOrgResult(isSuccess,data,error));
    }

    private void groupIdResult(Boolean isSuccess,CommunityDetailsModel model,String error){
        if(baseView!=null){
            if(isSuccess){
                baseView.showGroupIdSuccess(model,error);
            }else{
                baseView.showGroupIdFailed(error);
            }
        }
    }
    public void getGroupId(String id){
        // The id is passed through unchanged, and the result arrives as a CommunityDetailsModel.
        OrganManager.getInstance().getGroupId(id,(isSuccess, model,error)-> groupIdResult(isSuccess,model,error));
    }
    private void uploadImageResult(Boolean isSuccess, UploadPicModel model, String error){
        if(baseView!=null){
            if(isSuccess){
                baseView.showUploadImageSuccess(model,error);
            }else{
                baseView.showUploadImageFailed(error);
            }
        }
    }

    public void submitPic(File imgFile) {
        // The file is handed to the manager as is, and the view receives an UploadPicModel on
        // success.
        OrganManager.getInstance().submitPic(imgFile,(isSuccess, model,error)-> uploadImageResult(isSuccess,model,error));
    }
}
