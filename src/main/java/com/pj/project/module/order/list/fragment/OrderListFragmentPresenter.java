/*
 * Turns the order list fragments' requests into HomeManager calls and passes each answer back to
 * the view. getData sends page number, page size and an optional status as a parameter map;
 * cancelOrder and receiveOrder post a JSON object holding the id, and removeOrder posts a
 * one-element id list. Every answer goes through a private result method that drops it when
 * baseView is null and otherwise picks the view's success or failure method by isSuccess.
 */
package com.pj.project.module.order.list.fragment;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.order.model.PageOrderModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListFragmentPresenter extends BasePresenter<IOrderListFragmentView> {
    public OrderListFragmentPresenter(IOrderListFragmentView iView) {
        super(iView);
    }

    /**
     * isSuccess chooses the view method; result is passed on untouched, so the fragment decides
     * what a false result means.
     */
    private void onCancelOrderResult(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showCancelOrderSuccess(result, msg);
            } else {
                baseView.showCancelOrderFailed(msg);
            }
        }
    }

    /**
     * On success the page model goes to showDataSuccess as is; the fragment handles null or empty
     * records.
     */
    private void onDataResult(Boolean isSuccess, PageOrderModel model, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showDataSuccess(model, msg);
            } else {
                baseView.showDataFailed(msg);
            }
        }
    }

    private void onReceiveOrderResult(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showReceiveOrderSuccess(result, msg);
            } else {
                baseView.showReceiveOrderFailed(msg);
            }
        }
    }

    private void onRemoveOrderResult(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showRemoveOrderSuccess(result, msg);
            } else {
                baseView.showRemoveOrderFailed(msg);
            }
        }
    }

    /**
     * current is the page number the fragment keeps in its index field, starting at 1.
     */
    public void getData(int current, int size, int status) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("current", current);
        paramsMap.put("size", size);

        // A status of 0 sends no filter at all; both fragments here pass a nonzero value, 300 or
        // 100.
        if (status != 0) {
            paramsMap.put("status", status);
        }

        HomeManager.getInstance().getPageOrder(paramsMap, (isSuccess, model, msg) -> onDataResult(isSuccess, model, msg));
    }

    public void cancelOrder(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        // Builds a body such as {"id": "<order id>"} and sends it as UTF-8 JSON.
        JSONObject requestJSONObject = new JSONObject(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJSONObject.toString());
        HomeManager.getInstance().cancelOrder(requestBody, (isSuccess, result, msg) -> onCancelOrderResult(isSuccess, result, msg));
    }

    public void removeOrder(String id) {
        // Unlike cancel and receive, the delete body is a list of ids rather than an object, here
        // holding just this one.
        List<String> idsList = new ArrayList<>(Arrays.asList(id));

        String jsonStr = JsonUtils.toJson(idsList);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        HomeManager.getInstance().removeOrder(requestBody, (isSuccess, result, msg) -> onRemoveOrderResult(isSuccess, result, msg));
    }

    public void receiveOrder(String id) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        // Same body shape as cancelOrder: a JSON object with the single key id.
        JSONObject requestJSONObject = new JSONObject(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJSONObject.toString());
        HomeManager.getInstance().receiveOrder(requestBody, (isSuccess, result, msg) -> onReceiveOrderResult(isSuccess, result, msg));
    }
}
