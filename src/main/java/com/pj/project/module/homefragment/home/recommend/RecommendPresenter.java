/*
 * Asks the shared HomeManager instance for the index recommendation and routes the callback to the
 * view: success passes on the model and message, failure passes only the message, and a null view
 * gets nothing.
 */
package com.pj.project.module.homefragment.home.recommend;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;

public class RecommendPresenter extends BasePresenter<IRecommendView> {
    public RecommendPresenter(IRecommendView baseView) {
        super(baseView);
    }

    public void getIndexRecommend(){
        HomeManager.getInstance().getIndexRecommend((aBoolean, recommendModel, error) -> onIndexRecommendResult(aBoolean,recommendModel,error));
    }

    private void onIndexRecommendResult(Boolean aBoolean, HomeIndexRecommendModel recommendModel, String error) {
        if(baseView != null) {
            if (aBoolean) {
                // The error string is forwarded on success too, so the view receives whatever
                // message came with the result.
                baseView.showIndexRecommendSuccess(recommendModel, error);
            } else {
                baseView.showIndexRecommendFailed(error);
            }
        }
    }

}
