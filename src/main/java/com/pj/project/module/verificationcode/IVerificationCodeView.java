/*
 * Callbacks the verification-code presenter uses to report code-send and login results, with
 * loading control inherited from LoadingView.
 */
package com.pj.project.module.verificationcode;

import app.base.LoadingView;

import com.pj.project.module.login.model.LoginModel;

public interface IVerificationCodeView extends LoadingView {
    void showCodeSuccess(String phone, String data);
    void showCodeFailed(String errorMsg);
    void showLoginSuccess(LoginModel data, String msg);
    void showLoginFailed(String errorMsg);
}
