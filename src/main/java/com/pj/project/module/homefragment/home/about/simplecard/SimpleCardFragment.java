/*
 * Shows one category's activities as a two-column grid with pull-to-refresh and load-more.
 * initViews restores the category and type from the arguments, creates the adapter over goodsList
 * and asks SimpleCardPresenter for page 1. Each page result comes back through
 * showActivityPageSuccess or showActivityPageFailed. Those methods close the pending refresh or
 * load-more indicator and append the records. index, listPosition and itemPosition are the shared
 * state that ties the page requests to the adapter updates.
 */
package com.pj.project.module.homefragment.home.about.simplecard;

import app.base.ActivityStack;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToastUtil;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.adapter.AboutItemAdapter;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SimpleCardFragment extends XBaseFragment<SimpleCardPresenter> implements ISimpleCardView {


    @BindView(R.id.xrv_about)
    public RecyclerView xrvAbout;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;//下拉刷新，上拉加载


    /**
     * Category filter restored from the arguments in initViews; a null model or one without an id
     * lists every category.
     */
    private CourseCategoryClientModel clientModel;

    /**
     * Fields are set on the new instance and kept in the arguments. The model may be null or carry
     * a blank id; either way no course type filter is sent.
     */
    public static SimpleCardFragment getInstance(CourseCategoryClientModel model, String activityType) {
        SimpleCardFragment fragment = new SimpleCardFragment();
        fragment.clientModel = model;
        fragment.activityType = activityType;
        Bundle args = new Bundle();
        args.putSerializable("clientModel", model);
        args.putString("activityType", activityType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sent with every page request and passed on to the details screen when an item is clicked.
     */
    private String activityType;
    /**
     * Set by the last pull-to-refresh; each result, success or failure, finishes this indicator
     * whenever it is non-null.
     */
    private RefreshLayout onRefreshListener;//控制刷新是否成功的参数
    private RefreshLayout onLoadMoreListener;//控制加载更多是否成功的参数

    /**
     * Backing list shared by the adapter and the click handler, so positions in the grid index
     * straight into it.
     */
    private List<HomeActivityListModel.RecordsDTO> goodsList = new ArrayList<>();

    private AboutItemAdapter aboutItemAdapter;
    /**
     * Start position and count of the last appended page, used for notifyItemRangeInserted; e.g.
     * 10 records held and 10 more arrive gives (10, 10).
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Next page number to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int index = 1;


    /**
     * Clears the list and notifies the adapter before resetting to page 1, so the grid is empty
     * while the first page reloads.
     */
    private void reloadFirstPage(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        goodsList.clear();
        setAdapter();
        index = 1;
        presenter.getActivityPage(index, PageConstants.PAGE_SIZE, clientModel, activityType);
    }

    /**
     * Requests the current index without changing it; the increment happens in
     * showActivityPageSuccess once records arrive.
     */
    private void loadNextPage(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        presenter.getActivityPage(index, PageConstants.PAGE_SIZE, clientModel, activityType);
    }

    /**
     * 刷新适配器
     */
    private void setAdapter() {
        // The first call creates the adapter and attaches it. Later calls choose a full refresh
        // when the list is empty and otherwise a range insert of the last appended page.
        if (aboutItemAdapter == null) {
            aboutItemAdapter = new AboutItemAdapter(getActivity(), R.layout.item_simple_card_view, goodsList);
            aboutItemAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Looks up the clicked record by adapter position and opens the details screen
                    // with it and activityType.
                    HomeActivityListModel.RecordsDTO model = goodsList.get(position);
                    ActivityStack.startNew(HomeActivityDetailsActivity.class, "activityType", activityType, "recordsDTO", model);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            xrvAbout.setAdapter(aboutItemAdapter);
        } else if (0 == goodsList.size()) {
            aboutItemAdapter.notifyDataSetChanged();
        } else {
            aboutItemAdapter.notifyItemRangeInserted(listPosition, itemPosition);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_simple_card;
    }

    @Override
    public SimpleCardPresenter createPresenter() {
        return new SimpleCardPresenter(this);
    }


    @Override
    public void initViews() {
        // Arguments are read again because the framework restores only them, not instance fields,
        // when it recreates the fragment.
        Bundle args = getArguments();
        if (args != null) {
            clientModel = (CourseCategoryClientModel) args.getSerializable("clientModel");
            activityType = args.getString("activityType");
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        xrvAbout.setLayoutManager(manager);
        setAdapter();
        // The first page is requested here, with no refresh listener stored yet, so neither
        // indicator is finished for this load.
        presenter.getActivityPage(index, PageConstants.PAGE_SIZE, clientModel, activityType);

        // Load-more stays off while the grid does not fill the screen, so a short first page does
        // not trigger a second request at once.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Throws if the fragment is no longer attached to an activity.
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader((Context) Objects.requireNonNull(getActivity())));//设置头
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));//设置脚
        srlRefreshLayout.setOnRefreshListener(this::reloadFirstPage);//刷新
        srlRefreshLayout.setOnLoadMoreListener(this::loadNextPage);//加载更多
    }

    @Override
    public void onLoad() {

    }


    @Override
    public void showActivityPageFailed(String msg) {
        ToastUtil.show(msg);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showActivityPageSuccess(HomeActivityListModel data, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // An empty or missing page still finishes the indicators but leaves index and the list
        // unchanged, so the next load-more asks for the same page again.
        if (data.records == null || data.records.size() == 0) {
            return;
        }
        index++;
        // Both values must be taken before addAll so that the insert range starts at the old end;
        // e.g. 20 held and 5 new gives insert(20, 5).
        listPosition = goodsList.size();
        itemPosition = data.records.size();
        goodsList.addAll(data.records);
        setAdapter();
    }
}
