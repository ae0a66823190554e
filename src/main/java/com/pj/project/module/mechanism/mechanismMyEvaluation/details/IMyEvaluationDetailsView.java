/*
 * Callbacks through which the presenter tells the details screen whether loading a comment's
 * detail or posting a reply succeeded or failed, with a message.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.details;

import app.base.LoadingView;

import com.pj.project.module.mechanism.mechanismMyEvaluation.model.SportCommentModel;

public interface IMyEvaluationDetailsView extends LoadingView {

    void showReplyCommentFailed(String msg);

    void showReplyCommentSuccess(Boolean success, String msg);

    void showSportCommentDetailFailed(String msg);

    void showSportCommentDetailSuccess(SportCommentModel sportCommentModel, String msg);
}
