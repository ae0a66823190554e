/*
 * Callbacks the invite presenter uses to deliver a string list or a failure message.
 */
package com.pj.project.module.client.inviteFriends;

import app.base.LoadingView;

import java.util.List;

public interface IInviteFriendsView extends LoadingView {
    void showDataSuccess(List<String> data,String message);
    void showDataFailed(String message);
}
