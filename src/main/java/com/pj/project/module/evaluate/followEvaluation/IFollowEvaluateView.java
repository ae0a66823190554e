/*
 * Callbacks through which the presenter reports photo upload and review submission outcomes back
 * to the screen.
 */
package com.pj.project.module.evaluate.followEvaluation;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

public interface IFollowEvaluateView extends LoadingView {

    void showUploadImageSuccess(UploadPicModel picModel,String msg);

    void showUploadImageFailed(String msg);

    void showFollowCommentSuccess(Boolean result, String msg);

    void showFollowCommentFailed(String msg);
}
