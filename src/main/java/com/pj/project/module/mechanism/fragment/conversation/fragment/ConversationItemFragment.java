/*
 * Shows the locally stored conversations in a vertical list and opens a chat when a row is tapped.
 * initViews reads the title from the arguments, sets up the RecyclerView, registers on
 * MechanismManager's event bus and loads the list; onDestroy unregisters. Each load refills the
 * single conversationModelList in place, and setMessageAdapter creates the adapter with that list
 * only once, later just notifying it. A MechanismEvent whose eventType is 1 triggers a reload from
 * the database.
 */
package com.pj.project.module.mechanism.fragment.conversation.fragment;

import android.os.Bundle;
import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.config.PageConstants;

import app.core.EventBus;

import com.pj.project.ProjectApp;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.fragment.conversation.ConversationPresenter;
import com.pj.project.module.mechanism.fragment.conversation.IConversationView;
import com.pj.project.module.mechanism.fragment.conversation.adapter.ConversationAdapter;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.model.MsgSessionListModel;
import com.pj.project.module.model.OfflineModel;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.JsonUtils;
import app.common.ToastUtil;

/**
 * 消息列表界面
 */
public class ConversationItemFragment extends XBaseFragment<ConversationPresenter> implements IConversationView {

    @BindView(R.id.view_search_text)
    public SearchTextView searchTextView;
    @BindView(R.id.rv_conversation)
    public RecyclerView rvConversation;
    //标题
    private String mTitle;
    //消息适配器
    private ConversationAdapter conversationAdapter;
    //消息数据
    private List<ConversationModel> conversationModelList = new ArrayList<>();

    /**
     * 获取消息列表
     */
    private void getConversationList() {
        // Reloads the whole list from the database into the field's existing list.
        List<ConversationModel> list = ProjectApp.getInstance().getDbController().searchConversationAll("");
        // A null result leaves the current list and adapter untouched; an empty one clears the
        // list and still refreshes the adapter.
        if (list != null) {
            conversationModelList.clear();
            conversationModelList.addAll(list);
            setMessageAdapter();
        }
    }

    /**
     * The title is stored in a field of the new instance and in the fragment arguments.
     */
    public static ConversationItemFragment getInstance(String mTitle) {
        // The arguments Bundle keeps the title when the system re-creates the fragment through its
        // no-argument constructor, where this field would be lost.
        ConversationItemFragment cf = new ConversationItemFragment();
        cf.mTitle = mTitle;
        Bundle args = new Bundle();
        args.putString("mTitle", mTitle);
        cf.setArguments(args);
        return cf;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    public ConversationPresenter createPresenter() {
        return new ConversationPresenter(this);
    }


    @Override
    public void initViews() {
        // Reading the title back from the arguments covers an instance rebuilt without
        // getInstance.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("mTitle");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvConversation.setLayoutManager(layoutManager);
        // Registered here and unregistered in onDestroy, so MechanismEvents reach this fragment
        // only after its list view is set up.
        MechanismManager.getInstance().getEventBus().register(this);
        getConversationList();
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MechanismManager.getInstance().getEventBus().unregister(this);
    }

    /**
     * 更新消息列表
     */
    @EventBus.Subscribe
    private void onEvent(MechanismEvent mechanismEvent) {
        // Only eventType 1 reloads the list; any other event type is ignored here.
        if (mechanismEvent.getEventArg().eventType == 1) {
            //更新消息列表
            getConversationList();
        }
    }


    /**
     * 设置适配器
     */
    private void setMessageAdapter() {
        // The adapter and its click listener are built on the first load only; later loads just
        // call notifyDataSetChanged, relying on the list object given to the adapter being
        // refilled rather than replaced.
        if (conversationAdapter == null) {
            conversationAdapter = new ConversationAdapter(getActivity(), R.layout.item_conversation, conversationModelList);
            conversationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Only connectStatus 0 opens the chat, passing the tapped conversation, looked
                    // up by position, as JSON under the key conversation; any other value shows a
                    // wait toast.
                    if (PageConstants.connectStatus == 0) {
                        //点击跳转聊天界面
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

    //====================================接口实现==========================================

    @Override
    public void showMsgSessionListSuccess(List<MsgSessionListModel> lists, String s) {

    }

    @Override
    public void showMsgSessionListFailed(String s) {

    }

    @Override
    public void showMsgOfflineSuccess(List<OfflineModel> lists, String s) {

    }

    @Override
    public void showMsgOfflineFailed(String s) {

    }

    @Override
    public void showFindMyOrgSuccess(List<OrganFragmentModel.RecordsDTO> list, String s) {

    }

    @Override
    public void showFindMyOrgFailed(String s) {

    }

}
