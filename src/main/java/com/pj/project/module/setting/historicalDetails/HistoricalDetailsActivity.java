/*
 * Shows a paged list of grain records for one chosen year and month, with pull-to-refresh and
 * load-more. A refresh clears the list, resets the page to 1 and asks the presenter for that page.
 * Load-more asks for the current page number. The presenter answers through
 * showGrainPageLogSuccess or showGrainPageLogFailed, which close the pending refresh or load
 * indicator; on success they also advance the page and append the records. Picking a date in the
 * wheel dialog stores the new year and month and starts a refresh, so the list is always rebuilt
 * from page 1 for the chosen period.
 */
package com.pj.project.module.setting.historicalDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AutoSize;
import app.common.ToastUtil;
import app.common.ViewUtil;
import app.config.PageConstants;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.setting.historicalDetails.adapter.HistoricalDetailsAdapter;
import com.pj.project.module.setting.historicalDetails.model.HistoricalDetailsModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 简述: 历史明细
 */
public class HistoricalDetailsActivity extends XBaseActivity<HistoricalDetailsPresenter> implements IHistoricalDetailsView, View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.home_title)
    public androidx.constraintlayout.widget.ConstraintLayout homeTitle;
    @BindView(R.id.tv_grain_time)
    public TextView tvGrainTime;

    @BindView(R.id.ll_grain_time)
    public LinearLayout llGrainTime;
    @BindView(R.id.rv_grain)
    public RecyclerView rvGrain;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    private HistoricalDetailsAdapter detailsAdapter;
    /**
     * The adapter is built on this same list instance, so clearing or appending here changes what
     * it displays once it is notified.
     */
    private List<HistoricalDetailsModel.RecordsDTO> historicalList = new ArrayList<>();
    /**
     * The next page number to request: it is reset to 1 on each refresh and incremented only after
     * a successful response, so after a failure the same page is asked for again.
     */
    private int index = 1;  //起始页
    /**
     * Set in initViews to the current year and later by the date picker; it is sent as a query
     * value.
     */
    private String year = "";  //年份
    /**
     * Set in initViews as a 1-based month without zero padding, for example "3" rather than "03";
     * it is sent as a query value.
     */
    private String month = "";  //月份

    //下拉刷新回调
    private RefreshLayout onRefreshListener;
    //加载更多回调
    private RefreshLayout onLoadMoreListener;

    /**
     * The layout is kept so the response callback can close its indicator. The list is cleared and
     * the adapter notified before the request, so rows from the previous period disappear at once.
     */
    private void refreshHistory(RefreshLayout listener) {
        onRefreshListener = listener;
        historicalList.clear();
        setHistoricalDetailsAdapter();
        index = 1;
        presenter.getGrainPageLog(index, PageConstants.PAGE_SIZE, year, month);
    }

    /**
     * The stored index already points past the last loaded page, because each success increments
     * it.
     */
    private void loadMoreHistory(RefreshLayout listener) {
        onLoadMoreListener = listener;
        presenter.getGrainPageLog(index, PageConstants.PAGE_SIZE, year, month);
    }

    /**
     * Called from the picker; autoRefresh fires the refresh listener, which reloads page 1 with
     * the new year and month.
     */
    private void setYearMonth(String year, String month) {
        this.year = year;
        this.month = month;
        srlRefreshLayout.autoRefresh();
        tvGrainTime.setText(String.format("%s年%s月", year, month));
    }

    /**
     * The first call creates the adapter over historicalList and attaches it to the RecyclerView.
     * Later calls only signal a full data change.
     */
    private void setHistoricalDetailsAdapter() {
        if (detailsAdapter == null) {
            detailsAdapter = new HistoricalDetailsAdapter(this, R.layout.item_historical_details, historicalList);
            rvGrain.setAdapter(detailsAdapter);
        } else {
            detailsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Calendar calendar = Calendar.getInstance();

        year = String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so adding 1 gives a value from 1 to 12.
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        tvGrainTime.setText(String.format("%s年%s月", year, month));

        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        int dpValue = ViewUtil.dpToPx(15.0F);
        // The top padding is the status bar height plus 15dp, which keeps the title clear of the
        // status bar; the bottom padding is a fixed 20dp.
        homeTitle.setPadding(0, statusBarHeight + dpValue, 0, ViewUtil.dpToPx(20.0F));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvGrain.setLayoutManager(layoutManager);

        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the loaded rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshHistory(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreHistory(refreshLayout));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grain_historical_details;
    }

    @Override
    public HistoricalDetailsPresenter createPresenter() {
        return new HistoricalDetailsPresenter(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_grain_time})
    @Override
    public void onClick(View v) {
        // Only the back button and the date text are routed here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grain_time:
                DialogUtil.twoWheelPickerAlert((year, month) -> setYearMonth(year, month));
                break;
        }
    }

    /**
     * Failure shows the message and closes any stored indicator with a failed state; index and the
     * list are left unchanged.
     */
    @Override
    public void showGrainPageLogFailed(String msg) {
        ToastUtil.show(msg);
        if (onRefreshListener != null) onRefreshListener.finishRefresh(false);
        if (onLoadMoreListener != null) onLoadMoreListener.finishLoadMore(false);
    }

    @Override
    public void showGrainPageLogSuccess(HistoricalDetailsModel model, String msg) {
        // index is incremented even when the page has no records, so the next load-more asks for
        // the following page.
        if (onRefreshListener != null) onRefreshListener.finishRefresh();
        if (onLoadMoreListener != null) onLoadMoreListener.finishLoadMore();
        index++;
        // The new page is appended after the rows already loaded, then the adapter is refreshed or
        // created.
        historicalList.addAll(model.records);
        setHistoricalDetailsAdapter();
    }
}
