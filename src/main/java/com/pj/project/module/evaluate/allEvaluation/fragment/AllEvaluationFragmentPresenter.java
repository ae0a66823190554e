/*
 * Sends a paged comment query for a given id to HomeManager and passes the callback's result to
 * the attached view: the model and message on success, or the message alone on failure. Results
 * that arrive when no view is held are dropped.
 */
package com.pj.project.module.evaluate.allEvaluation.fragment;

import app.base.BasePresenter;

import com.pj.project.module.evaluate.model.AllEvaluationModel;
import com.pj.project.module.homefragment.HomeManager;

public class AllEvaluationFragmentPresenter extends BasePresenter<IAllEvaluationFragmentView> {
    public AllEvaluationFragmentPresenter(IAllEvaluationFragmentView baseView) {
        super(baseView);
    }

    private void handleQueryResult(Boolean op, AllEvaluationModel enterpriseComment, String msg) {
        if (baseView != null) {
            if (op) {
                baseView.showCollectionListSuccess(enterpriseComment, msg);
            } else {
                baseView.showCollectionListFailed(msg);
            }
        }
    }

    //评论，有图有视频，追评
    public void getQueryComment(int pageIndex, int pageSize, String id) {
        HomeManager.getInstance().getQueryComment(pageIndex, pageSize, id, (op, payload, msg) -> handleQueryResult(op, payload, msg));
    }

}
