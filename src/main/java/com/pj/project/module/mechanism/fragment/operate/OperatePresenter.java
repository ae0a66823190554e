/*
 * Fetches one page of the operate list through OrganManager and reports the result to
 * IOperateView. getData sends the page number and page size as the current and size parameters.
 * Its callback goes to handleDataResult, which drops the result if the view is gone and otherwise
 * reports success or failure.
 */
package com.pj.project.module.mechanism.fragment.operate;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;

import java.util.HashMap;
import java.util.Map;

public class OperatePresenter extends BasePresenter<IOperateView> {
    public OperatePresenter(IOperateView baseView) {
        super(baseView);
    }


    private void handleDataResult(boolean isFirstIndex, Boolean success, OrganFragmentModel model, String
            message) {
        if (baseView == null) return;
        if (success) {
            if (model != null) {
                baseView.showDataSuccess(model.records, isFirstIndex, message);
            } else {

                // A successful response without a model still counts as success, so the view ends
                // its gesture but gets null records.
                baseView.showDataSuccess(null, isFirstIndex, message);
            }
        } else {
            baseView.showDataFailed(message);
        }
    }

    /**
     * 获取机构列表
     */
    public void getData(int index, int size, boolean isFirstIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", size);
        OrganManager.getInstance().findOperate(map,
                (success, model, message) -> handleDataResult(isFirstIndex, success, model, message));
    }


}
