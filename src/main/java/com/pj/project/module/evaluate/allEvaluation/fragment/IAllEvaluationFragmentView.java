/*
 * Callbacks through which the presenter hands a comment query's outcome to a list screen, on
 * success or on failure.
 */
package com.pj.project.module.evaluate.allEvaluation.fragment;

import app.base.LoadingView;

import com.pj.project.module.evaluate.model.AllEvaluationModel;

public interface IAllEvaluationFragmentView extends LoadingView {

    //评论，有图有视频，追评失败
    public void showCollectionListFailed(String msg);

    //评论，有图有视频，追评成功
    public void showCollectionListSuccess(AllEvaluationModel enterpriseComment, String msg);
}
