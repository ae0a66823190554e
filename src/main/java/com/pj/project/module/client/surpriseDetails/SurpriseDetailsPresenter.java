/*
 * Fetches goods details through HomeManager and forwards the result to the view as a success or a
 * failure.
 */
package com.pj.project.module.client.surpriseDetails;

import app.base.BasePresenter;

import com.pj.project.module.client.surpriseDetails.model.SurpriseDetailsModel;
import com.pj.project.module.homefragment.HomeManager;

public class SurpriseDetailsPresenter extends BasePresenter<ISurpriseDetailsView> {
    public SurpriseDetailsPresenter(ISurpriseDetailsView baseView) {
        super(baseView);
    }

    private void onGoodsInfoFaild(Boolean success,SurpriseDetailsModel surpriseDetailsModel,String message){
        // A null view drops the result. success is a Boolean that gets unboxed, so a null flag
        // would throw.
        if (baseView!=null){
            if (success){
                baseView.showGoodsInfoSuccess(surpriseDetailsModel,message);
            }else {
                baseView.showGoodsInfoFailed(message);
            }
        }
    }
    /**
     * 商品详情
     */
    public void getGoodsInfo(String id) {
        // The callback passes its three values straight through to the dispatcher above.
        HomeManager.getInstance().getGoodsInfo(id,(success, surpriseDetailsModel, message)->{
            onGoodsInfoFaild(success,surpriseDetailsModel,message);
        });
    }
}
