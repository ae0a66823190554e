/*
 * Presenter for the order list screen, holding only its view-taking constructor.
 */
package com.pj.project.module.order.list;

import app.base.BasePresenter;

public class OrderListPresenter extends BasePresenter<IOrderListView> {

    public OrderListPresenter(IOrderListView view) {
        super(view);
    }
}
