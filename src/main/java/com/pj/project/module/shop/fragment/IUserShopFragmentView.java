/*
 * Callbacks a shop fragment view receives for the course-type list, course detail lookup, the
 * collected flag, and collect and cancel-collect requests. Each request has a success method with
 * its result and message, and a failed method with only the message.
 */
package com.pj.project.module.shop.fragment;

import app.base.LoadingView;

import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.shop.model.UserShopModel;

import java.util.List;

public interface IUserShopFragmentView extends LoadingView {

    /**
     * isSuccess here is the server's Boolean result, not the request outcome; a failed request
     * goes to showLogCollectFailed instead.
     */
    void showLogCollectSuccess(Boolean isSuccess, String msg);

    void showLogCollectFailed(String msg);

    void showLogCollectCancelSuccess(Boolean isSuccess, String msg);

    void showLogCollectCancelFailed(String msg);

    void showQueryDetailSuccess(UserShopModel userShopModel, String msg);

    void showQueryDetailFailed(String msg);

    void showLogCollectCollectFlagSuccess(Boolean userCollected, String msg);

    void showLogCollectCollectFlagFailed(String msg);

    void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryModels, String msg);

    void showCourseCategoryFailed(String msg);


}
