/*
 * Callbacks the recommendation presenter uses to report a loaded HomeIndexRecommendModel, or a
 * failure message, to its screen.
 */
package com.pj.project.module.homefragment.pleasantlysurprised;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;

public interface IPleasantlySurprisedView  extends LoadingView {
    void showIndexRecommendFailed(String message);

    void showIndexRecommendSuccess(HomeIndexRecommendModel homeIndexRecommendModel, String message);
}
