/*
 * Holds the input checks and network calls for both reset pages and reports results to whichever
 * IForgetPasswordView created it. Each public method validates its input, showing a toast and
 * returning early on the first problem. It then calls a LoginManager request with a lambda that
 * forwards the outcome to a private notify method. Each notify method drops the result if baseView
 * is null and otherwise calls the matching success or failure callback. A successful login also
 * stores the token and user data before the view is told.
 */
package com.pj.project.module.forgetpassword;

import app.base.BasePresenter;

import com.pj.project.module.login.LoginManager;
import com.pj.project.module.login.model.LoginModel;
import com.selsarel.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ForgetPasswordPresenter extends BasePresenter<IForgetPasswordView> {

    public ForgetPasswordPresenter(IForgetPasswordView view) {
        super(view);
    }

    /**
     * A blank number gives a toast directly, while a badly formatted number goes through
     * showCodeFailed; both return without a request.
     */
    public void getCode(String codeType, String phone) {
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        if (StringUtil.isPhoneNumber(phone)) {
            // The lambda keeps the phone number so that showCodeSuccess receives the number the
            // code was sent to.
            LoginManager.getInstance().getSendVerificationCode(codeType, phone,
                    (success, data, message) -> notifyCodeResult(phone, success, data, message));
        } else {
            if (baseView != null) {
                baseView.showCodeFailed("手机号格式不正确");
            }
        }
    }

    private void notifyCodeResult(String phone, Boolean success, Object data, String msg) {
        // The result arrives later, so the view may already be gone; in that case the result is
        // dropped.
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showCodeSuccess(phone, msg);
        } else {
            baseView.showCodeFailed(msg);
        }
    }

    /**
     * 输入手机号 点击确定
     *
     * @param VerificationCode 验证码
     * @param codeType         验证码类型
     * @param phone            手机号
     */
    public void verification(String VerificationCode, String codeType, String phone) {
        // The code is checked with the server only after check passes; on failure, check has
        // already shown a toast.
        if (check(phone, VerificationCode)) {
            // 先验证验证码
            LoginManager.getInstance().getVerificationCode(VerificationCode, codeType, phone,
                    (success, data, message) -> notifyVerificationResult(phone, success, data, message));
        }
    }

    /**
     * 登录
     */
    public void login(String phone, String code) {
        if (check(phone, code)) {
            // The map mixes the user's phone number and code with fixed values: a "LOGIN" code
            // type, a password grant, a server scope and a GENERAL identity.
            Map<String, Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("codeType", "LOGIN");
            params.put("code", code);
            params.put("grant_type", "password");
            params.put("scope", "server");
            params.put("identity", "GENERAL");
            LoginManager.getInstance().setPhoneLogin(params,
                    (success, data, message) -> notifyLoginResult(success, data, message));
        }
    }

    public void updatePassword(String phone, String newPassword, String reNewPassword) {
        // The phone number is only checked here; the JSON body carries just the two passwords.
        if (checkPassword(phone, newPassword, reNewPassword)) {
            Map<String, String> params = new HashMap<>();
            params.put("newPassword", newPassword);
            params.put("reNewPassword", reNewPassword);
            JSONObject paramsObject = new JSONObject(params);
            // The body is built as a JSON string from the map, for example
            // {"newPassword":"a","reNewPassword":"a"}, and is sent with a UTF-8 JSON content type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsObject.toString());
            LoginManager.getInstance().setResetPassword(body,
                    (success, data, message) -> notifyPasswordResult(success, data, message));

        }
    }

    private void notifyPasswordResult(Boolean success, Object data, String msg) {
        // A missing view means nothing is shown and nothing else happens.
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showPasswordSuccess(msg);
        } else {
            baseView.showPasswordFailed(msg);
        }
    }

    private void notifyLoginResult(Boolean success, LoginModel data, String msg) {
        if (baseView == null) {
            return;
        }
        if (success) {
            // The token and the full LoginModel as JSON are written before the view is notified,
            // so the page the view opens next comes after the stored session.
            PreferenceStore.getInstance(BaseApplication.getApp()).putString(
                    "token", data.accessToken);
            PreferenceStore.getInstance(BaseApplication.getApp()).putString(
                    "userInformation/", JsonUtils.toJson(data));

            // The event code and null payload are posted as they stand; listeners outside this
            // class decide what they mean.
            LoginManager.getInstance().postEvent(909, null);
            // The success message is a fixed string, not the server's message.
            baseView.showLoginSuccess(data, "登录成功");
        } else {
            baseView.showLoginFailed(msg);
        }
    }

    private void notifyVerificationResult(String phone, Boolean success, Object data, String msg) {
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showVerificationSuccess(phone, msg);
        } else {
            // A verification failure goes to showCodeFailed, not showVerificationFailed.
            baseView.showCodeFailed(msg);
        }
    }

    /**
     * 验证手机号码格式、验证码非空
     */
    private boolean check(String phone, String verificationCode) {
        // The checks run in order and stop at the first failure, so an empty phone number with an
        // empty code shows only the phone message.
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return false;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.show("手机号格式不正确");
            return false;
        }
        if (StringUtil.isBlank(verificationCode)) {
            ToastUtil.show("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 验证手机号码格式、新密码非空且两次输入一致
     */
    private boolean checkPassword(String phone, String newPassword, String reNewPassword) {
        // The phone number is checked first, then that each password is present, then that they
        // match, and each failure shows a toast and returns false.
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return false;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.show("手机号格式不正确");
            return false;
        }
        if (StringUtil.isBlank(newPassword)) {
            ToastUtil.show("请输入新密码");
            return false;
        }
        if (StringUtil.isBlank(reNewPassword)) {
            ToastUtil.show("请输入确认密码");
            return false;
        }
        // The comparison is exact and case-sensitive, so "Abc" and "abc" are rejected as
        // different.
        if (!newPassword.equals(reNewPassword)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        return true;
    }
}
