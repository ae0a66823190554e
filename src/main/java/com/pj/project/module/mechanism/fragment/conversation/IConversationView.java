/*
 * Callbacks through which ConversationPresenter delivers results: a success and a failure method
 * for each of session list, offline messages and organisations, the success ones carrying the data
 * list and a message string.
 */
package com.pj.project.module.mechanism.fragment.conversation;

import app.base.LoadingView;

import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.OfflineModel;

import java.util.List;

public interface IConversationView extends LoadingView {

    /**
     * 当前机构会话列表
     */
    void showMsgSessionListSuccess(List<MsgSessionListModel> lists, String s);

    void showMsgSessionListFailed(String s);

    /**
     * 获取离线消息列表
     */
    void showMsgOfflineSuccess(List<OfflineModel> lists, String s);

    void showMsgOfflineFailed(String s);

    void showFindMyOrgSuccess(List<OrganFragmentModel.RecordsDTO> list, String s);

    void showFindMyOrgFailed(String s);

}
