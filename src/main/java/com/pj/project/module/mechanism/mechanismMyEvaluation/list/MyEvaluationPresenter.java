/*
 * Turns a page request into a query map, passes it to OrganManager's getPageOrgComment and
 * forwards the outcome to the view's success or failure callback.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.list;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

/**
 * 我的评价
 */
public class MyEvaluationPresenter extends BasePresenter<IMyEvaluationView> {

    public MyEvaluationPresenter(IMyEvaluationView view) {
        super(view);
    }

    /**
     * When baseView is null the result is dropped.
     */
    private void dispatchResult(Boolean success, PageOrgCommentModel model, String msg) {
        if (this.baseView != null) {
            if (success) {
                this.baseView.showPageOrgCommentSuccess(model, msg);
            } else {
                this.baseView.showPageOrgCommentFailed(msg);
            }
        }
    }

    /**
     * 分页查询机构评论列表
     * @param current 页码
     * @param size 每页条数
     * @param orgId 机构Id
     * @param itemName 预约项目
     */
    public void getPageOrgComment(int current, int size, String orgId, String itemName) {
        // current, size and orgId are always sent, orgId even when null. itemName is sent only
        // when it isn't blank, so a blank search asks for all items.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("current", current);
        queryParams.put("size", size);
        queryParams.put("orgId", orgId);
        if (!StringUtil.isBlank(itemName)) {
            queryParams.put("itemName", itemName);
        }
        OrganManager.getInstance().getPageOrgComment(queryParams, (success, PageOrgCommentModel, msg) -> {
            dispatchResult(success, PageOrgCommentModel, msg);
        });

    }
}
