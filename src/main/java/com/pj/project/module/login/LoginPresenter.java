/*
 * Validates phone and password and sends a password login through LoginManager. On success it
 * stores the token, the serialized login model and the password in preferences, posts action 909
 * on the login manager's bus, then informs the view; on failure it passes the message to the view.
 */
package com.pj.project.module.login;

import app.base.BasePresenter;

import com.pj.project.module.login.model.LoginModel;
import com.selsarel.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import app.common.ToastUtil;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;

public class LoginPresenter extends BasePresenter<ILoginView> {

    public LoginPresenter(ILoginView view) {
        super(view);
    }

    /**
     * Checks run in order: blank phone, phone format, blank password. The first failure shows its
     * toast and returns false, so only one message appears per attempt.
     */
    private boolean check(String phone, String password) {
        if (StringUtil.isBlank(phone)) {
            ToastUtil.show("手机号不能为空");
            return false;
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            ToastUtil.show("手机号格式不正确");
            return false;
        }
        if (StringUtil.isBlank(password)) {
            ToastUtil.show("密码不能为空");
            return false;
        }

        return true;
    }

    private void onLoginResult(String pwd,Boolean isSuccess, LoginModel result, String msg) {
        // A null view means the screen is gone; the whole result, including the storing step, is
        // then dropped.
        if (baseView != null) {
            if (isSuccess) {
                // Preferences are written before the event is posted and the view notified, so
                // anything reacting to either already finds the new token.
                PreferenceStore.getInstance(BaseApplication.getApp()).putString("token", result.accessToken);
                PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInformation/", JsonUtils.toJson(result));
                PreferenceStore.getInstance(BaseApplication.getApp()).putString("USER_PASSWORD", pwd);
                LoginManager.getInstance().postEvent(909, null);
                baseView.showLoginSuccess(result, msg);
            } else {
                baseView.showLoginFailed(msg);
            }
        }
    }

    //账号登录
    public void login(String phone, String password) {
        if ( !check(phone, password)) {
            return;
        }

        //账号密码登录
        Map<String, Object> map = new HashMap<>();
        //手机号
        map.put("phone", phone);
        //密码
        map.put("password", password);
        //获取token
        map.put("grant_type", "password");
        map.put("scope", "server");
        //身份标识
        map.put("identity", "GENERAL");
        // The lambda captures password so onLoginResult can store it, since the manager returns
        // only flag, model and message.
        LoginManager.getInstance().setPhoneLoginPassword(map, (isSuccess, result, msg) -> onLoginResult(password,isSuccess, result, msg));

    }
}
