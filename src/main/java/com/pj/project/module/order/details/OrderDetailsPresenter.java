/*
 * Turns order actions from the order-details screen into HomeManager requests and reports each
 * outcome to the IOrderDetailsView held by the base presenter. Cancel and receive send a JSON
 * object body keyed by "id". Remove sends a JSON list holding the id, and fetching details passes
 * the id directly. Each request's callback routes to a private handler, which calls the view's
 * success or failed method for that action and does nothing when baseView is null.
 */
package com.pj.project.module.order.details;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.order.model.OrderDetailModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.common.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailsPresenter extends BasePresenter<IOrderDetailsView> {

    public OrderDetailsPresenter(IOrderDetailsView baseView) {
        super(baseView);
    }

    /**
     * Builds a one-key map and serialises it with fastjson. For example, id "42" gives the body
     * {"id":"42"}, sent as UTF-8 JSON.
     */
    public void cancelOrder(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        HomeManager.getInstance().cancelOrder(requestBody, (isSuccess, msg, errorMsg) -> {
            onCancelOrderResult(isSuccess, msg, errorMsg);
        });
    }

    /**
     * On success the view receives both the Boolean msg and errorMsg; on failure it receives only
     * errorMsg.
     */
    private void onCancelOrderResult(Boolean isSuccess, Boolean msg, String errorMsg) {
        if (baseView != null){
            if (isSuccess){
                baseView.showCancelOrderSuccess(msg, errorMsg);
            } else {
                baseView.showCancelOrderFailed(errorMsg);
            }
        }
    }

    /**
     * No request body is built here; the id goes to HomeManager as a plain string.
     */
    public void getOrderDetail(String id) {
        HomeManager.getInstance().getOrderDetail(id, (isSuccess, data, errorMsg) -> {
            onOrderDetailResult(isSuccess, data, errorMsg);
        });
    }

    private void onOrderDetailResult(Boolean isSuccess, OrderDetailModel data, String errorMsg) {
        if(baseView != null) {
            if(isSuccess) {
                baseView.showDataSuccess(data, errorMsg);
            }else {
                baseView.showDataFailed(errorMsg);
            }
        }
    }

    /**
     * Builds the same {"id": id} object body as cancelOrder; only the HomeManager call and the
     * view callbacks differ.
     */
    public void receiveOrder(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        HomeManager.getInstance().receiveOrder(requestBody, (isSuccess, msg, errorMsg) -> {
            onReceiveOrderResult(isSuccess, msg, errorMsg);
        });
    }

    private void onReceiveOrderResult(Boolean isSuccess, Boolean msg, String errorMsg) {
        if (baseView != null){
            if (isSuccess){
                baseView.showReceiveOrderSuccess(msg, errorMsg);
            } else {
                baseView.showReceiveOrderFailed(errorMsg);
            }
        }
    }

    /**
     * Wraps the single id in a list and serialises it with JsonUtils. Unlike cancel and receive,
     * the body is therefore a list rather than an object keyed by id.
     */
    public void removeOrder(String id) {
        ArrayList<String> mList = new ArrayList<>(Arrays.asList(id));

        String string = JsonUtils.toJson(mList);
        RequestBody requestBody = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), string);

        HomeManager.getInstance().removeOrder(requestBody, (isSuccess, msg, errorMsg) -> {
            onRemoveOrderResult(isSuccess, msg, errorMsg);
        });
    }

    private void onRemoveOrderResult(Boolean isSuccess, Boolean msg, String errorMsg) {
        if (baseView != null){
            if (isSuccess){
                baseView.showRemoveOrderSuccess(msg, errorMsg);
            } else {
                baseView.showRemoveOrderFailed(errorMsg);
            }
        }
    }
}
