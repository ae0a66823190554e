/*
 * Shows a paged list of CommentModel records under a pull-to-refresh layout, and opens
 * CommodityEvaluationActivity with the record that is tapped. Pulling down clears the list and
 * requests page 1; pulling up requests the page held in index. The presenter replies through
 * showCommentSuccess or showCommentFailed. These end the refresh animation, append any records and
 * tell the adapter only which range was inserted. The backing list and the paging counters are
 * shared between the request methods and these callbacks.
 */
package com.pj.project.module.evaluate.fragment;

import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.evaluate.adapter.EvaluatedAdapter;
import com.pj.project.module.evaluate.commodityEvaluation.CommodityEvaluationActivity;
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
 * 已评价
 */

public class EvaluatedFragment extends XBaseFragment<EvaluateFragmentPresenter> implements IEvaluateFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    private List<CommentModel.RecordsDTO> commentModelList = new ArrayList<>();
    private EvaluatedAdapter afterSaleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Next page to request: set to 1 on refresh and raised by one only when a page returns
     * records.
     */
    private int index = 1;
    /**
     * Start and length of the last appended block, read by setAfterSaleAdapter for
     * notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Layouts handed to the refresh and load-more listeners, kept so the result callbacks can end
     * the matching animation; they are never reset to null.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    @Override
    public void onLoad() {
    }

    /**
     * Clearing before setAfterSaleAdapter either builds the adapter over an empty list or forces a
     * full redraw, so old rows vanish before page 1 arrives. index becomes 2 once page 1 returns
     * records.
     */
    private void refreshComments(RefreshLayout listener){
        onRefreshListener = listener;
        commentModelList.clear();
        setAfterSaleAdapter();
        index = 1;
        presenter.getComment(1, PageConstants.PAGE_SIZE);
    }

    /**
     * If the previous page came back empty, index did not move and the same page is requested
     * again.
     */
    private void loadMoreComments(RefreshLayout listener){
        onLoadMoreListener = listener;
        presenter.getComment(index, PageConstants.PAGE_SIZE);
    }

    /**
     * The first call creates and attaches the adapter. Later calls redraw everything when the list
     * is empty and otherwise announce only the block just added. Example: with 10 rows shown, 10
     * new records give listPosition 10 and itemPosition 10, so rows 10 to 19 are inserted.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new EvaluatedAdapter(getActivity(), R.layout.item_evaluated, commentModelList);
            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    ActivityStack.startNew(CommodityEvaluationActivity.class, "model", commentModelList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvOrderList.setAdapter(afterSaleAdapter);
        } else {
            if (commentModelList.size() == 0) {
                afterSaleAdapter.notifyDataSetChanged();
            } else {
                afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    //切换数据
    public void changeData() {
        //刷新
        srlRefreshLayout.autoRefresh();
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

        srlRefreshLayout.setOnRefreshListener(listener -> refreshComments(listener));

        srlRefreshLayout.setOnLoadMoreListener(listener -> loadMoreComments(listener));
    }

    @Override
    public EvaluateFragmentPresenter createPresenter() {
        return new EvaluateFragmentPresenter(this);
    }

    //已评价失败
    @Override
    public void showCommentFailed(String msg) {
        ToastUtil.show(msg);
        // index and the list are left as they were, so a later pull retries the same page.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    //已评价成功
    @Override
    public void showCommentSuccess(CommentModel model, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // With null or no records, only the animations close: nothing is appended and index stays
        // put.
        if (model.records != null && model.records.size() != 0) {
            index++;
            // Taken before addAll so it marks where the new block starts.
            listPosition = commentModelList.size();
            itemPosition = model.records.size();
            commentModelList.addAll(model.records);
            setAfterSaleAdapter();
        }
    }

    //待评价失败
    @Override
    public void showPageCommentFailed(String msg) {

    }

    //待评价成功
    @Override
    public void showPageCommentSuccess(PageCommentModel model, String msg) {

    }
}
