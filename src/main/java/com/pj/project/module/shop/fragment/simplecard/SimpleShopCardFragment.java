/*
 * Shows a two-column grid of courses for one organization and category, with pull-to-refresh and
 * load-more from SmartRefreshLayout. A refresh clears goodsList and resets the page index to 1,
 * and a load-more requests the current index. Both go through SimpleCardShopPresenter, which
 * answers in showActivityPageSuccess or showActivityPageFailed. A non-empty page advances the
 * index and is appended to goodsList. setAdapter then creates the adapter on first use or notifies
 * it of the inserted range. Tapping an item opens CourseDetailsActivity with a model built from
 * that record.
 */
package com.pj.project.module.shop.fragment.simplecard;

import app.base.ActivityStack;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.shop.adapter.CurriculumShopItemAdapter;
import com.pj.project.module.shop.model.QueryCourseModel;
import com.pj.project.utils.GridSpaceDecoration;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SimpleShopCardFragment extends XBaseFragment<SimpleCardShopPresenter> implements ISimpleShopCardView {

    @BindView(R.id.xrv_shop)
    public RecyclerView xrvShop;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    private CurriculumShopItemAdapter shopItemAdapter;
    /**
     * Cleared and appended in place and never reassigned; the adapter is built on this same list
     * object.
     */
    private List<QueryCourseModel.RecordsDTO> goodsList = new ArrayList();
    /**
     * Next page number to request. It starts at 1, is reset to 1 on refresh, and advances only
     * after a page with records, so an empty or failed page is asked for again with the same
     * number.
     */
    private int index = 1;
    /**
     * The layouts passed to the latest refresh and load-more callbacks, kept so the asynchronous
     * result can finish the right indicator.
     */
    private RefreshLayout onRefreshListener, onLoadMoreListener;
    /**
     * listPosition and itemPosition are the start and size of the last appended range, set just
     * before setAdapter uses them; with 10 items held and 10 new records, both are 10.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    private CourseCategoryClientModel clientModel;
    private CourseQueryDetailModel queryDetailModel;

    @Override
    public SimpleCardShopPresenter createPresenter() {
        return new SimpleCardShopPresenter(this);
    }

    /**
     * queryDetailModel must not be null. initViews and both loaders read its sportCourse without a
     * check. Both models are kept in the arguments.
     */
    public static SimpleShopCardFragment getInstance(CourseCategoryClientModel clientModel, CourseQueryDetailModel queryDetailModel) {
        SimpleShopCardFragment fragment = new SimpleShopCardFragment();
        fragment.clientModel = clientModel;
        fragment.queryDetailModel = queryDetailModel;
        Bundle args = new Bundle();
        args.putSerializable("clientModel", clientModel);
        args.putSerializable("queryDetailModel", queryDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_curriculum_shop_simple;
    }

    @Override
    public void initViews() {
        // Reading the arguments restores both models when the system recreates the fragment
        // through its no-argument constructor, which leaves the fields unset.
        Bundle args = getArguments();
        if (args != null) {
            clientModel = (CourseCategoryClientModel) args.getSerializable("clientModel");
            queryDetailModel = (CourseQueryDetailModel) args.getSerializable("queryDetailModel");
        }
        GridLayoutManager layoutManager = new GridLayoutManager(BaseApplication.getApp(), 2);
        xrvShop.setLayoutManager(layoutManager);
        xrvShop.addItemDecoration(new GridSpaceDecoration(8));
        // Loading starts by itself only when an organization course exists; otherwise the grid
        // stays empty until the user pulls.
        if (queryDetailModel.sportCourse != null)
            srlRefreshLayout.autoRefresh();
        // Load-more stays off while the content does not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(refreshListener -> refreshCourses(refreshListener));
        srlRefreshLayout.setOnLoadMoreListener(loadMoreListener -> loadMoreCourses(loadMoreListener));
    }

    @Override
    public void onLoad() {

    }
    // 刷新 Refresh
    private void refreshCourses(RefreshLayout listener) {
        // Clearing before setAdapter makes an existing adapter redraw empty, or creates the
        // adapter on the first refresh.
        onRefreshListener = listener;
        goodsList.clear();
        setAdapter();
        index = 1;
        if (queryDetailModel.sportCourse != null) {
            presenter.getQueryCourse(index, PageConstants.PAGE_SIZE, clientModel, queryDetailModel.sportCourse.orgId, true);
        } else {
            // Without sportCourse there is no organization id to query, so the refresh ends as
            // failed.
            onRefreshListener.finishRefresh(false);
        }
    }
    // 加载更多 Load more
    private void loadMoreCourses(RefreshLayout listener) {
        onLoadMoreListener = listener;
        if (queryDetailModel.sportCourse != null) {
            // index was already advanced by the last non-empty page, so this asks for the
            // following page.
            presenter.getQueryCourse(index, PageConstants.PAGE_SIZE, clientModel, queryDetailModel.sportCourse.orgId, false);
        } else {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    /**
     * The first call creates the adapter over goodsList with click handling and attaches it. Later
     * calls use notifyDataSetChanged for an empty list after a refresh clear, or
     * notifyItemRangeInserted for the range just appended.
     */
    private void setAdapter() {
        if (shopItemAdapter == null) {
            shopItemAdapter = new CurriculumShopItemAdapter(getActivity(), R.layout.item_curriculum_shop_simple, goodsList);
            shopItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes goodsList directly; the detail model carries only id,
                    // orgId, orgName and courseName from the record.
                    QueryCourseModel.RecordsDTO recordsDTO = goodsList.get(position);
                    CurriculumOrderCourseModel.OrderCourseDTO clientModel = new CurriculumOrderCourseModel.OrderCourseDTO();
                    clientModel.id = recordsDTO.id;
                    clientModel.orgId = recordsDTO.orgId;
                    clientModel.orgName = recordsDTO.orgName;
                    clientModel.courseName = recordsDTO.courseName;
                    ActivityStack.startNew(CourseDetailsActivity.class, "courseModel", clientModel);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            xrvShop.setAdapter(shopItemAdapter);
        } else {
            if (goodsList.size() == 0) {
                shopItemAdapter.notifyDataSetChanged();
            } else {
                shopItemAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }

    }

    @Override
    public void showActivityPageSuccess(QueryCourseModel queryCourseModel, boolean isRefresh, String msg) {
        // Only the listener matching the request kind is finished.
        if (isRefresh) {
            if (onRefreshListener != null) {
                onRefreshListener.finishRefresh();
            }
        } else {
            if (onLoadMoreListener != null) {
                onLoadMoreListener.finishLoadMore();
            }
        }
        if (queryCourseModel != null) {
            // records is read without a null check. An empty page leaves index and the list
            // unchanged.
            if (queryCourseModel.records.size() != 0) {
                index += 1;
                listPosition = goodsList.size();
                itemPosition = queryCourseModel.records.size();
                goodsList.addAll(queryCourseModel.records);
                setAdapter();
            }
        }
    }

    @Override
    public void showActivityPageFailed(String msg) {
        ToastUtil.show(msg);
        // The failure callback has no isRefresh, so it finishes both stored listeners, including
        // one left from an earlier request.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }
}
