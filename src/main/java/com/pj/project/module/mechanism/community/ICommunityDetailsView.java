/*
 * Callbacks the presenter uses to return group-detail, quit and remove results to the screen, each
 * with the server's message.
 */
package com.pj.project.module.mechanism.community;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CommunityDetailsModel;

public interface ICommunityDetailsView extends LoadingView {
    /**
     * The data carries the group, its member list, and the caller's nickname and identity, which
     * the activity reads.
     */
    void showGroupIdSuccess(CommunityDetailsModel data,String msg);

    void showGroupIdFailed(String msg);

    void showQuitGroupSuccess(Object data,String msg);

    void showQuitGroupFailed(String msg);

    void showRemoveGroupSuccess(Object data,String msg);

    void showRemoveGroupFailed(String msg);
}
