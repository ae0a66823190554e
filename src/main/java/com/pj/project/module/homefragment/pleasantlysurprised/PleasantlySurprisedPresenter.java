/*
 * Requests the home recommendation data from HomeManager and forwards the outcome to the attached
 * IPleasantlySurprisedView. getIndexRecommend starts the request, and showIndexRecommend picks the
 * success or failure callback.
 */
package com.pj.project.module.homefragment.pleasantlysurprised;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;

public class PleasantlySurprisedPresenter extends BasePresenter<IPleasantlySurprisedView> {
    public PleasantlySurprisedPresenter(IPleasantlySurprisedView baseView) {
        super(baseView);
    }

    private void showIndexRecommend(Boolean isSuccess, HomeIndexRecommendModel homeIndexRecommendModel, String message) {
        // Results that arrive with no view attached are discarded.
        if (baseView != null) {
            if (isSuccess) {
                // The view reads the model's fields without a null check, so a success must carry
                // a model.
                baseView.showIndexRecommendSuccess(homeIndexRecommendModel, message);
            } else {
                baseView.showIndexRecommendFailed(message);
            }
        }
    }

    /**
     * 获取首页推荐
     */
    public void getIndexRecommend() {
        // The callback's values pass straight through to showIndexRecommend unchanged.
        HomeManager.getInstance().getIndexRecommend((isSuccess, homeIndexRecommendModel, message) -> {
            showIndexRecommend(isSuccess, homeIndexRecommendModel, message);
        });
    }
}
