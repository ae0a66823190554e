/*
 * Callbacks the presenter uses to deliver a page of the collected list or an error; isRefresh
 * tells whether the page answers a pull-to-refresh or a load-more.
 */
package com.pj.project.module.client.collection.organ;

import app.base.LoadingView;

import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.client.collection.model.CollectionOrganModel;

/**
 * 收藏机构
 */
public interface ICollectionOrganView extends LoadingView {
    void showCollectionListSuccess(CollectionOrderModel collectionOrderModel, boolean isRefresh, String message);

    void showCollectionListSuccess(CollectionOrganModel collectionOrganModel, boolean isRefresh, String message);

    void showCollectionListFailed(String message);
}
