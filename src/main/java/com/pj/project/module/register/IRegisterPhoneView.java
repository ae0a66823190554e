/*
 * Callbacks the presenter uses to report the send-code, verify-code and register steps: success
 * with the phone, failure with a message.
 */
package com.pj.project.module.register;

import app.base.LoadingView;

public interface IRegisterPhoneView extends LoadingView {
    void showRegisterSuccess(String phone);

    void showRegisterFailed(String msg);

    void showCodeSuccess(String phone, String msg);

    void showCodeFailed(String msg);

    void showVerificationSuccess(String phone, String msg);

    void showVerificationFailed(String msg);
}
