/*
 * Marker view type for the order-list presenter; it adds no methods beyond LoadingView.
 */
package com.pj.project.module.mechanism.mechanismorder.list;

import app.base.LoadingView;

public interface IMechanismOrderListView extends LoadingView {
}
