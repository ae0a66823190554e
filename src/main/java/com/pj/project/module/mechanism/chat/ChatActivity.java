/*
 * Runs the chat screen for one conversation, which arrives as JSON in the "conversation" intent
 * extra. initViews registers the screen as the IM SDK's message and QoS callback, loads the stored
 * messages, marks them read, clears the unread count and shows them; onDestroy removes both
 * callbacks. Typed text and uploaded pictures are wrapped in a SportImRecordModel and sent through
 * LocalDataSender only while PageConstants.connectStatus is 0; on success the conversation row and
 * message are stored and the message is appended to the list. Incoming messages always update the
 * conversation row and the message table, and join the visible list only when they belong to the
 * open conversation. The presenter handles group details, picture upload and coach join requests,
 * and reports back through the IChatView methods.
 */
package com.pj.project.module.mechanism.chat;

import android.Manifest;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.mechanism.adapter.ChatAdapter;
import com.pj.project.module.mechanism.chat.model.SportImRecordModel;
import com.pj.project.module.mechanism.community.CommunityDetailsActivity;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.model.CommunityDetailsModel;
import com.pj.project.module.model.UploadPicModel;
import com.pj.project.module.report.ReportActivity;
import com.pj.project.utils.DialogUtil;
import com.pj.project.utils.ImagePickUtils;
import com.pj.project.utils.PhotoUtils;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;
import com.selsarel.imagepicker.bean.ImageItem;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.ActivityStack;
import app.config.PageConstants;
import app.common.DateUtils;
import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

import net.x52im.mobileimsdk.android.core.LocalDataSender;

import net.x52im.mobileimsdk.android.event.ChatMessageEvent;
import net.x52im.mobileimsdk.android.event.MessageQoSEvent;

import app.permission.PermissionRequester;

/**
 * Acts as the presenter's view (IChatView), the click handler bound by ButterKnife, and the IM
 * SDK's receive and QoS listener, so one instance serves as both the UI and the message sink while
 * it is open.
 */
public class ChatActivity extends XBaseActivity<ChatPresenter> implements IChatView, View.OnClickListener, ChatMessageEvent, MessageQoSEvent {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_report)
    public TextView tvReport;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_message_list)
    public RecyclerView rvMessageList;
    @BindView(R.id.iv_message_add)
    public ImageView ivMessageAdd;
    @BindView(R.id.edit_message)
    public EditText editMessage;
    @BindView(R.id.iv_message_send)
    public ImageView ivMessageSend;
    @BindView(R.id.tv_chat_photo)
    public TextView tvChatPhoto;
    @BindView(R.id.cl_chat_extend)
    public ConstraintLayout clChatExtend;

    /**
     * Created on the first setChatAdapter call; until then the list has no adapter, which is why
     * the send path checks it for null.
     */
    private ChatAdapter chatAdapter;
    /**
     * The open conversation parsed from the intent; it stays null when the extra is missing, blank
     * or unparseable, and onRecieveMessage then treats no message as current.
     */
    private ConversationModel conversationChatModel;
    /**
     * Backing list handed to the adapter, so adding to it and then notifying the adapter is how
     * new rows appear.
     */
    private List<MessageModel> messageList = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChatActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMessageList.setLayoutManager(linearLayoutManager);

        // Top padding is the status bar height plus 20 dp, bottom padding is 20 dp alone; e.g. a
        // 72 px status bar with 20 dp as 60 px gives 132 px on top and 60 px below, keeping the
        // title clear of the status bar.
        int statusBarHeight = ViewUtil.getStatusBarHeight(BaseApplication.getApp());
        int homeTitlePadding = ViewUtil.dpToPx(20.0F);
        int statusToTitleSpace = statusBarHeight + homeTitlePadding;
        homeTitle.setPadding(0, statusToTitleSpace, 0, homeTitlePadding);

        //注册当前页面为即时通讯回调
        ClientCoreSDK.getInstance().setChatMessageEvent(this);
        // Both callbacks are set back to null in onDestroy, so SDK events stop reaching this
        // screen once it closes.
        ClientCoreSDK.getInstance().setMessageQoSEvent(this);

        // Without a non-blank, parseable extra, no history loads and conversationChatModel stays
        // null.
        if (getIntent().hasExtra("conversation")) {
            String conversation = getIntent().getStringExtra("conversation");
            if (!StringUtil.isBlank(conversation)) {
                conversationChatModel = JsonUtils.fromJson(conversation, ConversationModel.class);
                if (conversationChatModel != null) {
                    // Group chats ask the presenter for group details; the answer arrives in
                    // showGroupIdSuccess, which stores the member avatars on the conversation row.
                    if (conversationChatModel.getChatType().equals("GROUP_CHAT")) {
                        presenter.getGroupId(conversationChatModel.getConversationId());
                    }
                    // Group chats show the community-details button and hide report; private chats
                    // do the reverse.
                    ivLocation.setVisibility(conversationChatModel.getChatType().equals("GROUP_CHAT") ? View.VISIBLE : View.GONE);
                    tvReport.setVisibility(conversationChatModel.getChatType().equals("GROUP_CHAT") ? View.GONE : View.VISIBLE);
                    tvTitle.setText(conversationChatModel.getOrgName());

                    // History is fetched by conversation id and chat type, the same pair used to
                    // find conversation rows elsewhere in this class.
                    List<MessageModel> listMessage = ProjectApp.getInstance().getDbController().
                            searchMessageByWhere(conversationChatModel.getConversationId(), conversationChatModel.getChatType());
                    if (listMessage != null) {
                        // Every loaded message is flagged read and written back as one batch
                        // before it is displayed.
                        for (MessageModel messageModel : listMessage) {
                            messageModel.setIsRead(true);
                        }
                        ProjectApp.getInstance().getDbController().updateInTxMessage(listMessage);
                        // The unread count is zeroed and saved, then MechanismManager is asked to
                        // refresh the conversation list so the badge reflects it.
                        conversationChatModel.setUnread(0L);

                        ProjectApp.getInstance().getDbController().updateConversation(conversationChatModel, false);
                        MechanismManager.getInstance().checkConversationList();

                        // The adapter is only built here when the query returns a list; otherwise
                        // the first send or matching receive builds it.
                        messageList.addAll(listMessage);
                        setChatAdapter();
                    }
                }
            }
        }

        //编辑框文字状态的改变
        editMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text swaps the add button for the send button; clearing the box
                // swaps them back.
                if (s.length() > 0) {
                    ivMessageSend.setVisibility(View.VISIBLE);
                    ivMessageAdd.setVisibility(View.GONE);
                } else {
                    ivMessageSend.setVisibility(View.GONE);
                    ivMessageAdd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //编辑框焦点状态的改变
        editMessage.setOnFocusChangeListener((view, isFocus) -> {

            // Focus changes are forwarded so the extension panel closes when the input gains
            // focus.
            onEditFocusChanged(view, isFocus);
        });
    }

    //编辑框焦点状态的改变
    private void onEditFocusChanged(View view, boolean isFocus) {

        // Losing focus changes nothing; only gaining it closes a visible extension panel.
        if (isFocus) {//获得焦点

            if (clChatExtend.getVisibility() == View.VISIBLE) {
                clChatExtend.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first call builds the adapter over messageList and wires its listeners; later calls only
     * refresh it with notifyDataSetChanged. Both paths end by scrolling to the newest message.
     */
    private void setChatAdapter() {
        //聊天界面信息适配器
        if (chatAdapter == null) {
            chatAdapter = new ChatAdapter(this, R.layout.item_chat_message, messageList);
            chatAdapter.setCoachClickListener(new ChatAdapter.InviteCoachClickListener() {
                @Override
                public void inviteCoachAgree(MessageModel messageModel) {
                    // Agreeing to a coach invitation goes to coachAgree; refusing has no handler.
                    coachAgree(messageModel);
                }

                @Override
                public void inviteCoachRefuse(MessageModel messageModel) {

                }

                @Override
                public void bigPictureAlert(MessageModel messageModel) {
                    // For picture messages the content is the image URL built in
                    // showUploadImageSuccess, so it is passed straight to the enlarged picture
                    // dialog.
                    DialogUtil.bigPictureAlert(messageModel.getMsgContent());
                }
            });
            chatAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Tapping any message closes the extension panel if it is open.
                    if (clChatExtend.getVisibility() == View.VISIBLE) {
                        clChatExtend.setVisibility(View.GONE);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            rvMessageList.setAdapter(chatAdapter);
        } else {
            chatAdapter.notifyDataSetChanged();
        }

        // With 5 items this scrolls to position 4; an empty list gives -1 and no scroll.
        int lastPosition = chatAdapter.getItemCount() - 1;
        if (lastPosition >= 0) {
            rvMessageList.scrollToPosition(lastPosition);
        }
    }

    @Override
    public ChatPresenter createPresenter() {
        return new ChatPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_page;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_location, R.id.iv_message_add, R.id.iv_message_send, R.id.tv_chat_photo, R.id.tv_report})
    public void onClick(View view) {
        // Dispatches the ButterKnife-bound clicks listed in the annotation by view id.
        switch (view.getId()) {
            case R.id.iv_back: {//返回按钮
                finish();
            }
            break;
            case R.id.iv_location: {//进入社区详情
                // Only group chats open community details, passing the conversation id as the
                // RecordsDTO id.
                if (conversationChatModel.getChatType().equals("GROUP_CHAT")) {
                    DiscoveryModel.RecordsDTO recordsDTO = new DiscoveryModel.RecordsDTO();
                    recordsDTO.id = conversationChatModel.getConversationId();
                    ActivityStack.startNew(CommunityDetailsActivity.class, "discoveryModel", recordsDTO);
                }
            }
            break;
            case R.id.iv_message_add: {//切换扩展面板
                // Closing the panel reopens the keyboard on the input; opening it scrolls to the
                // last message so the newest one stays visible above the panel.
                if (clChatExtend.getVisibility() == View.VISIBLE) {
                    clChatExtend.setVisibility(View.GONE);
                    ViewUtil.showKeyboard(editMessage);
                } else {
                    clChatExtend.setVisibility(View.VISIBLE);

                    int itemCount = chatAdapter.getItemCount();
                    rvMessageList.scrollToPosition(itemCount - 1);
                }
            }
            break;
            case R.id.iv_message_send: {//发送数据到底层
                // Blank text shows a toast and stops; a missing or unparseable stored user stops
                // silently.
                String msgContent = editMessage.getText().toString();
                if (StringUtil.isBlank(msgContent)) {
                    ToastUtil.show("发送消息内容不能为空！");
                    return;
                }
                // The logged-in user is stored as JSON under "userInfo/" by every login
                // (MainActivity, on LoginEvent 909).
                String userInfoKey = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
                if (StringUtil.isBlank(userInfoKey)) {
                    return;
                }
                UserInfoModel userInfoModel = JsonUtils.fromJson(userInfoKey, UserInfoModel.class);
                if (userInfoModel == null) {
                    return;
                }

                // The conversation id and name go into the group slots only for group chats, and
                // the org id goes in as the ninth argument only for private chats; the status is
                // "UNREAD", the type "MSG_TEXT" and the send time the current time as "yyyy-MM-dd
                // HH:mm:ss".
                SportImRecordModel sportImRecordModel = new SportImRecordModel("", conversationChatModel.getChatType().equals("GROUP_CHAT") ?
                        conversationChatModel.getConversationId() : "", conversationChatModel.getChatType().equals("GROUP_CHAT") ?
                        conversationChatModel.getOrgName() : "", userInfoModel.userId, userInfoModel.nickName, conversationChatModel.getOrgIdKeyword(),
                        conversationChatModel.getOrgNameKeyword(), userInfoModel.avatar, conversationChatModel.getChatType().equals("GROUP_CHAT") ? null : conversationChatModel.getOrgId(),
                        conversationChatModel.getOrgName(), "UNREAD", "MSG_TEXT", conversationChatModel.getChatType(), msgContent, DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
                // Only connectStatus 0 sends; any other value shows a wait toast, and the typed
                // text stays in the box because it is cleared only after a successful send.
                if (PageConstants.connectStatus == 0) {
                    // Group chats pass "0" as the target; private chats pass the conversation's
                    // org id.
                    sendMessage(sportImRecordModel, sportImRecordModel.chatType.equals("GROUP_CHAT") ? "0" : conversationChatModel.getOrgId());
                } else {
                    ToastUtil.show("正在连接，请稍等。。。");
                }
            }
            break;
            case R.id.tv_chat_photo: {//申请权限后选择照片

                // Storage read and write permissions are requested together, and the single
                // boolean result goes to onPhotoPermissionResult.
                PermissionRequester permissionRequester = new PermissionRequester(this);
                permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            onPhotoPermissionResult(aBoolean);
                        });
            }
            break;
            case R.id.tv_report: {
                // Report opens only when a conversation was loaded, carrying its id and name.
                if (conversationChatModel != null)
                    ActivityStack.startNew(ReportActivity.class, "conversationId", conversationChatModel.getConversationId(),
                            "conversationName", conversationChatModel.getOrgName());
            }
            break;
        }
    }

    //申请权限返回
    private void onPhotoPermissionResult(Boolean aBoolean) throws Exception {

        // On grant the image picker opens; on denial a toast points the user to system settings.
        if (aBoolean) {
            ImagePickUtils.weChatImagePick(this, imageItem ->
                    onPhotoPicked(imageItem));
        } else {
            ToastUtil.show("请自行到设置中开启权限");
        }
    }

    private void onPhotoPicked(ImageItem imageItem){

        // A null file from PhotoUtils means nothing is uploaded; a file goes to the presenter,
        // whose result arrives in showUploadImageSuccess.
        File file = PhotoUtils.displayImage(ChatActivity.this, imageItem);
        if (file != null)
            presenter.submitPic(file);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown MechanismManager checks the SDK connection, and only then are
        // this screen's callbacks cleared.
        MechanismManager.getInstance().checkClientCoreSDKOpen();

        //注销即时通讯回调
        ClientCoreSDK.getInstance().setChatMessageEvent(null);
        ClientCoreSDK.getInstance().setMessageQoSEvent(null);
    }

    @Override //必须
    public void onErrorResponse(int ec, String em) {
        // Server error notices are only logged.
        LogUtils.logDebug("NETWORKURL", "收到服务端反馈的错误信息通知：" + "errorCode:" + ec + "  errorMsg:" + em);
    }

    @Override //必须
    public void messagesLost(ArrayList<Protocal> lostMessages) {
        // Messages the SDK reports as lost are only logged, not retried or marked here.
        LogUtils.logDebug("NETWORKURL", "消息无法完成实时送达的通知：" + "arrayList:" + JsonUtils.toJson(lostMessages));
    }

    @Override //必须
    public void messagesBeReceived(String theFingerPrint) {
        // Delivery receipts are only logged; stored messages are not updated.
        LogUtils.logDebug("NETWORKURL", "对方已成功收到消息的通知：" + "theFingerPrint:" + theFingerPrint);
    }

    @Override //必须
    public void onRecieveMessage(String fingerPrint, String userId, String dataContent, int type) {

        LogUtils.logDebug("NETWORKURL", "收到即时通讯消息通知ChatActivity：" + "userId:" + userId + "  dataContent:" + dataContent);
        if (!StringUtil.isBlank(dataContent)) {
            SportImRecordModel sportImRecordModel = JsonUtils.fromJson(dataContent, SportImRecordModel.class);
            if (sportImRecordModel != null) {
                String conversationId = sportImRecordModel.chatType.equals("GROUP_CHAT") ? sportImRecordModel.groupId : sportImRecordModel.sendId;
                boolean isCurrent = this.conversationChatModel != null
                        && this.conversationChatModel.getConversationId().equals(conversationId)
                        && this.conversationChatModel.getChatType().equals(sportImRecordModel.chatType);

                //会话列表查询
                List<ConversationModel> listConversation = ProjectApp.getInstance().getDbController().searchConversationByWhere(conversationId, sportImRecordModel.chatType);
                // Unread is 0 for the current conversation; otherwise it is 1 plus the stored
                // count, e.g. 3 stored gives 4, and no stored row gives 1.
                long unread = 0L;
                if (!isCurrent) {
                    unread = 1L;
                    if (listConversation != null && listConversation.size() != 0) {
                        unread += listConversation.get(0).getUnread();
                    }
                }
                // This local shadows the field, so the open conversation held by the activity is
                // not changed by the update below.
                ConversationModel conversationChatModel = new ConversationModel();
                conversationChatModel.setUserId(sportImRecordModel.receiveId);
                conversationChatModel.setConversationId(conversationId);
                conversationChatModel.setTime(sportImRecordModel.sendTime);
                conversationChatModel.setMessageContent(sportImRecordModel.content);
                conversationChatModel.setMsgType(sportImRecordModel.msgType);
                // Unread stays 0 when the message belongs to the open screen, where it is stored
                // as read below; otherwise it counts up.
                conversationChatModel.setUnread(unread);
                conversationChatModel.setOrgId(conversationId);
                // Group rows get a blank name and avatar; private rows take the sender's.
                conversationChatModel.setOrgName(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "" : sportImRecordModel.sendName);
                conversationChatModel.setChatType(sportImRecordModel.chatType);
                conversationChatModel.setSendAvatar(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "" : sportImRecordModel.sendAvatar);
                conversationChatModel.setOrgIdKeyword(sportImRecordModel.orgId);
                conversationChatModel.setOrgNameKeyword(sportImRecordModel.orgName);

                // An existing row for this id and chat type is updated; otherwise a new row is
                // inserted.
                if (listConversation != null && listConversation.size() != 0) {
                    ProjectApp.getInstance().getDbController().updateConversation(conversationChatModel, false);
                } else {
                    ProjectApp.getInstance().getDbController().insertConversation(conversationChatModel);
                }
                MechanismManager.getInstance().checkConversationList();

                //聊天信息数据插库
                MessageModel messageModel = new MessageModel();
                messageModel.setUserId(sportImRecordModel.receiveId);
                // The message id holds the conversation id, not a per-message id; coachAgree later
                // reads it back as the inviter id.
                messageModel.setMessageId(conversationId);
                messageModel.setIsUser(false);
                messageModel.setMsgContent(sportImRecordModel.content);
                messageModel.setUserName(sportImRecordModel.sendName);
                // Messages for the open screen are stored already read; others stay unread.
                messageModel.setIsRead(isCurrent);
                messageModel.setHeader(sportImRecordModel.sendAvatar);
                messageModel.setMsgType(sportImRecordModel.msgType);
                messageModel.setChatType(sportImRecordModel.chatType);
                messageModel.setSendTime(sportImRecordModel.sendTime);
                messageModel.setOrgId(sportImRecordModel.orgId);
                messageModel.setOrgName(sportImRecordModel.orgName);
                // For the open conversation, the list and view update before the database insert.
                if (isCurrent) {
                    // Only the open conversation's list and view change; other messages are stored
                    // without being shown.
                    messageList.add(messageModel);
                    setChatAdapter();
                }
                ProjectApp.getInstance().getDbController().insertMessage(messageModel);
            }
        }
    }

    /**
     * Maps the chat type to the SDK's code, 2 for group and 1 for private, and derives the
     * conversation id from the group id or the receiver id. The record is sent as JSON to orgId,
     * and nothing is stored or shown until onPostExecute reports code 0.
     */
    public void sendMessage(SportImRecordModel sportImRecordModel, String orgId) {

        LogUtils.logError("NETWORKURL", JsonUtils.toJson(sportImRecordModel));

        int chatType = sportImRecordModel.chatType.equals("GROUP_CHAT") ? 2 : 1;
        String conversationId = sportImRecordModel.chatType.equals("GROUP_CHAT") ? sportImRecordModel.groupId : sportImRecordModel.receiveId;
        LocalDataSender.SendCommonDataAsync sender = new LocalDataSender.SendCommonDataAsync(JsonUtils.toJson(sportImRecordModel), orgId, chatType) {
            @Override
            public void onPostExecute(Integer integer) {

                // Code 0 is success: the conversation row is saved with unread 0, the input is
                // cleared, and the message is stored as the user's own and appended.
                if (integer == 0) {
                    //会话列表查询
                    List<ConversationModel> listConversation = ProjectApp.getInstance().getDbController().searchConversationByWhere(conversationId, sportImRecordModel.chatType);
                    ConversationModel conversationChatModel = new ConversationModel();
                    conversationChatModel.setUserId(sportImRecordModel.sendId);
                    conversationChatModel.setConversationId(conversationId);
                    conversationChatModel.setTime(sportImRecordModel.sendTime);
                    conversationChatModel.setMessageContent(sportImRecordModel.content);
                    conversationChatModel.setMsgType(sportImRecordModel.msgType);
                    conversationChatModel.setUnread(0L);
                    conversationChatModel.setOrgId(conversationId);
                    conversationChatModel.setOrgName(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "" : sportImRecordModel.receiveName);
                    conversationChatModel.setChatType(sportImRecordModel.chatType);
                    // Private rows reuse the avatar of the open conversation, reached through
                    // ChatActivity.this because the local variable shadows the field.
                    conversationChatModel.setSendAvatar(sportImRecordModel.chatType.equals("GROUP_CHAT") ? "" : ChatActivity.this.conversationChatModel.getSendAvatar());
                    conversationChatModel.setOrgIdKeyword(sportImRecordModel.orgId);
                    conversationChatModel.setOrgNameKeyword(sportImRecordModel.orgName);

                    if (listConversation != null && listConversation.size() != 0) {
                        // Unlike the receive path, an update on send passes true.
                        ProjectApp.getInstance().getDbController().updateConversation(conversationChatModel, true);
                    } else {
                        ProjectApp.getInstance().getDbController().insertConversation(conversationChatModel);
                    }
                    editMessage.setText("");//清空编辑框

                    //聊天信息数据插库
                    MessageModel messageModel = new MessageModel();
                    messageModel.setUserId(sportImRecordModel.sendId);
                    messageModel.setMessageId(conversationId);
                    messageModel.setIsUser(true);
                    messageModel.setMsgContent(sportImRecordModel.content);
                    messageModel.setUserName(sportImRecordModel.sendName);
                    messageModel.setIsRead(true);
                    messageModel.setHeader(sportImRecordModel.sendAvatar);
                    messageModel.setMsgType(sportImRecordModel.msgType);
                    messageModel.setChatType(sportImRecordModel.chatType);
                    messageModel.setSendTime(sportImRecordModel.sendTime);
                    messageModel.setOrgId(sportImRecordModel.orgId);
                    messageModel.setOrgName(sportImRecordModel.orgName);

                    messageList.add(messageModel);
                    // Index of the message just added; e.g. a list that now holds 5 messages gives
                    // 4.
                    int size = messageList.size() - 1;

                    // An existing adapter gets an insert notice for that index; a missing one is
                    // built by setChatAdapter over the same list.
                    if (chatAdapter != null)
                        chatAdapter.notifyItemInserted(size);
                    else
                        setChatAdapter();
                    int itemCount = chatAdapter.getItemCount();
                    rvMessageList.scrollToPosition(itemCount - 1);

                    ProjectApp.getInstance().getDbController().insertMessage(messageModel);
                    MechanismManager.getInstance().checkConversationList();
                } else {
                    // Any non-zero code shows and logs the error; the text stays in the box so the
                    // user can resend.
                    ToastUtil.show("数据发送失败。错误码是：" + integer + "！");
                    LogUtils.logDebug("NETWORKURL", "数据发送失败。错误码是：" + integer + "！");
                }
            }
        };
        // Starts the asynchronous send; the result arrives in onPostExecute above.
        sender.execute();
    }

    //邀请加入机构同意
    private void coachAgree(MessageModel messageModel) {

        // Needs the logged-in user from preferences and returns without a request if it is missing
        // or unparseable.
        String userInfoKey = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        UserInfoModel userInfoModel = null;
        if (!StringUtil.isBlank(userInfoKey)) {
            userInfoModel = JsonUtils.fromJson(userInfoKey, UserInfoModel.class);
        }
        if (userInfoModel == null) return;

        Map<String, Object> map = new HashMap<>();
        // The coach fields come from the logged-in user; the inviter and organisation fields come
        // from the invitation message, with its message id used as the inviter id.
        map.put("coachId", userInfoModel.userId);
        map.put("coachName", userInfoModel.nickName);
        map.put("inviterId", messageModel.getMessageId());
        map.put("inviterName", messageModel.getUserName());
        map.put("orgId", messageModel.getOrgId());
        map.put("orgName", messageModel.getOrgName());
        presenter.coachAgreeJoinOrg(map);
    }

    @Override
    public void showAgreeJoinOrgSuccess(Object response, String msg) {

        // The server's message is shown whether the agreement succeeds or fails.
        ToastUtil.show(msg);
    }

    @Override
    public void showAgreeJoinOrgFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showGroupIdSuccess(CommunityDetailsModel response, String msg) {

        // Collects every group member's avatar into a JSON array; a null or empty member list
        // stores "" instead. The row keyed by the group's id is updated and the conversation list
        // refreshed; a null response changes nothing.
        List<String> avatars = new ArrayList<>();
        String listJson = null;
        if (response != null) {
            if (response.sportImGroupMemberList == null || response.sportImGroupMemberList.size() == 0)
                listJson = "";
            else {
                for (CommunityDetailsModel.SportImGroupMemberListDTO recordsDTO : response.sportImGroupMemberList) {
                    avatars.add(recordsDTO.avatar);
                }
                listJson = JsonUtils.toJson(avatars);
            }
            ProjectApp.getInstance().getDbController().updateConversation(response.sportImGroup.id, listJson);
            MechanismManager.getInstance().checkConversationList();
        }
    }

    @Override
    public void showGroupIdFailed(String msg) {

    }

    @Override
    public void showUploadImageSuccess(UploadPicModel response, String msg) {

        // Prefixes response.url with a fixed server base to form the picture message content.
        String chatImageUrl = "https://im.example:8183" + response.url;
        String userInfoKey = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        if (StringUtil.isBlank(userInfoKey)) {
            return;
        }
        UserInfoModel userInfoModel = JsonUtils.fromJson(userInfoKey, UserInfoModel.class);
        if (userInfoModel == null) {
            return;
        }

        // Same record as the text send, with type "MSG_PIC" and the image URL as content.
        SportImRecordModel sportImRecordModel = new SportImRecordModel("", conversationChatModel.getChatType().equals("GROUP_CHAT") ?
                conversationChatModel.getConversationId() : "", conversationChatModel.getChatType().equals("GROUP_CHAT") ?
                conversationChatModel.getOrgName() : "", userInfoModel.userId, userInfoModel.nickName, conversationChatModel.getOrgIdKeyword(),
                conversationChatModel.getOrgNameKeyword(), userInfoModel.avatar, conversationChatModel.getChatType().equals("GROUP_CHAT") ? null : conversationChatModel.getOrgId(),
                conversationChatModel.getOrgName(), "UNREAD", "MSG_PIC", conversationChatModel.getChatType(), chatImageUrl, DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Picture messages follow the same connectStatus rule as text: only 0 sends, and otherwise
        // the uploaded picture is not sent.
        if (PageConstants.connectStatus == 0) {
            sendMessage(sportImRecordModel, sportImRecordModel.chatType.equals("GROUP_CHAT") ? "0" : conversationChatModel.getOrgId());
        } else {
            ToastUtil.show("正在连接，请稍等。。。");
        }
    }

    @Override
    public void showUploadImageFailed(String msg) {
        // Upload failures only show the server message; nothing is sent.
        ToastUtil.show(msg);
    }
}
