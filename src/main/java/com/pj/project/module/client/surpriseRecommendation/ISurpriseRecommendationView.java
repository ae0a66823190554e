/*
 * Callbacks through which the presenter reports the goods-category request: either a failure
 * message, or the parsed category list with its message.
 */
package com.pj.project.module.client.surpriseRecommendation;

import app.base.LoadingView;

import com.pj.project.module.client.surpriseRecommendation.model.GoodsCategoryListModel;

import java.util.List;

public interface ISurpriseRecommendationView extends LoadingView {
    void showGoodsCategoryListFailed(String msg);
    void showGoodsCategoryListSuccess(List<GoodsCategoryListModel> result, String msg);
}
