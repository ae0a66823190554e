/*
 * Callbacks through which the presenter reports photo upload and comment submission results, each
 * with the server's message, to the screen.
 */
package com.pj.project.module.evaluate.goEvaluate;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

public interface IGoEvaluateView extends LoadingView {
    void showUploadImageSuccess(UploadPicModel picModel, String message);

    void showUploadImageFailed(String message);

    void showSubmitCommentSuccess(Boolean type, String message);

    void showSubmitCommentFailed(String message);
}
