/*
 * Callbacks through which the presenter hands the screen either a page of evaluation search
 * results or a failure message.
 */
package com.pj.project.module.evaluate.searchEvaluateList;

import app.base.LoadingView;

import com.pj.project.module.evaluate.model.SearchEvaluateListModel;

public interface ISearchEvaluateListView extends LoadingView {

    void showSearchEvaluateSuccess(SearchEvaluateListModel responseModel, String message);

   void showSearchEvaluateFailed (String failedMessage);
}
