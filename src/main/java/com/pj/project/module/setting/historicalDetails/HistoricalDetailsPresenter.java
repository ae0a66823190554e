/*
 * Builds the paged query for grain records and passes it to HomeManager. The callback result is
 * handed to the view's success or failure method. Nothing is delivered if the view reference is
 * null when the result arrives.
 */
package com.pj.project.module.setting.historicalDetails;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 简述: 历史明细
 */
public class HistoricalDetailsPresenter extends BasePresenter<IHistoricalDetailsView> {

    public HistoricalDetailsPresenter(IHistoricalDetailsView iFrameView) {
        super(iFrameView);
    }

    private void onGrainPageLogResult(Boolean isSuccess, HistoricalDetailsModel model, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showGrainPageLogSuccess(model, msg);
            } else {
                baseView.showGrainPageLogFailed(msg);
            }
        }
    }

    public void getGrainPageLog(int current, int size, String year, String month) {
        // The keys are current (a 1-based page), size, year and month, taken directly from the
        // activity's arguments.
        Map<String, Object> param = new HashMap<>();
        param.put("current", current);
        param.put("size", size);
        param.put("year", year);
        param.put("month", month);
        HomeManager.getInstance().getGrainPageLog(param, (isSuccess, model, msg) -> onGrainPageLogResult(isSuccess, model, msg));
    }
}
