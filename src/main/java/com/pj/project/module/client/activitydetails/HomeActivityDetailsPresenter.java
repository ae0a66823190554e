/*
 * Sends activity-detail requests through the HomeManager singleton and routes each callback to the
 * matching Success or Failed method of the attached view. Every public method starts one request
 * and passes a lambda that calls a private dispatch helper. Each helper checks baseView for null,
 * so a result that arrives while no view is attached is dropped. Where the manager takes a body,
 * the presenter builds a JSON RequestBody. The other calls pass an id or a map straight through.
 */
package com.pj.project.module.client.activitydetails;

import app.base.BasePresenter;

import com.pj.project.module.client.activitydetails.model.ActivityDetailModel;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.model.MsgKfStaffModel;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HomeActivityDetailsPresenter extends BasePresenter<IHomeActivityDetailsView> {

    public HomeActivityDetailsPresenter(IHomeActivityDetailsView baseView) {
        super(baseView);
    }

    /**
     * Every dispatch helper has the same shape: the callback's success flag chooses between the
     * view's Success method, which gets the parsed result and the message, and its Failed method,
     * which gets only the message.
     */
    private void dispatchActivityDetail(Boolean isSuccess, ActivityDetailModel result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showActivityDetailSuccess(result, msg);
            } else {
                baseView.showActivityDetailFailed(msg);
            }
        }
    }

    private void dispatchLogCollect(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectSuccess(result, msg);
            } else {
                baseView.showLogCollectFailed(msg);
            }
        }
    }

    private void dispatchLogCollectCollectFlag(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectCollectFlagSuccess(result, msg);
            } else {
                baseView.showLogCollectCollectFlagFailed(msg);
            }
        }
    }

    private void dispatchLogCollectCancel(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectCancelSuccess(result, msg);
            } else {
                baseView.showLogCollectCancelFailed(msg);
            }
        }
    }

    private void dispatchViewVisit(Boolean isSuccess, Boolean result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showViewVisitSuccess(result, msg);
            } else {
                baseView.showViewVisitFailed(msg);
            }
        }
    }

    private void dispatchMsgKfStaff(Boolean isSuccess, MsgKfStaffModel result, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showMsgKfStaffSuccess(result, msg);
            } else {
                baseView.showMsgKfStaffFailed(msg);
            }
        }
    }

    /**
     * Fetches the detail for one item id, and the result reaches the view as an
     * ActivityDetailModel through dispatchActivityDetail.
     */
    public void getActivityDetail(String itemId) {
        HomeManager.getInstance().getActivityDetail(itemId, (isSuccess, result, msg) -> dispatchActivityDetail(isSuccess, result, msg));
    }


    /**
     * 收藏
     *
     * @param mapParam
     */
    public void setLogCollectCollect(Map<String, Object> mapParam) {
        // The map becomes a JSON object whose keys are the field names of the posted body, so
        // {itemId=5} is sent as {"itemId":5}.
        JSONObject joParam = new JSONObject(mapParam);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), joParam.toString());
        HomeManager.getInstance().setLogCollectCollect(requestBody, (isSuccess, result, msg) -> dispatchLogCollect(isSuccess, result, msg));
    }

    /**
     * 是否收藏
     *
     * @param itemId
     */
    public void getLogCollectCollectFlag(String itemId) {
        HomeManager.getInstance().getLogCollectCollectFlag(itemId, (isSuccess, result, msg) -> dispatchLogCollectCollectFlag(isSuccess, result, msg));

    }

    /**
     * 取消收藏
     *
     * @param itemId
     */
    public void setLogCollectCancel(String itemId) {
        // The id string itself is the whole body, posted under the JSON media type without being
        // wrapped in an object, unlike the map built in setLogCollectCollect.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), itemId);
        HomeManager.getInstance().setLogCollectCancel(requestBody, (isSuccess, result, msg) -> dispatchLogCollectCancel(isSuccess, result, msg));
    }


    /**
     * 访问记录
     *
     * @param jsonObject
     */
    public void logViewVisit(String jsonObject) {
        // The caller passes an already serialized JSON string, and it is posted unchanged.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject);
        HomeManager.getInstance().logViewVisit(requestBody, (isSuccess, result, msg) -> dispatchViewVisit(isSuccess, result, msg));
    }

    public void getMsgKfStaff(Map<String, Object> paramMap) {
        // The parameter map goes to the manager unchanged, and no request body is built here.
        HomeManager.getInstance().getMsgKfStaff(paramMap, (isSuccess, result, msg) -> dispatchMsgKfStaff(isSuccess, result, msg));
    }
}
