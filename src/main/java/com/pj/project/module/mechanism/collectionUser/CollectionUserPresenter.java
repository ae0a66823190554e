/*
 * Loads one page of collectors for an organization and passes the result to the view.
 * findCollector puts the page number, page size and id into a parameter map and calls
 * OrganManager, whose callback goes to onFindCollectorResult. That method forwards the result to
 * the view's success or failure method, and does nothing if the view is null.
 */
package com.pj.project.module.mechanism.collectionUser;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.collectionUser.model.CollectionUserModel;

import java.util.HashMap;
import java.util.Map;

public class CollectionUserPresenter extends BasePresenter<ICollectionUserView> {
    /**
     * 构造，需要一个 BaseView 来初始化
     *
     * @param baseView 页面
     */
    public CollectionUserPresenter(ICollectionUserView baseView) {
        super(baseView);
    }

    private void onFindCollectorResult(Boolean isSuccess, CollectionUserModel model, String msg) {
        // The request is asynchronous, so the view may be gone when the result arrives; the result
        // is then dropped.
        if (baseView == null)
            return;
        if (isSuccess) {
            baseView.showFindCollectorSuccess(model, msg);
        } else {
            baseView.showFindCollectorFailed(msg);
        }
    }

    public void findCollector(int current, int pageSize, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);// 开始
        params.put("size", pageSize);
        params.put("id", id);
        OrganManager.getInstance().findCollector(params, (isSuccess, model, msg) -> onFindCollectorResult(isSuccess, model, msg));
    }
}
