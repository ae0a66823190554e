/*
 * Shows a pull-to-refresh screen with an image banner and a two-column product grid. Each pull
 * stores its refresh layout and asks the presenter for HomeIndexRecommendModel data. The presenter
 * answers through showIndexRecommendSuccess or showIndexRecommendFailed. Both end the refresh, and
 * on success they refill the shared list behind the grid adapter and rebuild the banner. Tapping a
 * grid item or a banner page opens SurpriseDetailsActivity with a RecordsDTO carrying only the
 * item id. The see-more text opens SurpriseRecommendationActivity. initViews dereferences the
 * bound fields, so it must run after the views are bound.
 */
package com.pj.project.module.homefragment.pleasantlysurprised;

import app.base.ActivityStack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.client.surpriseDetails.SurpriseDetailsActivity;
import com.pj.project.module.client.surpriseRecommendation.SurpriseRecommendationActivity;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsInfoPageModel;
import com.pj.project.module.homefragment.adapter.PleasantlySurprisedAdapter;
import com.pj.project.module.homefragment.model.HomeIndexRecommendModel;
import com.pj.project.utils.GridSpaceDecoration;
import com.pj.project.utils.banner.ImagePleasantlyAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewUtil;

/**
 * 惊喜推荐
 */
public class PleasantlySurprisedFragment extends XBaseFragment<PleasantlySurprisedPresenter> implements IPleasantlySurprisedView, View.OnClickListener {
    /**
     * These fields are filled by the view binding and nulled again when it is unbound, so they are
     * only usable between those two calls.
     */
    @BindView(R.id.home_title)
    public LinearLayout homeTitle;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.view_banner)
    public Banner viewBanner;
    @BindView(R.id.tv_surprise_recommendation)
    public TextView tvSurpriseRecommendation;
    @BindView(R.id.tv_surprise_recommendation_see_more)
    public TextView tvSurpriseRecommendationSeeMore;
    @BindView(R.id.rv_surprise_recommendation)
    public RecyclerView rvSurpriseRecommendation;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Backs the grid adapter; this class only clears and refills it in place and never replaces
     * it, so the adapter keeps working on the same list.
     */
    private List<HomeIndexRecommendModel.MallRecommendDTO> pleasantlySurprisedList = new ArrayList<>();
    private PleasantlySurprisedAdapter surprisedAdapter;
    /**
     * Holds the layout of the refresh in progress so the result callbacks can end it; it stays
     * null until loadIndexRecommend first runs.
     */
    private RefreshLayout onRefreshListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pleasantly_surprised;
    }

    @Override
    public PleasantlySurprisedPresenter createPresenter() {
        return new PleasantlySurprisedPresenter(this);
    }

    @Override
    public void onLoad() {

    }

    /**
     * 请求--惊喜推荐
     */
    private void loadIndexRecommend(RefreshLayout onRefreshListener) {
        // Stored before the request is made, so the callback, which may arrive later, knows which
        // refresh to finish.
        this.onRefreshListener = onRefreshListener;
        presenter.getIndexRecommend();
    }

    /**
     * 惊喜推荐适配
     */
    private void setPleasantlySurprisedAdapter() {
        // The first call creates the adapter over the shared list and attaches it to the grid;
        // later calls only notify it that the list changed.
        if (surprisedAdapter == null) {
            surprisedAdapter = new PleasantlySurprisedAdapter(getActivity(), R.layout.item_surprise_recommendation, pleasantlySurprisedList);
            surprisedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //商品详情
                    GoodsInfoPageModel.RecordsDTO recordsDTO = new GoodsInfoPageModel.RecordsDTO();
                    // The position indexes the same list the adapter displays; only the id is
                    // copied into the RecordsDTO passed as the "goodsInfoPage" extra.
                    recordsDTO.id = pleasantlySurprisedList.get(position).id;
                    ActivityStack.startNew(SurpriseDetailsActivity.class, "goodsInfoPage", recordsDTO);

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvSurpriseRecommendation.setAdapter(surprisedAdapter);
        } else {
            surprisedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick(R.id.tv_surprise_recommendation_see_more)
    public void onClick(View view) {
        // The see-more text is the only id handled; the binding class also routes this view's
        // clicks here.
        switch (view.getId()) {
            case R.id.tv_surprise_recommendation_see_more: //更多推荐
                //跳转到更多推荐
                ActivityStack.startNew(SurpriseRecommendationActivity.class);
                break;

        }
    }

    @Override
    public void initViews() {
        //状态栏高度
        int statusBarHeight = ViewUtil.getStatusBarHeight(getActivity());
        // The top padding clears the status bar plus 20dp, e.g. a 63px status bar with dpToPx(20)
        // returning 60 gives 123px; the bottom padding is 20dp alone.
        int statusBarTop = statusBarHeight + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, statusBarTop, 0, ViewUtil.dpToPx(20.0F));
        // Two columns, so items fill left then right on each row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvSurpriseRecommendation.setLayoutManager(gridLayoutManager);
        rvSurpriseRecommendation.addItemDecoration(new GridSpaceDecoration(8));


        /**
         * 刷新头部和底部
         */
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is not offered while the items don't fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Each pull passes in its own RefreshLayout, which loadIndexRecommend keeps so the result
        // callbacks can finish that refresh.
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> {
            /**
             *  刷新数据
             */
            loadIndexRecommend(refreshLayout);
        });
        // This list has no paging, so load-more ends at once and the footer does not stay in its
        // loading state.
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore();
        });

    }

    @Override
    public void showIndexRecommendFailed(String message) {
        /**
         * 加载失败
         */
        if (onRefreshListener != null) {
            // Passing false marks the refresh as failed; the list and banner keep their previous
            // content.
            onRefreshListener.finishRefresh(false);
        }
    }

    @Override
    public void showIndexRecommendSuccess(HomeIndexRecommendModel homeIndexRecommendModel, String message) {
        // On every success the refresh is finished before the data is applied.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        /**
         * 惊喜推荐
         */
        if (homeIndexRecommendModel.mallRecommend != null) {
            // It clears and notifies before adding. On the first response, the first call below
            // creates the adapter over the empty list and the second call notifies it of the added
            // items. On later responses, both calls just notify. A null mallRecommend leaves the
            // old items shown.
            pleasantlySurprisedList.clear();
            setPleasantlySurprisedAdapter();
            pleasantlySurprisedList.addAll(homeIndexRecommendModel.mallRecommend);
            setPleasantlySurprisedAdapter();
        }

        /**
         * 惊喜banner
         */
        List<HomeIndexRecommendModel.MallBannerDTO> mallBanner = homeIndexRecommendModel.mallBanner;
        // A null banner list leaves the current banner untouched; otherwise a new adapter replaces
        // the old one on each success.
        if (mallBanner != null) {
            ImagePleasantlyAdapter bannerAdapter = new ImagePleasantlyAdapter(mallBanner);
            // addBannerLifecycleObserver ties the banner's lifecycle handling to this fragment,
            // and the indicator and click listener are set again with each new adapter.
            viewBanner.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(getActivity()))
                    .setOnBannerListener((data, position) -> {
                        //商品详情
                        GoodsInfoPageModel.RecordsDTO recordsDTO = new GoodsInfoPageModel.RecordsDTO();
                        // Reads from the model captured for this response, so the position must
                        // index mallBanner exactly as it was handed to the adapter.
                        recordsDTO.id = homeIndexRecommendModel.mallBanner.get(position).itemId;
                        ActivityStack.startNew(SurpriseDetailsActivity.class, "goodsInfoPage", recordsDTO);
                    });
        }

    }
}
