/*
 * Shows a paged list of the users who have collected items belonging to one organization, with
 * pull-to-refresh and load-more. initViews takes the organization id from the intent, sets up the
 * list and the refresh layout, and starts an automatic refresh. Both the refresh and load-more
 * callbacks ask the presenter for page `index`. The presenter answers through
 * showFindCollectorSuccess or showFindCollectorFailed, which end the pending animations, append
 * records and advance `index`. The record list, `index` and the two insert positions are state
 * shared between these callbacks and setCollectedUserAdapter.
 */
package com.pj.project.module.mechanism.collectionUser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.mechanism.collectionUser.adapter.CollectedUserAdapter;
import com.pj.project.module.mechanism.collectionUser.model.CollectionUserModel;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CollectionUserActivity extends XBaseActivity<CollectionUserPresenter> implements ICollectionUserView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_community_title)
    public TextView tvCommunityTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_collection_user)
    public RecyclerView rvCollectionUser;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Page number to request next; it is reset to 1 on refresh and raised only after a non-empty
     * page arrives, so a failed or empty load asks for the same page again.
     */
    private int index = 1;
    private String orgId;
    /**
     * The adapter is built over this same list, and the code changes it in place with clear and
     * addAll.
     */
    private List<CollectionUserModel.RecordsDTO> collectionUserList = new ArrayList<>();
    private CollectedUserAdapter collectedUserAdapter;
    private int listPosition = 0;// 刷新后收藏好友列表所在数据源中的开始位置
    private int itemPosition = 0;// 刷新后收藏好友所在列表数据条数
    /**
     * Layouts saved from the latest refresh and load-more callbacks so the asynchronous result
     * handlers can end their animations; each stays null until its first callback.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Organization record passed in the intent; only its orgId is read here.
     */
    private OrganFragmentModel.RecordsDTO coachRecords;

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        onRefreshListener = refreshLayout;
        // Clearing and notifying before the request empties the screen while the first page loads;
        // index goes back to 1 so the next successful page makes it 2.
        collectionUserList.clear();
        setCollectedUserAdapter();
        index = 1;
        presenter.findCollector(index, PageConstants.PAGE_SIZE, orgId);
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        onLoadMoreListener = refreshLayout;
        // No reset here: index already points at the next page, because each successful non-empty
        // page incremented it.
        presenter.findCollector(index, PageConstants.PAGE_SIZE, orgId);
    }

    private void setCollectedUserAdapter() {
        // The first call creates the adapter over collectionUserList and attaches it; later calls
        // only notify it of changes.
        if (collectedUserAdapter == null) {
            collectedUserAdapter = new CollectedUserAdapter(this, R.layout.item_collection_user, collectionUserList);
            rvCollectionUser.setAdapter(collectedUserAdapter);
        } else {
            // The list is empty here only just after onRefresh cleared it, so the whole data set
            // is reported as changed.
            if (collectionUserList.size() == 0) {
                collectedUserAdapter.notifyDataSetChanged();
            } else {
                // Uses the range recorded by showFindCollectorSuccess: with 10 rows shown and 5
                // new records, rows 10 to 14 are reported as inserted.
                collectedUserAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The extra is optional; without it, or if it is null, orgId stays null and is sent to the
        // presenter as is.
        if (getIntent().hasExtra("organModel")) {
            coachRecords = (OrganFragmentModel.RecordsDTO) getIntent().getSerializableExtra("organModel");
            if (coachRecords != null) {
                orgId = coachRecords.orgId;
            }
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionUser.setLayoutManager(layoutManager);
        int statusBarHeight = ViewUtil.getStatusBarHeight(BaseApplication.getApp());
        // The top padding is the status bar height plus 20dp, which keeps the title below the
        // status bar; the bottom padding is 20dp.
        int paddingHeight = statusBarHeight + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, paddingHeight, 0, ViewUtil.dpToPx(20.0F));
        // Starts the first load through the refresh path, so the list fills without a user
        // gesture.
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    @OnClick(R.id.iv_back)
    @Override
    public void onClick(View v) {
        // Only the back button routes clicks here, through the view binding.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showFindCollectorFailed(String message) {
        ToastUtil.show(message);
        // Both saved layouts are finished, since the code does not record which request failed;
        // false marks the load as failed.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showFindCollectorSuccess(CollectionUserModel model, String message) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // An empty page ends the animations but leaves index, the list and the adapter unchanged.
        if (model.records == null || model.records.size() == 0) {
            return;
        }
        // For example, on page 2 with 10 rows shown and 5 records returned, index becomes 3,
        // listPosition 10 and itemPosition 5, and then 5 rows are appended.
        index++;
        listPosition = collectionUserList.size();
        itemPosition = model.records.size();
        collectionUserList.addAll(model.records);
        setCollectedUserAdapter();
    }

    @Override
    public CollectionUserPresenter createPresenter() {
        return new CollectionUserPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection_user;
    }
}
