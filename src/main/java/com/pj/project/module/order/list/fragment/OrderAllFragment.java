/*
 * Shows the paged list of all orders in a RecyclerView wrapped by a SmartRefreshLayout.
 * Pull-to-refresh clears goodsList and asks the presenter for page 1, and load-more asks for the
 * current index. The presenter answers through showDataSuccess or showDataFailed, which end the
 * spinners, append records and advance index. Row actions from the adapter confirm through dialogs
 * before calling the presenter's cancel, receive or remove, or they open the detail, payment or
 * after-sales screens. The hosting activity triggers reloads through changeData and updateData.
 */
package com.pj.project.module.order.list.fragment;

import app.base.ActivityStack;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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

public class OrderAllFragment extends XBaseFragment<OrderListFragmentPresenter> implements IOrderListFragmentView {

    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    /**
     * Created lazily by the first setAdapter call, which happens in the first refresh. Later calls
     * only notify it of changes to goodsList.
     */
    private OrderListAdapter orderListAdapter;
    private List<PageOrderModel.RecordsDTO> goodsList = new ArrayList<>();

    /**
     * These hold the last layout passed to refreshData and loadMoreData, so the asynchronous reply
     * can end that spinner. Once both are set, every reply finishes both refresh and load-more.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    /**
     * Next page to request, counting from 1. It advances only after a page comes back with
     * records, so an empty page is requested again on the next load-more.
     */
    private int index = 1;

    /**
     * Start and size of the last appended batch, used by notifyItemRangeInserted. For example, 10
     * rows already shown and a page of 10 gives listPosition 10 and itemPosition 10, which inserts
     * rows 10 to 19.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    /**
     * Clearing goodsList and calling setAdapter before the request makes the old rows vanish at
     * once through notifyDataSetChanged. index goes back to 1, and showDataSuccess moves it to 2
     * for the next load-more.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        onRefreshListener = refreshLayout;

        goodsList.clear();

        setAdapter();

        index = 1;

        presenter.getData(index, PageConstants.PAGE_SIZE, 0);
    }

    private void loadMoreData(RefreshLayout loadMoreListener) {
        onLoadMoreListener = loadMoreListener;

        // Requests the page index as left by the last non-empty reply, passing the same third
        // argument 0 as refreshData.
        presenter.getData(index, PageConstants.PAGE_SIZE, 0);
    }

    private void setAdapter() {
        if (orderListAdapter == null) {
            orderListAdapter = new OrderListAdapter(getActivity(), goodsList);
            orderListAdapter.setListListener(new OrderListAdapter.OrderListListener() {
                @Override
                public void onItemClick(PageOrderModel.RecordsDTO orderDeal) {
                    ActivityStack.startNew(OrderDetailsActivity.class, "orderModel", orderDeal);
                }

                // Cancel, confirm-receipt and delete reach the presenter only after the dialog's
                // confirm button is pressed. The back-button callbacks do nothing.
                @Override
                public void onOrderCancel(PageOrderModel.RecordsDTO orderModel) {
                    // 取消订单
                    DialogUtil.inviteCoachAlert("取消订单", "是否取消订单", "确认取消", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            presenter.cancelOrder(orderModel.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderConfirmReceipt(PageOrderModel.RecordsDTO orderModel) {
                    // 确认收货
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
                    // 删除订单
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

                // Passes the order id, its payAmount and isOrder set to true as extras to the
                // cashier screen.
                @Override
                public void onOrderImmediatePayment(PageOrderModel.RecordsDTO orderModel) {
                    // 立即支付
                    ActivityStack.startNew(CashierActivity.class, "orderId", orderModel.id, "payAmount",
                            orderModel.payAmount, "isOrder", true);
                }

                @Override
                public void onOrderReturnAfterSales(PageOrderModel.RecordsDTO orderModel) {
                    ActivityStack.startNew(AfterSalesListActivity.class);
                }
            });
            rvOrderList.setAdapter(orderListAdapter);
        } else {
            // An empty list means a refresh has just cleared it, so a full change is signalled.
            // Otherwise the rows appended in showDataSuccess are announced as an inserted range.
            if (goodsList.size() == 0 ) {
                orderListAdapter.notifyDataSetChanged();
            } else {
                orderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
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
    public void initViews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        rvOrderList.setLayoutManager(manager);

        // autoRefresh starts a refresh without a pull, so the first page loads when the view is
        // set up. Load-more stays off while the rows do not fill the screen.
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));


        srlRefreshLayout.setOnRefreshListener(this::refreshData);
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreData);
    }

    /**
     * Adapter timers are cancelled only if the adapter was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderListAdapter != null) {
            orderListAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onLoad() {

    }

    /**
     * Reloads from page 1 by running the same path as a pull-to-refresh.
     */
    public void changeData() {
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showCancelOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Only a true result shows the toast, and this method itself does not reload the list.
     */
    @Override
    public void showCancelOrderSuccess(Boolean result, String msg) {
        if (result) {
            ToastUtil.show(msg);
        }
    }

    /**
     * Ends whichever spinners have been started, marking them as failed. goodsList and index stay
     * as they were, so a retry asks for the same page.
     */
    @Override
    public void showDataFailed(String msg) {
        ToastUtil.show(msg);

        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    /**
     * Spinners are finished before the empty check so an empty page still stops them. For a
     * non-empty page, index advances and the records are appended to goodsList before setAdapter
     * announces them.
     */
    @Override
    public void showDataSuccess(PageOrderModel model, String msg) {

        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }

        if (model.records == null || model.records.size() == 0) {
            return;
        }

        index++;

        // 界面具体更新多少
        listPosition = goodsList.size();
        itemPosition = model.records.size();

        goodsList.addAll((model.records));
        setAdapter();
    }

    @Override
    public void showReceiveOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showReceiveOrderSuccess(Boolean result, String msg) {
        if (result) {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void showRemoveOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showRemoveOrderSuccess(Boolean result, String msg) {
        if (result) {
            ToastUtil.show(msg);
        }
    }

    /**
     * Called from the activity's event handler for every page, including pages whose views are not
     * bound yet. The null check skips the refresh in that case.
     */
    public void updateData() {
        if (srlRefreshLayout != null) {
            srlRefreshLayout.autoRefresh();
        }
    }
}
