/*
 * Shows an organization's orders in a pull-to-refresh list that can be filtered by item name,
 * paging through results fetched by SearchMechanismOrderListPresenter. A refresh clears the list
 * and requests page 1, while a load-more requests the current index. Both land in
 * showSearchOrderSuccess or showSearchOrderFailed, which end whichever refresh or load-more
 * gesture was stored and append the returned records. Typing in the search box trims the text into
 * itemName and triggers a refresh, so every later page request carries that filter. Confirming
 * shipment on a row posts the order id and, on a true result, refreshes from page 1.
 */
package com.pj.project.module.mechanism.mechanismorder.searchOrder;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.mechanism.mechanismorder.adapter.MechanismSearchOrderListAdapter;
import com.pj.project.module.mechanism.mechanismorder.details.MechanismOrderDetailsActivity;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.module.mechanism.mechanismorder.model.SearchMechanismOrderModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchMechanismOrderListActivity extends XBaseActivity<SearchMechanismOrderListPresenter> implements ISearchMechanismOrderListView, View.OnClickListener {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_mechanism_order_list)
    public RecyclerView rvMechanismOrderList;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Filter sent with every page request. It stays null until the search box reports text, and
     * the presenter leaves it out when blank.
     */
    private String itemName;
    /**
     * Refresh layout handed in by the last refresh callback, kept so the result callbacks can end
     * the refresh animation.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Rows shown by the adapter, in page order. It is cleared on each refresh and grown by addAll
     * on each non-empty page.
     */
    private List<SearchMechanismOrderModel.RecordsDTO> goodsList = new ArrayList<>();
    private MechanismSearchOrderListAdapter orderListAdapter;
    private String orgId;
    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and advanced only
     * after a page returns records.
     */
    private int index = 1;
    /**
     * Start position and row count of the last appended page, read by setAdapter for
     * notifyItemRangeInserted.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    @Override
    public void initViews() {
        super.initViews();
        // Organization whose orders are listed. It is read once and sent on every page request.
        orgId = getIntent().getStringExtra("orgId");
        //竖向滚动了列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMechanismOrderList.setLayoutManager(manager);
        // Top padding clears the status bar plus 20dp, so the title sits below it.
        int paddingY = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, paddingY, 0, ViewUtil.dpToPx(20.0F));
        viewSearchText.setHint("搜索订单");
        viewSearchText.setListener(text -> setItemName(text));

        // Requests a refresh so the first page loads when the screen opens.
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while rows don't fill the screen, so a short first page does not
        // immediately request page 2.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> reloadFirstPage(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    private void applyItemName(String itemName) {
        // Trimming keeps surrounding spaces out of the query, and autoRefresh then restarts paging
        // from page 1 with the new filter.
        this.itemName = itemName.trim();
        srlRefreshLayout.autoRefresh();
    }

    /**
     * 重新加载页面
     */
    private void reloadFirstPage(RefreshLayout refreshLoadListener) {
        this.onRefreshListener = refreshLoadListener;
        // The list is emptied and the adapter is told before the request, so stale rows vanish
        // even if the request fails.
        goodsList.clear();
        setAdapter();
        index = 1;

        presenter.getPageOrgOrderQuery(index, PageConstants.PAGE_SIZE, orgId, itemName);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshLoadListener) {
        onLoadMoreListener = refreshLoadListener;
        // Reuses index without changing it, because it already points past the last loaded page;
        // the success callback advances it.
        presenter.getPageOrgOrderQuery(index, PageConstants.PAGE_SIZE, orgId, itemName);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        if (orderListAdapter == null) {
            // The adapter is created once with goodsList; later calls only notify it of changes.
            orderListAdapter = new MechanismSearchOrderListAdapter(goodsList);
            orderListAdapter.setOnItemClickListener(new MechanismSearchOrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    SearchMechanismOrderModel.RecordsDTO recordsDTO = goodsList.get(position);
                    // The details screen receives a PageOrgOrderModel record carrying only the id
                    // copied from the clicked row.
                    PageOrgOrderModel.RecordsDTO recordsDTO1 = new PageOrgOrderModel.RecordsDTO();
                    recordsDTO1.id = recordsDTO.id;
                    ActivityStack.startNew(MechanismOrderDetailsActivity.class, "recordsDTO", recordsDTO1);
                }

                /**
                 * 确认发货
                 */
                @Override
                public void onOrderConfirmOrderClick(SearchMechanismOrderModel.RecordsDTO data, int position) {
                    DialogUtil.inviteCoachAlert("确认发货", "是否确认发货", "确认发货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // Builds a JSON object whose only key is id, the tapped order's id,
                            // and hands its string form to the presenter as the request body.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", data.id);
                            JSONObject jsonObject = new JSONObject(map);
                            presenter.sendSportOrder(jsonObject.toString());
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });

                }


                /**
                 * 联系买家
                 */
                @Override
                public void onContactBuyerClick(SearchMechanismOrderModel.RecordsDTO data, int position) {

                }
            });

            rvMechanismOrderList.setAdapter(orderListAdapter);
        } else {
            // An empty list means a refresh just cleared it, so the whole view is redrawn;
            // otherwise only the newly appended range is announced.
            if (goodsList.size() == 0) {
                orderListAdapter.notifyDataSetChanged();
            } else {
                orderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);

            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mechanism_order_list;
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderListAdapter != null) {
            // Stops the adapter's timers so they do not keep running after the screen is
            // destroyed.
            orderListAdapter.cancelAllTimers();

        }
    }

    @Override
    public void showSearchOrderFailed(String msg) {
        ToastUtil.show(msg);
        // Both stored layouts are ended with failure, since the request may have come from either
        // a refresh or a load-more.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSearchOrderSuccess(SearchMechanismOrderModel searchMechanismOrderModel, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // A missing or empty page leaves index and the list untouched, so the next load-more asks
        // for the same page again.
        if (searchMechanismOrderModel.records == null || searchMechanismOrderModel.records.size() == 0) {
        } else {
            index++;
            // The start is captured before addAll. With 10 rows already shown and 5 returned, this
            // announces an insert starting at 10 with a count of 5.
            listPosition = goodsList.size();
            itemPosition = searchMechanismOrderModel.records.size();
            goodsList.addAll(searchMechanismOrderModel.records);
            setAdapter();
        }
    }

    @Override
    public void showSendSportOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showSendSportOrderSuccess(Boolean data, String msg) {
        // Only a true result shows the message and refetches the list from page 1; false shows
        // nothing.
        if (data) {
            ToastUtil.show(msg);
            srlRefreshLayout.autoRefresh();

        }
    }

    @Override
    public SearchMechanismOrderListPresenter createPresenter() {
        return new SearchMechanismOrderListPresenter(this);
    }

    /**
     * Entry point for the search box listener, forwarding to applyItemName.
     */
    public void setItemName(String itemName) {
        applyItemName(itemName);
    }
}
