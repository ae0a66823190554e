/*
 * Presenter that sends the after-sale screen's three requests (list query, delete, cancel) through
 * the HomeManager singleton. It reports each outcome to the matching success or failure method of
 * the view. Each public method builds its request and passes a callback that forwards to a private
 * handler. Handlers do nothing when baseView is null, so a response arriving after the view is
 * gone makes no view call.
 */
package com.pj.project.module.afterSale.searchAfterSale;

import app.base.BasePresenter;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.SearchAfterSaleModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;


public class SearchAfterSalePresenter extends BasePresenter<ISearchAfterSaleView> {

    public SearchAfterSalePresenter(ISearchAfterSaleView baseView) {
        super(baseView);
    }


    //查询售后列表
    public void getCustomerSupportQuery(int page, int size, String itemName) {
        // Paging goes out as current and size; for example page 2, size 10 sends {current=2,
        // size=10}.
        Map<String, Object> map = new HashMap();
        map.put("current", page);
        map.put("size", size);

        // When StringUtil.isBlank accepts itemName, no itemName key is sent, so the query has no
        // item filter.
        if (!StringUtil.isBlank(itemName)) {
            map.put("itemName", itemName);
        }

        // The callback supplies a success flag, the parsed data and a message, forwarded
        // unchanged.
        HomeManager.getInstance().getCustomerSupportQuery(map, (result, data, msg) -> {
            onSearchOrderResult(result, data, msg);
        });
    }

    private void onSearchOrderResult(Boolean result, SearchAfterSaleModel model, String msg) {
        if (null != baseView) {
            // A true result hands the model and message to the success method; otherwise only the
            // message reaches the failure method.
            if (result) {
                baseView.showSearchOrderSuccess(model, msg);
            } else {
                baseView.showSearchOrderFailed(msg);
            }
        }
    }

    //删除售后
    public void deleteCustomer(String json) {
        // The caller's JSON string is sent as the body unchanged, labelled as UTF-8 JSON; nothing
        // here checks its contents.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().deleteCustomer(body, (result, data, msg) -> {
            onDeleteCustomerResult(result, data, msg);
        });
    }

    private void onDeleteCustomerResult(Boolean result, Object data, String msg) {
        if (null != baseView) {
            if (result) {
                // Success passes the response data on as a plain Object, with no typed model.
                baseView.showDeleteCustomerSuccess(data, msg);
            } else {
                baseView.showDeleteCustomerFailed(msg);
            }
        }
    }

    /**
     * Same flow as deleteCustomer, but the response arrives as a CancelAfterSalesModel and goes to
     * the cancel view methods.
     */
    public void cancelCustomer(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().cancelCustomer(body, (result, data, msg) -> {
            onCancelCustomerResult(result, data, msg);
        });
    }

    private void onCancelCustomerResult(Boolean result, CancelAfterSalesModel model, String msg) {
        if (null != baseView) {
            if (result) {
                baseView.showCancelCustomerSuccess(model, msg);
            } else {
                baseView.showCancelCustomerFailed(msg);
            }
        }
    }
}
