/*
 * Contract the order search screen meets so its presenter can report results. It has one failure
 * and one success callback for each of four requests: the paged order search, removal,
 * cancellation and receipt confirmation. Each failure carries only a message, and each success
 * adds the returned model or flag.
 */
package com.pj.project.module.order.searchOrderList;

import app.base.LoadingView;

import com.pj.project.module.order.model.SearchOrderListModel;

public interface ISearchOrderListView extends LoadingView {

    /**
     * 获取订单列表信息失败
     */
    void showSearchOrderFailed(String message);

    /**
     * 获取订单列表信息成功
     */
    void showSearchOrderSuccess(SearchOrderListModel model, String message);

    /**
     * 删除订单信息失败
     */
    void showRemoveOrderFailed(String message);

    /**
     * 删除订单信息成功
     */
    void showRemoveOrderSuccess(Boolean result, String message);

    /**
     * 取消订单信息失败
     */
    void showCancelOrderFailed(String message);

    /**
     * 取消订单信息成功
     */
    void showCancelOrderSuccess(Boolean result, String message);

    /**
     * 确认收货信息失败
     */
    void showReceiveOrderFailed(String message);

    /**
     * 确认收货信息成功
     */
    void showReceiveOrderSuccess(Boolean result, String message);

}
