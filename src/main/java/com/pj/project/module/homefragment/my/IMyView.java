/*
 * View contract for the my page: user info loading reports either the model with a message, or a
 * failure message.
 */
package com.pj.project.module.homefragment.my;

import app.base.LoadingView;

import com.pj.project.module.login.model.UserInfoModel;

/**
 * @Description: 我的页面回调
 */
public interface IMyView extends LoadingView {
    void showUserInfoSuccess(UserInfoModel data, String message);

    void showUserInfoFailed(String message);
}
