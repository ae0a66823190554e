/*
 * Turns the after-sales fragments' requests into HomeManager calls and routes each result back to
 * the view's success or failure method. Delete and cancel take a JSON string and send it as a JSON
 * request body. The three page requests send a map of the current page and size. Every callback
 * checks baseView for null first and drops the result when it is null.
 */
package com.pj.project.module.afterSale.fragment;

import app.base.BasePresenter;

import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AfterSalesFragmentPresenter extends BasePresenter<IAfterSalesFragmentView> {
    public AfterSalesFragmentPresenter(IAfterSalesFragmentView view) {
        super(view);
    }

    public void deleteCustomer(String results) {
        // The string is sent as-is with a JSON UTF-8 media type, for example {"id":42} from the
        // record list.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), results);
        HomeManager.getInstance().deleteCustomer(requestBody, (success, object, msg) -> onDeleteCustomerResult(success, object, msg));
    }

    private void onDeleteCustomerResult(Boolean success, Object model, String msg) {
        // Results are ignored when baseView is null.
        if (baseView != null) {
            if (success) {
                baseView.showDeleteCustomerSuccess(model, msg);
            } else {
                baseView.showDeleteCustomerFailed(msg);
            }
        }
    }

    public void cancelCustomer(String results) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), results);
        HomeManager.getInstance().cancelCustomer(requestBody, (success, object, msg) -> onCancelCustomerResult(success, object, msg));
    }

    private void onCancelCustomerResult(Boolean success, CancelAfterSalesModel model, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showCancelCustomerSuccess(model, msg);
            } else {
                baseView.showCancelCustomerFailed(msg);
            }
        }
    }

    /**
     * Builds the query as current, the page number (starting at 1 as the fragments use it), and
     * size, the rows per page.
     */
    public void getCustomerSupportPageAll(int index, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", pageSize);
        HomeManager.getInstance().getCustomerSupportPageAll(map, (success, object, msg) -> onCustomerSupportPageAllResult(success, object, msg));
    }

    private void onCustomerSupportPageAllResult(Boolean successful, CustomerSupportPageSupportModel model, String msg) {
        if (baseView != null) {
            if (successful) {
                baseView.showSupportPageSupportSuccess(model, msg);
            } else {
                baseView.showSupportPageSupportFailed(msg);
            }
        }
    }

    /**
     * Used by the apply list; its results go to the order-page callbacks.
     */
    public void getCustomerSupportPageOrder(int index, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", pageSize);
        HomeManager.getInstance().getCustomerSupportPageOrder(map, (success, object, msg) -> onCustomerSupportPageOrderResult(success, object, msg));
    }

    private void onCustomerSupportPageOrderResult(Boolean successful, CustomerSupportPageOrderModel model, String msg) {
        if (baseView != null) {
            if (successful) {
                baseView.showCustomerSupportPageOrderSuccess(model, msg);
            } else {
                baseView.showCustomerSupportPageOrderFailed(msg);
            }
        }
    }

    /**
     * Its results go to the same view callbacks as getCustomerSupportPageAll, so a view cannot
     * tell the two requests apart.
     */
    public void getCustomerSupportPageSupport(int index, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", index);
        map.put("size", pageSize);
        HomeManager.getInstance().getCustomerSupportPageSupport(map, (success, object, msg) ->  onCustomerSupportPageSupportResult(success, object, msg));
    }

    private void onCustomerSupportPageSupportResult(Boolean successful, CustomerSupportPageSupportModel model, String msg) {
        if (baseView != null) {
            if (successful) {
                baseView.showSupportPageSupportSuccess(model, msg);
            } else {
                baseView.showSupportPageSupportFailed(msg);
            }
        }
    }
}
