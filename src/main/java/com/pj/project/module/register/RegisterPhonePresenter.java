/*
 * Validates registration input and calls LoginManager for the three registration steps: sending a
 * code, checking a code and creating the account. Each public method rejects bad input with a
 * toast or a view callback before any request is made. It then hands the LoginManager result to a
 * handle method, which picks the success or failure callback on IRegisterPhoneView. A successful
 * registration also stores the returned token and the serialized user data in PreferenceStore and
 * posts event 909 before telling the view.
 */
package com.pj.project.module.register;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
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

public class RegisterPhonePresenter extends BasePresenter<IRegisterPhoneView> {


    public RegisterPhonePresenter(IRegisterPhoneView view) {
        super(view);
    }

    /**
     * 获取验证码
     *
     * @param phone 手机号
     */
    public void getCode(String scene, final String phone) {
        // A blank number toasts directly, while a malformed one goes through showCodeFailed, which
        // both activities show as a toast.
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

        // phone is final and captured, so the callback can pass the same number back to
        // showCodeSuccess.
        LoginManager.getInstance().getSendVerificationCode(scene, phone, (ret, data, msg) -> {
            handleCodeResult(phone, ret, data, msg);
        });
    }


    /**
     * 注册
     *
     * @param phone           手机号
     * @param pwd             密码
     * @param confirmPassword 确认密码
     */
    public void setRegister(String phone, String pwd, String confirmPassword) {
        // checkPassword stops at the first failing rule, so only one toast is shown per tap.
        if (checkPassword(phone, pwd, confirmPassword)) {
            // 完成当前注册操作
            Map<String, Object> param = new HashMap<>();
            param.put("phone", phone); // 手机号
            param.put("password", pwd);
            JSONObject jso = new JSONObject(param);
            // The body is the JSON object with the two keys, for example
            // {"phone":"...","password":"abc123"}, sent with a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jso.toString());

            LoginManager.getInstance().setRegister(body, (ret, data, msg) -> {
                handleRegisterResult(ret, data, msg);
            });
        }

    }

    /**
     * 获取验证码 result
     */
    private void handleCodeResult(String phone, Boolean ret, Object data, String msg) {
        // When baseView is null the result is dropped and no callback runs.
        if (baseView == null) {
            return;
        }

        if (ret) {
            baseView.showCodeSuccess(phone, msg);
        } else {
            baseView.showCodeFailed(msg);
        }
    }

    /**
     * 注册 result
     */
    private void handleRegisterResult(Boolean ret, LoginModel data, String msg) {
        // Returning here on a null baseView also skips storing the token and posting the event, so
        // the success is not recorded at all.
        if (baseView == null) {
            return;
        }

        if (ret) {

            // The token and the whole LoginModel as JSON are written under separate keys before
            // the view is told, so both are saved by the time showRegisterSuccess runs.
            PreferenceStore.getInstance(BaseApplication.getApp()).putString("token", data.accessToken);
            PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInformation/", JsonUtils.toJson(data));
            LoginManager.getInstance().postEvent(909, null);

            baseView.showRegisterSuccess("注册成功");
        } else {
            baseView.showRegisterFailed(String.valueOf(msg));
        }
    }


    /**
     * 校验手机号
     *
     * @param phone 手机号
     * @return 校验结果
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
        // The code is only checked for being non-blank; its length and content are not checked
        // here.
        if (StringUtil.isBlank(code)) {
            ToastUtil.show("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * 校验 验证码
     *
     * @param phone 手机号
     */
    public void verification(String code, String scene, String phone) {
        if (check(phone, code)) {
            // phone is passed back unchanged so showVerificationSuccess can forward it to the next
            // screen.
            LoginManager.getInstance().getVerificationCode(code, scene, phone, (ret, data, msg) -> {
                handleVerificationResult(phone, ret, data, msg);
            });

        }

    }

    /**
     * 校验 验证码 Result
     */
    private void handleVerificationResult(String phone, Boolean ret, Object data, String msg) {
        if (baseView == null) {
            return;
        }
        if (ret) {
            baseView.showVerificationSuccess(phone, msg);
        } else {
            baseView.showVerificationFailed(msg);
        }
    }

    /**
     * 校验 密码
     *
     * @param phone 手机号
     * @return 校验结果
     */
    private boolean checkPassword(String phone, String password, String confirmPassword) {
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return false;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.show("手机号格式不正确");
            return false;
        }
        if (StringUtil.isBlank(password)) {
            ToastUtil.show("请输入新密码");
            return false;
        }
        if (StringUtil.isBlank(confirmPassword)) {
            ToastUtil.show("请输入确认密码");
            return false;
        }
        // The comparison is exact and case-sensitive on the trimmed values the activity passes:
        // "abc123" against "abc124" toasts the mismatch message.
        if (!password.equals(confirmPassword)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }

        return true;
    }

}
