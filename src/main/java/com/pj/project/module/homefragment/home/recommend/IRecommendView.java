/*
 * Callbacks for the home recommend request: success passes the whole recommend model and a
 * message, failure only the message.
 */
package com.pj.project.module.homefragment.home.recommend;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;

public interface IRecommendView extends LoadingView {
    void showIndexRecommendSuccess(HomeIndexRecommendModel homeIndexRecommendModel, String msg);

    void showIndexRecommendFailed( String msg);
}
