/*
 * Shows a paged list of PageCommentModel records under a pull-to-refresh layout. Pulling down
 * clears the list and requests page 1, and pulling up requests the page held in index. changeData
 * does the same reset as a pull-down without going through the layout. Results come back through
 * showPageCommentSuccess or showPageCommentFailed, which end the refresh animations, append
 * records and tell the adapter which range was inserted. The backing list and paging counters are
 * shared state between the requests and these callbacks.
 */
package com.pj.project.module.evaluate.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.evaluate.adapter.ToBeEvaluatedAdapter;
import com.pj.project.module.evaluate.model.CommentModel;
import com.pj.project.module.evaluate.model.PageCommentModel;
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
 * 待评价
 */

public class ToBeEvaluatedFragment extends XBaseFragment<EvaluateFragmentPresenter> implements IEvaluateFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    /**
     * Cleared and appended to in place and never reassigned, since the adapter is built over this
     * list.
     */
    private List<PageCommentModel.RecordsDTO> goodsList = new ArrayList<>();
    private ToBeEvaluatedAdapter afterSaleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Page to request next; reset to 1 on refresh or changeData, and advanced only by a page that
     * returns records.
     */
    private int index = 1;
    /**
     * Where the last appended block starts and how many rows it holds, for
     * notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Kept so a result can end the animation of the gesture that started it. Once set, each stays
     * set, so later results finish both.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    @Override
    public void onLoad() {
    }

    /**
     * Clearing first lets setAfterSaleAdapter build the adapter over an empty list or force a full
     * redraw, so old rows disappear before page 1 loads.
     */
    private void refreshPageComments(RefreshLayout listener) {
        onRefreshListener = listener;
        goodsList.clear();
        setAfterSaleAdapter();
        index = 1;
        presenter.getPageComment(1, PageConstants.PAGE_SIZE);
    }

    /**
     * If the last page asked for returned nothing, index still holds it, so that page is requested
     * again.
     */
    private void loadMorePageComments(RefreshLayout listener) {
        onLoadMoreListener = listener;
        presenter.getPageComment(index, PageConstants.PAGE_SIZE);
    }

    /**
     * The first call builds and attaches the adapter. Later calls redraw everything for an empty
     * list or announce only the new block. Example: with 20 rows shown, a page of 10 gives
     * listPosition 20 and itemPosition 10, inserting rows 20 to 29.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new ToBeEvaluatedAdapter(getActivity(), R.layout.item_evaluated, goodsList);
            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvOrderList.setAdapter(afterSaleAdapter);
        } else {
            if (goodsList.size() == 0) {
                afterSaleAdapter.notifyDataSetChanged();
            } else {
                afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    //切换数据
    public void changeData() {
        // Resets paging and requests page 1 directly, without storing a refresh callback. The
        // adapter, if built, is told of the cleared list at once.
        goodsList.clear();
        if (afterSaleAdapter != null) {
            afterSaleAdapter.notifyDataSetChanged();
        }
        index = 1;
        presenter.getPageComment(1, PageConstants.PAGE_SIZE);
    }

    //更新数据
    public void updateData() {
        //刷新
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);

        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //添加经典的刷新样式
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        srlRefreshLayout.setOnRefreshListener(listener -> refreshPageComments(listener));

        srlRefreshLayout.setOnLoadMoreListener(listener -> loadMorePageComments(listener));
    }

    @Override
    public EvaluateFragmentPresenter createPresenter() {
        return new EvaluateFragmentPresenter(this);
    }

    //待评价失败
    @Override
    public void showPageCommentFailed(String msg) {
        ToastUtil.show(msg);
        // Paging state is untouched, so the next pull asks for the same page.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    //待评价成功
    @Override
    public void showPageCommentSuccess(PageCommentModel model, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // An empty or null page only ends the animations; nothing is appended and index does not
        // move.
        if (model.records != null && model.records.size() != 0) {
            index++;
            // Read before addAll so it points at the first new row.
            listPosition = goodsList.size();
            itemPosition = model.records.size();
            goodsList.addAll(model.records);
            setAfterSaleAdapter();
        }
    }

    //已评价失败
    @Override
    public void showCommentFailed(String msg) {

    }

    //已评价成功
    @Override
    public void showCommentSuccess(CommentModel model, String msg) {

    }
}
