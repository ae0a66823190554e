/*
 * Shows a paged, pull-to-refresh list of users who visited an organization and lets the viewer
 * open a one-to-one chat with any of them. initViews reads the organization id from the launching
 * intent, sets up the list and refresh layout, and starts a refresh. Refresh and load-more both
 * ask AccessUserPresenter for page index, and replies come back through showCoachSuccess or
 * showCoachFailed. The page counter, the shared accessUserList and the two saved RefreshLayout
 * handles tie requests to their replies.
 */
package com.pj.project.module.mechanism.accessUser;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.AutoSize;
import app.common.JsonUtils;
import app.common.ToastUtil;
import app.common.ViewUtil;

import com.pj.project.R;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.mechanism.accessUser.adapter.AccessUserAdapter;
import com.pj.project.module.mechanism.accessUser.model.AccessUserModel;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * describe:访问用户列表页
 */
public class AccessUserActivity extends XBaseActivity<AccessUserPresenter> implements IAccessUserView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_community_title)
    public TextView tvCommunityTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_access_user)
    public RecyclerView rvAccessUser;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Next page to request, starting at 1. It advances only after a reply that brings at least one
     * record, so an empty or failed reply leaves the next load-more asking for the same page.
     */
    private int index = 1;
    /**
     * Passed to the adapter when it is created and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<AccessUserModel.RecordsDTO> accessUserList = new ArrayList<>();
    private AccessUserAdapter accessUserAdapter;
    /**
     * listPosition is where the last appended batch starts and itemPosition is how many rows it
     * holds. Both are passed to notifyItemRangeInserted as the start and the count.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    private String orgId;                                              //机构id

    @Override //初始化视图
    public void initViews() {
        super.initViews();
        //获取传递过来的参数
        if (getIntent().hasExtra("organModel")) {
            OrganFragmentModel.RecordsDTO organModel = (OrganFragmentModel.RecordsDTO) getIntent().getSerializableExtra("organModel");
            if (organModel != null) {
                orgId = organModel.orgId;
            }
        }
        //设置recyclerView的属性和对应的View
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAccessUser.setLayoutManager(linearLayoutManager);
        //为标题栏增加上间距(状态栏高度+20dp)
        int leftPadding = AutoSize.getStatusBarHeight(BaseApplication.getApp()) + ViewUtil.dpToPx(20.0F); //上间距的像素值
        homeTitle.setPadding(0, leftPadding, 0, ViewUtil.dpToPx(20.0F));

        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this)); //创建一个标准的刷新头
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));  //创建一个标准的加载更多
        //监听刷新开始
        srlRefreshLayout.setOnRefreshListener(listener -> {
            refreshData(listener);
        });
        //监听加载更多开始
        srlRefreshLayout.setOnLoadMoreListener(listener -> {
            loadMoreData(listener);
        });
    }

    /**
     * The layouts passed to the last refresh and load-more callbacks, kept so the asynchronous
     * reply can stop their animations. Both are finished on every reply, whichever gesture started
     * the request.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    //刷新数据
    private void refreshData(RefreshLayout listener) {
        onRefreshListener = listener;
        accessUserList.clear();                               //刷新数据清空列表
        // With the list emptied, an existing adapter takes the notifyDataSetChanged branch, so the
        // old rows disappear before the first page arrives.
        setAccessUserAdapter();                              //刷新适配器
        index = 1;                                               //刷新页数归1

        presenter.getLogView(index, PageConstants.PAGE_SIZE, orgId);
    }

    //加载更多
    private void loadMoreData(RefreshLayout listener) {
        onLoadMoreListener = listener;
        // index was already advanced by the last successful reply, so this asks for the page after
        // the rows already shown.
        presenter.getLogView(index, PageConstants.PAGE_SIZE, orgId);
    }

    //更新适配器
    private void setAccessUserAdapter() {
        // There are three cases. The first call builds and attaches the adapter, an empty list
        // redraws everything, and otherwise only the batch recorded by showCoachSuccess is
        // inserted.
        if (accessUserAdapter == null) {
            accessUserAdapter = new AccessUserAdapter(this, R.layout.item_access_user, accessUserList);
            accessUserAdapter.setUserListener(new AccessUserAdapter.AccessUserListener() {

                @Override
                public void onContactUser(AccessUserModel.RecordsDTO item) {
                    // Builds a user chat conversation from the row, using the visitor's userId as
                    // both the chat target and the conversation id. It is passed to ChatActivity
                    // as JSON under the key conversation.
                    ConversationModel conversation = new ConversationModel();
                    conversation.setOrgName(item.nickname);   //昵称
                    conversation.setOrgId(item.userId);          //用户id  --单聊用到
                    conversation.setConversationId(item.userId);//会话id
                    conversation.setSendAvatar(item.avatar);      //用户头像
                    conversation.setOrgIdKeyword(item.orgName);//机构名称
                    conversation.setOrgIdKeyword(item.orgId);    //机构id
                    conversation.setChatType("USER_CHAT");   //用户单聊
                    //跳转聊天详情
                    ActivityStack.startNew(ChatActivity.class, "conversation", JsonUtils.toJson(conversation));
                }
            });

            rvAccessUser.setAdapter(accessUserAdapter);      //设置适配器
        } else if (accessUserList.size() == 0) {             //当前适配器在,且列表已清空
            accessUserAdapter.notifyDataSetChanged();
        } else {
            // For example, with 20 rows shown and 10 new rows, this inserts positions 20 to 29.
            accessUserAdapter.notifyItemRangeInserted(listPosition, itemPosition); //刷新新添加的item
        }
    }

    @Override
    public AccessUserPresenter createPresenter() {
        return new AccessUserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_access_user;
    }

    @Override
    public void showCoachSuccess(AccessUserModel data, String msg) {
        //关闭刷新动画
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();      //关闭下拉刷新
        }

        //关闭加载动画
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();      //关闭上拉加载
        }

        //没有更多数据了或者一页都没有
        if (data.records == null || data.records.size() == 0) {
            return;
        }

        //新数据累加
        index++;                                      //页数累加
        listPosition = accessUserList.size();      //记录累加之前的集合长度(新数据的起始位置)
        itemPosition = data.records.size();        //记录本次新增的数量
        accessUserList.addAll(data.records);       //接口返回的集合累加到原本集合
        setAccessUserAdapter();                       //更新适配器
    }

    @Override
    public void showCoachFailed(String msg) {
        // The failure finishes pass false to the layouts, and the list and index are left as they
        // were.
        ToastUtil.show(msg);
        //关闭刷新动画
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);      //关闭下拉刷新
        }

        //关闭加载动画
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);      //关闭上拉加载
        }
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View v) {
        // The id check limits this handler to the back button, even though it is a general
        // View.OnClickListener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
