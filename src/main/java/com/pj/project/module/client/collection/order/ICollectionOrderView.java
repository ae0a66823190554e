/*
 * Callbacks through which the presenter hands a collection page, or a failure message, back to the
 * screen.
 */
package com.pj.project.module.client.collection.order;

import app.base.LoadingView;

import com.pj.project.module.client.collection.model.CollectionOrderModel;

/**
 * 文件描述：ICollectionOrderView
 */
public interface ICollectionOrderView extends LoadingView {

    /**
     * isRefresh tells the view whether the page answers a refresh or a load more.
     */
    void showCollectionListSuccess(CollectionOrderModel data, boolean isRefresh, String message);

    void showCollectionListFailed(String message);
}
