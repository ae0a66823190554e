/*
 * Passes photo uploads to OrganManager and review submissions to HomeManager, both reached as
 * singletons. It then forwards each callback's outcome to the attached view, dropping it if the
 * view is gone.
 */
package com.pj.project.module.evaluate.followEvaluation;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.model.UploadPicModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowEvaluatePresenter extends BasePresenter<IFollowEvaluateView> {

    public FollowEvaluatePresenter(IFollowEvaluateView view) {
        super(view);
    }

    public void submitPic(File pic) {
        OrganManager.getInstance().submitPic(pic, (result, picModel, msg) -> onUploadPicResult(result, picModel, msg));
    }

    private void onUploadPicResult(Boolean result, UploadPicModel picModel, String msg) {
        // A null baseView means the screen detached before the callback; the result is discarded.
        if (baseView != null) {
            if (result) {
                baseView.showUploadImageSuccess(picModel, msg);
            } else {
                baseView.showUploadImageFailed(msg);
            }
        }
    }

    public void submitReview(String reviewJson) {
        // The review travels as a JSON body with a UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), reviewJson);
        HomeManager.getInstance().submitReview(body, (result, time, msg) -> onFollowCommentResult(result, time, msg));
    }

    /**
     * The second flag is forwarded as the view's result, and the activity only closes when it is
     * true.
     */
    private void onFollowCommentResult(Boolean result, Boolean time, String msg) {
        if (baseView != null) {
            if (result) {
                baseView.showFollowCommentSuccess(time,msg);
            } else {
                baseView.showFollowCommentFailed(msg);
            }
        }
    }
}
