/*
 * Callbacks the presenter uses to report results: a success and failure pair for the course
 * category list and for each page of groups, with the group success also carrying whether the
 * request was a refresh.
 */
package com.pj.project.module.mechanism.discovery;

import app.base.LoadingView;

import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.model.CourseCategoryModel;

import java.util.List;

public interface IDiscoveryView extends LoadingView {

    void showCourseCategoryFailed(String code);
    void showCourseCategorySuccess(List<CourseCategoryModel> data, String code);

    void showGroupPageFailed(String msg);

    void showGroupPageSuccess(DiscoveryModel data, boolean isRefresh, String code);

}
