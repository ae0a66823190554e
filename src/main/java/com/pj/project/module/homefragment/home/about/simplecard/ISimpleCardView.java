/*
 * Callback contract for a paged activity list screen, through which its presenter reports each
 * page request as either a loaded page or a failure message.
 */
package com.pj.project.module.homefragment.home.about.simplecard;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.HomeActivityListModel;

public interface ISimpleCardView extends LoadingView {

    /**
     * 活动分页列表信息不成功
     */
    void showActivityPageFailed(String msg);

    /**
     * 活动分页列表信息成功
     */
    void showActivityPageSuccess(HomeActivityListModel data, String msg);
}
