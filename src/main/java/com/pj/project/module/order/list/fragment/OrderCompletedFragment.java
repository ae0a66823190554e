/*
 * Shows a paged, pull-to-refresh list of orders filtered by one fixed status value, and routes
 * each order's actions to the presenter or to other screens. Its code matches
 * OrderCancelledFragment except for the status value it sends. Refresh and load-more gestures call
 * refreshData or loadMoreData, which request page index from OrderListFragmentPresenter. The
 * presenter's IOrderListFragmentView callbacks then append the records to goodsList, advance index
 * and notify the adapter. goodsList, index and the remembered RefreshLayout handles are shared
 * between the request side and the reply side. Cancel, confirm-receipt and delete are confirmed in
 * a dialog first; details, payment and after-sales open new activities.
 */
package com.pj.project.module.order.list.fragment;

import app.base.ActivityStack;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.adapter.OrderListAdapter;
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.order.details.OrderDetailsActivity;
import com.pj.project.module.order.model.PageOrderModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderCompletedFragment extends XBaseFragment<OrderListFragmentPresenter> implements IOrderListFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    /**
     * The adapter is built with this same list object, so additions and clears here become visible
     * after it is notified.
     */
    private List<PageOrderModel.RecordsDTO> goodsList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;

    /**
     * Page number for the next request: reset to 1 by refreshData and raised by showDataSuccess
     * only after a page with at least one record.
     */
    private int index = 1;
    /**
     * Status filter sent with every page request to the presenter.
     */
    private int status = 400;

    /**
     * Layouts from the last refresh and load-more callbacks, kept so the presenter's reply can end
     * the matching animation.
     */
    private RefreshLayout onRefreshListener, onLoadMoreListener;

    /**
     * Start index and item count of the most recently appended page, used by setAdapter for
     * notifyItemRangeInserted; for example, 20 rows held plus 5 new gives 20 and 5.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    //刷新
    private void refreshData(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Clearing first and then calling setAdapter either creates the adapter or redraws the
        // now-empty list before page 1 arrives.
        goodsList.clear();
        setAdapter();
        // Reset before the request so page 1 is fetched rather than the page load-more last
        // reached.
        index = 1;
        presenter.getData(index, PageConstants.PAGE_SIZE, status);
    }

    //加载下一页
    private void loadMoreData(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Sends the current index; it moves on only after a successful non-empty page, so a failed
        // or empty page is asked for again.
        presenter.getData(index, PageConstants.PAGE_SIZE, status);
    }

    private void setAdapter() {
        // The adapter and its listener are set up once; later calls only notify it of changes.
        if (orderListAdapter == null) {
            orderListAdapter = new OrderListAdapter(getActivity(), goodsList);
            orderListAdapter.setListListener(new OrderListAdapter.OrderListListener() {
                @Override
                public void onItemClick(PageOrderModel.RecordsDTO orderModel) {
                    // Passes the whole record to the details screen under the key "orderModel".
                    ActivityStack.startNew(OrderDetailsActivity.class, "orderModel", orderModel);
                }

                @Override
                public void onOrderCancel(PageOrderModel.RecordsDTO orderModel) {
                    // The cancel request is sent only when the dialog's confirm button is pressed;
                    // the back button leaves the order unchanged.
                    DialogUtil.inviteCoachAlert("取消订单", "是否取消订单", "确认取消", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // The reply arrives through showCancelOrderSuccess or
                            // showCancelOrderFailed, which only show a toast and do not reload the
                            // list.
                            presenter.cancelOrder(orderModel.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderConfirmReceipt(PageOrderModel.RecordsDTO orderModel) {
                    DialogUtil.inviteCoachAlert("确认收货", "是否确认收货", "确认收货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            presenter.receiveOrder(orderModel.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderDelete(PageOrderModel.RecordsDTO orderModel) {
                    // Delete uses a separate dialog class and listener interface, with the same
                    // confirm-only rule.
                    DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                        @Override
                        public void onConfirmCoachClick() {
                            presenter.removeOrder(orderModel.id);
                        }

                        @Override
                        public void onConfirmBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderImmediatePayment(PageOrderModel.RecordsDTO orderModel) {
                    // Opens the cashier with the order id, the pay amount and an "isOrder" flag
                    // set to true.
                    ActivityStack.startNew(CashierActivity.class, "orderId", orderModel.id, "payAmount", orderModel.payAmount, "isOrder", true);
                }

                @Override
                public void onOrderReturnAfterSales(PageOrderModel.RecordsDTO orderModel) {
                    ActivityStack.startNew(AfterSalesListActivity.class);
                }
            });
            rvOrderList.setAdapter(orderListAdapter);
        } else {
            // An empty list means a refresh just cleared it, so everything is redrawn; otherwise
            // only the newly appended range is announced.
            if (goodsList.size() == 0) {
                orderListAdapter.notifyDataSetChanged();
            } else {
                orderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /**
     * Calls autoRefresh so that the refresh listener reloads page 1; the null check covers calls
     * made before view binding.
     */
    public void changeData() {
        if (srlRefreshLayout != null) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);

        srlRefreshLayout.autoRefresh();
        // Stops a short first page that does not fill the screen from firing load-more straight
        // away.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //刷新
        srlRefreshLayout.setOnRefreshListener(this::refreshData);
        //加载更多
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreData);
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter may still be null if no refresh reached setAdapter before destruction.
        if (orderListAdapter != null) {
            orderListAdapter.cancelAllTimers();
        }
    }

    public void updateData() {
        if (srlRefreshLayout != null) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public OrderListFragmentPresenter createPresenter() {
        return new OrderListFragmentPresenter(this);
    }

    @Override
    public void showDataSuccess(PageOrderModel orderModel, String message) {
        // Both stored indicators are finished, since the reply does not say which gesture asked
        // for it.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // orderModel must not be null; an empty or null record list leaves index, goodsList and
        // the adapter as they were.
        if (orderModel.records == null || orderModel.records.size() == 0) {
            return;
        }
        index++;
        // Example: 10 rows already held and a second page of 10 gives listPosition 10,
        // itemPosition 10, and index goes from 2 to 3.
        listPosition = goodsList.size();
        itemPosition = orderModel.records.size();
        goodsList.addAll(orderModel.records);
        setAdapter();
    }

    @Override
    public void showDataFailed(String message) {
        ToastUtil.show(message);
        if (onRefreshListener != null) {
            // false reports failure to the layout; index is untouched, so the next gesture repeats
            // the same page.
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showCancelOrderSuccess(Boolean success, String message) {
        // Unboxing requires success to be non-null; a false result shows no toast.
        if (success) {
            ToastUtil.show(message);
        }
    }

    @Override
    public void showCancelOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showReceiveOrderSuccess(Boolean success, String message) {
        if (success) {
            ToastUtil.show(message);
        }
    }

    @Override
    public void showReceiveOrderFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showRemoveOrderSuccess(Boolean success, String message) {
        if (success) {
            ToastUtil.show(message);
        }
    }

    @Override
    public void showRemoveOrderFailed(String message) {
        ToastUtil.show(message);
    }
}
