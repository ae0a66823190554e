/*
 * Validates the three password entries, posts them as a JSON body through LoginManager and reports
 * the outcome to the view. Validation failures are shown as toasts here and never reach the view.
 * Only the server result goes to showPasswordFailed or showPasswordSuccess, carrying the message
 * from the callback.
 */
package com.pj.project.module.changePassword;

import app.base.BasePresenter;

import com.pj.project.module.login.LoginManager;
import com.selsarel.BaseApplication;

import java.util.HashMap;
import java.util.Map;

import app.common.ToastUtil;
import app.common.PreferenceStore;
import app.config.PageConstants;
import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    public ChangePasswordPresenter(IChangePasswordView baseView) {
        super(baseView);
    }

    public void updatePassword(String originalPassword, String newPassword, String confirmPassword) {
        if (checkPassword(originalPassword, newPassword, confirmPassword)) {
            Map<String, String> map = new HashMap<>();
            // These three keys make up the request body, for example
            // {"orderPassword":"a1","newPassword":"b2","reNewPassword":"b2"}.
            map.put("orderPassword", originalPassword);
            map.put("newPassword", newPassword);
            map.put("reNewPassword", confirmPassword);
            JSONObject jsonObject = new JSONObject(map);
            MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
            RequestBody requestBody = RequestBody.create(mediaType, jsonObject.toString());
            // The lambda captures newPassword so the success path can store the value just set.
            LoginManager.getInstance().updatePassword(requestBody, (success, data, failed) ->
                    onUpdatePasswordResult(newPassword, success, data, failed));
        }
    }

    private void onUpdatePasswordResult(String newPassword, Boolean success, Object data, String msg) {
        // If the view has been cleared by the time the callback runs, the result is dropped.
        if (baseView != null) {
            if (success) {
                // The password is kept only for a login that ticked "记住密码".
                PreferenceStore store = PreferenceStore.getInstance(BaseApplication.getApp());
                if (store.getBoolean(PageConstants.REMEMBER_PASSWORD, false)) store.putString("USER_PASSWORD", newPassword);
                baseView.showPasswordSuccess(msg);
            } else {
                baseView.showPasswordFailed(msg);
            }
        }
    }

    private boolean checkPassword(String originalPassword, String newPassword, String confirmPassword) {
        // Checks run in order and stop at the first failure, each with its own toast: blank old,
        // blank new, blank confirm, then mismatch. For example ("a1", "b2", "b3") passes the blank
        // checks, fails on the mismatch and sends no request.
        if (StringUtil.isBlank(originalPassword)) {
            ToastUtil.show("请输入原密码");
            return false;
        } else if (StringUtil.isBlank(newPassword)) {
            ToastUtil.show("请输入新密码");
            return false;
        } else if (StringUtil.isBlank(confirmPassword)) {
            ToastUtil.show("请输入确认密码");
            return false;
        } else if (!newPassword.equals(confirmPassword)) {
            ToastUtil.show("两次输入密码不一致");
            return false;
        }
        return true;
    }

}
