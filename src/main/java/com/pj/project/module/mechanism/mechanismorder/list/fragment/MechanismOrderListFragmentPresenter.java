/*
 * Turns the order-list fragments' requests into calls on the OrganManager singleton and sends each
 * result back to the view. getPageOrgOrder builds a query map and sendSportOrder sends a JSON
 * body; both pass a callback whose success flag chooses between the view's success and failed
 * methods.
 */
package com.pj.project.module.mechanism.mechanismorder.list.fragment;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 机构订单列表
 */
public class MechanismOrderListFragmentPresenter extends BasePresenter<IMechanismOrderListFragmentView> {

    public MechanismOrderListFragmentPresenter(IMechanismOrderListFragmentView baseView) {
        super(baseView);
    }

    /**
     * 机构-订单 回调
     */
    private void onPageOrgOrderResult(Boolean success, PageOrgOrderModel model, String msg) {
        // Results arriving when there is no view are dropped.
        if (baseView != null) {
            if (success) {
                baseView.showPageOrgOrderSuccess(model, msg);
            } else {
                baseView.showPageOrgOrderFailed(msg);
            }
        }
    }

    /**
     * 机构-订单-运动订单发货 回调
     */
    private void onSendSportOrderResult(Boolean success, Boolean model, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showSendSportOrderSuccess(model, msg);
            } else {
                baseView.showSendSportOrderFailed(msg);
            }
        }
    }

    /**
     * 机构-订单-获取订单列表
     */
    public void getPageOrgOrder(int index, int size, String orgId, int status) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("current", index);
        paramsMap.put("size", size);
        paramsMap.put("orgId", orgId);
        // Status 0 means no filter: getPageOrgOrder(1, size, "o1", 0) sends only current, size and
        // orgId, while status 3 also adds status=3.
        if (status != 0) {
            paramsMap.put("status", status);
        }
        OrganManager.getInstance().getPageOrgOrder(paramsMap, (success, model, msg) -> onPageOrgOrderResult(success, model, msg));
    }

    /**
     * 机构-订单-运动订单发货
     */
    public void sendSportOrder(String json) {
        // The caller provides the full JSON text; it is sent unchanged as the body with a UTF-8
        // JSON content type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        OrganManager.getInstance().sendSportOrder(requestBody, (success, model, msg) -> onSendSportOrderResult(success, model, msg));
    }
}
