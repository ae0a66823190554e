/*
 * Sends the fragment's offline-message and session-list requests to HomeManager. Results come back
 * through the two dispatch methods, which call the view's success or failure callback.
 */
package com.pj.project.module.homefragment.community;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;

import java.util.List;

import okhttp3.RequestBody;

public class CommunityPresenter extends BasePresenter<ICommunityView> {

    public CommunityPresenter(ICommunityView baseView) {
        super(baseView);
    }

    /**
     * 分发主动获取后返结果
     */
    private void dispatchMsgOfflineResult(Boolean success, List modelList, String msg) {
        // Results that arrive while baseView is null are dropped.
        if (baseView != null) {
            if (success) {
                // The raw list is passed on unchecked, as OfflineModel items for this callback.
                baseView.showMsgOfflineSuccess(modelList, msg);
            } else {
                baseView.showMsgOfflineFailed(msg);
            }
        }
    }

    /**
     * 分发拉取会话列表
     */
    private void dispatchMsgSessionListResult(Boolean success, List modelList, String msg) {
        if (baseView != null) {
            if (success) {
                baseView.showMsgSessionListSuccess(modelList, msg);
            } else {
                baseView.showMsgSessionListFailed(msg);
            }
        }
    }

    /**
     * 主动获取后返离线消息
     */
    public void getMsgOffline(int pageNum, int pageSize, RequestBody body) {
        // pageNum is the fragment's index, and body is the JSON list of targets.
        HomeManager.getInstance().getMsgOffline(pageNum, pageSize, body, this::dispatchMsgOfflineResult);
    }

    /**
     * 拉取会话列表
     */
    public void getMsgSessionList() {
        HomeManager.getInstance().getMsgSessionList(this::dispatchMsgSessionListResult);
    }
}
