/*
 * Turns SettingActivity's requests into calls on LoginManager, OrganManager and HomeManager, then
 * maps each asynchronous result onto the matching success or failure method of ISettingView. Each
 * result handler first checks baseView and drops the result when it is null.
 */
package com.pj.project.module.setting;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.login.LoginManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingPresenter extends BasePresenter<ISettingView> {

    public SettingPresenter(ISettingView view) {
        super(view);
    }

    private void onChangeIdentityResult(Boolean success, Object o, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showChangeIdentitySuccess(msg);
            } else {
                baseView.showChangeIdentityFailed(msg);
            }
        }
    }

    private void onLogoutResult(Boolean success, Object o, String msg) {
        if (baseView == null) return;
        if (success) {
            baseView.showLogoutSuccess(msg);
        } else {
            baseView.showLogoutFailed(msg);
        }
    }
    private void onUploadPicResult(Boolean success, UploadPicModel result, String msg) {
        if (baseView == null) return;
        if (success) {
            baseView.showUploadImageSuccess(result, msg);
        } else {
            baseView.showUploadImageFailed(msg);
        }
    }
    /**
     * flag picks success or failure. The second value goes to the view unchanged, and
     * showUpdateUserInfoSuccess acts only if it is true.
     */
    private void onUpdateUserInfoResult(boolean isAvatar, Boolean flag, Boolean success, String msg) {
        if (baseView == null) return;
        if (flag) {
            baseView.showUpdateUserInfoSuccess(success, msg, isAvatar);
        } else {
            baseView.showUpdateUserInfoFailed(msg);
        }
    }


    public void changeIdentity() {
        LoginManager.getInstance().getChangeIdentity((success, result, msg) -> onChangeIdentityResult(success, result, msg));
    }

    public void logout() {
        LoginManager.getInstance().logout((success, result, msg) -> onLogoutResult(success, result, msg));
    }
    //上传文件
    public void submitPic(File file) {
        // The upload result arrives as an UploadPicModel and is passed to the view unchanged, even
        // when it is null.
        OrganManager.getInstance().submitPic(file, (success, result, msg) -> onUploadPicResult(success, result, msg));
    }
    public void updateUserInfo(Map<String, Object> params, boolean isAvatar) {
        // The parameters become a JSON body such as {"nickname":"Tom"}, sent with a UTF-8 JSON
        // content type. The lambda captures isAvatar so the reply knows which field changed.
        JSONObject jsonObject = new JSONObject(params);
        String jsonData = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonData);
        HomeManager.getInstance().updateUserInfo(requestBody, (flag, success, msg) -> onUpdateUserInfoResult(isAvatar, flag, success, msg));
    }
}
