/*
 * Callbacks through which the details presenter delivers a loaded goods model or a failure
 * message.
 */
package com.pj.project.module.client.surpriseDetails;

import app.base.LoadingView;

import com.pj.project.module.client.surpriseDetails.model.SurpriseDetailsModel;

public interface ISurpriseDetailsView extends LoadingView {
    void showGoodsInfoSuccess(SurpriseDetailsModel model, String message);
    void showGoodsInfoFailed(String message);
}
