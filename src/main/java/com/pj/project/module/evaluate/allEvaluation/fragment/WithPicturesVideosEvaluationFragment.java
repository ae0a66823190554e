/*
 * Screen listing comments that carry pictures or videos. It runs the same refresh and paging cycle
 * as the other comment lists, and the query is set apart only by the id given to getInstance. A
 * pull-down empties the list and fetches page 1 through AllEvaluationFragmentPresenter; a pull-up
 * fetches page index. Success appends the page to evaluationList and notifies
 * AllEvaluationAdapter. Failure shows a toast. Either way, the pending refresh or load animation
 * is ended.
 */
package com.pj.project.module.evaluate.allEvaluation.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.evaluate.allEvaluation.adapter.AllEvaluationAdapter;
import com.pj.project.module.evaluate.model.AllEvaluationModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @description:有图有视频的评论
 */
public class WithPicturesVideosEvaluationFragment extends XBaseFragment<AllEvaluationFragmentPresenter> implements IAllEvaluationFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;//刷新
    @BindView(R.id.rv_all_evaluation)
    public RecyclerView rvAllEvaluation;//全部商品评论
    /**
     * Backing list the adapter reads directly. Only clear and addAll are used on it, so the
     * adapter always sees the same object.
     */
    private List<AllEvaluationModel.RecordsDTO> evaluationList = new ArrayList<>();
    private AllEvaluationAdapter evaluationAdapter;
    private String id;
    /**
     * Page counter for load more. It starts at 1, is set back to 1 on refresh, and grows by one
     * per non-empty page received.
     */
    private int index = 1;
    private RefreshLayout onRefreshListener;
    /**
     * The refresh and load-more layouts are stored so the async responses can finish their
     * animations. Once stored, they are never cleared.
     */
    private RefreshLayout onLoadMoreListener;
    /**
     * The latest page's start position and size, feeding the range-insert notification.
     */
    private int listPosition = 0, itemPosition = 0;

    /**
     * The id goes into the arguments Bundle as well as the field, because only arguments survive
     * the system recreating the fragment, and initViews reads it from there.
     */
    public static WithPicturesVideosEvaluationFragment getInstance(String screeningStandard) {
        WithPicturesVideosEvaluationFragment withPicturesVideosEvaluationFragment = new WithPicturesVideosEvaluationFragment();
        withPicturesVideosEvaluationFragment.id = screeningStandard;
        Bundle args = new Bundle();
        args.putString("id", screeningStandard);
        withPicturesVideosEvaluationFragment.setArguments(args);
        return withPicturesVideosEvaluationFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_evaluation;
    }

    @Override
    public AllEvaluationFragmentPresenter createPresenter() {
        return new AllEvaluationFragmentPresenter(this);
    }


    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            id = args.getString("id");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAllEvaluation.setLayoutManager(layoutManager);

        // Starting an automatic refresh is what triggers the first request, via the refresh
        // listener.
        srlRefreshLayout.autoRefresh();
        // Pull-up loading stays off while the rows don't fill the visible area.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//顶部样式
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));//加载更多底部样式
        srlRefreshLayout.setOnRefreshListener(onRefreshListener -> refreshList(onRefreshListener));
        srlRefreshLayout.setOnLoadMoreListener(onLoadMoreListener -> loadMoreList(onLoadMoreListener));

    }

    //刷新数据
    private void refreshList(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Emptied and notified first, so stale rows vanish before page 1 is fetched, whatever its
        // result.
        evaluationList.clear();
        setAllEvaluationAdapter();
        // Restored to 1 so that a successful page 1 leaves index at 2 for the next pull-up.
        index = 1;
        presenter.getQueryComment(1, PageConstants.PAGE_SIZE,id);
    }

    //上拉加载数据
    private void loadMoreList(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        presenter.getQueryComment(index, PageConstants.PAGE_SIZE,id);
    }

    //数据适配器
    private void setAllEvaluationAdapter() {
        if (evaluationAdapter == null) {
            evaluationAdapter = new AllEvaluationAdapter(getActivity(), R.layout.item_all_evaluation, evaluationList);
            rvAllEvaluation.setAdapter(evaluationAdapter);
        } else {//刷新
            // If the list is empty after a refresh, everything is redrawn; otherwise only the last
            // page's range is reported as inserted.
            if (evaluationList.size() == 0) {
                evaluationAdapter.notifyDataSetChanged();
            } else {
                evaluationAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showCollectionListFailed(String msg) {
        // A failed request keeps the current rows and index. The toast shows the message and the
        // animations end as failed.
        ToastUtil.show(msg);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    //获取列表数据
    @Override
    public void showCollectionListSuccess(AllEvaluationModel enterpriseComment, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // When records is null or empty, index, the list and the adapter are left alone, so a
        // later pull-up repeats the same page.
        if (enterpriseComment.records != null && enterpriseComment.records.size() != 0) {
            // Example: 30 rows held (index 4) and 5 arrive: index becomes 5, listPosition 30,
            // itemPosition 5, and rows 30 to 34 are inserted.
            index += 1;
            //记录刷新 and 加载更多滚动的位置
            listPosition = evaluationList.size();
            itemPosition = enterpriseComment.records.size();

            evaluationList.addAll(enterpriseComment.records);
            setAllEvaluationAdapter();
        }
    }
}
