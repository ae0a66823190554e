/*
 * Fetches one review's details through the HomeManager singleton and hands the result to the
 * attached view, picking the success or failure callback from the flag the manager reports.
 */
package com.pj.project.module.evaluate.commodityEvaluation;

import app.base.BasePresenter;

import com.pj.project.module.evaluate.model.EvaluatedDetailsModel;
import com.pj.project.module.homefragment.HomeManager;

public class CommodityEvaluationPresenter extends BasePresenter<ICommodityEvaluationView> {

    public CommodityEvaluationPresenter(ICommodityEvaluationView baseView) {
        super(baseView);
    }

    public void getEvaluatedDetail(String id) {
        HomeManager.getInstance().getEvaluatedDetail(id, (success, model, msg) -> dispatchEvaluatedDetail(success, model, msg));
    }

    private void dispatchEvaluatedDetail(Boolean success, EvaluatedDetailsModel model, String msg) {
        // A null view gets no callback, so a late answer is dropped.
        if (baseView != null) {
            if (success) {
                baseView.showEvaluatedDetailSuccess(model, msg);
            } else {
                baseView.showEvaluatedDetailFailed(msg);
            }
        }
    }
}
