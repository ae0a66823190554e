/*
 * Callbacks the presenter uses to report the group-details and join results, each either as a
 * success with data and message or as a failure message.
 */
package com.pj.project.module.introduction;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CommunityDetailsModel;

public interface ICommunityIntroductionView extends LoadingView {

    void showGroupIdSuccess(CommunityDetailsModel details, String message);
    void showGroupIdFailed(String msg);

    void showJoinGroupSuccess(Object result, String message);
    void showJoinGroupFailed(String msg);
}
