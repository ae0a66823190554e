/*
 * Shows a paged, pull-to-refresh list of orders filtered by status 100, and routes each row action
 * from OrderListAdapter to order details, the cashier, the after-sales list or a confirmation
 * dialog. A pull-down, or a call to changeData or updateData, runs refreshData, which empties
 * goodsList, resets index to 1 and asks OrderListFragmentPresenter for page one. A pull-up runs
 * loadMoreData with the current index. The presenter replies through showDataSuccess or
 * showDataFailed, which end the pending animation, append any records and notify the adapter of
 * only the inserted range. Cancel, confirm-receipt and delete use the same presenter, and their
 * answers only produce a toast.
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

import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 待付款
 */
public class OrderPendingPaymentFragment extends XBaseFragment<OrderListFragmentPresenter> implements IOrderListFragmentView {
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    /**
     * Orders shown so far, in page order; refreshData empties it and showDataSuccess appends each
     * non-empty page to its end.
     */
    private List<PageOrderModel.RecordsDTO> goodsList = new ArrayList<>();

    /**
     * Created by the first setAdapter call, made from the first refreshData, so it is null until a
     * refresh has run; onDestroy checks for that.
     */
    private OrderListAdapter orderListAdapter;

    /**
     * Next page number to request. It is reset to 1 by refreshData and raised by one only after a
     * page with records arrives, so an empty or failed page is requested again on the next
     * load-more.
     */
    private int index = 1;
    /**
     * Status filter sent with every page request from this fragment; getData drops it from the
     * query only when it is 0.
     */
    private int status = 100;

    /**
     * Layouts received by the refresh and load-more callbacks; nothing here sets them back to
     * null, so once both gestures have run, every result finishes both.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    //用于添加item
    private int listPosition = 0;
    /**
     * listPosition holds the list size before the latest page was appended and itemPosition the
     * number of records in that page; setAdapter reports them as the start and count of the
     * insertion.
     */
    private int itemPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Left empty; loading is driven by the refresh layout set up in initViews.
     */
    @Override
    public void onLoad() {

    }

    /**
     * Starts over from page one. Clearing and notifying before the request means the reply's
     * records go into an empty list and are reported as inserted from position 0.
     */
    private void refreshData(RefreshLayout refreshListener) {
        onRefreshListener = refreshListener;

        goodsList.clear();
        // With goodsList now empty, this creates the adapter on the first refresh and otherwise
        // calls notifyDataSetChanged.
        setAdapter();

        index = 1;
        presenter.getData(index, PageConstants.PAGE_SIZE, status);

    }

    /**
     * Requests the page held in index, already advanced by showDataSuccess past the last page that
     * had records; the current rows are kept.
     */
    private void loadMoreData(RefreshLayout loadMoreListener) {
        onLoadMoreListener = loadMoreListener;

        presenter.getData(index, PageConstants.PAGE_SIZE, status);
    }

    /**
     * Creates and attaches the adapter on first use, then only notifies. An empty goodsList means
     * a refresh just cleared it, so the whole set is reported changed; otherwise a page was just
     * appended and only that range is reported. Example: 20 rows shown, a page of 5 arrives, so
     * notifyItemRangeInserted(20, 5) covers positions 20 to 24.
     */
    private void setAdapter() {
        if (orderListAdapter == null) {
            orderListAdapter = new OrderListAdapter(getActivity(), goodsList);
            // Cancel, confirm-receipt and delete each ask first in a dialog; only the confirm
            // callback reaches the presenter, and the back callbacks do nothing.
            orderListAdapter.setListListener(new OrderListAdapter.OrderListListener() {
                @Override
                public void onItemClick(PageOrderModel.RecordsDTO recordsDTO) {
                    // Passes the whole record to the details screen under the key orderModel.
                    ActivityStack.startNew(OrderDetailsActivity.class, "orderModel", recordsDTO);
                }

                @Override
                public void onOrderCancel(PageOrderModel.RecordsDTO recordsDTO) {
                    DialogUtil.inviteCoachAlert("取消订单", "是否取消订单", "确认取消", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // Sends the cancel request for this row's id; the answer arrives in
                            // showCancelOrderSuccess or showCancelOrderFailed.
                            presenter.cancelOrder(recordsDTO.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderConfirmReceipt(PageOrderModel.RecordsDTO recordsDTO) {
                    DialogUtil.inviteCoachAlert("确认收货", "是否确认收货", "确认收货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // Sends the confirm-receipt request for this row's id; the answer
                            // arrives in showReceiveOrderSuccess or showReceiveOrderFailed.
                            presenter.receiveOrder(recordsDTO.id);
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onOrderImmediatePayment(PageOrderModel.RecordsDTO recordsDTO) {
                    // Opens the cashier with this order's id and payAmount, and isOrder set to
                    // true.
                    ActivityStack.startNew(CashierActivity.class, "orderId", recordsDTO.id, "payAmount", recordsDTO.payAmount, "isOrder", true);
                }

                @Override
                public void onOrderReturnAfterSales(PageOrderModel.RecordsDTO recordsDTO) {
                    // Opens the after-sales list without passing this order.
                    ActivityStack.startNew(AfterSalesListActivity.class);
                }

                @Override
                public void onOrderDelete(PageOrderModel.RecordsDTO recordsDTO) {
                    // Delete uses a different dialog class; its confirm callback sends removeOrder
                    // with this row's id.
                    DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                        @Override
                        public void onConfirmCoachClick() {
                            presenter.removeOrder(recordsDTO.id);
                        }

                        @Override
                        public void onConfirmBackClick() {

                        }
                    });
                }
            });
            // Attached only once; later calls reuse this adapter and just notify it.
            rvOrderList.setAdapter(orderListAdapter);
        } else {
            if (goodsList.size() == 0) {
                orderListAdapter.notifyDataSetChanged();
            } else {
                // listPosition and itemPosition were set by showDataSuccess right before this
                // call.
                orderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);

        srlRefreshLayout.autoRefresh();
        // With load-more off while the rows do not fill the screen, a short first page cannot
        // trigger loadMoreData.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        // Pull-down goes to refreshData and pull-up to loadMoreData; each keeps the layout it
        // receives so the result callbacks can finish its animation.
        srlRefreshLayout.setOnRefreshListener(refreshListener -> refreshData(refreshListener));

        srlRefreshLayout.setOnLoadMoreListener(loadMoreListener -> loadMoreData(loadMoreListener));
    }

    /**
     * Reloads from page one by triggering a refresh; the null check skips this while the views are
     * not bound, for example after unbind cleared the field.
     */
    public void changeData() {
        if (srlRefreshLayout != null) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showCancelOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCancelOrderSuccess(Boolean result, String msg) {
        if (result) {
            // Shows the server message only when result is true; the list is left as it is.
            ToastUtil.show(msg);
        }
    }

    /**
     * Shows the message and ends any stored refresh or load-more as unsuccessful; index and
     * goodsList are unchanged, so the next attempt asks for the same page.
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
     * The animations are finished first, so an empty page still stops them. Only a page with
     * records advances index and is appended, with listPosition read before addAll so that it
     * names the first new position.
     */
    @Override
    public void showDataSuccess(PageOrderModel model, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // Null or empty records: nothing is appended and index stays, so the next load-more
        // repeats this page.
        if (model.records == null || model.records.size() == 0) {
            return;
        }
        index++;
        listPosition = goodsList.size();
        itemPosition = model.records.size();
        goodsList.addAll(model.records);
        setAdapter();
    }

    @Override
    public void showReceiveOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showReceiveOrderSuccess(Boolean result, String msg) {
        if (result) {
            // Toasts only when result is true; the row stays until the next refresh.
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
            // Toasts only when result is true; the deleted row is not taken out of goodsList here.
            ToastUtil.show(msg);
        }
    }

    /**
     * Same as changeData: triggers a refresh if the layout is still bound.
     */
    public void updateData() {
        if (srlRefreshLayout != null) {
            srlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public OrderListFragmentPresenter createPresenter() {
        // The presenter keeps this fragment as its view and calls its show methods with each
        // result.
        return new OrderListFragmentPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the null check covers a fragment where no refresh ever
        // created the adapter.
        if (orderListAdapter != null) {
            orderListAdapter.cancelAllTimers();
        }
    }
}
