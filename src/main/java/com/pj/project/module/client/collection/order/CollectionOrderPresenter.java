/*
 * Turns the fragment's page requests into a parameter map for HomeManager and routes the
 * asynchronous result back to the view as a success or a failure.
 */
package com.pj.project.module.client.collection.order;

import app.base.BasePresenter;

import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件描述：CollectionOrderPresenter
 */
public class CollectionOrderPresenter extends BasePresenter<ICollectionOrderView> {


    public CollectionOrderPresenter(ICollectionOrderView view) {
        super(view);
    }

    /**
     * 处理我的收藏列表结果
     */
    private void handleCollectionResult(boolean isRefresh, Boolean success, CollectionOrderModel bean, String msg) {

        if (null != baseView) {
            // success is a Boolean and is unboxed here, so the callback must supply a non-null
            // value.
            if (success) {
                baseView.showCollectionListSuccess(bean, isRefresh, msg);
            } else {
                baseView.showCollectionListFailed(msg);
            }
        }
    }

    /**
     * 获取我的收藏列表
     */
    public void getUserFindCollect(int current, int size, String type, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        // The keys current, size and type are the request parameters; current is the 1-based page
        // number the fragment tracks.
        map.put("current", current);
        map.put("size", size);
        map.put("type", type);
        // isRefresh is not sent in the map; the lambda captures it so the result is tagged with
        // the kind of request that caused it.
        HomeManager.getInstance().getUserFindCollect(map, (success, bean, msg) -> handleCollectionResult(isRefresh, success, bean, msg));
    }


}
