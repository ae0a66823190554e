/*
 * Sends the comment screen's photo uploads and comment JSON to the network managers and routes
 * each result back to IGoEvaluateView. A photo goes to OrganManager.submitPic and comment JSON to
 * HomeManager.submitComment. Each callback picks the success or failed view method from its first
 * Boolean, and any result arriving when baseView is null is dropped.
 */
package com.pj.project.module.evaluate.goEvaluate;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoEvaluatePresenter extends BasePresenter<IGoEvaluateView> {

    public GoEvaluatePresenter(IGoEvaluateView view) {
        super(view);
    }

    public void submitPic(File file) {
        OrganManager.getInstance().submitPic(file, (b, result, message) -> onUploadPicResult(b, result, message));
    }

    private void onUploadPicResult(Boolean result, UploadPicModel picModel, String message) {
        // Results that arrive with no view attached are ignored, so no view method is called.
        if (baseView == null) return;
        if (result) {
            baseView.showUploadImageSuccess(picModel, message);
        } else {
            baseView.showUploadImageFailed(message);
        }
    }

    /**
     * @param json 拼接好的json字符串
     */
    public void submitComment(String json) {
        // The JSON string becomes the request body with a JSON UTF-8 content type.
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        HomeManager.getInstance().submitComment(requestBody, (b, result, message) -> onSubmitCommentResult(b, result, message));
    }

    private void onSubmitCommentResult(Boolean isSuccess, Boolean type, String message) {
        if (baseView == null) return;
        if (isSuccess) {
            baseView.showSubmitCommentSuccess(type, message);
        } else {
            baseView.showSubmitCommentFailed(message);
        }
    }
}
