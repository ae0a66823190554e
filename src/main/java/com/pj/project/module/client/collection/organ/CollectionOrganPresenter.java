/*
 * Fetches one page of collected organisations and passes the result to the attached view.
 * getORGFindCollect sends current, size and type to HomeManager and carries isRefresh through the
 * callback, so the view can end the right gesture.
 */
package com.pj.project.module.client.collection.organ;

import app.base.BasePresenter;

import com.pj.project.module.client.collection.model.CollectionOrganModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 收藏机构presenter
 */
public class CollectionOrganPresenter extends BasePresenter<ICollectionOrganView> {
    public CollectionOrganPresenter(ICollectionOrganView iCollectionOrderView) {
        super(iCollectionOrderView);
    }

    public void getORGFindCollect(int current,int size,String type, boolean isRefresh) {
        Map params=new HashMap();
        params.put("current",current);
        params.put("size",size);
        params.put("type",type);
        HomeManager.getInstance().getORGFindCollect(params,(success,collectionOrderModel,message) -> {
            this.dispatchListResult(isRefresh, success, collectionOrderModel,message);
        });
    }
    private void dispatchListResult(boolean isRefresh, Boolean success, CollectionOrganModel collectionOrderModel, String message) {
        // The view may be gone by the time the asynchronous reply arrives; the result is then
        // dropped.
        if (baseView != null) {
            if (success) {
                baseView.showCollectionListSuccess(collectionOrderModel, isRefresh,message);
            } else {
                baseView.showCollectionListFailed(message);
            }
        }
    }
}
