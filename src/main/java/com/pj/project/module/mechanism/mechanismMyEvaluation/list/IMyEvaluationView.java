/*
 * Callbacks the comment-list presenter calls once per page request, with either a failure message
 * or the decoded page and its message.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.list;

import app.base.LoadingView;

import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;

public interface IMyEvaluationView extends LoadingView {

    /**
     * 获取评论列表失败
     */
    void showPageOrgCommentFailed(String msg);

    /**
     * 获取评论列表成功
     */
    void showPageOrgCommentSuccess(PageOrgCommentModel model, String msg);
}
