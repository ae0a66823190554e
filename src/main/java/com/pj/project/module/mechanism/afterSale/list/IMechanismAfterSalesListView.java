/*
 * Declares nothing beyond LoadingView; the after-sales list screen implements it.
 */
package com.pj.project.module.mechanism.afterSale.list;

import app.base.LoadingView;

public interface IMechanismAfterSalesListView extends LoadingView {
}
