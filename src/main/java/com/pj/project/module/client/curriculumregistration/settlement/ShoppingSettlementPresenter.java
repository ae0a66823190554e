/*
 * Connects the settlement screen to HomeManager. Each public request calls the manager with a
 * lambda that sends the result to a private handler, and the handler calls the success or the
 * failure method on the view. The max-deduction request passes its map as it is, while order
 * submission first wraps the JSON string in a request body.
 */
package com.pj.project.module.client.curriculumregistration.settlement;

import app.base.BasePresenter;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShoppingSettlementPresenter extends BasePresenter<IShoppingSettlementView> {

    public ShoppingSettlementPresenter( IShoppingSettlementView view ){ super(view); }

    // =============================================================== 回调方法
    /** 获取粮豆最大抵扣 */
    private void onMaxDeductionAmountResult(Boolean success, Integer max, String msg){
        // A result that arrives while baseView is null is dropped with no effect.
        if (baseView != null){
            if (success == true){
                baseView.showMaxDeductionAmountSuccess(max, msg);
            }else{
                baseView.showMaxDeductionAmountFailed(msg);
            }
        }
    }

    /** 提交订单 */
    private void onSubmitOrderResult(Boolean success, SubmitOrderReturnModel returnModel, String msg){
        // Same rule as the deduction handler: no view, no callback.
        if (baseView != null){
            if (success == true){
                baseView.showSubmitOrderSuccess(returnModel, msg);
            }else{
                baseView.showSubmitOrderFailed(msg);
            }
        }
    }

    // =============================================================== 请求
    /**
     * 获取支持最大粮食抵扣数量
     * @param map 优惠金额	discountAmount
     *            商品价格	itemPrice
     */
    public void getMaxDeductionAmount(Map<String, Object> map){
        // The lambda only forwards the manager's three values to the handler above.
        HomeManager.getInstance().getMaxDeductionAmount(map, (success, max, msg) -> onMaxDeductionAmountResult(success, max, msg));
    }

    /**
     * 提交订单
     * @param json SubmitOrderModel
     */
    public void submitOrder(String json){
        // The order is sent as a raw JSON body with a UTF-8 JSON content type and not as form
        // fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().submitOrder(requestBody, (success, returnModel, msg) -> onSubmitOrderResult(success, returnModel, msg));
    }
}
