package com.pj.project.module.mechanism.fragment.mechanismmy;

import app.base.LoadingView;

import com.pj.project.module.login.model.UserInfoModel;

/**
 * 机构端--我的 状态更改
 */
public interface IMechanismMyView extends LoadingView {

    /**
     * 显示用户信息成功
     */
    void showUserInfoSuccess(UserInfoModel data, String msg);

    /**
     * 显示用户信息失败
     */
    void showUserInfoFailed(String msg);
}
