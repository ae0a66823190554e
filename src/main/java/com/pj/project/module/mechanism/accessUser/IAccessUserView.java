/*
 * Callbacks through which AccessUserPresenter reports a fetched visitor page or a failure message.
 */
package com.pj.project.module.mechanism.accessUser;

import app.base.LoadingView;

import com.pj.project.module.mechanism.accessUser.model.AccessUserModel;

/**
 * describe:访问用户的View类
 */
public interface IAccessUserView extends LoadingView {

    void showCoachSuccess(AccessUserModel data, String msg);

    void showCoachFailed(String msg);

}
