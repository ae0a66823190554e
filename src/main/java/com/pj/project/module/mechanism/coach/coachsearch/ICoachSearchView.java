/*
 * Callbacks that CoachSearchPresenter invokes on the coach search screen, as one success and
 * failure pair for the user search and one for the coach invite.
 */
package com.pj.project.module.mechanism.coach.coachsearch;

import app.base.LoadingView;

import com.pj.project.module.mechanism.coach.coachsearch.model.CoachSearchModel;

public interface ICoachSearchView extends LoadingView {
    void showSearchCoachSuccess(CoachSearchModel model, String message);
    void showSearchCoachFailed(String error);
    /**
     *邀请教练
     */
    void showCoachInviteSuccess(Object data, String message);
    void showCoachInviteFailed(String error);


}
