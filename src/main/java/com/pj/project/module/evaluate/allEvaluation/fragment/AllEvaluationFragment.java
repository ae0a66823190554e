/*
 * Shows a paged, pull-to-refresh list of comments for the id given to getInstance, with
 * AllEvaluationAdapter drawing the rows. A refresh clears the list and asks the presenter for page
 * 1; a load more asks for the page held in index. Both answers return through
 * showCollectionListSuccess or showCollectionListFailed, which end the refresh or load animation.
 * The adapter reads evaluationList directly, so the list is only appended to or cleared, and the
 * adapter is notified afterwards.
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
 * @description:全部商品评论的
 */
public class AllEvaluationFragment extends XBaseFragment<AllEvaluationFragmentPresenter> implements IAllEvaluationFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;//刷新
    @BindView(R.id.rv_all_evaluation)
    public RecyclerView rvAllEvaluation;//全部商品评论
    /**
     * The adapter is built on this same list object, so it must be changed in place and never
     * replaced.
     */
    private List<AllEvaluationModel.RecordsDTO> evaluationList = new ArrayList<>();
    private AllEvaluationAdapter evaluationAdapter;
    private String id;
    /**
     * Next page number to request. It starts at 1 and goes up by one only after a non-empty page
     * arrives.
     */
    private int index = 1;
    /**
     * These hold the layout handed to the refresh and load-more callbacks, so the response
     * handlers can end the matching animation. Once set, they stay non-null.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Start row and row count of the last appended page, used for the insert notification.
     */
    private int listPosition = 0, itemPosition = 0;

    /**
     * The id is written both to the field and to the arguments Bundle. initViews reads it back
     * from the arguments, which the system restores when it recreates the fragment, while plain
     * fields are lost.
     */
    public static AllEvaluationFragment getInstance(String screeningStandard) {
        AllEvaluationFragment allEvaluationFragment = new AllEvaluationFragment();
        allEvaluationFragment.id = screeningStandard;
        Bundle args = new Bundle();
        args.putString("id", screeningStandard);
        allEvaluationFragment.setArguments(args);
        return allEvaluationFragment;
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

        // The first page load starts here through the refresh listener, not by a direct presenter
        // call.
        srlRefreshLayout.autoRefresh();
        // Pull-up loading is not offered while the rows don't fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));//顶部样式
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));//加载更多底部样式
        srlRefreshLayout.setOnRefreshListener(onRefreshListener -> refreshList(onRefreshListener));
        srlRefreshLayout.setOnLoadMoreListener(onLoadMoreListener -> loadMoreList(onLoadMoreListener));

    }

    //刷新数据
    private void refreshList(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // The list is emptied and the adapter notified before the request, so old rows disappear
        // even if the request then fails.
        evaluationList.clear();
        setAllEvaluationAdapter();
        // Reset so that, once page 1 succeeds and raises index to 2, the next load more asks for
        // page 2.
        index = 1;
        presenter.getQueryComment(1, PageConstants.PAGE_SIZE, id);
    }

    //上拉加载数据
    private void loadMoreList(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        presenter.getQueryComment(index, PageConstants.PAGE_SIZE, id);
    }

    //数据适配器
    private void setAllEvaluationAdapter() {
        if (evaluationAdapter == null) {
            evaluationAdapter = new AllEvaluationAdapter(getActivity(), R.layout.item_all_evaluation, evaluationList);
            rvAllEvaluation.setAdapter(evaluationAdapter);
        } else {//刷新
            if (evaluationList.size() == 0) {
                evaluationAdapter.notifyDataSetChanged();
            } else {
                // Example: with 10 rows shown and a 10-row page arriving, listPosition is 10 and
                // itemPosition is 10, so rows 10 to 19 are announced as inserted.
                evaluationAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showCollectionListFailed(String msg) {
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
        // Both animations are ended on every response, because either listener field may already
        // be set.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // A null or empty page changes nothing: index stays put, so the next load more asks for
        // the same page again.
        if (enterpriseComment.records != null && enterpriseComment.records.size() != 0) {
            index += 1;
            //记录刷新 and 加载更多滚动的位置
            listPosition = evaluationList.size();
            itemPosition = enterpriseComment.records.size();

            evaluationList.addAll(enterpriseComment.records);
            setAllEvaluationAdapter();
        }
    }
}
