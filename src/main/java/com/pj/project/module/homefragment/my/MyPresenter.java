/*
 * Fetches the current user's profile through LoginManager and hands the result to the attached
 * IMyView. Before telling the view, it caches a successful non-null profile as JSON in
 * preferences. getUserInfo starts the request, and the callback lands in showUserInfo, which
 * chooses between the success and failure view methods.
 */
package com.pj.project.module.homefragment.my;

import app.base.BasePresenter;

import com.pj.project.module.login.LoginManager;
import com.pj.project.module.login.model.UserInfoModel;
import com.selsarel.BaseApplication;

import app.common.JsonUtils;
import app.common.PreferenceStore;

public class MyPresenter extends BasePresenter<IMyView> {
    public MyPresenter(IMyView baseView) {
        super(baseView);
    }

    private void showUserInfo(Boolean isSuccess, UserInfoModel userInfoModel, String message) {
        // With no attached view the whole result is dropped, including the preference write below.
        if (baseView != null) {
            if (isSuccess) {
                if (userInfoModel!=null) {
                    // The profile is stored under the key "userInfo/" before the view is notified;
                    // a success with a null model skips the write but still calls
                    // showUserInfoSuccess with null.
                    PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/", JsonUtils.toJson(userInfoModel));
                }
                baseView.showUserInfoSuccess(userInfoModel, message);
            } else {
                baseView.showUserInfoFailed(message);
            }
        }
    }

    /**
     * 获取用户
     */
    public void getUserInfo() {
        // The callback's three values are passed straight through, so success, model and message
        // reach the view unchanged.
        LoginManager.getInstance().getUserInfo((isSuccess, userInfoModel, message) -> {
            showUserInfo(isSuccess, userInfoModel, message);
        });
    }
}
