/*
 * Sends the settlement screen's two network requests through HomeManager and routes each callback
 * to the view. getMaxDeductionAmount passes a parameter map straight through, while submitOrder
 * wraps a JSON string as the request body. Each response leads to either a success call or a
 * failed call on the view.
 */
package com.pj.project.module.client.curriculumregistration.activitysettlement;

import app.base.BasePresenter;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 活动结算页面 Presenter
 *
 */
public class ActivityShoppingSettlementPresenter extends BasePresenter<IActivityShoppingSettlementView> {

    public ActivityShoppingSettlementPresenter(IActivityShoppingSettlementView baseView) {
        super(baseView);
    }

    /**
     * 查询最大抵扣金额回调
     * @param success
     * @param result
     * @param error
     */
    private void onMaxDeductionAmountResult(Boolean success, Integer result, String error) {
        // Responses that arrive while baseView is null are dropped without calling the view.
        if (baseView != null) {
            if (success) {
                // The error string is forwarded even on success, so any message that came with the
                // result reaches the view.
                baseView.showMaxDeductionAmountSuccess(result, error);
            } else {
                baseView.showMaxDeductionAmountFailed(error);
            }
        }
    }

    public void getMaxDeductionAmount(Map<String, Object> requestData) {
        HomeManager.getInstance().getMaxDeductionAmount(requestData, (success, result, error) -> {
            onMaxDeductionAmountResult(success, result, error);
        });
    }

    private void onSubmitOrderResult(Boolean success, SubmitOrderReturnModel result, String error) {
        if (baseView != null) {
            if (success) {
                baseView.showSubmitOrderSuccess(result, error);
            } else {
                baseView.showSubmitOrderFailed(error);
            }
        }
    }

    public void submitOrder(String data) {
        // The caller must supply JSON that is already serialized; it is sent as-is with a UTF-8
        // JSON content type, and nothing here checks it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data);
        HomeManager.getInstance().submitOrder(body, (success, result, error) -> {
            onSubmitOrderResult(success, result, error);
        });
    }
}
