/*
 * Shows one organisation's comments as a paged, searchable list. A pull-down, a search or an event
 * of type 204 starts a refresh, which empties the list and asks the presenter for page 1. A
 * pull-up asks for the next page. The presenter answers through the view callbacks, which stop the
 * running animation, append the returned records, advance the page number and notify the adapter
 * of only the inserted range. The event bus registration made in initViews is undone in onDestroy.
 */
package com.pj.project.module.mechanism.mechanismMyEvaluation.list;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.adapter.MyEvaluationAdapter;
import com.pj.project.module.mechanism.mechanismMyEvaluation.details.MyEvaluationDetailsActivity;
import com.pj.project.module.mechanism.mechanismMyEvaluation.model.PageOrgCommentModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import app.core.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的评价
 */
public class MyEvaluationActivity extends XBaseActivity<MyEvaluationPresenter> implements IMyEvaluationView,
        View.OnClickListener {

    /**
     * MyEvaluationActivity_ViewBinding, in the same package, assigns these fields directly, so
     * they must not be private.
     */
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    private MyEvaluationAdapter evaluationAdapter;
    /**
     * The adapter holds this same list by reference, so clearing or appending here changes what it
     * shows once it is notified.
     */
    private List<PageOrgCommentModel.RecordsDTO> orgCommentList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and raised only after a
     * page with records, so a failed or empty load retries the same page.
     */
    private int index = 1;
    /**
     * Start and length of the last appended batch, passed to notifyItemRangeInserted. With 10 rows
     * shown and 10 new records, the range is (10, 10).
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Layouts from the last refresh and load-more callbacks, kept so the response can end their
     * animation. They are never cleared, so once both kinds of request have run, each response
     * finishes both.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    private String orgId, itemName;
    private OrganFragmentModel.RecordsDTO recordsDTO;

    @Override
    public MyEvaluationPresenter createPresenter() {
        return new MyEvaluationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_evaluation;
    }

    @Override
    public void initViews() {
        super.initViews();

        this.viewSearchText.setHint("搜索订单");
        this.viewSearchText.setListener(keyword -> {
            setItemName(keyword);
        });

        // Top padding is the status bar height plus 20dp, so the title sits below the status bar.
        // If the status bar is 72px and dpToPx(20) gives 60, top is 132px.
        int statusBarHeight = ViewUtil.getStatusBarHeight(this);
        int toolbarHeight = ViewUtil.dpToPx(20.0F);
        int top = statusBarHeight + toolbarHeight;
        this.homeTitle.setPadding(0, top, 0, ViewUtil.dpToPx(20.0F));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(layoutManager);
        // Lets onEvent receive organisation events; onDestroy unregisters.
        OrganManager.getInstance().getEventBus().register(this);

        // Without this extra, orgId stays null and nothing loads until a pull or a search, and
        // that request then sends a null orgId.
        recordsDTO = (OrganFragmentModel.RecordsDTO) this.getIntent().getSerializableExtra("organModel");
        if (recordsDTO != null) {
            orgId = recordsDTO.orgId;
            srlRefreshLayout.autoRefresh();
        }

        //下拉加载
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        ClassicsHeader refreshHeader = new ClassicsHeader(this);
        srlRefreshLayout.setRefreshHeader(refreshHeader);
        ClassicsFooter refreshFooter = new ClassicsFooter(this);
        srlRefreshLayout.setRefreshFooter(refreshFooter);
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshPage(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    /**
     * The trimmed keyword becomes the item filter. A keyword of only spaces trims to empty, which
     * the presenter leaves out, so the full list returns.
     */
    private void setItemName(String keyword) {
        itemName = keyword.trim();

        srlRefreshLayout.autoRefresh();
    }

    /**
     * The list is cleared and the adapter notified before the request, so stale rows vanish at
     * once and the response appends from position 0.
     */
    private void refreshPage(RefreshLayout refreshListener) {
        this.onRefreshListener = refreshListener;

        orgCommentList.clear();
        setMyEvaluationAdapter();
        index = 1;
        presenter.getPageOrgComment(index, PageConstants.PAGE_SIZE, orgId, itemName);
    }

    private void loadNextPage(RefreshLayout loadMoreListener) {
        this.onLoadMoreListener = loadMoreListener;
        presenter.getPageOrgComment(index, PageConstants.PAGE_SIZE, orgId, itemName);
    }

    @EventBus.Subscribe
    private void onEvent(OrganEvent organEvent) {
        // Only event type 204 triggers a reload; other types are ignored.
        switch (organEvent.getEventArg().eventType) {
            case 204:
                /**
                 * 刷新当前页面
                 */
                srlRefreshLayout.autoRefresh();
                break;
        }
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    /**
     * 添加 我的评价列表 适配器
     */
    private void setMyEvaluationAdapter() {
        // The first call creates the adapter over orgCommentList and attaches it. Later calls only
        // notify it: a full change after a clear, or an inserted range after an append.
        if (this.evaluationAdapter == null) {
            int layoutId = R.layout.item_my_evaluation;
            this.evaluationAdapter = new MyEvaluationAdapter(this, layoutId, this.orgCommentList);
            this.evaluationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes orgCommentList directly because the adapter shows that
                    // same list.
                    PageOrgCommentModel.RecordsDTO orgCommentModel = orgCommentList.get(position);
                    ActivityStack.startNew(MyEvaluationDetailsActivity.class, "orgCommentModel", orgCommentModel);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            this.rvOrderList.setAdapter(this.evaluationAdapter);
        } else {
            if (this.orgCommentList.size() == 0) {
                this.evaluationAdapter.notifyDataSetChanged();
            } else {
                this.evaluationAdapter.notifyItemRangeInserted(this.listPosition, this.itemPosition);
            }
        }
    }

    @Override
    public void showPageOrgCommentFailed(String msg) {
        // On failure the message is toasted and the pending animation ends as failed; the list and
        // index stay unchanged.
        ToastUtil.show(msg);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }

        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showPageOrgCommentSuccess(PageOrgCommentModel model, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }

        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }

        // A null or empty page still ends the animation but leaves the list and index as they are,
        // so a refresh with no results leaves the list empty.
        if (model.records == null || model.records.size() == 0) {
            return;
        }

        index += 1;
        // Read before addAll, so it equals the position of the first new row.
        listPosition = orgCommentList.size();
        itemPosition = model.records.size();
        this.orgCommentList.addAll(model.records);
        setMyEvaluationAdapter();
    }
}
