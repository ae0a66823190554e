/*
 * Turns a page request into a JSON body holding categoryId and sends it, with the page number and
 * size, through HomeManager. The reply is routed to the success or failure method of the attached
 * view.
 */
package com.pj.project.module.client.surpriseRecommendation.fragment;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 惊喜推荐数据适配层
 */
public class SurpriseRecommendationFragmentPresenter extends BasePresenter<ISurpriseRecommendationFragmentView> {
    public SurpriseRecommendationFragmentPresenter(ISurpriseRecommendationFragmentView baseView) {
        super(baseView);
    }

    /**
     * 分发结果
     *
     * @param result 结果
     * @param data   商品信息分页数据
     * @param msg    消息
     */
    private void dispatchResult(Boolean result, GoodsInfoPageModel data, String msg) {
        // Delivery is skipped when no view is attached.
        if (baseView != null) {
            if (result) {
                baseView.showSportGoodsInfoPageSuccess(data, msg);
            } else {
                baseView.showSportGoodsInfoPageFailed(msg);
            }
        }
    }

    /**
     * 获取运动商品信息分页
     */
    public void getSportGoodsInfoPage(int index, int size, String categoryId, String goodsName) {
        Map<String, Object> map = new HashMap<String, Object>();
        //分类id
        map.put("categoryId", categoryId);
        JSONObject jsonObject = new JSONObject(map);
        // The body is the map serialised by fastjson, for example {"categoryId":"12"} for category
        // 12; the paging values travel as separate arguments, not in the body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        // The callback's three values are forwarded unchanged to dispatchResult.
        HomeManager.getInstance().getSportGoodsInfoPage(index, size, requestBody, (result, data, msg) -> dispatchResult(result, data, msg));

    }

}
