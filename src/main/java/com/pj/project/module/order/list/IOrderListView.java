/*
 * Contract for the order list screen's view, adding nothing beyond LoadingView.
 */
package com.pj.project.module.order.list;

import app.base.LoadingView;

public interface IOrderListView extends LoadingView {
}
