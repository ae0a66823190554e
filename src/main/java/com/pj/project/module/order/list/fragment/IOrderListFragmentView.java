/*
 * Callbacks through which the fragment presenter reports page loads and the cancel,
 * confirm-receipt and remove actions. Each outcome arrives either as a success with a message or
 * as a failure message.
 */
package com.pj.project.module.order.list.fragment;

import app.base.LoadingView;

import com.pj.project.module.order.model.PageOrderModel;

public interface IOrderListFragmentView extends LoadingView {
    void showDataSuccess(PageOrderModel model, String msg);

    void showDataFailed(String msg);

    void showReceiveOrderSuccess(Boolean result, String msg);

    void showReceiveOrderFailed(String msg);

    void showCancelOrderSuccess(Boolean result, String msg);

    void showCancelOrderFailed(String msg);

    void showRemoveOrderSuccess(Boolean result, String msg);

    void showRemoveOrderFailed(String msg);
}
