package com.pj.project.module.client.surpriseRecommendation.fragment;

import app.base.LoadingView;

import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;

/**
 * SurpriseRecommendationFragmentPresenter calls only the goods-page pair, and only while its
 * baseView is non-null. The course-page pair has no caller there.
 */
public interface ISurpriseRecommendationFragmentView extends LoadingView {
    /**
     * 显示运动商品信息分页
     *
     * @param goodsInfoPageModel 运动商品信息分页数据
     * @param msg                消息
     */
    void showSportGoodsInfoPageSuccess(GoodsInfoPageModel goodsInfoPageModel, String msg);

    /**
     * 显示运动商品信息分页错误
     *
     * @param msg 消息
     */
    void showSportGoodsInfoPageFailed(String msg);

    /**
     * 显示获取课程分页成功
     *
     * @param data 课程分页数据
     * @param msg  消息
     */
    void showCourseClientPageSuccess(CurriculumOrderCourseModel data, String msg);

    /**
     * 显示获课程分页失败
     *
     * @param msg 消息
     */
    public void showCourseClientPageFailed(String msg);

}
