/*
 * Turns fragment requests into OrganManager calls and routes each result back to the view. Paged
 * queries send current, size and orgId as a parameter map, while the two refund actions send a
 * caller-built JSON string as the request body. Each request has its own dispatch method that
 * picks the success or failure callback from the flag OrganManager passes. One presenter therefore
 * serves both the processing and record fragments, and each fragment acts only on the callbacks it
 * needs.
 */
package com.pj.project.module.mechanism.afterSale.fragment;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MechanismAfterSalesFragmentPresenter extends BasePresenter<IMechanismAfterSalesFragmentView> {


    public MechanismAfterSalesFragmentPresenter(IMechanismAfterSalesFragmentView view) {
        super(view);
    }

    /**
     * Results are dropped when baseView is null, so a response that arrives with no view to update
     * touches nothing.
     */
    private void dispatchAgreeRefund(Boolean success, Object model, String message) {
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showAgreeRefundSuccess(model, message);
        } else {
            baseView.showAgreeRefundFailed(message);
        }
    }

    /**
     * Reports the all-records page through the showAgreeRefunds pair, which the record fragment
     * handles.
     */
    private void dispatchPageAllOrgSup(Boolean success, AgreeRefundModel model, String message) {
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showAgreeRefundsSuccess(model, message);
        } else {
            baseView.showAgreeRefundsFailed(message);
        }
    }

    private void dispatchPageHandle(Boolean success, PageHandleModel model, String message) {
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showPageHandleSuccess(model, message);
        } else {
            baseView.showPageHandleFailed(message);
        }
    }

    private void dispatchRefuseRefund(Boolean success, RefuseRefundModel model, String message) {
        if (baseView == null) {
            return;
        }
        if (success) {
            baseView.showRefuseRefundSuccess(model, message);
        } else {
            baseView.showRefuseRefundFailed(message);
        }
    }

    public void agreeRefund(String json) {
        // OkHttp encodes the JSON text as UTF-8, the charset named in the media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        OrganManager.getInstance().agreeRefund(requestBody, (success, model, message) -> dispatchAgreeRefund(success, model, message));
    }

    /**
     * current is the page number the fragments pass, starting at 1; size is the page length.
     */
    public void getPageAllOrgSup(int current, int size, String orgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("orgId", orgId);
        OrganManager.getInstance().getPageAllOrgSup(map, (success, model, message) -> dispatchPageAllOrgSup(success, model, message));
    }

    public void getPageHandle(int current, int size, String orgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", size);
        map.put("orgId", orgId);
        OrganManager.getInstance().getPageHandle(map, (success, model, message) -> dispatchPageHandle(success, model, message));
    }

    /**
     * Uses the same body encoding as agreeRefund; the result is routed through
     * dispatchRefuseRefund.
     */
    public void refuseRefund(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        OrganManager.getInstance().refuseRefund(requestBody, (success, model, message) -> dispatchRefuseRefund(success, model, message));
    }
}
