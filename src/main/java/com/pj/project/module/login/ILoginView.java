package com.pj.project.module.login;

import app.base.LoadingView;

import com.pj.project.module.login.model.LoginModel;

/**
 * 账号密码登录 View: each login request ends in exactly one of these callbacks.
 */
public interface ILoginView extends LoadingView {

    void showLoginSuccess(LoginModel model, String successMessage);

    void showLoginFailed(String errorMessage);
}
