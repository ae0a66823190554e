/*
 * Turns the activity's requests into OrganManager calls and sends each result back to the view's
 * success or failure method. The page search sends a parameter map, while agree and refuse wrap a
 * ready-made JSON string in a UTF-8 JSON request body. Every result handler first checks baseView,
 * so a result that arrives while it is null is dropped.
 */
package com.pj.project.module.mechanism.afterSale.searchAfterSale;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.afterSale.model.SearchMechanismAfterSaleModel;

import java.util.HashMap;
import java.util.Map;

import app.common.StringUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchMechanismAfterSalePresenter extends BasePresenter<ISearchMechanismAfterSaleView> {
    public SearchMechanismAfterSalePresenter(ISearchMechanismAfterSaleView view) {
        super(view);
    }

    public void getPageAllOrgSupQuery(int current, int pageSize, String orgId, String itemName) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", pageSize);
        map.put("orgId", orgId);
        // itemName is left out when null, empty or blank, so an empty search sends no name filter.
        if(!StringUtil.isBlank(itemName))map.put("itemName", itemName);
        // The result arrives later through onSearchOrgSupQueryResult, which picks the view
        // callback.
        OrganManager.getInstance().getPageAllOrgSupQuery(map, this::onSearchOrgSupQueryResult);
    }

    private void onSearchOrgSupQueryResult(Boolean isSuccess, SearchMechanismAfterSaleModel model, String message) {
        if (null != baseView) {
            if (isSuccess) {
                baseView.showSearchOrgSupQuerySuccess(model, message);
            } else {
                baseView.showSearchOrgSupQueryFailed(message);
            }
        }
    }

    private void onAgreeRefundResult(Boolean isSuccess, Object model, String message) {
        if (null != baseView) {
            if (isSuccess) {
                baseView.showAgreeRefundSuccess(model, message);
            } else {
                baseView.showAgreeRefundFailed(message);
            }
        }
    }

    public void agreeRefund(String jsonString) {
        // The string is sent as given; the activity builds it with customerSupportId and
        // refundAmount.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        OrganManager.getInstance().agreeRefund(requestBody, this::onAgreeRefundResult);
    }

    public void refuseRefund(String jsonString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        // Same body handling as agreeRefund; here the activity's JSON holds id and refuseReason.
        OrganManager.getInstance().refuseRefund(requestBody, this::onRefuseRefundResult);
    }

    private void onRefuseRefundResult(Boolean isSuccess, RefuseRefundModel model, String message) {
        if (null != baseView) {
            if (isSuccess) {
                baseView.showRefuseRefundSuccess(model, message);
            } else {
                baseView.showRefuseRefundFailed(message);
            }
        }
    }


}
