/*
 * Turns the activity's order requests into calls on the shared HomeManager instance and routes
 * each answer back to the view. Each public method builds its parameters and passes a callback.
 * The paged search uses a map, and the other three requests use a JSON body. The matching private
 * handler calls the view's success method when success is true and its failure method otherwise.
 * It does nothing when there is no view.
 */
package com.pj.project.module.order.searchOrderList;

import app.base.BasePresenter;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.order.model.SearchOrderListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.common.JsonUtils;
import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchOrderListPresenter extends BasePresenter<ISearchOrderListView> {

    public SearchOrderListPresenter(ISearchOrderListView baseView) {
        super(baseView);
    }

    /**
     * 获取订单数据
     */
    public void getSearchPageOrder(int current, int size, String name) {
        // current is the page number from the activity, starting at 1, and size is its page size.
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        // A blank name is left out, so the search is not filtered by item name.
        if (!StringUtil.isBlank(name)) {
            map.put("itemName", name);
        }

        HomeManager.getInstance().getSearchPageOrder(map, (success, result, message) -> {
            onSearchOrderResult(success, result, message);
        });
    }

    /**
     * 处理订单数据信息结果
     */
    private void onSearchOrderResult(Boolean success, SearchOrderListModel model, String message) {
        // A null baseView drops the result without any callback.
        if (baseView != null) {
            if (success) {
                baseView.showSearchOrderSuccess(model, message);
            } else {
                baseView.showSearchOrderFailed(message);
            }
        }
    }

    /**
     * 移除订单
     */
    public void removeOrder(String orderId) {
        // The body is a JSON array holding one id, for example ["abc"] for the id abc.
        String jsonArrayJSON = JsonUtils.toJsonString(new ArrayList<>(Arrays.asList(orderId)));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonArrayJSON);

        HomeManager.getInstance().removeOrder(body, (success, result, message) -> {
            onRemoveOrderResult(success, result, message);
        });
    }

    private void onRemoveOrderResult(Boolean success, Boolean result, String message) {
        if (baseView != null) {
            // success only picks the callback; the view still checks the returned flag before
            // reacting.
            if (success) {
                baseView.showRemoveOrderSuccess(result, message);
            } else {
                baseView.showRemoveOrderFailed(message);
            }
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        // Cancel and receive send a JSON object holding only the id, for example {"id":"abc"}.
        map.put("id", orderId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        HomeManager.getInstance().cancelOrder(body, (success, result, message) -> {
            onCancelOrderResult(success, result, message);
        });
    }

    private void onCancelOrderResult(Boolean success, Boolean result, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showCancelOrderSuccess(result, message);
            } else {
                baseView.showCancelOrderFailed(message);
            }
        }
    }

    /**
     * 确认收货
     */
    public void receiveOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        // Same body shape as cancelOrder; only the HomeManager method differs.
        HomeManager.getInstance().receiveOrder(body, (success, result, message) -> {
            onReceiveOrderResult(success, result, message);
        });
    }

    private void onReceiveOrderResult(Boolean success, Boolean result, String message) {
        if (baseView != null) {
            if (success) {
                baseView.showReceiveOrderSuccess(result, message);
            } else {
                baseView.showReceiveOrderFailed(message);
            }
        }
    }

}
