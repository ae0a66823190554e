/*
 * View contract for the after-sales list activity, adding nothing to LoadingView.
 */
package com.pj.project.module.afterSale.list;

import app.base.LoadingView;

public interface IAfterSalesListView extends LoadingView {
}
