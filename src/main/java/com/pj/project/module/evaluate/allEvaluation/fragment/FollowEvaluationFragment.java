/*
 * Follow-up comments screen: a pull-to-refresh, paged list filled through
 * AllEvaluationFragmentPresenter with the id passed to getInstance and drawn by
 * AllEvaluationAdapter. Pulling down empties the list and requests page 1; pulling up requests the
 * page in index. The presenter answers through showCollectionListSuccess, which appends a
 * non-empty page and notifies the adapter, or showCollectionListFailed, which shows the message.
 * Both close whatever refresh or load animation was started.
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
 * @description:追评的
 */
public class FollowEvaluationFragment extends XBaseFragment<AllEvaluationFragmentPresenter> implements IAllEvaluationFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;//刷新
    @BindView(R.id.rv_all_evaluation)
    public RecyclerView rvAllEvaluation;//全部商品评论
    /**
     * Shared with the adapter, which reads this exact list. What is cleared or appended here is
     * what the rows show after notification.
     */
    private List<AllEvaluationModel.RecordsDTO> evaluationList = new ArrayList<>();
    private AllEvaluationAdapter evaluationAdapter;
    private String id;
    /**
     * Page to ask for on the next load more. Refresh asks for page 1 directly, and each non-empty
     * page raises this by one, so it is 2 after the first page.
     */
    private int index = 1;
    private RefreshLayout onRefreshListener;
    /**
     * Both keep the layout given to their callback and are never cleared, so after the first
     * pull-up every response ends both animations.
     */
    private RefreshLayout onLoadMoreListener;
    /**
     * Bookkeeping for notifyItemRangeInserted: where the latest page begins and how many rows it
     * added.
     */
    private int listPosition = 0, itemPosition = 0;

    /**
     * Keeping the id in the arguments lets initViews recover it after the system recreates the
     * fragment.
     */
    public static FollowEvaluationFragment getInstance(String screeningStandard) {
        FollowEvaluationFragment followEvaluationFragment = new FollowEvaluationFragment();
        followEvaluationFragment.id = screeningStandard;
        Bundle args = new Bundle();
        args.putString("id", screeningStandard);
        followEvaluationFragment.setArguments(args);
        return followEvaluationFragment;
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

        // The initial data request comes from this automatic refresh, which fires the refresh
        // listener.
        srlRefreshLayout.autoRefresh();
        // No pull-up loading while the content is shorter than the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//顶部样式
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));//加载更多底部样式
        srlRefreshLayout.setOnRefreshListener(onRefreshListener -> refreshList(onRefreshListener));
        srlRefreshLayout.setOnLoadMoreListener(onLoadMoreListener -> loadMoreList(onLoadMoreListener));

    }

    //刷新数据
    private void refreshList(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Clearing before the request removes old rows at once, even if the request later fails.
        evaluationList.clear();
        setAllEvaluationAdapter();
        // Set back so that, after page 1 succeeds, index is 2 for the next pull-up.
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
            // An empty list, as right after a refresh, redraws everything; otherwise only the
            // newest page's rows are reported as inserted.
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
        // On failure the list and index are kept. The message is shown and the animations end as
        // unsuccessful.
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
        // Null or empty records leave everything unchanged, including index, so the same page is
        // requested next time.
        if (enterpriseComment.records != null && enterpriseComment.records.size() != 0) {
            // Example: with 20 rows held and 10 arriving, index goes from 3 to 4, listPosition
            // becomes 20, itemPosition 10, and rows 20 to 29 are inserted.
            index += 1;
            //记录刷新 and 加载更多滚动的位置
            listPosition = evaluationList.size();
            itemPosition = enterpriseComment.records.size();

            evaluationList.addAll(enterpriseComment.records);
            setAllEvaluationAdapter();
        }
    }
}
