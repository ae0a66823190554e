/*
 * Reports the result of the account-cancel request, with the server's message or error text.
 */
package com.pj.project.module.setting.cancelAccount;

import app.base.LoadingView;

/**
 * 注销账号 View.
 */
public interface ICancelAccountView extends LoadingView {

    void showCancelAccountSuccess(String successMessage);

    void showCancelAccountFailed(String errorMessage);
}
