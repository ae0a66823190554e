/*
 * Validates a phone number, asks LoginManager to send a code of the given type, and reports
 * success or the server message to the view.
 */
package com.pj.project.module.login;

import app.base.BasePresenter;

import app.common.ToastUtil;
import app.common.StringUtil;

import app.callback.ResultCallback;

public class PhoneLoginPresenter extends BasePresenter<IPhoneLoginView> {
    public PhoneLoginPresenter(IPhoneLoginView view) {
        super(view);
    }

    public void getCode(String identity,String phone) {

        // A blank phone is reported by toast directly, while a badly formatted one goes through
        // showCodeFailed, which the activity also shows as a toast.
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            if (baseView != null) {
                baseView.showCodeFailed("手机号格式不正确");
            }
            return;
        }


        LoginManager.getInstance().getSendVerificationCode(identity, phone, new ResultCallback<Boolean, Object, String>() {
            @Override
            public void run(Boolean isSuccess, Object result, String msg) {
                // If the view is gone by the time the response arrives, the result is dropped.
                if (baseView != null) {
                    if (isSuccess) {
                        baseView.showCodeSuccess(phone,msg);
                    } else {
                        baseView.showCodeFailed(msg);
                    }
                }
            }
        });
    }
}
