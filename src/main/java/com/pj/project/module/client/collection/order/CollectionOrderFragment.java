/*
 * Shows the user's collected items in a pull-to-refresh, load-more list and opens the matching
 * detail screen when an item is tapped. The SmartRefreshLayout callbacks call reloadCollectionList
 * or loadMoreCollectionList, and each asks the presenter for a page of type ITEM. The presenter
 * answers through showCollectionListSuccess or showCollectionListFailed. A success appends the
 * page's records to collectionOrderList, advances index and refreshes the adapter, which is
 * created lazily over that same list. index is reset to 1 on every refresh.
 */
package com.pj.project.module.client.collection.order;

import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.collection.adapter.CollectionOrderAdapter;
import com.pj.project.module.client.collection.model.CollectionOrderModel;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 文件描述：CollectionOrderFragment
 */
public class CollectionOrderFragment extends XBaseFragment<CollectionOrderPresenter> implements ICollectionOrderView {

    @BindView(R.id.rv_collection_order)
    public RecyclerView rvCollectionOrder;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Holds the RefreshLayout passed to the last refresh callback, so the asynchronous result can
     * end that refresh animation.
     */
    private RefreshLayout onRefreshListener;
    /**
     * Does the same for load more; both fields can be set at once, which is why a failure finishes
     * both.
     */
    private RefreshLayout onLoadMoreListener;
    private CollectionOrderAdapter collectionOrderAdapter;
    private List<CollectionOrderModel.RecordsDTO> collectionOrderList = new ArrayList<>();
    /**
     * Next 1-based page to request. A refresh asks for page 1 and resets this to 1, and its
     * success makes it 2. The next load more asks for page 2, and its success moves this to 3.
     */
    private int index = 1;


    private void reloadCollectionList(RefreshLayout refreshLoadListener) {
        this.onRefreshListener = refreshLoadListener;
        // Clearing the list and notifying the adapter before the request empties the screen at
        // once, and keeps the page 1 results from being appended after stale rows.
        collectionOrderList.clear();
        setCollectionOrderAdapter();
        index = 1;
        presenter.getUserFindCollect(1, PageConstants.PAGE_SIZE, "ITEM", true);
    }

    private void loadMoreCollectionList(RefreshLayout refreshLoadListener) {
        this.onLoadMoreListener = refreshLoadListener;
        presenter.getUserFindCollect(index, PageConstants.PAGE_SIZE, "ITEM", false);
    }

    /**
     * Builds the adapter and attaches it on the first call only; later calls just notify it that
     * collectionOrderList has changed.
     */
    private void setCollectionOrderAdapter() {
        if (collectionOrderAdapter == null) {
            collectionOrderAdapter = new CollectionOrderAdapter(getActivity(), R.layout.item_collection_order, collectionOrderList);
            collectionOrderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes collectionOrderList, the list the adapter was built over,
                    // so the tapped row and this record match.
                    CollectionOrderModel.RecordsDTO recordsDTO = collectionOrderList.get(position);
                    if (recordsDTO != null) {
                        if (recordsDTO.collectType.equals("COURSE")) {
                            // Only id, orgId, orgName and courseName are filled; the course screen
                            // receives this partial model under the courseModel key.
                            CurriculumOrderCourseModel.OrderCourseDTO orderCourseDTO = new CurriculumOrderCourseModel.OrderCourseDTO();
                            orderCourseDTO.id = recordsDTO.targetId;
                            orderCourseDTO.orgId = recordsDTO.orgId;
                            orderCourseDTO.orgName = recordsDTO.orgName;
                            orderCourseDTO.courseName = recordsDTO.targetName;
                            ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", orderCourseDTO);
                        } else if (recordsDTO.collectType.equals("MATCH") || recordsDTO.collectType.equals("TEST_RANK") || recordsDTO.collectType.equals("ACTIVITY")) {
                            HomeActivityListModel.RecordsDTO model = new HomeActivityListModel.RecordsDTO();
                            model.id = recordsDTO.targetId;
                            model.orgId = recordsDTO.orgId;
                            model.orgName = recordsDTO.orgName;
                            model.activityName = recordsDTO.targetName;
                            // The collect type is passed on as the activityType extra, next to a
                            // partial record holding only the id, the org and the name.
                            ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", recordsDTO.collectType, "recordsDTO", model);
                        }
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvCollectionOrder.setAdapter(collectionOrderAdapter);
        } else {
            collectionOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void initViews() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionOrder.setLayoutManager(linearLayoutManager);

        srlRefreshLayout.autoRefresh();
        // Load more is not offered while the list is too short to fill the view.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        //头部
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        //尾部
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新或加载触发实现
        srlRefreshLayout.setOnRefreshListener(this::reloadCollectionList);
        // Each callback receives a RefreshLayout, and the handler stores it so the result methods
        // can finish the matching indicator.
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreCollectionList);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_order;
    }

    @Override
    public CollectionOrderPresenter createPresenter() {
        // The presenter keeps this fragment as its view, which is how results reach the two show
        // methods.
        return new CollectionOrderPresenter(this);
    }

    @Override
    public void showCollectionListSuccess(CollectionOrderModel data, boolean isRefresh, String message) {
        // isRefresh comes from the request that produced this page, so only the matching indicator
        // is finished.
        if (isRefresh) {
            if(onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if(onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        // Advanced once per successful page, whatever the page's size.
        index++;
        collectionOrderList.addAll(data.records);
        setCollectionOrderAdapter();
    }

    @Override
    public void showCollectionListFailed(String message) {
        // A failure carries no isRefresh flag, so both stored indicators are finished as failed.
        // index is left unchanged, so the next load more requests the same page again.
        ToastUtil.show(message);
        if(onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if(onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

}
