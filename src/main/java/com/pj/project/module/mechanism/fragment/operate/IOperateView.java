/*
 * Callbacks from the presenter to the view for a page request: either a failure message, or the
 * records and whether the request was for page one.
 */
package com.pj.project.module.mechanism.fragment.operate;

import app.base.LoadingView;

import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;

import java.util.List;

public interface IOperateView extends LoadingView {
    void showDataFailed(String message);
    void showDataSuccess(List<OrganFragmentModel.RecordsDTO> data, boolean isFirstIndex, String message);
}
