/*
 * Turns view requests into HomeManager calls and sends each asynchronous result back to
 * IUserShopFragmentView. Each public method starts one request, and its lambda forwards to a
 * private handler. The handler picks the success or failed view method from the first callback
 * flag. Handlers do nothing when baseView is null. Collect and cancel-collect send their payload
 * as a JSON request body.
 */
package com.pj.project.module.shop.fragment;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.shop.model.UserShopModel;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UserShopFragmentPresenter extends BasePresenter<IUserShopFragmentView> {

    public UserShopFragmentPresenter(IUserShopFragmentView view) {
        super(view);
    }

    // 获取课程下拉类型  Get course pull-down type
    public void getCourseTypeListSport() {
        HomeManager.getInstance().getCoachTypeListSport((isSuccess, list, msg) -> {
            onCourseCategoryResult(isSuccess, list, msg);
        });
    }

    /**
     * On success the list is passed to the view as received, with no null or empty check.
     */
    private void onCourseCategoryResult(Boolean isSuccess, List<CourseCategoryClientModel> list, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showCourseCategorySuccess(list, msg);
            } else {
                baseView.showCourseCategoryFailed(msg);
            }
        }
    }

    // 判断此课程（商品）是否已被收藏 Judge whether the course (product) has been collected
    public void getLogCollectCollectFlag(String id) {
        HomeManager.getInstance().getLogCollectCollectFlag(id, (isSuccess, aBoolean, msg) -> {
            onCollectFlagResult(isSuccess, aBoolean, msg);
        });
    }

    /**
     * isSuccess is the outcome of the request; isSuccess1 is the collected flag itself and reaches
     * the view only when the request succeeded.
     */
    private void onCollectFlagResult(Boolean isSuccess, Boolean isSuccess1, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectCollectFlagSuccess(isSuccess1, msg);
            } else {
                baseView.showLogCollectCollectFlagFailed(msg);
            }
        }
    }

    // 查询用户所选课程的详情 Details of the selected course
    public void getQueryDetail(String id) {
        HomeManager.getInstance().getQueryDetail(id, (isSuccess, userShopModel, msg) -> {
            onQueryDetailResult(isSuccess, userShopModel, msg);
        });
    }

    private void onQueryDetailResult(Boolean isSuccess, UserShopModel userShopModel, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showQueryDetailSuccess(userShopModel, msg);
            } else {
                baseView.showQueryDetailFailed(msg);
            }
        }
    }

    // 取消课程（商品）的收藏 Cancel the collection of courses (products)
    public void setLogCollectCancel(String ids) {
        // The ids string becomes the body text as given, so the caller must pass text that is
        // already JSON; nothing here builds or checks it.
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        //json为String类型的json数据
        RequestBody requestBody = RequestBody.create(JSON, ids);
        HomeManager.getInstance().setLogCollectCancel(requestBody, (isSuccess, aBoolean, msg) -> {
            onCollectCancelResult(isSuccess, aBoolean, msg);
        });
    }

    /**
     * isSuccess1 is the server's Boolean result of the cancel, forwarded only when the request
     * itself succeeded.
     */
    private void onCollectCancelResult(Boolean isSuccess, Boolean isSuccess1, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectCancelSuccess(isSuccess1, msg);
            } else {
                baseView.showLogCollectCancelFailed(msg);
            }
        }
    }

    // 课程（商品）收藏 Course (product) collection
    public void setLogCollectCollect(Map<String, Object> map) {
        // org.json turns each map entry into a JSON field, so the keys in the map are the field
        // names the server receives.
        JSONObject jsonObject = new JSONObject(map);
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        //json为String类型的json数据
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        HomeManager.getInstance().setLogCollectCollect(requestBody, (isSuccess, aBoolean, msg) -> {
            onCollectResult(isSuccess, aBoolean, msg);
        });
    }

    /**
     * Same split as the other handlers: the request outcome chooses the view method, and the
     * server's Boolean is passed along on success.
     */
    private void onCollectResult(Boolean isSuccess, Boolean isSuccess1, String msg) {
        if (baseView != null) {
            if (isSuccess) {
                baseView.showLogCollectSuccess(isSuccess1, msg);
            } else {
                baseView.showLogCollectFailed(msg);
            }
        }
    }

}
