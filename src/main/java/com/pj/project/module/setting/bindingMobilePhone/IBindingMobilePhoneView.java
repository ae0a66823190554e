package com.pj.project.module.setting.bindingMobilePhone;

import app.base.LoadingView;

/**
 * 绑定新手机号 View: sending a code to the new number, then binding it.
 */
public interface IBindingMobilePhoneView extends LoadingView {

    void showCodeSuccess(String phone, String successMessage);

    void showCodeFailed(String errorMessage);

    void showUpdatePhoneSuccess(String phone, String successMessage);

    void showUpdatePhoneFailed(String errorMessage);
}
