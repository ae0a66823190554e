/*
 * Turns the page's two requests, loading group details and joining a group, into OrganManager
 * calls, and forwards each callback's success flag to the matching success or failure method on
 * the view.
 */
package com.pj.project.module.introduction;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;

import java.util.HashMap;
import java.util.Map;

public class CommunityIntroductionPresenter extends BasePresenter<ICommunityIntroductionView> {

    public CommunityIntroductionPresenter(ICommunityIntroductionView view) {
        super(view);
    }

    /**
     * 获取社区详情，根据群ID
     */
    public void getGroupId(String groupId) {
        OrganManager.getInstance().getGroupId(groupId, (isSuccess, model, msg) -> {
            dispatchGroupIdResult(isSuccess, model, msg);
        });
    }


    /**
     * 加入社群
     */
    public void joinGroup(String groupId) {
        // A raw map whose single key, groupId, forms the join request's parameters.
        Map paramMap = new HashMap<>();
        paramMap.put("groupId", groupId);
        OrganManager.getInstance().joinGroup(paramMap, (isSuccess, model, msg) -> {
            dispatchJoinGroupResult(isSuccess, model, msg);
        });
    }

    private void dispatchGroupIdResult(Boolean isSuccess, CommunityDetailsModel details, String msg) {
        // Results that arrive after the view is gone are dropped; isSuccess is a Boolean, so a
        // null flag would throw when unboxed.
        if (baseView != null) {
            if (isSuccess) {
                baseView.showGroupIdSuccess(details, msg);
            } else {
                baseView.showGroupIdFailed(msg);
            }
        }
    }

    private void dispatchJoinGroupResult(Boolean isSuccess, Object result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showJoinGroupSuccess(result, msg);
            } else {
                baseView.showJoinGroupFailed(msg);
            }
        }
    }

}
