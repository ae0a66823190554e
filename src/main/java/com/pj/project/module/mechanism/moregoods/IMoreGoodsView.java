/*
 * Declares the callbacks a goods-list screen receives, extending LoadingView. Each of the eight
 * requests has a success method and a failure method that takes only a message string. The success
 * methods carry back extra arguments alongside the result, such as the record, a type, a choose
 * flag, a tag or a position, so the view can apply the result to the item the request was made
 * for.
 */
package com.pj.project.module.mechanism.moregoods;

import app.base.LoadingView;

import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.fragment.model.CoachIdentityModel;
import com.pj.project.module.mechanism.moregoods.model.ActivityOrgModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.moregoods.model.MoreGoodsModel;

public interface IMoreGoodsView extends LoadingView{

    void showCoursePageOrgSuccess(MoreGoodsModel model, boolean isGrounding, String tag);

    void showCoursePageOrgFailed(String msg);

    void showCourseOrgIdSuccess(CourseOrgModel model, String id, boolean choose);

    void showCourseOrgIdFailed(String msg);

    /**
     * Unlike the other record-bearing callbacks, this one takes an OrganGoodsModel.RecordsDTO and
     * a list position.
     */
    void showCoachIdentitySuccess(CoachIdentityModel model, OrganGoodsModel.RecordsDTO dto, String type, boolean choose, int postion);

    void showCoachIdentityFailed(String msg);

    void showCourseUpShelfSuccess(Object model, MoreGoodsModel.RecordsDTO dto, String own);

    void showCourseUpShelfFailed(String msg);

    void showCourseDownShelfSuccess(Object model, MoreGoodsModel.RecordsDTO dto, String own);

    void showCourseDownShelfFailed(String msg);

    void showActivityOrgIdSuccess(ActivityOrgModel model, MoreGoodsModel.RecordsDTO dto, String type, boolean choose);

    void showActivityOrgIdFailed(String msg);

    void showActivityUpShelfSuccess(Object model, MoreGoodsModel.RecordsDTO dto, String own);

    void showActivityUpShelfFailed(String msg);

    void showActivityDownShelfSuccess(Object model, MoreGoodsModel.RecordsDTO dto, String own);

    void showActivityDownShelfFailed(String msg);
}
