/*
 * Defines the callbacks ForgetPasswordPresenter uses to report code sending, verification, login
 * and password reset results; both pages implement every callback, even the ones they leave empty.
 */
package com.pj.project.module.forgetpassword;

import app.base.LoadingView;

import com.pj.project.module.login.model.LoginModel;

public interface IForgetPasswordView extends LoadingView {
    void showPasswordFailed(String msg);

    void showPasswordSuccess(String msg);

    void showCodeFailed(String msg);

    void showCodeSuccess(String ph, String msg);

    void showLoginSuccess(LoginModel loginModel, String msg);

    void showVerificationSuccess(String ph, String msg);

    void showVerificationFailed(String msg);

    void showLoginFailed(String msg);
}
