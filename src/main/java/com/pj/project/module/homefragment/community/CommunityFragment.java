/*
 * Shows the user's conversation list from the app database and keeps it in step with the server
 * and the live chat connection. A pull-to-refresh fetches the session list through
 * CommunityPresenter. The session-list callbacks insert or update conversation rows and then call
 * getConversationList, which reloads the list and ends the refresh. The first reload also starts
 * paged offline-message requests, and showMsgOfflineSuccess keeps requesting pages while any
 * target reports more. Messages arriving through ClientCoreSDK are stored the same way. The
 * adapter, the search keyword, the page index and the pending offline targets are fields shared
 * across these callbacks.
 */
package com.pj.project.module.homefragment.community;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.ActivityStack;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.chat.model.SportImRecordModel;
import com.pj.project.module.mechanism.discovery.DiscoveryActivity;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.fragment.conversation.adapter.ConversationAdapter;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.GetOfflineModel;
import com.pj.project.module.model.OfflineModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.core.EventBus;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;

/**
 * -- 社区 --
 *
 */
public class CommunityFragment extends XBaseFragment<CommunityPresenter> implements ICommunityView, ChatMessageEvent, MessageQoSEvent, View.OnClickListener {

    /**
     * Assigned by CommunityFragment_ViewBinding from the layout; llTitle gets its status-bar
     * padding in initViews.
     */
    @BindView(R.id.ll_title) public LinearLayout llTitle;
    @BindView(R.id.iv_session) public ImageView ivSession;
    @BindView(R.id.iv_session_add) public ImageView ivSessionAdd;
    @BindView(R.id.session_title) public ConstraintLayout sessionTitle;
    @BindView(R.id.view_search_text) public SearchTextView searchTextView;
    @BindView(R.id.srl_refreshLayout) public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_conversation) public RecyclerView rvConversation;

    /**
     * Created on the first setMessageAdapter call over conversationModelList itself, then only
     * notified of changes.
     */
    private ConversationAdapter conversationAdapter; // 消息适配器

    /**
     * The adapter holds this same list object, so it is refilled in place with clear and addAll
     * rather than replaced.
     */
    private List<ConversationModel> conversationModelList = new ArrayList<>();

    /**
     * Page number sent with each offline request; it starts at 1 and rises by one for each
     * non-empty offline reply.
     */
    private int index = 1;

    /**
     * The refresh layout passed to the last refresh callback; it is null until the first refresh
     * reaches setOnRefreshListener.
     */
    private RefreshLayout onRefreshListener;

    private PopupWindow popWindow; // 加号窗口

    /**
     * Search keyword passed to searchConversationAll; it stays null until the search view reports
     * text.
     */
    private String name;

    /**
     * True until the first getConversationList call, so offline requests are seeded at most once
     * per fragment instance.
     */
    private boolean offline = true;

    /**
     * Targets still to be queried for offline messages, sent as the JSON request body;
     * showMsgOfflineSuccess rebuilds it after each reply.
     */
    private List<GetOfflineModel> offlineGetModels = new ArrayList<>();

    /**
     * 查询本地会话列表
     */
    private void getConversationList() {
        // A null result leaves the shown list unchanged, but the refresh is still finished below.
        List<ConversationModel> conversationModelList2 = ProjectApp.getInstance().getDbController().searchConversationAll(name);
        if (conversationModelList2 != null) {
            // On the first load the first setMessageAdapter call creates and attaches the adapter
            // over the emptied list and the second notifies it of the added rows; after that both
            // calls only notify.
            conversationModelList.clear();
            setMessageAdapter();
            conversationModelList.addAll(conversationModelList2);
            setMessageAdapter();
        }
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        // One request entry is built per stored conversation, using its chat type, last time and
        // org id, which holds the group or sender id.
        if (offline) {
            offline = false;
            if (conversationModelList != null && conversationModelList.size() != 0) {
                for (ConversationModel conversationModel : conversationModelList) {
                    GetOfflineModel offlineModel = new GetOfflineModel();
                    offlineModel.chatType = conversationModel.getChatType();
                    offlineModel.lastTime = conversationModel.getTime();
                    offlineModel.targetId = conversationModel.getOrgId();
                    offlineGetModels.add(offlineModel);
                }
                // If the list is empty here, offline is already false, so no offline fetch is
                // started from this method again.
                getMsgOffline();
            }
        }
    }

    private void getMsgOffline() {
        // An empty target list sends nothing; otherwise the current index page is requested with
        // PageConstants.PAGE_SIZE.
        if (offlineGetModels.size() != 0) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(offlineGetModels));
            presenter.getMsgOffline(index, PageConstants.PAGE_SIZE, body);
        }
    }

    /**
     * 设置名称
     */
    private void setNameAndRefresh(String name) {
        this.name = name;
        // The search goes through the normal refresh path, so the session list is fetched before
        // the filtered reload.
        srlRefreshLayout.autoRefresh();
    }

    /**
     * 设置刷新监听
     */
    private void setOnRefreshListener(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // When logged in, the session-list callbacks finish the refresh through
        // getConversationList; otherwise it is finished at once.
        if (PjActivityManager.isLogin()) {
            presenter.getMsgSessionList();
        } else {
            this.onRefreshListener.finishRefresh();
        }
    }

    /**
     * Delivered through MechanismManager's event bus after initViews registers this fragment;
     * onDestroy unregisters it.
     */
    @EventBus.Subscribe
    private void onEvent(MechanismEvent event) {
        // Type 1 reloads from the database. Type 5 points ClientCoreSDK's message and QoS listeners
        // back at this fragment. Any other type is ignored.
        if (event.getEventArg().eventType == 1) {
            getConversationList();
        } else if (event.getEventArg().eventType == 5) {
            ClientCoreSDK.getInstance().setChatMessageEvent(this);
            ClientCoreSDK.getInstance().setMessageQoSEvent(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_client_session;
    }

    @Override
    public CommunityPresenter createPresenter() {
        return new CommunityPresenter(this);
    }

    @Override
    public void initViews() {
        // Top padding is the status bar height plus 20dp, bottom 20dp; for example, with
        // dpToPx(20) = 60 and a 72px status bar, the padding is 132 on top and 60 at the bottom.
        int dp20 = ViewUtil.dpToPx(20.0F);
        llTitle.setPadding(0, ViewUtil.getStatusBarHeight(getActivity()) + dp20, 0, dp20);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvConversation.setLayoutManager(layoutManager);
        searchTextView.setListener(this::onSearchText);
        MechanismManager.getInstance().getEventBus().register(this);
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Each pull, and each autoRefresh from a search or getMsgRefresh, is routed to
        // setOnRefreshListener.
        srlRefreshLayout.setOnRefreshListener(this::setOnRefreshListener);
    }

    /**
     * 设置对话适配器
     */
    private void setMessageAdapter() {
        if (conversationAdapter == null) {
            conversationAdapter = new ConversationAdapter(getActivity(), R.layout.item_conversation, conversationModelList);
            conversationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Chat opens only when connectStatus is 0; the tapped conversation is passed
                    // as JSON under the extra key "conversation".
                    if (PageConstants.connectStatus == 0) {
                        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModelList.get(position)));
                    } else {
                        ToastUtil.show("正在连接，请稍等。。。");
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            rvConversation.setAdapter(conversationAdapter);
        } else {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加号弹窗
     */
    private void upPopwindow(View iv){
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_message_client_more,null);
        // The popup is 150dp by 160dp and focusable.
        int dp150 = ViewUtil.dpToPx(150.0F);
        int dp160 = ViewUtil.dpToPx(160.0F);
        popWindow = new PopupWindow(view, dp150, dp160, true);
        popWindow.setAnimationStyle(R.style.anim);
        // A background drawable with outside touch enabled lets a tap outside the popup dismiss
        // it.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        view.findViewById(R.id.ll_add_friends).setOnClickListener(this);
        view.findViewById(R.id.tv_discovery_community).setOnClickListener(this);
        // Centres the popup under the icon, then shifts it 38px left; for example, a 72px icon and
        // a 450px popup give (72 - 450) / 2 - 38 = -227.
        int xOff = (iv.getWidth() - popWindow.getWidth()) / 2 - 38;
        popWindow.showAsDropDown(iv, xOff, 10);
    }

    /**
     * Handles the add icon, bound through CommunityFragment_ViewBinding, and both popup items
     * registered in upPopwindow; popWindow is set whenever a popup item is clicked because those
     * views exist only inside it.
     */
    @OnClick({R.id.iv_session_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_friends:
                // This item only closes the popup.
                popWindow.dismiss();
                break;
            case R.id.tv_discovery_community:
                popWindow.dismiss();
                ActivityStack.startNew(DiscoveryActivity.class);
                break;
            case R.id.iv_session_add:
                upPopwindow(ivSessionAdd);
                break;
        }
    }

    /**
     * Lets other code start the same refresh path as a pull.
     */
    public void getMsgRefresh() {
        srlRefreshLayout.autoRefresh();
    }

    /**
     * Receives search text from searchTextView.
     */
    public void onSearchText(String s) {
        setNameAndRefresh(s);
    }

    @Override
    public void onLoad() {}

    /**
     * 对方已成功收到消息的通知
     */
    @Override
    public void messagesBeReceived(String theFingerPrint) {
        // Only logged; the list is not changed.
        LogUtils.logDebug("NETWORKURL", "对方已成功收到消息的通知：theFingerPrint:" + theFingerPrint);
    }

    /**
     * 消息无法完成实时送达的通知
     */
    @Override
    public void messagesLost(ArrayList<Protocal> arrayList) {
        LogUtils.logDebug("NETWORKURL", "消息无法完成实时送达的通知：arrayList:" + JsonUtils.toJson(arrayList));
    }

    /**
     * 收到即时通讯消息通知
     * @param fingerPrint 消息指纹
     * @param userId 发送人ID
     * @param dataContent 消息内容
     */
    @Override
    public void onRecieveMessage(String fingerPrint, String userId, String dataContent, int typeu) {
        // dataContent must be JSON for SportImRecordModel; blank content or a failed parse stores
        // nothing.
        LogUtils.logDebug("NETWORKURL", "收到即时通讯消息通知CommunityFragment：userId:" + userId + "  dataContent:" + dataContent);
        if (!StringUtil.isBlank(dataContent)) {
            SportImRecordModel sportImRecordModel = JsonUtils.fromJson(dataContent, SportImRecordModel.class);
            if (sportImRecordModel != null) {
                // Group messages are keyed by groupId and others by sendId; the same key is used
                // as both message id and conversation id.
                String messageId = sportImRecordModel.chatType.equals("GROUP_CHAT") ? sportImRecordModel.groupId : sportImRecordModel.sendId;
                MessageModel messageModel = new MessageModel();
                messageModel.setUserId(sportImRecordModel.receiveId);
                messageModel.setMessageId(messageId);
                messageModel.setIsUser(false);
                messageModel.setMsgContent(sportImRecordModel.content);
                messageModel.setUserName(sportImRecordModel.sendName);
                messageModel.setIsRead(false);
                messageModel.setHeader(sportImRecordModel.sendAvatar);
                messageModel.setMsgType(sportImRecordModel.msgType);
                messageModel.setChatType(sportImRecordModel.chatType);
                messageModel.setSendTime(sportImRecordModel.sendTime);
                messageModel.setOrgId(sportImRecordModel.orgId);
                messageModel.setOrgName(sportImRecordModel.orgName);
                // Inserted before the unread count below, so this new message is included in it.
                ProjectApp.getInstance().getDbController().insertMessage(messageModel); // 插入消息到数据库
                List<MessageModel> messageModelLists;
                if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                    messageModelLists = ProjectApp.getInstance().getDbController().searchMessageByWhere(sportImRecordModel.groupId, sportImRecordModel.chatType);
                } else {
                    messageModelLists = ProjectApp.getInstance().getDbController().searchMessageByWhere(sportImRecordModel.sendId, sportImRecordModel.chatType);
                }
                // Only the size of this list is used, as the unread count; for example, three
                // stored unread messages plus the new one give 4.
                List<MessageModel> messageIds = new ArrayList<>();
                for (MessageModel message : messageModelLists) {
                    MessageModel model = new MessageModel();
                    if (!message.getIsRead()) {
                        model.setId(message.getId());
                        messageIds.add(model);
                    }
                }
                // An existing conversation with this key and chat type is updated; otherwise a new
                // one is inserted.
                List<ConversationModel> conversationModelList = ProjectApp.getInstance().getDbController().searchConversationByWhere(messageId, sportImRecordModel.chatType);
                ConversationModel conversationModel = new ConversationModel();
                conversationModel.setUserId(sportImRecordModel.receiveId);
                conversationModel.setConversationId(messageId);
                conversationModel.setTime(sportImRecordModel.sendTime);
                conversationModel.setMessageContent(sportImRecordModel.content);
                conversationModel.setMsgType(sportImRecordModel.msgType);
                conversationModel.setUnread(messageIds.size());
                conversationModel.setOrgId(messageId);
                // Group conversations get a blank name and avatar; one-to-one chats take the
                // sender's.
                conversationModel.setOrgName(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "": sportImRecordModel.sendName);
                conversationModel.setChatType(sportImRecordModel.chatType);
                conversationModel.setSendAvatar(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "": sportImRecordModel.sendAvatar);
                conversationModel.setOrgIdKeyword(sportImRecordModel.orgId);
                conversationModel.setOrgNameKeyword(sportImRecordModel.orgName);
                if (conversationModelList == null || conversationModelList.size() == 0) {
                    ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
                } else {
                    ProjectApp.getInstance().getDbController().updateConversation(conversationModel, false);
                }
                // Reloads the list so the new row or unread count is shown.
                getConversationList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the SDK message and QoS listeners back to this fragment each time it resumes, as
        // eventType 5 also does.
        ClientCoreSDK.getInstance().setChatMessageEvent(this);
        ClientCoreSDK.getInstance().setMessageQoSEvent(this);
    }

    @Override
    public void onErrorResponse(int i, String s) {
        // Only logged.
        LogUtils.logDebug("NETWORKURL", "收到服务端反馈的错误信息通知：errorCode:" + i + "  errorMsg:" + s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the event bus and the SDK from calling into this fragment after it is destroyed.
        MechanismManager.getInstance().getEventBus().unregister(this);
        ClientCoreSDK.getInstance().setChatBaseEvent(null);
        ClientCoreSDK.getInstance().setChatMessageEvent(null);
        ClientCoreSDK.getInstance().setMessageQoSEvent(null);
    }

    @Override
    public void showMsgOfflineSuccess(List<OfflineModel> modelList, String msg) {
        // A null or empty reply ends the chain: index stays the same, and the list is reloaded
        // only when earlier pages were stored.
        if (modelList != null && modelList.size() != 0) {
            // The next offline request asks for the following page.
            index++;
            offlineGetModels.clear(); // 重置轮询请求
            for (OfflineModel offlineModel : modelList) {
                // Only targets the server marks hasNext are queued again, with the lastTime from
                // the reply.
                if (offlineModel.hasNext) {
                    GetOfflineModel offlineModel1 = new GetOfflineModel();
                    offlineModel1.targetId = offlineModel.targetId;
                    offlineModel1.lastTime = offlineModel.lastTime;
                    offlineModel1.chatType = offlineModel.chatType;
                    offlineGetModels.add(offlineModel1);
                }
                if (offlineModel.records != null && offlineModel.records.size() != 0) {
                    // Reversed in place, so messages are inserted in the opposite order to the
                    // reply, and the last element below is the reply's first record.
                    Collections.reverse(offlineModel.records);
                    for (OfflineModel.ImRecordModel imRecordModel : offlineModel.records) {
                        String messageId = imRecordModel.chatType.equals("GROUP_CHAT") ? imRecordModel.groupId : imRecordModel.sendId;
                        MessageModel messageModel = new MessageModel();
                        messageModel.setUserId(imRecordModel.receiveId);
                        messageModel.setMessageId(messageId);
                        messageModel.setIsUser(false);
                        messageModel.setMsgContent(imRecordModel.content);
                        messageModel.setUserName(imRecordModel.sendName);
                        messageModel.setIsRead(false);
                        messageModel.setHeader(imRecordModel.sendAvatar);
                        messageModel.setMsgType(imRecordModel.msgType);
                        messageModel.setChatType(imRecordModel.chatType);
                        messageModel.setSendTime(imRecordModel.sendTime);
                        messageModel.setOrgId(imRecordModel.orgId);
                        messageModel.setOrgName(imRecordModel.orgName);
                        ProjectApp.getInstance().getDbController().insertMessage(messageModel);
                    }
                    List<OfflineModel.ImRecordModel> list = offlineModel.records;
                    // This record supplies the conversation preview, time and target.
                    OfflineModel.ImRecordModel imRecordModel = list.get(list.size() - 1);
                    // Counts all unread stored messages for this target after the inserts, as the
                    // unread total.
                    List<MessageModel> messageModelLists = ProjectApp.getInstance().getDbController().searchMessageByWhere(imRecordModel.chatType.equals("GROUP_CHAT") ? imRecordModel.groupId: imRecordModel.sendId, imRecordModel.chatType);
                    List<MessageModel> messageIds = new ArrayList<>();
                    for (MessageModel message : messageModelLists) {
                        MessageModel model = new MessageModel();
                        if (!message.getIsRead()) {
                            model.setId(message.getId());
                            messageIds.add(model);
                        }
                    }
                    String targetId = imRecordModel.chatType.equals("GROUP_CHAT") ? imRecordModel.groupId: imRecordModel.sendId;
                    List<ConversationModel> conversationModelList = ProjectApp.getInstance().getDbController().searchConversationByWhere(targetId, imRecordModel.chatType);
                    ConversationModel conversationModel = new ConversationModel();
                    conversationModel.setUserId(imRecordModel.receiveId);
                    conversationModel.setConversationId(targetId);
                    conversationModel.setTime(imRecordModel.sendTime);
                    conversationModel.setMessageContent(imRecordModel.content);
                    conversationModel.setMsgType(imRecordModel.msgType);
                    conversationModel.setUnread(messageIds.size());
                    conversationModel.setOrgId(targetId);
                    conversationModel.setChatType(imRecordModel.chatType);
                    conversationModel.setOrgIdKeyword(imRecordModel.orgId);
                    conversationModel.setOrgNameKeyword(imRecordModel.orgName);
                    conversationModel.setOrgName(imRecordModel.sendName);
                    if (conversationModelList == null || conversationModelList.size() == 0) {
                        // The avatar is set only when a conversation is inserted; updates pass the
                        // model without it.
                        conversationModel.setSendAvatar(imRecordModel.chatType.equals("GROUP_CHAT") ? "": imRecordModel.sendAvatar);
                        ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
                    } else {
                        ProjectApp.getInstance().getDbController().updateConversation(conversationModel, false);
                    }
                }
            }
            // When no target has more pages the list is reloaded; otherwise the next page is
            // requested with the raised index.
            if (offlineGetModels.size() == 0) {
                getConversationList();
            } else {
                getMsgOffline();
            }
        } else if (index > 1) {
            getConversationList();
        }
    }

    @Override
    public void showMsgOfflineFailed(String msg) {}

    @Override
    public void showMsgSessionListSuccess(List<MsgSessionListModel> modelList, String msg) {
        // A null list only reloads the local data, which also finishes the refresh started in
        // setOnRefreshListener.
        if (modelList == null) {
            getConversationList();
            return;
        }
        for (MsgSessionListModel model : modelList) {
            // Sessions without a target id are skipped.
            if (StringUtil.isBlank(model.targetId)) continue;
            // The unread count comes from messages already stored for this target.
            List<MessageModel> messageModelList = ProjectApp.getInstance().getDbController().searchMessageByWhere(model.targetId, model.chatType);
            List<MessageModel> messageIds = new ArrayList<>();
            for (MessageModel message : messageModelList) {
                MessageModel model2 = new MessageModel();
                if (!message.getIsRead()) {
                    model2.setId(message.getId());
                    messageIds.add(model2);
                }
            }
            List<ConversationModel> conversationModelList = ProjectApp.getInstance().getDbController().searchConversationByWhere(model.targetId, model.chatType);
            ConversationModel conversationModel = new ConversationModel();
            conversationModel.setUserId(model.receiveId);
            conversationModel.setConversationId(model.targetId);
            // Session rows carry no message text, so the preview is set empty.
            conversationModel.setMessageContent("");
            conversationModel.setMsgType(model.msgType);
            conversationModel.setUnread(messageIds.size());
            conversationModel.setOrgId(model.targetId);
            conversationModel.setChatType(model.chatType);
            conversationModel.setOrgIdKeyword(model.orgId);
            conversationModel.setOrgNameKeyword(model.orgName);
            conversationModel.setOrgName(model.sendName);
            if (conversationModelList == null || conversationModelList.size() == 0) {
                // Only newly inserted conversations get a time, the current local time in this
                // format, and an avatar.
                conversationModel.setTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                conversationModel.setSendAvatar(model.chatType.equals("GROUP_CHAT") ? "" : model.sendAvatar);
                ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
            } else {
                ProjectApp.getInstance().getDbController().updateConversation(conversationModel, false);
            }
        }
        // Reloading also finishes the refresh started in setOnRefreshListener.
        getConversationList();
    }

    @Override
    public void showMsgSessionListFailed(String msg) {
        // On failure the local list is still reloaded, which also ends the refresh.
        getConversationList();
    }

}
