/*
 * Turns a page request into a query map for HomeManager.getCommentQuery and routes the callback
 * result to the attached view's success or failure method.
 */
package com.pj.project.module.evaluate.searchEvaluateList;

import app.base.BasePresenter;

import com.pj.project.module.evaluate.model.SearchEvaluateListModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

public class SearchEvaluateListPresenter extends BasePresenter<ISearchEvaluateListView> {
    public SearchEvaluateListPresenter(ISearchEvaluateListView iSearchEvaluateListView) {
        super(iSearchEvaluateListView);
    }

    /**
     * Its signature matches the callback passed as this::notifyResult, and results are dropped
     * when baseView is null.
     */
    private void notifyResult(Boolean isSucceed, SearchEvaluateListModel responseModel, String  resultMessage) {
        if (baseView != null) {
            if (isSucceed) {
                baseView.showSearchEvaluateSuccess(responseModel,resultMessage);
            } else {
                baseView.showSearchEvaluateFailed(resultMessage);
            }
        }
    }

    public void getCommentQuery(int current,
                                int size,
                                String itemName) {
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("current",current);
        queryMap.put("size",size);
        // A blank filter is left out of the map, which makes the request unfiltered; current and
        // size are always included.
        if (!StringUtil.isBlank(itemName)) {
            queryMap.put("itemName", itemName);
        }
        HomeManager.getInstance().getCommentQuery(queryMap, (this::notifyResult));
    }

}
