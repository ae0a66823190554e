/*
 * Callbacks for one page of course query results; isRefresh tells a refresh page from a load-more
 * page.
 */
package com.pj.project.module.shop.fragment.simplecard;

import app.base.LoadingView;

import com.pj.project.module.shop.model.QueryCourseModel;

public interface ISimpleShopCardView extends LoadingView {

    void showActivityPageSuccess(QueryCourseModel queryCourseModel, boolean isRefresh, String msg);

    void showActivityPageFailed(String msg);

}
