/*
 * Callbacks through which the presenter hands the screen either a loaded page of grain records or
 * a failure message.
 */
package com.pj.project.module.setting.historicalDetails;

import app.base.LoadingView;

import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;

public interface IHistoricalDetailsView extends LoadingView {
    void showGrainPageLogFailed(String msg);

    void showGrainPageLogSuccess(HistoricalDetailsModel model, String msg);
}
