/*
 * Shows the user's conversations, read from the local database and filtered by a search keyword,
 * above a horizontal strip of organisations. A pull or auto refresh asks the presenter for the
 * server session list, and the success callback writes one conversation row per session before
 * getConversationList reloads the list. The first reload also starts a paged fetch of offline
 * messages, which loops through getMsgOffline and showMsgOfflineSuccess until no target reports
 * more. Live messages from ClientCoreSDK are stored and turned into conversation rows the same
 * way. The lists, the offline page index and the pending targets are state shared by these
 * callbacks.
 */
package com.pj.project.module.mechanism.fragment.conversation;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import app.core.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.chat.model.SportImRecordModel;
import com.pj.project.module.mechanism.construction.ConstructionGroupActivity;
import com.pj.project.module.mechanism.discovery.DiscoveryActivity;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.fragment.conversation.adapter.ConversationAdapter;
import com.pj.project.module.mechanism.fragment.conversation.adapter.ConversationOrganAdapter;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.GetOfflineModel;
import com.pj.project.module.model.OfflineModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.config.PageConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.x52im.mobileimsdk.android.event.MessageQoSEvent;
import net.x52im.mobileimsdk.android.event.ChatMessageEvent;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.tab.TabSelectListener;

import app.common.AutoSize;
import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

/**
 * 消息fragment
 */
public class ConversationFragment extends XBaseFragment<ConversationPresenter> implements IConversationView, View.OnClickListener, TabSelectListener, MessageQoSEvent, ChatMessageEvent {
    @BindView(R.id.session_title)
    public ConstraintLayout sessionTitle;
    @BindView(R.id.iv_session)
    public ImageView ivSession;
    @BindView(R.id.iv_session_add)
    public ImageView ivSessionAdd;
    @BindView(R.id.rv_conversation)
    public RecyclerView rvConversation;
    @BindView(R.id.rv_organ)
    public RecyclerView rvOrgan;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.view_search_text)
    public SearchTextView searchTextView;
    /**
     * 刷新view
     */
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Created lazily by setMessageAdapter and bound to conversationModelList itself, so that list
     * is changed in place and never reassigned.
     */
    private ConversationAdapter conversationAdapter;
    private List<ConversationModel> conversationModelList = new ArrayList<>();
    /**
     * Organisation rows for the horizontal strip, appended by showFindMyOrgSuccess; each entry's
     * isSelect flag marks the chosen one.
     */
    private List<OrganFragmentModel.RecordsDTO> organList = new ArrayList<>();
    private ConversationOrganAdapter organAdapter;
    /**
     * Search keyword passed to searchConversationAll; it stays null until the first search.
     */
    private String name;
    /**
     * A new popup is built on every tap of the add button; the popup-row cases in onClick dismiss
     * it, and those rows exist only inside an open popup.
     */
    private PopupWindow popWindow;
    /**
     * Page number sent with each offline request; it starts at 1 and goes up by one after every
     * non-empty offline response.
     */
    private int index =1;
    /**
     * True only until the first getConversationList call, so the offline fetch is started at most
     * once per fragment instance.
     */
    private boolean offline = true;
    /**
     * Request body for the offline fetch: one entry per conversation target that still has
     * messages to pull, rebuilt after every page.
     */
    private List<GetOfflineModel> offlineGetModels = new ArrayList<>();
    /**
     * Layout from the latest refresh callback, kept so that the asynchronous reload can end the
     * refresh animation when the data is in.
     */
    private RefreshLayout onRefreshListener;
    /**
     * Organisation currently selected in the strip, first the top result and then the tapped one;
     * it is handed to the construction-group screen.
     */
    private OrganFragmentModel.RecordsDTO conversationRecords;

    /**
     * The adapter is notified once after clear and again after addAll. On the very first call, the
     * first setMessageAdapter creates the adapter and the second only notifies it.
     */
    private void getConversationList() {
        List<ConversationModel> models = ProjectApp.getInstance().getDbController().searchConversationAll(name);
        // A null result from the database leaves the shown list as it was.
        if (models != null) {
            conversationModelList.clear();
            setMessageAdapter();
            conversationModelList.addAll(models);
            setMessageAdapter();
        }
        // Ends the refresh animation whatever the database returned; the field is still null if no
        // refresh callback has run yet, as when a live message arrives first.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        //离线
        if (offline) {
            // Cleared before the request so that later reloads from events, live messages or the
            // end of the offline loop do not start another fetch. If the list is empty on this
            // first call, no offline fetch is made.
            offline =false;
            if (conversationModelList !=null && conversationModelList.size() != 0) {
                for (ConversationModel model: conversationModelList) {
                    GetOfflineModel getOfflineModel =new GetOfflineModel();
                    getOfflineModel.chatType = model.getChatType();
                    getOfflineModel.lastTime = model.getTime();
                    // Conversation rows are written with orgId set to the target (groupId or
                    // sendId), so getOrgId here gives the target to query, and the stored time is
                    // sent as lastTime.
                    getOfflineModel.targetId = model.getOrgId();
                    offlineGetModels.add(getOfflineModel);
                }
                getMsgOffline();
            }
        }
    }

    /**
     * Sends the whole pending list as one JSON body together with the current page index and
     * PageConstants.PAGE_SIZE; with nothing pending it makes no request.
     */
    private void getMsgOffline() {
        if (offlineGetModels.size() != 0) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JsonUtils.toJson(offlineGetModels));
            presenter.getMsgOffline(index, PageConstants.PAGE_SIZE, body);
        }
    }

    /**
     * Stores the keyword and triggers a refresh, so the filter is applied through the normal path
     * that ends in getConversationList.
     */
    private void applySearchName(String name) {
        this.name = name;
        srlRefreshLayout.autoRefresh();
    }

    /**
     * When logged in, asks for the server session list; both the success and the failure callback
     * end in getConversationList, which finishes the refresh. When logged out, the refresh ends at
     * once and the list is not reloaded.
     */
    private void refreshSessions(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        if (PjActivityManager.isLogin()) {
            //查询商户消息列表
            presenter.getMsgSessionList();
        } else {
            this.onRefreshListener.finishRefresh();
        }
    }

    /**
     * Receives events from the mechanism_manager bus, which this fragment joins in initViews and
     * leaves in onDestroy. Type 1 reloads the list; type 5 re-attaches the SDK callbacks, as
     * onResume does.
     */
    @EventBus.Subscribe
    private void onEvent(MechanismEvent event) {
        if (event.getEventArg().eventType == 1) {
            //更新会话
            getConversationList();
        } else if (event.getEventArg().eventType == 5) {
            ClientCoreSDK.getInstance().setChatMessageEvent(this);
            ClientCoreSDK.getInstance().setMessageQoSEvent(this);
        }
    }

    private void setMessageAdapter() {
        if (conversationAdapter == null) {
            conversationAdapter = new ConversationAdapter(getActivity(), R.layout.item_conversation,
                    conversationModelList);
            conversationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //跳转到聊天界面
                    if (PageConstants.connectStatus == 0) {
                        ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversationModelList.get(position)));
                    } else {
                        ToastUtil.show("正在连接，请稍等。。。");
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvConversation.setAdapter(conversationAdapter);
        } else {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single selection: a tap sets isSelect only on the tapped row and stores that row as
     * conversationRecords, then this method is called again, and because the adapter already
     * exists it only notifies.
     */
    private void setOrganListAdapter() {
        if (organAdapter == null) {
            organAdapter = new ConversationOrganAdapter(getActivity(), R.layout.item_conversation_organ_list,
                    organList);
            organAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    for (int i = 0; i < organList.size(); i++) {
                        organList.get(i).isSelect = i == position;
                        if (position == i) {
                            conversationRecords = organList.get(i);
                        }
                    }
                   setOrganListAdapter();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvOrgan.setAdapter(organAdapter);
        } else {
            organAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a focusable 150 by 160 dp popup whose three rows send clicks to this fragment's
     * onClick.
     */
    private void upPopwindow(View view) {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_message_more, null);
        popWindow = new PopupWindow(popView, ViewUtil.dpToPx(150.0F), ViewUtil.dpToPx(160.0F), true);
        popWindow.setAnimationStyle(R.style.anim);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setOutsideTouchable(true);
        //添加好友
        popView.findViewById(R.id.ll_add_friends).setOnClickListener(this);
        //建设工地群
        popView.findViewById(R.id.tv_construction_group).setOnClickListener(this);
        //发现社区
        popView.findViewById(R.id.tv_discovery_community).setOnClickListener(this);
        int xPos = popWindow.getWidth();
        int xPos2 = view.getWidth();
        // The x offset centres the popup under the anchor and then moves it 38 px further left.
        // For example, an anchor 100 px wide and a popup 300 px wide give (100 - 300) / 2 - 38 =
        // -138; the y offset is 10 px.
        popWindow.showAsDropDown(view, (xPos2 - xPos) / 2 - 38, 10);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_merchant_session;
    }

    @Override
    public void initViews() {
        searchTextView.setListener(text -> searchByName(text));
        int statusBar = AutoSize.getStatusBarHeight(getActivity());
        int dpToPx = ViewUtil.dpToPx(20.0F);
        // Top padding is the status bar height plus 20 dp; for example, a 72 px status bar and 20
        // dp = 60 px at 3x density give 132 px.
        llTitle.setPadding(0, statusBar+dpToPx, 0, ViewUtil.dpToPx(20.0F));
        // Organisation rows are filled in when showFindMyOrgSuccess is called.
        presenter.queryMyOrg(1, 50);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvConversation.setLayoutManager(layoutManager);

        LinearLayoutManager organManager = new LinearLayoutManager(getActivity());
        organManager.setOrientation(RecyclerView.HORIZONTAL);
        rvOrgan.setLayoutManager(organManager);
        // Joins the mechanism bus so onEvent receives type 1 and 5 events; onDestroy leaves it
        // again.
        MechanismManager.getInstance().getEventBus().register(this);
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setOnRefreshListener(listener -> {
                    refreshSessions(listener);
                }
        );
    }

    /**
     * Delivery receipt from the SDK's QoS layer; only the message fingerprint is logged.
     */
    @Override
    public void messagesBeReceived(String fingerPrint) {
        // 可以判断实时通讯信息是哪条消息发送成功
        LogUtils.logDebug("NETWORKURL", "对方已成功收到消息的通知：theFingerPrint:" + fingerPrint);
    }

    /**
     * Messages the SDK could not deliver in real time are only logged as JSON here; no resend
     * happens in this class.
     */
    @Override
    public void messagesLost(ArrayList<Protocal> arrayList) {
        LogUtils.logDebug("NETWORKURL", "消息无法完成实时送达的通知：arrayList:" + JsonUtils.toJson(arrayList));
    }

    @Override
    @OnClick(R.id.iv_session_add)
    public void onClick(View view) {
        switch (view.getId()) {
            //添加
            case R.id.iv_session_add:
                upPopwindow(ivSessionAdd);
                break;
                //添加好友
            case R.id.ll_add_friends:
                popWindow.dismiss();
                break;
                //建设工地群
            case R.id.tv_construction_group:
                popWindow.dismiss();
                // conversationRecords is null if no organisation has been loaded yet.
                ActivityStack.startNew(ConstructionGroupActivity.class, "organModel", conversationRecords);
                break;
                //发现社区
            case R.id.tv_discovery_community:
                popWindow.dismiss();
                ActivityStack.startNew(DiscoveryActivity.class);
                break;
        }
    }
    /**
     * Leaves the bus and clears both SDK callbacks so that neither calls into this fragment after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MechanismManager.getInstance().getEventBus().unregister(this);
        ClientCoreSDK.getInstance().setChatMessageEvent(null);
        ClientCoreSDK.getInstance().setMessageQoSEvent(null);
    }


    @Override
    public void onErrorResponse(int errorCode, String errorMsg) {
        LogUtils.logDebug("NETWORKURL", "收到服务端反馈的错误信息通知：errorCode:" + errorCode + "  errorMsg:" + errorMsg);
    }

    /**
     * Stores an incoming chat message and updates or creates its conversation row. Blank content
     * and content that does not parse are ignored. The target is the groupId for GROUP_CHAT and
     * the sendId otherwise, and the same value serves as message id, conversation id and orgId.
     * The message is saved as unread and not sent by the user; the list is then reloaded.
     */
    @Override
    public void onRecieveMessage(String fingerPrint, String userId, String dataContent, int type) {
        LogUtils.logDebug("NETWORKURL", "收到即时通讯消息通知ConversationFragment：userId:" + userId + "  dataContent:" + dataContent);
        if (StringUtil.isBlank(dataContent)) return;
        SportImRecordModel sportImRecordModel = JsonUtils.fromJson(dataContent, SportImRecordModel.class);
        if (sportImRecordModel == null) return;
        String targetId;
        if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
            targetId = sportImRecordModel.groupId;
        } else {
            targetId = sportImRecordModel.sendId;
        }
        if (sportImRecordModel !=null) {
            MessageModel model  =new MessageModel();
            model.setUserId(sportImRecordModel.receiveId);
            model.setMessageId(targetId);
            model.setIsUser(false);
            model.setMsgContent(sportImRecordModel.content);
            model.setUserName(sportImRecordModel.sendName);
            model.setIsRead(false);
            model.setHeader(sportImRecordModel.sendAvatar);
            model.setMsgType(sportImRecordModel.msgType);
            model.setChatType(sportImRecordModel.chatType);
            model.setSendTime(sportImRecordModel.sendTime);
            model.setOrgId(sportImRecordModel.orgId);
            model.setOrgName(sportImRecordModel.orgName);
            ProjectApp.getInstance().getDbController().insertMessage(model);

            //更新会话列表
            String messageId;
            if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                messageId = sportImRecordModel.groupId;
            } else {
                messageId = sportImRecordModel.sendId;
            }
            // Counts the unread messages stored for this target; only the size is used, so each
            // copy keeps just the id. For example, three unread stored messages give an unread
            // count of 3.
            List<MessageModel> modelList = ProjectApp.getInstance().getDbController()
                    .searchMessageByWhere(messageId, sportImRecordModel.chatType);
            List<MessageModel> unReadList = new ArrayList<>();
            for (MessageModel unReadModel: modelList) {
                MessageModel unReadMessageModel = new MessageModel();
                if (!unReadModel.getIsRead()) {
                    unReadMessageModel.setId(unReadModel.getId());
                    unReadList.add(unReadMessageModel);
                }
            }
            //是否有数据
            List<ConversationModel> models = ProjectApp.getInstance().getDbController()
                    .searchConversationByWhere(targetId, sportImRecordModel.chatType);
            ConversationModel conversationModel = new ConversationModel();
            conversationModel.setUserId(sportImRecordModel.receiveId);
            conversationModel.setConversationId(targetId);
            conversationModel.setTime(sportImRecordModel.sendTime);
            conversationModel.setMessageContent(sportImRecordModel.content);
            conversationModel.setMsgType(sportImRecordModel.msgType);
            conversationModel.setUnread(unReadList.size());
            conversationModel.setOrgId(targetId);
            // Group conversations get an empty name and avatar; one-to-one conversations take the
            // sender's name and avatar.
            String orgName;
            if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                orgName = "";
            } else {
                orgName = sportImRecordModel.sendName;
            }

            conversationModel.setOrgName(orgName);
            conversationModel.setChatType(sportImRecordModel.chatType);
            String avatar;
            if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                avatar = "";
            } else {
                avatar = sportImRecordModel.sendAvatar;
            }
            conversationModel.setSendAvatar(avatar);
            conversationModel.setOrgIdKeyword(sportImRecordModel.orgId);
            conversationModel.setOrgNameKeyword(sportImRecordModel.orgName);
            // Updates the conversation if one exists for this target and chat type, otherwise
            // inserts a new one.
            if (models != null && models.size() != 0) {
                ProjectApp.getInstance().getDbController()
                        .updateConversation(conversationModel, false);
            } else {
                ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
            }
            getConversationList();
        }
    }

    /**
     * Re-attaches the SDK callbacks on every resume, since onDestroy clears them and a type 5
     * event may also have set them.
     */
    @Override
    public void onResume() {
        super.onResume();
        ClientCoreSDK.getInstance().setChatMessageEvent(this);
        ClientCoreSDK.getInstance().setMessageQoSEvent(this);
    }

    /**
     * The first organisation is preselected and becomes conversationRecords; results are appended
     * to organList, not replacing it. An empty or null result changes nothing.
     */
    @Override
    public void showFindMyOrgSuccess(List<OrganFragmentModel.RecordsDTO> model, String msg) {
        if (model != null && model.size() != 0) {
            model.get(0).isSelect = true;
            conversationRecords = model.get(0);
            organList.addAll(model);
            setOrganListAdapter();
        }
    }

    @Override
    public void showFindMyOrgFailed(String msg) {

    }

    /**
     * Handles one page of offline messages. A null or empty response ends the loop without
     * reloading the list. Otherwise the page index goes up, and the pending targets are rebuilt
     * from the entries with hasNext, using the lastTime the server returned. Each entry's records
     * are stored as unread messages, and its conversation row is updated or created.
     */
    @Override
    public void showMsgOfflineSuccess(List<OfflineModel> res, String msg) {
        if (res != null && res.size() != 0) {
            index++;
            offlineGetModels.clear();
            for (OfflineModel offlineModel : res) {
                if (offlineModel.hasNext) {
                    GetOfflineModel getOfflineModel =new GetOfflineModel();
                    getOfflineModel.targetId = offlineModel.targetId;
                    getOfflineModel.lastTime = offlineModel.lastTime;
                    getOfflineModel.chatType = offlineModel.chatType;
                    offlineGetModels.add(getOfflineModel);
                }
                if (offlineModel.records != null && offlineModel.records.size() != 0) {
                    // After the reverse, the records are stored in the opposite of the received
                    // order, and the last element, which was the first one received, supplies the
                    // conversation preview. For example, received [c, b, a] is stored a, b, c and
                    // c becomes the preview.
                    Collections.reverse(offlineModel.records);
                    for (OfflineModel.ImRecordModel sportImRecordModel : offlineModel.records) {
                        String targetName;
                        if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                            targetName = sportImRecordModel.groupId;
                        } else {
                            targetName = sportImRecordModel.sendId;
                        }
                        MessageModel model  =new MessageModel();
                        model.setUserId(sportImRecordModel.receiveId);
                        model.setMessageId(targetName);
                        model.setIsUser(false);
                        model.setMsgContent(sportImRecordModel.content);
                        model.setUserName(sportImRecordModel.sendName);
                        model.setIsRead(false);
                        model.setHeader(sportImRecordModel.sendAvatar);
                        model.setMsgType(sportImRecordModel.msgType);
                        model.setChatType(sportImRecordModel.chatType);
                        model.setSendTime(sportImRecordModel.sendTime);
                        model.setOrgId(sportImRecordModel.orgId);
                        model.setOrgName(sportImRecordModel.orgName);
                        ProjectApp.getInstance().getDbController().insertMessage(model);
                    }
                    OfflineModel.ImRecordModel sportImRecordModel = offlineModel.records.get(offlineModel.records.size() -1);
                    //更新会话列表
                    String messageFlag;
                    if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                        messageFlag = sportImRecordModel.groupId;
                    } else {
                        messageFlag = sportImRecordModel.sendId;
                    }
                    List<MessageModel> modelList = ProjectApp.getInstance().getDbController()
                            .searchMessageByWhere(messageFlag, sportImRecordModel.chatType);
                    List<MessageModel> unReadList = new ArrayList<>();
                    for (MessageModel unReadModels: modelList) {
                        MessageModel unReadMessageModel = new MessageModel();
                        if (!unReadModels.getIsRead()) {
                            unReadMessageModel.setId(unReadModels.getId());
                            unReadList.add(unReadMessageModel);
                        }
                    }

                    //会话id
                    String targetName;
                    if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                        targetName = sportImRecordModel.groupId;
                    } else {
                        targetName = sportImRecordModel.sendId;
                    }
                    //是否有数据
                    List<ConversationModel> models = ProjectApp.getInstance().getDbController()
                            .searchConversationByWhere(targetName, sportImRecordModel.chatType);
                    ConversationModel conversationModel = new ConversationModel();
                    conversationModel.setUserId(sportImRecordModel.receiveId);
                    conversationModel.setConversationId(targetName);
                    conversationModel.setTime(sportImRecordModel.sendTime);
                    conversationModel.setMessageContent(sportImRecordModel.content);
                    conversationModel.setMsgType(sportImRecordModel.msgType);
                    // Unread count is the number of unread messages now stored for this target,
                    // including those just inserted from this page.
                    conversationModel.setUnread(unReadList.size());
                    conversationModel.setOrgId(targetName);
                    conversationModel.setChatType(sportImRecordModel.chatType);
                    conversationModel.setOrgIdKeyword(sportImRecordModel.orgId);
                    conversationModel.setOrgNameKeyword(sportImRecordModel.orgName);
                    // Here the name is always the sender's name, even for group chats, and the
                    // avatar is set only when a new conversation is inserted.
                    conversationModel.setOrgName(sportImRecordModel.sendName);
                    if (models != null && models.size() != 0) {
                        ProjectApp.getInstance().getDbController()
                                .updateConversation(conversationModel, false);
                    } else {
                        String avatar;
                        if (sportImRecordModel.chatType.equals("GROUP_CHAT")) {
                            avatar = "";
                        } else {
                            avatar = sportImRecordModel.sendAvatar;
                        }
                        conversationModel.setSendAvatar(avatar);
                        ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
                    }
                }
            }
            // No target reported hasNext, so the loop ends and the list is reloaded; otherwise the
            // next page is requested with the new index.
            if (offlineGetModels.size() == 0) {
                getConversationList();
            } else {
                getMsgOffline();
            }
        }
    }

    @Override
    public void showMsgOfflineFailed(String msg) {

    }

    /**
     * Makes sure there is a local conversation row for every server session, then reloads the
     * list. Sessions with a blank targetId are skipped. The preview content is set to empty. The
     * time, set to the current device time in yyyy-MM-dd HH:mm:ss form, and the avatar are filled
     * in only for conversations that are new to the database.
     */
    @Override
    public void showMsgSessionListSuccess(List<MsgSessionListModel> res, String msg) {
        if (res == null) return;
        for (MsgSessionListModel model : res) {
            if (StringUtil.isBlank(model.targetId)) continue;
            //更新到本地
            List<MessageModel> modelList = ProjectApp.getInstance().getDbController()
                    .searchMessageByWhere(model.targetId, model.chatType);
            List<MessageModel> unReadList = new ArrayList<>();
            // Unread count comes from the messages already stored for this target, so a session
            // with no local messages gets 0.
            for (MessageModel unReadModel: modelList) {
                MessageModel unReadMessageModel = new MessageModel();
                if (!unReadModel.getIsRead()) {
                    unReadMessageModel.setId(unReadModel.getId());
                    unReadList.add(unReadMessageModel);
                }
            }
            //是否有数据
            List<ConversationModel> models = ProjectApp.getInstance().getDbController()
                    .searchConversationByWhere(model.targetId, model.chatType);
            ConversationModel conversationModel = new ConversationModel();
            conversationModel.setUserId(model.receiveId);
            conversationModel.setConversationId(model.targetId);
            conversationModel.setMessageContent("");
            conversationModel.setMsgType(model.msgType);
            conversationModel.setUnread(unReadList.size());
            conversationModel.setOrgId(model.targetId);
            conversationModel.setChatType(model.chatType);
            conversationModel.setOrgIdKeyword(model.orgId);
            conversationModel.setOrgNameKeyword(model.orgName);
            conversationModel.setOrgName(model.sendName);
            if (models != null && models.size() != 0) {
                ProjectApp.getInstance().getDbController()
                        .updateConversation(conversationModel, false);
            } else {
                String paTheFormat = "yyyy-MM-dd HH:mm:ss";
                conversationModel.setTime(DateUtils.formatDate(new Date(), paTheFormat));
                String avatar;
                if (model.chatType.equals("GROUP_CHAT")) {
                    avatar = "";
                } else {
                    avatar = model.sendAvatar;
                }
                conversationModel.setSendAvatar(avatar);
                ProjectApp.getInstance().getDbController().insertConversation(conversationModel);
            }
        }
        getConversationList();
    }

    /**
     * Reloads the local list even when the server call fails, which also ends the refresh
     * animation.
     */
    @Override
    public void showMsgSessionListFailed(String msg) {
        getConversationList();
    }

    /**
     * Entry point for the search view's listener, set up in initViews.
     */
    public void searchByName(String name) {
        applySearchName(name);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onLoad() {

    }

    /**
     * The presenter gets this fragment as its view; its results come back through the
     * show...Success and show...Failed methods above.
     */
    @Override
    public ConversationPresenter createPresenter() {
        return new ConversationPresenter(this);
    }
}
