/*
 * Checks the phone and code input, then asks LoginManager to send a login code or to log in by
 * phone. Each callback result goes to the view while one is attached. After a successful login,
 * the presenter saves the token and the user as JSON in PreferenceStore and posts event 909, and
 * only then tells the view. Bad input is shown as a toast, except a badly formatted phone in
 * getCode, which goes to showCodeFailed.
 */
package com.pj.project.module.verificationcode;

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

public class VerificationCodePresenter extends BasePresenter<IVerificationCodeView> {
    public VerificationCodePresenter(IVerificationCodeView view) {
        super(view);
    }
    public void getCode(String type, String phone){
        // A blank phone stops here with a toast only, so the view gets no failure callback in this
        // case.
        if(StringUtil.isBlank(phone)){
            ToastUtil.show("手机号不能为空");
        }else if(StringUtil.isPhoneNumber(phone)){
            LoginManager.getInstance().getSendVerificationCode(type, phone, (success, data, msg) -> dispatchCodeResult(phone,success, data, msg));
        }else{
            if(baseView != null){
                baseView.showCodeFailed("手机号格式不正确");
            }
        }
    }
    public void login(String phone,String code){
        if (check(phone,code)){
            // These fields are fixed for every phone login, and only phone and code vary between
            // calls.
            Map<String,Object> params = new HashMap<>();
            params.put("phone", phone);
            params.put("codeType", "LOGIN");
            params.put("code", code);
            params.put("grant_type", "password");
            params.put("scope", "server");
            params.put("identity","GENERAL");
            LoginManager.getInstance().setPhoneLogin(params,(success, data, msg) -> dispatchLoginResult(success,data,msg));
        }
    }
    private void dispatchCodeResult(String phone,Boolean success, Object data, String msg) {
        // If baseView is null the result is dropped, and nothing else happens.
        if (baseView != null) {
            if (success) {
                baseView.showCodeSuccess(phone, msg);
            } else {
                baseView.showCodeFailed(msg);
            }
        }
    }
    private void dispatchLoginResult(Boolean success, LoginModel data, String msg) {
        if (baseView != null) {
            if (success) {
                // store the token and the serialized user before notifying listeners
                PreferenceStore.getInstance(BaseApplication.getApp()).putString("token", data.accessToken);
                PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInformation/",  JsonUtils.toJson(data));
                // Posted with a null payload after both values are stored, so listeners that read
                // the preferences see the new login.
                LoginManager.getInstance().postEvent(909, null);
                baseView.showLoginSuccess( data, "登录成功");
            } else {
                baseView.showLoginFailed(msg);
            }
        }
    }
    /**
     * The checks run in order and stop at the first failure, so only one toast shows: a blank
     * phone with a blank code reports only the phone.
     */
    private boolean check(String phone,String code){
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
}
