/*
 * Shows a paged, pull-to-refresh list of groups that can be filtered by a search text and by a
 * course type picked from a dropdown. User actions (search, type pick, an OrganEvent of type 3)
 * only store the filter and call autoRefresh(). The refresh listener then clears the list, resets
 * the page to 1 and asks DiscoveryPresenter for data. Results come back through the IDiscoveryView
 * callbacks, which append records, move the page counter and tell the adapter which range was
 * inserted. The activity registers on OrganManager's event bus in initViews and must unregister in
 * onDestroy.
 */
package com.pj.project.module.mechanism.discovery;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.introduction.CommunityIntroductionActivity;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.community.CommunityDetailsActivity;
import com.pj.project.module.mechanism.discovery.adapter.DiscoveryCommunityAdapter;
import com.pj.project.module.mechanism.discovery.adapter.DiscoveryTypeAdapter;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.model.CourseCategoryModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.ToastUtil;
import app.common.ViewUtil;

import app.core.EventBus;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DiscoveryActivity extends XBaseActivity<DiscoveryPresenter> implements IDiscoveryView, View.OnClickListener {
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_discovery_type)
    public TextView tvDiscoveryType;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.rv_discovery_course_type)
    public RecyclerView rvDiscoveryCourseType;
    @BindView(R.id.ll_discovery_course_type)
    public LinearLayout llDiscoveryCourseType;

    @BindView(R.id.view_mask)
    public View viewMask;

    @BindView(R.id.rv_discovery_community)
    public RecyclerView rvDiscoveryCommunity;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.iv_no_data)
    public ImageView ivNoData;

    private DiscoveryCommunityAdapter communityAdapter;
    private DiscoveryTypeAdapter discoveryTypeAdapter;

    /**
     * The same list instance is handed to DiscoveryCommunityAdapter, so it is changed in place and
     * never replaced; the adapter is then notified.
     */
    private List<DiscoveryModel.RecordsDTO> discoveryList = new ArrayList<>();
    /**
     * Page number for the next request: set to 1 on refresh and advanced only after a non-empty
     * page arrives, so loadMoreList re-requests the same page after an empty or failed one.
     */
    private int index = 1;
    /**
     * Both filters start empty and are sent unchanged with every page request until the user
     * searches or picks a type.
     */
    private String groupName = "";
    private String courseTypeId = "";

    /**
     * Stays null until the category request succeeds and is set back to null if it fails.
     */
    private List<CourseCategoryModel> courseCategoryModels = null;

    private CourseCategoryModel categoryModel = null;

    private boolean courseCategoryBool = false;

    /**
     * The last layouts passed to the refresh and load-more listeners, kept so a later result can
     * finish their animations.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    /**
     * Start and count of the last appended page, used by notifyItemRangeInserted; e.g. 10 rows
     * plus a page of 5 gives 10 and 5.
     */
    private int listPosition = 0;
    private int itemPosition = 0;


    /**
     * The trimmed text is stored before autoRefresh() is called, so any request issued afterwards carries
     * the new name.
     */
    private void applyGroupName(String groupName) {
        // trim() throws on null, so the search listener must pass non-null text.
        this.groupName = groupName.trim();
        srlRefreshLayout.autoRefresh();
    }

    /**
     * Clears the shared list before notifying so the RecyclerView shows no stale rows while page 1
     * loads; the first call also creates the adapter.
     */
    private void refreshList(RefreshLayout layout) {
        this.onRefreshListener = layout;
        this.discoveryList.clear();
        setCommunityAdapter();
        index = 1;
        this.presenter.getCoachList(index, PageConstants.PAGE_SIZE,courseTypeId, groupName,true);
    }

    /**
     * Sends the current index, which showGroupPageSuccess has already moved past the last page
     * that was loaded.
     */
    private void loadMoreList(RefreshLayout layout) {
        this.onLoadMoreListener = layout;
        this.presenter.getCoachList(index, PageConstants.PAGE_SIZE,courseTypeId, groupName,false);
    }

    /**
     * Only events of type 3 are handled; all others are ignored.
     */
    @EventBus.Subscribe
    private void onEvent(OrganEvent evt) {
        if (evt.getEventArg().eventType == 3) {
            srlRefreshLayout.autoRefresh();
        }
    }

    /**
     * The first call builds the adapter and attaches it. Later calls use a full notify when the
     * list is empty (after a refresh cleared it) and otherwise a range insert from the positions
     * stored by showGroupPageSuccess.
     */
    private void setCommunityAdapter() {

        if (communityAdapter == null) {
            communityAdapter = new DiscoveryCommunityAdapter(this, R.layout.item_discovery_community, discoveryList);
            communityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    DiscoveryModel.RecordsDTO discoveryModel = discoveryList.get(position);
                    // Calling equals on identity throws if the record has no identity. A VISITOR
                    // record opens the introduction screen, and any other opens the details
                    // screen, each receiving the record under the key "discoveryModel".
                    if (discoveryModel.identity.equals("VISITOR")) {
                        ActivityStack.startNew(CommunityIntroductionActivity.class, "discoveryModel", discoveryModel);
                    } else {
                        ActivityStack.startNew(CommunityDetailsActivity.class, "discoveryModel", discoveryModel);
                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvDiscoveryCommunity.setAdapter(communityAdapter);
        } else {

            if (discoveryList.size() == 0) {
                communityAdapter.notifyDataSetChanged();
            } else {
                communityAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /**
     * Builds the dropdown adapter once, from the category list current at that moment; later calls
     * only notify it.
     */
    private void setDiscoveryTypeAdapter() {
        if (discoveryTypeAdapter == null) {
            this.discoveryTypeAdapter = new DiscoveryTypeAdapter(DiscoveryActivity.this, R.layout.item_discovery_type, courseCategoryModels);
            discoveryTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Closes the dropdown and stores the chosen id before autoRefresh() is called, so the
                    // next request uses the new course type.
                    llDiscoveryCourseType.setVisibility(View.GONE);
                    categoryModel = courseCategoryModels.get(position);
                    courseTypeId = categoryModel.id;
                    srlRefreshLayout.autoRefresh();
                    tvDiscoveryType.setText(categoryModel.title);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvDiscoveryCourseType.setAdapter(discoveryTypeAdapter);
        } else {
            discoveryTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public DiscoveryPresenter createPresenter() {
        return new DiscoveryPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery_community;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Category loading starts first so the dropdown can be filled while the first page loads;
        // autoRefresh() then triggers the first page request.
        courseCategoryBool = false;
        this.presenter.getCourseTypeListSport();
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the title bar below the status bar; the
        // bottom gets 20dp.
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));
        viewSearchText.setHint("搜索社群");
        viewSearchText.setListener(text -> applyGroupName(text));
        LinearLayoutManager typeManager = new LinearLayoutManager(this);
        typeManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiscoveryCourseType.setLayoutManager(typeManager);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiscoveryCommunity.setLayoutManager(ll);
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(layout -> refreshList(layout));
        srlRefreshLayout.setOnLoadMoreListener(layout -> loadMoreList(layout));
        // Paired with the unregister in onDestroy; without it, type-3 events would not refresh the
        // list.
        OrganManager.getInstance().getEventBus().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_discovery_type, R.id.view_mask})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_discovery_type) {
            if (llDiscoveryCourseType.getVisibility() == View.VISIBLE) {
                llDiscoveryCourseType.setVisibility(View.GONE);
            } else {
                llDiscoveryCourseType.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.view_mask) {
            if (llDiscoveryCourseType.getVisibility() == View.VISIBLE) {
                llDiscoveryCourseType.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void showCourseCategoryFailed(String errorMsg) {
        // The dropdown adapter is not touched, so any rows it already shows stay visible.
        this.courseCategoryModels = null;
    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryModel> courseCategoryModels, String message) {
        this.courseCategoryModels = courseCategoryModels;
        setDiscoveryTypeAdapter();
    }

    /**
     * Shows the error text and stops any refresh or load-more animation as failed. The list is
     * kept, and the empty image appears only when no rows are loaded.
     */
    @Override
    public void showGroupPageFailed(String errorMsg) {
        ToastUtil.show(errorMsg);
        if (this.onRefreshListener != null) {
            this.onRefreshListener.finishRefresh(false);
        }
        if (this.onLoadMoreListener != null) {
            this.onLoadMoreListener.finishLoadMore(false);
        }
        if (discoveryList == null || discoveryList.size() == 0) {
            rvDiscoveryCommunity.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            rvDiscoveryCommunity.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * For example, on refresh with index 1 and a page of 10 records: listPosition becomes 0,
     * itemPosition 10, index 2, and the adapter gets an insert of 10 rows at 0. An empty page
     * changes none of these.
     */
    @Override
    public void showGroupPageSuccess(DiscoveryModel data, boolean isRefresh, String message) {
        if (this.onRefreshListener != null) {
            this.onRefreshListener.finishRefresh();
        }
        if (this.onLoadMoreListener != null) {
            this.onLoadMoreListener.finishLoadMore();
        }
        if (data.records != null && data.records.size() != 0) {
            index = index + 1;
            listPosition = discoveryList.size();
            itemPosition = data.records.size();
            discoveryList.addAll(data.records);
            setCommunityAdapter();
        }

        if (discoveryList == null || discoveryList.size() == 0) {
            rvDiscoveryCommunity.setVisibility(View.GONE);
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            rvDiscoveryCommunity.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
        }
    }

}
