/*
 * Sits between the details screen and OrganManager. It requests a comment's detail by id and posts
 * reply JSON, then forwards each callback's outcome to the matching success or failure method on
 * the view. Nothing is delivered when baseView is null.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.details;

import app.base.BasePresenter;

import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.SportCommentModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc:机构评价详情
 */
public class MyEvaluationDetailsPresenter extends BasePresenter<IMyEvaluationDetailsView> {

    public MyEvaluationDetailsPresenter(IMyEvaluationDetailsView baseView) {
        super(baseView);
    }

    private void onSportCommentDetailResult(Boolean success, SportCommentModel sportCommentModel, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showSportCommentDetailSuccess(sportCommentModel, msg);
            } else {
                baseView.showSportCommentDetailFailed(msg);
            }
        }
    }

    /**
     * data is the server's boolean result; it is passed through so that the view decides whether
     * the reply took effect.
     */
    private void onReplyCommentResult(Boolean success, Boolean data, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showReplyCommentSuccess(data, msg);
            } else {
                baseView.showReplyCommentFailed(msg);
            }
        }
    }

    public void getSportCommentDetail(String id) {
        OrganManager.getInstance().getSportCommentDetail(id, (success, data, msg) -> {
            onSportCommentDetailResult(success, data, msg);
        });
    }

    public void replyComment(String param) {
        // Wraps the already serialized JSON string as a request body with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), param);
        OrganManager.getInstance().replyComment(body, (success, data, msg) -> {
            onReplyCommentResult(success, data, msg);
        });
    }
}
