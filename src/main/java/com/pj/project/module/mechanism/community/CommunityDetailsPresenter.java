/*
 * Connects the details screen to the OrganManager singleton. Each method forwards its request, and
 * in the callback it calls the view's success or failure method, but only while baseView is
 * non-null. Quit and remove results both come back through showRemoveGroupSuccess and
 * showRemoveGroupFailed.
 */
package com.pj.project.module.mechanism.community;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;

import java.util.Map;

public class CommunityDetailsPresenter extends BasePresenter<ICommunityDetailsView> {
    public CommunityDetailsPresenter(ICommunityDetailsView impl) {
        super(impl);
    }

    /**
     * The id is the discovery record's id passed in by the activity.
     */
    public void getGroupId(String id) {
        OrganManager.getInstance().getGroupId(id, (success, data, msg) -> {
            // A result that arrives while baseView is null is dropped.
            if (baseView != null) {
                if (success) {
                    baseView.showGroupIdSuccess(data,msg);
                }else {
                    baseView.showGroupIdFailed(msg);
                }
            }
        });
    }

    /**
     * 退出群聊（群员）
     */
    public void quitGroup(Map<String, Object> map) {
        // The map carries the group id under the key "id". Results use the same remove callbacks
        // as removeGroup, so the activity does the same cleanup for either request.
        OrganManager.getInstance().quitGroup(map, (success, data, msg) -> {
            if (baseView != null) {
                if (success) {
                    baseView.showRemoveGroupSuccess(data,msg);
                } else {
                    baseView.showRemoveGroupFailed(msg);
                }
            }
        });
    }

    /**
     * 删除群聊（群主）
     */
    public void removeGroup(Map<String, Object> map) {
        OrganManager.getInstance().removeGroup(map, (success, data, msg) -> {
            if (baseView != null) {
                if (success){
                    baseView.showRemoveGroupSuccess(data, msg);
                }else {
                    baseView.showRemoveGroupFailed(msg);
                }
            }
        });
    }

}
