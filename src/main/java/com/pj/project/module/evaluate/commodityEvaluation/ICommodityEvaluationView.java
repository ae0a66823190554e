/*
 * Callbacks the review-detail presenter uses to deliver a loaded review or a failure message to
 * its screen.
 */
package com.pj.project.module.evaluate.commodityEvaluation;

import app.base.LoadingView;

import com.pj.project.module.evaluate.model.EvaluatedDetailsModel;

public interface ICommodityEvaluationView extends LoadingView {

    //获取评价详情
    void showEvaluatedDetailSuccess(EvaluatedDetailsModel mModel, String msg);

    void showEvaluatedDetailFailed(String msg);
}
