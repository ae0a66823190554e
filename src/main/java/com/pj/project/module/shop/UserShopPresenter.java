/*
 * Sends the shop screen's view-visit log through HomeManager as a JSON request body and does not
 * act on the reply.
 */
package com.pj.project.module.shop;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserShopPresenter extends BasePresenter<IUserShopView> {

    public UserShopPresenter(IUserShopView iUserShopView) {
        super(iUserShopView);
    }

    public void logViewVisit(String jsonString) {
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        // The string is sent as is, so callers must pass already serialized JSON.
        RequestBody body = RequestBody.create(mediaType, jsonString);
        // The callback is empty, so neither success nor errors reach the view.
        HomeManager.getInstance().logViewVisit(body, (success, errorCode, errorMsg) -> {
        });
    }

}
