/*
 * Callbacks that GoodsPresenter uses to report each request's result to the fragment, one success
 * and failure pair per request. The success variants also carry back request context such as
 * isRefresh, the record or isSee.
 */
package com.pj.project.module.mechanism.fragment.goods;

import app.base.LoadingView;

import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;

public interface IGoodsView extends LoadingView {
    void showCoursePageFailed(String msg, boolean isRefresh);

    void showCoursePageSuccess(OrganGoodsModel goodsModel, boolean isRefresh, String code);

    void showCoachIdentitySuccess(CoachIdentityModel data, OrganGoodsModel.RecordsDTO recordsDTO, String msg, boolean isSee);

    void showCoachIdentityFailed(String msg);

    void showCourseOrgIdFailed(String msg);

    void showCourseOrgIdSuccess(CourseOrgModel data, String msg, boolean isSee);

    void showActivityOrgIdFailed(String msg);

    void showActivityOrgIdSuccess(ActivityOrgModel data, MoreGoodsModel.RecordsDTO recordsDTO, String msg, boolean isSee);
}
