/*
 * Callbacks that ChatPresenter invokes on the chat screen, as one success and failure pair per
 * request: the join answer, the group id lookup and the image upload. Success methods receive the
 * response data together with the server's message.
 */
package com.pj.project.module.mechanism.chat;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.module.model.UploadPicModel;

public interface IChatView extends LoadingView {
    /**
     * 同意加入机构/拒绝加入机构
     */
    void showAgreeJoinOrgSuccess(Object data,String message);
    void showAgreeJoinOrgFailed(String eror);
    /**
     * 获取群聊ID
     */
    void showGroupIdSuccess(CommunityDetailsModel model, String message);
    void showGroupIdFailed(String error);
    /**
     * 上传图片
     */
    void showUploadImageSuccess(UploadPicModel model, String message);
    void showUploadImageFailed(String error);

}
