/*
 * Sends two server requests through the HomeManager singleton and turns each callback into a
 * success or failure call on the bound view. getMaxDeductionAmount passes a parameter map, and
 * submitOrder wraps a prepared string as a JSON body. If baseView is null when a callback arrives,
 * the result is dropped.
 */
package com.pj.project.module.client.curriculumregistration.matchsettlement;

import app.base.BasePresenter;

import com.pj.project.module.client.curriculumregistration.model.SubmitOrderReturnModel;
import com.pj.project.module.homefragment.HomeManager;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MatchShoppingSettlementPresenter extends BasePresenter<IMatchShoppingSettlementView> {

  public MatchShoppingSettlementPresenter(IMatchShoppingSettlementView iView) {
    super(iView);
  }

  public void getMaxDeductionAmount(Map<String, Object> params) {
    // The callback's Boolean code chooses the view method, and multiple is passed on unchanged on
    // success.
    HomeManager.getInstance().getMaxDeductionAmount(params, (code, multiple, msg) -> notifyMaxDeductionAmount(code, multiple, msg));
  }

  /**
   * 接收最大抵扣金额
   */
  private void notifyMaxDeductionAmount(Boolean code, Integer multiple, String msg) {
    if (baseView != null) {
      // code is unboxed here, so a null code from the callback would throw instead of taking the
      // failure branch.
      if (code) {
        baseView.showMaxDeductionAmountSuccess(multiple, msg);
      } else {
        baseView.showMaxDeductionAmountFailed(msg);
      }
    }
  }

  public void submitOrder(String params) {
    // params must already be serialized JSON text, because it is sent as is, with a JSON UTF-8
    // content type.
    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params);
    HomeManager.getInstance().submitOrder(body, (code, model, msg) -> notifySubmitOrderResult(code, model, msg));
  }

  /**
   * 订单提交结果
   */
  private void notifySubmitOrderResult(Boolean code, SubmitOrderReturnModel info, String msg) {
    if (baseView != null) {
      // As in the deduction callback, a null code would fail when unboxed, and on success the
      // model is handed to the view unchanged.
      if (code) {
        baseView.showSubmitOrderSuccess(info, msg);
      } else {
        baseView.showSubmitOrderFailed(msg);
      }
    }
  }
}
