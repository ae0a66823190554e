/*
 * Fetches the logged-in user's info through LoginManager and reports the result to the bound
 * IMechanismMyView. Successful non-null data is first cached as JSON in PreferenceStore under the
 * "userInfo/" key.
 */
package com.pj.project.module.mechanism.fragment.mechanismmy;

import app.base.BasePresenter;

import com.pj.project.module.login.LoginManager;
import com.pj.project.module.login.model.UserInfoModel;
import com.selsarel.BaseApplication;

import app.common.JsonUtils;
import app.common.PreferenceStore;

public class MechanismMyPresenter extends BasePresenter<IMechanismMyView> {
    public MechanismMyPresenter(IMechanismMyView view) {
        super(view);
    }

    private void handleUserInfoResult(Boolean isSuccess, UserInfoModel data, String msg) {
        // If the view is gone when the callback arrives, the result is dropped, including the
        // cache write.
        if (baseView != null) {
            if (isSuccess) {
                if (data != null) {
                    PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/",
                            JsonUtils.toJson(data));
                }
                baseView.showUserInfoSuccess(data, msg);
            } else {
                baseView.showUserInfoFailed(msg);
            }
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        LoginManager.getInstance().getUserInfo((isSuccess, data, msg) -> {
            handleUserInfoResult(isSuccess, data, msg);

        });
    }
}
