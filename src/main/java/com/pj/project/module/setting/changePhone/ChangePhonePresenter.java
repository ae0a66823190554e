/*
 * Presenter for the phone-change screen: getCode forwards a code request to LoginManager, and
 * verification validates locally with check before asking LoginManager to verify the code. Each
 * result is routed to the view's success or failure method, and it is dropped when the view
 * reference is null.
 */
package com.pj.project.module.setting.changePhone;

import app.base.BasePresenter;
import app.common.StringUtil;
import app.common.ToastUtil;

import com.pj.project.module.login.LoginManager;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public final class ChangePhonePresenter extends BasePresenter<IChangePhoneView> {

    public ChangePhonePresenter(@Nullable IChangePhoneView baseView) {
        super(baseView);

    }

    /**
     * Returns false at the first rule that fails and shows one toast, checking in this order:
     * blank phone, malformed phone, then blank code.
     */
    private boolean check(String phone, String code) {

        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return false;
        }

        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.show("手机号格式不正确");
            return false;
        }

        if (StringUtil.isBlank(code)) {
            ToastUtil.show("验证码不能为空");
            return false;
        }
        return true;
    }

    public void getCode(@Nullable String codeType, @Nullable String phone) {
        // No validation happens here, because the activity checks the number before calling.
        LoginManager.getInstance().getSendVerificationCode(codeType, phone, (success, model, msg) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showCodeSuccess(phone, msg);
                } else {
                    baseView.showCodeFailed(msg);
                }
            }
        });
    }

    public void verification(@Nullable String code, @Nullable String codeType, @Nullable String phone) {
        // Both requireNonNull calls throw before check runs, so a null value reaches neither a
        // toast nor the network.
        Objects.requireNonNull(phone);
        Objects.requireNonNull(code);
        if (check(phone, code)) {
            LoginManager.getInstance().getVerificationCode(code, codeType, phone, (status, model, msg) -> {
                if (baseView != null) {
                    if (status) {
                        baseView.showVerificationSuccess(phone, msg);
                    } else {
                        baseView.showVerificationFailed(msg);
                    }
                }
            });
        }
    }
}
