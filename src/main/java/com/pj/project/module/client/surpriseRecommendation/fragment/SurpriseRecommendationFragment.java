/*
 * Shows a two-column, pull-to-refresh grid of goods for one category and pages through it with the
 * presenter. A refresh or load-more gesture stores its RefreshLayout and then asks the presenter
 * for page index. The view callbacks finish whichever stored layouts exist, append non-empty
 * records to pleasantlySurprisedList and advance index. setSurpriseRecommendationAdapter creates
 * the adapter on first use and afterwards only notifies it, using listPosition and itemPosition
 * recorded just before the append. Tapping a cell opens SurpriseDetailsActivity with that record.
 */
package com.pj.project.module.client.surpriseRecommendation.fragment;

import android.os.Bundle;
import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.client.surpriseDetails.SurpriseDetailsActivity;
import com.pj.project.module.client.surpriseRecommendation.adapter.SurpriseRecommendationAdapter;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.utils.GridSpaceDecoration;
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
 * 惊喜推荐页面
 */
public class SurpriseRecommendationFragment extends XBaseFragment<SurpriseRecommendationFragmentPresenter> implements ISurpriseRecommendationFragmentView {
    /**
     * Category and name filters passed to every page request; they are read back from the
     * arguments Bundle in initViews.
     */
    private String categoryId;
    private String goodsName;
    /**
     * 1-based number of the next page to request; reset to 1 on refresh and advanced only when a
     * page returns records.
     */
    private int index = 1;
    private SurpriseRecommendationAdapter recommendationAdapter;
    @BindView(R.id.rv_surprise_recommendation)
    public RecyclerView rvSurpriseRecommendation;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Each is set by the first gesture of its kind and never cleared, so once both gestures have
     * happened every result finishes both the refresh and the load-more state.
     */
    private RefreshLayout onRefreshListener;//下拉刷新监听
    private RefreshLayout onLoadMoreListener;//上拉加载监听
    /**
     * Backing list given to the adapter: cleared on refresh, appended to by each non-empty page,
     * and indexed by item clicks.
     */
    private List<GoodsInfoPageModel.RecordsDTO> pleasantlySurprisedList = new ArrayList<>();
    /**
     * Start and count of the most recently appended range, consumed by notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    /**
     * The arguments are set on the fields directly and kept in a Bundle as well.
     */
    public static SurpriseRecommendationFragment getInstance(String categoryId, String goodsName) {
        SurpriseRecommendationFragment fragment = new SurpriseRecommendationFragment();
        fragment.categoryId = categoryId;
        fragment.goodsName = goodsName;
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("goodsName", goodsName);
        // Arguments survive the fragment being recreated, when the fields set above are lost;
        // initViews reads them back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        // When arguments exist, their values replace the fields.
        if (args != null) {
            categoryId = args.getString("categoryId");
            goodsName = args.getString("goodsName");
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        rvSurpriseRecommendation.setLayoutManager(manager);
        rvSurpriseRecommendation.addItemDecoration(new GridSpaceDecoration(8));
        // Starts an initial refresh, so the first page loads without a user gesture.
        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the grid does not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(listener -> refreshPage(listener));
        srlRefreshLayout.setOnLoadMoreListener(listener -> loadNextPage(listener));
    }

    @Override
    public SurpriseRecommendationFragmentPresenter createPresenter() {
        return new SurpriseRecommendationFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_surprise_recommendation;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void showSportGoodsInfoPageFailed(String msg) {
        //消息提示
        ToastUtil.show(msg);

        // Both states are finished as failed because the callback cannot tell which gesture made
        // the request.
        RefreshLayout listener = onRefreshListener;
        if (listener != null) {
            listener.finishRefresh(false);
        }
        listener = onLoadMoreListener;
        if (listener != null) {
            listener.finishLoadMore(false);
        }
    }

    @Override
    public void showSportGoodsInfoPageSuccess(GoodsInfoPageModel model, String msg) {
        RefreshLayout listener = onRefreshListener;
        if (listener != null) {
            listener.finishRefresh();
        }
        listener = onLoadMoreListener;
        if (listener != null) {
            listener.finishLoadMore();
        }
        // With 20 items shown and a page of 10 records, listPosition becomes 20, itemPosition 10,
        // the list grows to 30 and index moves to the next page. An empty or null page leaves
        // index unchanged, so the next load-more asks for the same page again.
        if (model.records != null && model.records.size() != 0) {
            index += 1;
            listPosition = pleasantlySurprisedList.size();
            itemPosition = model.records.size();
            pleasantlySurprisedList.addAll(model.records);
            setSurpriseRecommendationAdapter();
        }
    }

    @Override
    public void showCourseClientPageSuccess(CurriculumOrderCourseModel data, String msg) {

    }

    @Override
    public void showCourseClientPageFailed(String msg) {

    }

    /**
     * 刷新当前页
     */
    private void refreshPage(RefreshLayout listener) {
        onRefreshListener = listener;
        // The list is cleared and the adapter notified before the request, so the grid empties at
        // once; index goes back to 1 so the reply becomes the first page.
        pleasantlySurprisedList.clear();
        setSurpriseRecommendationAdapter();
        index = 1;
        presenter.getSportGoodsInfoPage(index, PageConstants.PAGE_SIZE, categoryId, goodsName);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout listener) {
        // Requests the page after the last non-empty one, since the previous success already
        // advanced index.
        onLoadMoreListener = listener;
        presenter.getSportGoodsInfoPage(index, PageConstants.PAGE_SIZE, categoryId, goodsName);
    }

    /**
     * 惊喜推荐适配器
     */
    private void setSurpriseRecommendationAdapter() {
        // Created once; later calls only report changes to pleasantlySurprisedList, the list given
        // at creation.
        if (recommendationAdapter == null) {
            recommendationAdapter = new SurpriseRecommendationAdapter(getActivity(),
                    R.layout.item_surprise_recommendation, pleasantlySurprisedList);
            //添加Item点击事件监听
            recommendationAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Looks up the record by adapter position in the fragment's list and passes it
                    // under the key goodsInfoPage.
                    ActivityStack.startNew(SurpriseDetailsActivity.class,
                            "goodsInfoPage", pleasantlySurprisedList.get(position));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
            rvSurpriseRecommendation.setAdapter(recommendationAdapter);
        } else {
            // An empty list means a refresh has just cleared everything, so a full change notice
            // is sent; otherwise only the range just appended is announced.
            if (pleasantlySurprisedList.size() == 0) {
                recommendationAdapter.notifyDataSetChanged();
            } else {
                recommendationAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }
}
