/*
 * Requests one page of an organization's visitor log through the OrganManager singleton and passes
 * the reply to an IAccessUserView. The view gets showCoachSuccess with the data or showCoachFailed
 * with the message.
 */
package com.pj.project.module.mechanism.accessUser;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.accessUser.model.AccessUserModel;

/**
 * describe:访问用户的逻辑类
 */
public class AccessUserPresenter extends BasePresenter<IAccessUserView> {

    public AccessUserPresenter(IAccessUserView baseView) {
        super(baseView);
    }

    /**
     * 实现接口的回调方法
     */
    private void onCoachResult(Boolean result, AccessUserModel data, String message) {
        // A null view drops the reply. The Boolean result is unboxed, so it must be non-null.
        if (baseView != null) {
            if (result) {
                baseView.showCoachSuccess(data, message);
            } else {
                baseView.showCoachFailed(message);
            }
        }
    }

    public void getLogView(int page, int pageSize, String id) {
        //网络请求
        OrganManager.getInstance().getLogView(page, pageSize, id, (result, data, message) -> {
            onCoachResult(result, data, message);
        });
    }
}
