/*
 * Presenter for the conversation screen: each public method starts a request through the
 * HomeManager or OrganManager singleton, and a lambda hands the callback's success flag, data and
 * message string to a private handler. Every handler checks baseView first, so a result is dropped
 * when the view is null. On success the data and message go to the view's matching success method,
 * on failure only the message goes to its failed method. Both organisation calls report through
 * the same showFindMyOrgSuccess and showFindMyOrgFailed pair, so the view cannot tell which
 * request answered.
 */
package com.pj.project.module.mechanism.fragment.conversation;

import app.base.BasePresenter;

import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.OfflineModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConversationPresenter extends BasePresenter<IConversationView> {

    public ConversationPresenter(IConversationView baseView) {
        super(baseView);
    }

    public void getMsgOffline(int current, int size, RequestBody requestBody) {
        // current, size and the request body are passed through unchanged; the lambda only
        // forwards the three callback values to the handler.
        HomeManager.getInstance().getMsgOffline(current, size, requestBody, (b, o, s) -> handleMsgOfflineResult(b, o, s));
    }

    /**
     * On failure the list o is ignored and only s reaches the view.
     */
    private void handleMsgOfflineResult(Boolean isSuccess, List<OfflineModel> o, String s) {
        if (baseView != null) {
            if (isSuccess) {
                //成功回调
                baseView.showMsgOfflineSuccess(o, s);
            } else {
                //失败回调
                baseView.showMsgOfflineFailed(s);
            }
        }
    }


    public void getMsgSessionList() {
        HomeManager.getInstance().getMsgSessionList((b, o, s) -> handleMsgSessionListResult(b, o, s));
    }

    private void handleMsgSessionListResult(Boolean isSuccess, List<MsgSessionListModel> o, String s) {
        if (baseView != null) {
            if (isSuccess) {
                //成功回调
                baseView.showMsgSessionListSuccess(o, s);
            } else {
                //失败回调
                baseView.showMsgSessionListFailed(s);
            }
        }
    }


    public void getFindMyOrg(int current, int size) {
        // Paging values travel as a map under the keys current and size, e.g. current 1 and size
        // 10 give {current=1, size=10}.
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", size);
        OrganManager.getInstance().findMyOrg(params, (b, users, s) -> handleFindMyOrgResult(b, users, s));
    }

    private void handleFindMyOrgResult(Boolean isSuccess, OrganFragmentModel users, String s) {
        if (baseView != null) {
            if (isSuccess) {
                //成功回调
                if (users != null) {
                    // Only the model's records list is forwarded; a success with a null model
                    // still calls the success method, with a null list, so the view must accept
                    // null.
                    baseView.showFindMyOrgSuccess(users.records, s);
                } else {
                    baseView.showFindMyOrgSuccess(null, s);
                }
            } else {
                //失败回调
                baseView.showFindMyOrgFailed(s);
            }
        }
    }

    /**
     * Builds the same current and size map as getFindMyOrg but calls OrganManager.queryMyOrg
     * instead.
     */
    public void queryMyOrg(int current, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", size);
        OrganManager.getInstance().queryMyOrg(params, (b, users, s) -> handleQueryMyOrgResult(b, users, s));
    }

    /**
     * Handles the result exactly as handleFindMyOrgResult does, including passing a null list when
     * the model is null.
     */
    private void handleQueryMyOrgResult(Boolean isSuccess, OrganFragmentModel users, String s) {
        if (baseView != null) {
            if (isSuccess) {
                //成功回调
                if (users != null) {
                    baseView.showFindMyOrgSuccess(users.records, s);
                } else {
                    baseView.showFindMyOrgSuccess(null, s);
                }
            } else {
                //失败回调
                baseView.showFindMyOrgFailed(s);
            }
        }
    }

}
