/*
 * Callbacks CommunityPresenter uses to return offline-message and session-list results to the
 * screen; failures carry only a message.
 */
package com.pj.project.module.homefragment.community;

import app.base.LoadingView;

import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.OfflineModel;

import java.util.List;

public interface ICommunityView extends LoadingView {

    /**
     * 主动获取后返结果
     */
    void showMsgOfflineSuccess(List<OfflineModel> modelList, String msg);

    void showMsgOfflineFailed(String msg);

    /**
     * 拉取会话列表
     */
    void showMsgSessionListSuccess(List<MsgSessionListModel> modelList, String msg);
    void showMsgSessionListFailed(String msg);

}
