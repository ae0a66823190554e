/*
 * Builds order-search and shipment requests for the view and passes OrganManager's results back to
 * it. Each callback goes through a dispatch method that checks that baseView is still set. It then
 * calls the success or failure method of ISearchMechanismOrderListView according to the success
 * flag.
 */
package com.pj.project.module.mechanism.mechanismorder.searchOrder;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchMechanismOrderListPresenter extends BasePresenter<ISearchMechanismOrderListView> {
    public SearchMechanismOrderListPresenter(ISearchMechanismOrderListView baseView) {
        super(baseView);
    }

    private void dispatchSearchOrderResult(Boolean success, SearchMechanismOrderModel searchMechanismOrderModel, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showSearchOrderSuccess(searchMechanismOrderModel, msg);
            } else {
                baseView.showSearchOrderFailed(msg);

            }
        }

    }

    private void dispatchSendSportOrderResult(Boolean success, Boolean data, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showSendSportOrderSuccess(data, msg);
            } else {
                baseView.showSendSportOrderFailed(msg);
            }
        }
    }

    public void getPageOrgOrderQuery(int current, int size, String orgId, String itemName) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("orgId", orgId);
        // A blank filter is omitted entirely, so the request then carries no itemName key.
        if (!StringUtil.isBlank(itemName)) {
            map.put("itemName", itemName);
        }
        OrganManager.getInstance().getPageOrgOrderQuery(map, (success, searchMechanismOrderModel, msg) -> dispatchSearchOrderResult(success, searchMechanismOrderModel, msg));
    }

    public void sendSportOrder(String data) {
        // The prepared JSON string is sent as the raw request body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        OrganManager.getInstance().sendSportOrder(requestBody, (success, aBoolean, msg) -> dispatchSendSportOrderResult(success, aBoolean, msg));
    }

}
