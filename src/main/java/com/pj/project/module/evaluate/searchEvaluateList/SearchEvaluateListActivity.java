/*
 * Shows a searchable, pull-to-refresh list of evaluation records loaded page by page through
 * SearchEvaluateListPresenter. A refresh, whether triggered on open, by pull or by a search, runs
 * loadFirstPage, which empties the list and requests page 1. A load-more runs loadNextPage with
 * the current index. The presenter answers through showSearchEvaluateSuccess or
 * showSearchEvaluateFailed, which end the pending refresh and load animations; on success,
 * non-empty pages are appended and the adapter is notified. Tapping a row opens
 * CommodityEvaluationActivity with a CommentModel.RecordsDTO built from that row.
 */
package com.pj.project.module.evaluate.searchEvaluateList;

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
import com.pj.project.module.evaluate.adapter.SearchEvaluatedAdapter;
import com.pj.project.module.evaluate.commodityEvaluation.CommodityEvaluationActivity;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.SearchEvaluateListModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchEvaluateListActivity extends XBaseActivity<SearchEvaluateListPresenter> implements ISearchEvaluateListView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.rv_evaluate_list)
    public RecyclerView rvEvaluateList;

    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;

    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Search filter; it is null until the first search and is sent only when not blank.
     */
    private String itemName;
    /**
     * The layouts last passed to the load-more and refresh callbacks, kept so an asynchronous
     * result can end their animations. Each stays null until its callback first fires.
     */
    private RefreshLayout onLoadMoreListener;
    private RefreshLayout onRefreshListener;
    /**
     * Backing rows for the adapter. It is only changed in place (clear, addAll) and never
     * reassigned, because the adapter is built once over it.
     */
    private List<SearchEvaluateListModel.RecordsDTO> evaluateListModelList=new ArrayList<>();

    private SearchEvaluatedAdapter evaluatedAdapter;
    /**
     * 1-based number of the next page to request. It resets to 1 on refresh and advances only
     * after a non-empty page arrives.
     */
    private int index = 1;
    /**
     * Start and size of the last appended range, used by notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvaluateList.setLayoutManager(mLayoutManager);
        int statusBarHeight = ViewUtil.getStatusBarHeight(this);
        homeTitle.setPadding(0, statusBarHeight + ViewUtil.dpToPx(20.0F), 0, ViewUtil.dpToPx(20.0F));
        viewSearchText.setHint("搜索订单");
        viewSearchText.setListener(inputString -> searchByItemName(inputString));

        // Starts a refresh, which reaches loadFirstPage through the refresh listener registered
        // below.
        srlRefreshLayout.autoRefresh();

        // Load-more stays disabled while the rows do not fill the screen, so a short first page
        // does not trigger a request for page 2.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadFirstPage(refreshLayout);
        });

        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadNextPage(refreshLayout);
        });
    }

    private void searchByItemName(String inputString) {
        // trim() needs a non-null input, and the trimmed text filters every later page request
        // until the next search.
        itemName = inputString.trim();
        // Goes through a refresh so old rows are cleared and paging restarts at page 1 with the
        // new filter.
        srlRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public SearchEvaluateListPresenter createPresenter() {
        return new SearchEvaluateListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_evaluate_list;
    }


    @Override
    public void showSearchEvaluateFailed(String failedMessage) {
        ToastUtil.show(failedMessage);
        // Both stored layouts are finished with false, meaning failure; one whose callback has
        // never fired is still null and is skipped.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSearchEvaluateSuccess(SearchEvaluateListModel responseModel, String successMessage) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        List<SearchEvaluateListModel.RecordsDTO> recordsDTOList = responseModel.records;
        // An empty or missing page leaves index unchanged, so the next load-more asks for the same
        // page.
        if (recordsDTOList == null || recordsDTOList.size() == 0) {
            return;
        }
        // listPosition must be read before addAll. For example, with 20 rows shown and page 3
        // returning 10, index goes 3→4, listPosition=20 and itemPosition=10, so rows 20–29 are
        // inserted.
        index++;
        listPosition = evaluateListModelList.size();
        itemPosition = responseModel.records.size();
        evaluateListModelList.addAll(responseModel.records);
        setSearchEvaluatedAdapter();
    }
    private void loadFirstPage(RefreshLayout refreshLayout) {
        onRefreshListener = refreshLayout;
        // The clear and the notify happen before the request, so stale rows disappear even if it
        // fails; the empty list takes the notifyDataSetChanged branch.
        evaluateListModelList.clear();
        setSearchEvaluatedAdapter();
        index = 1;
        // current is sent as 1 and size as PageConstants.PAGE_SIZE; itemName may be null, and the
        // presenter then leaves it out.
        presenter.getCommentQuery(index, PageConstants.PAGE_SIZE, itemName);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        onLoadMoreListener = refreshLayout;
        presenter.getCommentQuery(index, PageConstants.PAGE_SIZE, itemName);
    }
    private void setSearchEvaluatedAdapter() {
        // The first call builds the adapter and attaches it; later calls only notify it of
        // changes.
        if (evaluatedAdapter == null) {
            evaluatedAdapter = new SearchEvaluatedAdapter(this, R.layout.item_evaluated,
                    evaluateListModelList);
            evaluatedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    SearchEvaluateListModel.RecordsDTO recordsDTO = evaluateListModelList.get(position);
                    // Only the id and the first order item's picture, name, standards name and
                    // count are carried over. If the record has no items, only id is set.
                    CommentModel.RecordsDTO model = new CommentModel.RecordsDTO();
                    model.id = recordsDTO.id;
                    List<SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO> sportOrderItemList = recordsDTO.sportOrderItemList;
                    if (null != sportOrderItemList && sportOrderItemList.size() != 0) {
                        SearchEvaluateListModel.RecordsDTO.SportOrderItemListDTO sportOrderItemListDTO = recordsDTO.sportOrderItemList.get(0);
                        model.sportOrderItemList = new ArrayList<>();
                        CommentModel.RecordsDTO.SportOrderItemListDTO listDTO = new CommentModel.RecordsDTO.SportOrderItemListDTO();
                        listDTO.itemPic = sportOrderItemListDTO.itemPic;
                        listDTO.itemName = sportOrderItemListDTO.itemName;
                        listDTO.standardsName = sportOrderItemListDTO.standardsName;
                        listDTO.count = sportOrderItemListDTO.count;
                        model.sportOrderItemList.add(listDTO);
                    }
                    ActivityStack.startNew(CommodityEvaluationActivity.class,"model",model);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvEvaluateList.setAdapter(evaluatedAdapter);
        } else {
            // The list is empty here only right after loadFirstPage's clear, since a successful
            // load always adds rows. Otherwise listPosition and itemPosition from the latest
            // success describe the inserted range.
            if (evaluateListModelList.size() == 0) {
                evaluatedAdapter.notifyDataSetChanged();
            } else {
                evaluatedAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }
}
