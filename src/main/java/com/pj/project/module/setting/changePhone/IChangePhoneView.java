package com.pj.project.module.setting.changePhone;

import app.base.LoadingView;

/**
 * 变更手机号 View: sending a code to the current number, then checking that code.
 */
public interface IChangePhoneView extends LoadingView {

    void showCodeSuccess(String phone, String successMessage);

    void showCodeFailed(String errorMessage);

    void showVerificationSuccess(String phone, String successMessage);

    void showVerificationFailed(String errorMessage);
}
