/*
 * Callbacks the settings presenter uses to report identity switching, logout, profile updates and
 * image uploads back to the screen; each operation has a success and a failure method.
 */
package com.pj.project.module.setting;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

public interface ISettingView extends LoadingView {

    void showChangeIdentitySuccess(String s);
    void showChangeIdentityFailed(String s);

    void showLogoutSuccess(String s);
    void showLogoutFailed(String s);

    void showUpdateUserInfoSuccess(Boolean flag, String msg, boolean isAvatar);

    void showUpdateUserInfoFailed(String msg);

    void showUploadImageSuccess(UploadPicModel uploadPicModel, String msg);

    void showUploadImageFailed(String msg);
}
