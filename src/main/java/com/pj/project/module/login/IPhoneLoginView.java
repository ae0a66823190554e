package com.pj.project.module.login;

import app.base.LoadingView;

/**
 * 验证码登录 View: the result of sending a login code to the phone.
 */
public interface IPhoneLoginView extends LoadingView {

    void showCodeSuccess(String phone, String successMessage);

    void showCodeFailed(String errorMessage);
}
