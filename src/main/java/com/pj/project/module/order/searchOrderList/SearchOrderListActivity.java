/*
 * Shows a searchable, pull-to-refresh, paged list of orders and lets the user open, pay for,
 * cancel, confirm receipt of or delete an order. A refresh clears the list and asks the presenter
 * for page 1 with the current search text, and a load-more asks for the page held in index. The
 * presenter answers through the view callbacks below. They end the refresh or load-more animation,
 * append the returned records and notify the adapter. A successful cancel, remove or receive with
 * a true result starts a new refresh, so the list reloads from the first page.
 */
package com.pj.project.module.order.searchOrderList;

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
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.order.adapter.SearchOrderListAdapter;
import com.pj.project.module.order.details.OrderDetailsActivity;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.module.order.model.SearchOrderListModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchOrderListActivity extends XBaseActivity<SearchOrderListPresenter> implements ISearchOrderListView, View.OnClickListener {

    /**
     * Backing list handed to the adapter when it is created; a refresh clears it and each page of
     * results is appended, with setAdapter called after each change to notify the adapter.
     */
    private final List<SearchOrderListModel.RecordsDTO> goodsList = new ArrayList<>();
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    private SearchOrderListAdapter orderListAdapter;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Layouts passed in by the last refresh and load-more callbacks, kept so the asynchronous
     * search result can end the matching animation; once set they are never cleared, so each later
     * result calls finish on both.
     */
    private RefreshLayout onRefreshListener, onLoadMoreListener;

    /**
     * Start and count of the records appended by the last page, used by setAdapter for
     * notifyItemRangeInserted; for example, 10 rows held and 10 arriving give listPosition 10 and
     * itemPosition 10.
     */
    private int listPosition, itemPosition;

    /**
     * Next page number to request, starting at 1; it is reset to 1 on refresh and advanced only
     * when a page returns records.
     */
    private int index = 1;
    /**
     * Trimmed search text; the presenter leaves it out of the request when blank, so an empty
     * search lists all orders.
     */
    private String itemName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_order_list;
    }


    @Override
    public void initViews() {
        super.initViews();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(layoutManager);

        //标题栏顶部留出状态栏高度
        int statusPaddingTop = ViewUtil.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, statusPaddingTop, 0, ViewUtil.dpToPx(20.0F));

        viewSearchText.setHint("搜索订单");
        // Each search submitted from the text view stores the trimmed text and starts a refresh.
        viewSearchText.setListener(str -> setItemName(str));

        //加载刷新
        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshOrderList(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(loadMoreLayout -> onLoadMoreOrder(loadMoreLayout));
    }

    /**
     * 加载更多订单信息
     */
    private void onLoadMoreOrder(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Requests the page in index with the current search text; index is advanced only by
        // showSearchOrderSuccess, so a load-more after a failed or empty page asks for the same
        // page again.
        presenter.getSearchPageOrder(index, PageConstants.PAGE_SIZE, itemName);
    }

    /**
     * 刷新获取订单列表信息
     */
    private void refreshOrderList(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // The list is cleared and the adapter notified before the request, so old rows disappear
        // even if the request fails; index goes back to 1 so the search restarts from the first
        // page.
        goodsList.clear();
        setAdapter();
        index = 1;
        presenter.getSearchPageOrder(index, PageConstants.PAGE_SIZE, itemName);

    }

    private void setAdapter() {
        // The first call creates the adapter and attaches its item listeners; later calls only
        // notify it of changes to goodsList.
        if (orderListAdapter == null) {
            orderListAdapter = new SearchOrderListAdapter(this, goodsList);
            orderListAdapter.setListListener(new SearchOrderListAdapter.OrderListListener() {
                @Override
                public void onItemClick(SearchOrderListModel.RecordsDTO model) {
                    // Order details receive a new record holding only the order id.
                    PageOrderModel.RecordsDTO recordsDTO = new PageOrderModel.RecordsDTO();
                    recordsDTO.id = model.id;
                    ActivityStack.startNew(OrderDetailsActivity.class, "orderModel", recordsDTO);
                }

                @Override
                public void onOrderCancel(SearchOrderListModel.RecordsDTO model) {
                    // Cancel, confirm-receipt and delete each ask for confirmation first; only the
                    // confirm button calls the presenter, and back does nothing.
                    DialogUtil.inviteCoachAlert("取消订单", "是否取消订单", "确认取消", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            presenter.cancelOrder(model.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });

                }

                @Override
                public void onOrderConfirmReceipt(SearchOrderListModel.RecordsDTO model) {
                    DialogUtil.inviteCoachAlert("确认收货", "是否确认收货", "确认收货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            presenter.receiveOrder(model.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderDelete(SearchOrderListModel.RecordsDTO model) {
                    DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                        @Override
                        public void onConfirmCoachClick() {
                            presenter.removeOrder(model.id);
                        }

                        @Override
                        public void onConfirmBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderImmediatePayment(SearchOrderListModel.RecordsDTO model) {
                    ActivityStack.startNew(CashierActivity.class, "orderId", model.id, "payAmount", model.payAmount, "isOrder", true);
                }

                @Override
                public void onOrderReturnAfterSales(SearchOrderListModel.RecordsDTO model) {
                    ActivityStack.startNew(AfterSalesListActivity.class);
                }

            });
            rvOrderList.setAdapter(orderListAdapter);
        } else {
            // An empty list means a refresh has just cleared it, so the whole data set is redrawn;
            // otherwise only the page just appended by showSearchOrderSuccess is reported as
            // inserted at listPosition.
            if (goodsList.size() == 0) {
                orderListAdapter.notifyDataSetChanged();
            } else {
                orderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }

    }

    @Override
    public void showSearchOrderFailed(String message) {
        ToastUtil.show(message);
        // Ends each stored animation in its failed state; index and the list are left unchanged.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSearchOrderSuccess(SearchOrderListModel model, String message) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }

        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }

        // An empty or missing page ends loading without touching the list or index.
        if (model.records == null || model.records.size() == 0) {
            return;
        }
        // Advances index by one, for example from 1 to 2 after the first page.
        index = ++index;
        // Position and count must be recorded before addAll, since listPosition is the size before
        // the append.
        listPosition = goodsList.size();
        itemPosition = model.records.size();
        goodsList.addAll(model.records);

        setAdapter();
    }

    @Override
    public void showRemoveOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showRemoveOrderSuccess(Boolean result, String message) {
        // A false result shows nothing and leaves the list as it is; a true result shows the
        // message and reloads the list through a refresh.
        if (result) {
            ToastUtil.show(message);
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showCancelOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showCancelOrderSuccess(Boolean result, String message) {
        // As with removal, only a true result shows the message and reloads.
        if (result) {
            ToastUtil.show(message);
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showReceiveOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showReceiveOrderSuccess(Boolean result, String message) {
        if (result) {
            ToastUtil.show(message);
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public SearchOrderListPresenter createPresenter() {
        return new SearchOrderListPresenter(this);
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
    public void onDestroy() {
        super.onDestroy();
        if (orderListAdapter != null) {
            // Cancels the adapter's timers when the screen is destroyed; the adapter exists only
            // if setAdapter has run.
            orderListAdapter.cancelAllTimers();
        }


    }

    /**
     * 搜索值
     */
    private void setItemName(String itemName) {
        // The search text is trimmed before use; autoRefresh then runs the refresh path, which
        // clears the list and requests page 1 with this name.
        this.itemName = itemName.trim();
        srlRefreshLayout.autoRefresh();
    }
}
