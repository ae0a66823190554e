/*
 * Builds the query for one page of activities and hands it to HomeManager. The callback result is
 * then routed to the view's success or failure method.
 */
package com.pj.project.module.homefragment.home.about.simplecard;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;

import app.common.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class SimpleCardPresenter extends BasePresenter<ISimpleCardView> {
    public SimpleCardPresenter(ISimpleCardView view) {
        super(view);
    }

    /**
     * The null check drops results that arrive when no view is attached, so no callback reaches a
     * view that is gone.
     */
    private void dispatchActivityPageResult(Boolean succeeded, HomeActivityListModel data, String msg) {
        if (null != baseView) {
            if (succeeded) {
                baseView.showActivityPageSuccess(data, msg);
            } else {
                baseView.showActivityPageFailed(msg);
            }
        }
    }


    /**
     * 活动分页列表信息
     */
    public void getActivityPage(int index, int pageSize, CourseCategoryClientModel clientModel, String activityType) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", index);
        params.put("size", pageSize);
        params.put("activityType", activityType);
        // courseTypeId is added only for a model with a non-blank id, so the '全部' tab, whose id is
        // null, fetches every category.
        if (clientModel != null && !StringUtil.isBlank(clientModel.id)) {
            params.put("courseTypeId", clientModel.id);
        }

        // The lambda forwards all three callback values unchanged; which thread the callback runs
        // on is decided by HomeManager.
        HomeManager.getInstance().getActivityPage(params, (succeeded, data, msg) -> {
            dispatchActivityPageResult(succeeded, data, msg);
        });

    }

}
