package com.pj.project.module.evaluate.fragment;

import app.base.LoadingView;

import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.PageCommentModel;

/**
 * 评价fragment
 */

public interface IEvaluateFragmentView extends LoadingView {
    //待评价成功
    void showPageCommentSuccess(PageCommentModel model, String msg);
    //待评价失败
    void showPageCommentFailed(String msg);
    //已评价成功
    void showCommentSuccess(CommentModel model, String msg);
    //已评价失败
    void showCommentFailed(String msg);
}
