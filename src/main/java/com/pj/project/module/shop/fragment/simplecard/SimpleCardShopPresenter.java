/*
 * Builds a paged course query and forwards the outcome to ISimpleShopCardView. The caller's
 * isRefresh flag is carried through the asynchronous call unchanged, so the view can tell a
 * replacing page from an appended one.
 */
package com.pj.project.module.shop.fragment.simplecard;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.shop.model.QueryCourseModel;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

public class SimpleCardShopPresenter extends BasePresenter<ISimpleShopCardView> {

    public SimpleCardShopPresenter(ISimpleShopCardView view) {
        super(view);
    }

    // 查询课程（商品） Query courses (products)
    public void getQueryCourse(int current, int size, CourseCategoryClientModel clientModel, String id, boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        // id is always put, even when null. The fragment passes the organization id here.
        map.put("id", id);
        // clientModel must be non-null. courseTypeId is added only when its id is not blank, so a
        // blank id queries without a type filter.
        if (!StringUtil.isBlank(clientModel.id)) {
            map.put("courseTypeId", clientModel.id);
        }
        HomeManager.getInstance().getQueryCourse(map, (isSuccess, queryCourseModel, msg) -> {
            onActivityPageResult(isRefresh, isSuccess, queryCourseModel, msg);
        });
    }

    /**
     * isRefresh is captured by the lambda when the request is made and handed back as it was.
     */
    private void onActivityPageResult(boolean isRefresh, Boolean isSuccess, QueryCourseModel queryCourseModel, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showActivityPageSuccess(queryCourseModel, isRefresh, msg);
            } else {
                baseView.showActivityPageFailed(msg);
            }
        }
    }

}
