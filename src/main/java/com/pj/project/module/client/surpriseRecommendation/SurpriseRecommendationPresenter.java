/*
 * Fetches the goods-category list through the HomeManager singleton and passes the outcome to the
 * view: the success callback with the list and message, or the failure callback with the message
 * only.
 */
package com.pj.project.module.client.surpriseRecommendation;

import app.base.BasePresenter;

import com.pj.project.module.client.surpriseRecommendation.model.GoodsCategoryListModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.List;

import app.callback.ResultCallback;

public class SurpriseRecommendationPresenter extends BasePresenter<ISurpriseRecommendationView> {

    public SurpriseRecommendationPresenter(ISurpriseRecommendationView baseView) {
        super(baseView);
    }

    public void getGoodsCategoryList() {
        HomeManager.getInstance().getGoodsCategoryList(new ResultCallback<Boolean, List<GoodsCategoryListModel>, String>() {
            @Override
            public void run(Boolean isSuccess, List<GoodsCategoryListModel> result, String msg) {
                // Delivery is skipped if baseView is null when the callback runs.
                if (baseView != null) {
                    if (isSuccess) {
                        baseView.showGoodsCategoryListSuccess(result, msg);
                    } else {
                        baseView.showGoodsCategoryListFailed(msg);
                    }
                }
            }
        });
    }
}
