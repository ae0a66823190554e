/*
 * Connects the course-details view to HomeManager. Each public method starts one request through
 * the HomeManager singleton with a lambda that passes the (status, result, message) triple to a
 * private handler. Every handler returns without reporting anything when baseView is null.
 * Otherwise it calls the view's Success method with the result and message when status is true, or
 * its Failed method with the message alone. Three methods build an application/json body here, and
 * the others pass their id or map through unchanged.
 */
package com.pj.project.module.client.coursedetails;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.model.MsgKfStaffModel;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 课程详情请求类
 */

public class CourseDetailsPresenter extends BasePresenter<ICourseDetailsView> {

    public CourseDetailsPresenter(ICourseDetailsView baseView) {
        super(baseView);
    }

    /**
     * 获取课程详情
     */
    public void getCourseQueryDetail(String id) {
        // The lambda only forwards its arguments. The null check and the choice of outcome live in
        // the handler.
        HomeManager.getInstance().getCourseQueryDetail(id, (status, model, message) -> {
            onCourseQueryDetailResult(status, model, message);
        });
    }
    /**
     * 获取课程详情结果回调
     */
    private void onCourseQueryDetailResult(Boolean status, CourseQueryDetailModel model, String message) {
        // A result that arrives while baseView is null is dropped silently, and neither Success
        // nor Failed is called.
        if (baseView == null) {
            return;
        }
        // status is a Boolean that is unboxed here, so it must not be null.
        if (status) {
            baseView.showCourseQueryDetailSuccess(model, message);//获取课程详情成功
        } else {
            baseView.showCourseQueryDetailFailed(message);//获取课程详情失败
        }
    }

    /**
     * 课程收藏状态
     */
    public void getLogCollectCollectFlag(String id) {
        // flag is the collect state for the given id. It is passed to the view as it arrives.
        HomeManager.getInstance().getLogCollectCollectFlag(id,(status,flag,message)->{
            onLogCollectCollectFlagResult(status,flag,message);
        });
    }

    private void onLogCollectCollectFlagResult(Boolean status, Boolean flag, String message) {
        if (baseView == null) {
            return;
        }
        if (status) {
            baseView.showLogCollectCollectFlagSuccess(flag,message);//获取课程收藏状态成功
        } else {
            baseView.showLogCollectCollectFlagFailed(message);//获取课程收藏状态失败
        }
    }

    /**
     * 获取客服信息
     */
    public void getMsgKfStaff(Map<String,Object> map) {
        HomeManager.getInstance().getMsgKfStaff(map,(status, model, message)->{
            onMsgKfStaffResult(status, model, message);
        });
    }

    private void onMsgKfStaffResult(Boolean status, MsgKfStaffModel model, String message) {
        if (baseView == null) {
            return;
        }
        if (status) {
            baseView.showMsgKfStaffSuccess(model,message);//获取客服信息成功
        } else {
            baseView.showMsgKfStaffFailed(message);//获取客服信息失败
        }
    }

    /**
     * 记录浏览访问
     */
    public void logViewVisit(String json) {
        // json is sent as given and is not checked. The charset in the media type makes OkHttp
        // encode the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().logViewVisit(body,(status, flag, message)->{
            onViewVisitResult(status, flag, message);
        });
    }

    private void onViewVisitResult(Boolean status, Boolean flag, String message) {
        if (baseView == null) {
            return;
        }
        if (status) {
            baseView.showViewVisitSuccess(flag, message);//记录浏览访问成功
        } else {
            baseView.showViewVisitFailed(message);//记录浏览访问失败
        }
    }

    /**
     * 取消收藏
     */
    public void setLogCollectCancel(String json) {
        // This method takes a ready JSON string, while setLogCollectCollect below builds its body
        // from a map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HomeManager.getInstance().setLogCollectCancel(body,(status, flag, message)->{
            onLogCollectCancelResult(status, flag, message);
        });
    }

    private void onLogCollectCancelResult(Boolean status, Boolean flag, String message) {
        if (baseView == null) {
            return;
        }
        if (status) {
            baseView.showLogCollectCancelSuccess(flag, message);//取消收藏成功
        } else {
            baseView.showLogCollectCancelFailed(message);//取消收藏失败
        }
    }

    /**
     * 收藏
     */
    public void setLogCollectCollect(Map<String,Object> map) {
        // The map is converted to a JSON object, so a map holding id=5 is sent as {"id":5}.
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), object.toString());
        HomeManager.getInstance().setLogCollectCollect(body,(status, flag, message)->{
            onLogCollectResult(status, flag, message);
        });
    }

    private void onLogCollectResult(Boolean status, Boolean flag, String message) {
        if (baseView == null) {
            return;
        }
        if (status) {
            baseView.showLogCollectSuccess(flag, message);//收藏成功
        } else {
            baseView.showLogCollectFailed(message);//收藏失败
        }
    }

}
