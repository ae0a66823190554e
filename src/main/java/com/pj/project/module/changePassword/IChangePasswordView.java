/*
 * Callbacks the presenter uses to report a password change result.
 */
package com.pj.project.module.changePassword;

import app.base.LoadingView;

public interface IChangePasswordView extends LoadingView {

    void showPasswordFailed(String failed);

    void showPasswordSuccess(String success);

}
