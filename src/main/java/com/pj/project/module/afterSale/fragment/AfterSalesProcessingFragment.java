/*
 * Shows a paged, pull-to-refresh list of after-sales support records and lets the user cancel one
 * of them. Refresh and load-more gestures from the SmartRefreshLayout ask the presenter for a
 * page. The presenter answers through the IAfterSalesFragmentView callbacks, which stop the
 * gesture animation, append records to pageSupportModelList and tell the adapter what changed. The
 * page counter, the insert-range fields and the saved RefreshLayout listeners are shared between
 * the request side and the callback side. Cancelling passes through a confirmation dialog before
 * the presenter is called.
 */
package com.pj.project.module.afterSale.fragment;

import app.base.ActivityStack;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.afterSale.adapter.AfterSalesProcessingAdapter;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderDetailsActivity;
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AfterSalesProcessingFragment extends XBaseFragment<AfterSalesFragmentPresenter> implements IAfterSalesFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;


    /**
     * The same list object is given to the adapter and is only cleared or appended to, never
     * reassigned, so adapter notifications describe changes to what it displays.
     */
    private List<CustomerSupportPageSupportModel.RecordsDTO> pageSupportModelList = new ArrayList<>();
    private AfterSalesProcessingAdapter afterSaleAdapter;
    /**
     * Next page number to request, starting at 1; reset to 1 on refresh and advanced only when a
     * page returns at least one record, so after an empty page the next load-more asks for the
     * same page again.
     */
    private int index = 1;
    /**
     * Start position and size of the last appended batch, read by setAfterSaleAdapter for
     * notifyItemRangeInserted; with 10 rows shown and 10 more received, both become 10.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Listeners from the latest refresh and load-more gestures, kept so the response callbacks can
     * stop the matching animation; they are never cleared, so a later response also calls finish
     * on them.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    /**
     * Clears the list before calling setAfterSaleAdapter so that its empty-list branch sends a
     * full notifyDataSetChanged and stale rows vanish while page 1 is requested; on the very first
     * refresh this call creates and attaches the adapter instead.
     */
    private void reloadFirstPage(RefreshLayout listener) {
        onRefreshListener = listener;
        pageSupportModelList.clear();
        setAfterSaleAdapter();
        index = 1;
        presenter.getCustomerSupportPageSupport(index, PageConstants.PAGE_SIZE);
    }

    /**
     * Requests the page held in index, which the last non-empty response has already advanced.
     */
    private void loadNextPage(RefreshLayout listener) {
        onLoadMoreListener = listener;
        presenter.getCustomerSupportPageSupport(index, PageConstants.PAGE_SIZE);
    }

    /**
     * Creates and attaches the adapter on first use; afterwards it picks the notification: a full
     * refresh when the list is empty after a clear, otherwise a ranged insert of the batch just
     * appended.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new AfterSalesProcessingAdapter(getActivity(), R.layout.item_after_tips_sale, pageSupportModelList, true);
            afterSaleAdapter.setProcessingListener(new AfterSalesProcessingAdapter.AfterSalesProcessingListener() {
                @Override
                public void onViewDetails(CustomerSupportPageSupportModel.RecordsDTO model) {

                }

                @Override
                public void onCancellationApplication(CustomerSupportPageSupportModel.RecordsDTO model) {
                    // Only the confirm button sends the cancel request; the back button does
                    // nothing.
                    DialogUtil.inviteCoachAlert("撤销申请", "是否撤销申请", "确认撤销", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // The request body is a JSON object carrying only the record id, e.g.
                            // {"id":5} for a record with id 5.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", model.id);
                            JSONObject jsonObject = new JSONObject(map);
                            // The result comes back through showCancelCustomerSuccess or
                            // showCancelCustomerFailed, which only show a toast; the list is not
                            // reloaded here.
                            presenter.cancelCustomer(jsonObject.toString());
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onDeleteRecord(CustomerSupportPageSupportModel.RecordsDTO model) {

                }
            });
            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                    // pos indexes pageSupportModelList directly, so the adapter has to show rows
                    // in list order; the tapped record is passed under the key recordsDTO.
                    ActivityStack.startNew(AfterOrderDetailsActivity.class, "recordsDTO", pageSupportModelList.get(pos));
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
            rvOrderList.setAdapter(afterSaleAdapter);
        } else if (pageSupportModelList.size() == 0) {
            afterSaleAdapter.notifyDataSetChanged();
        } else {
            // Inserts only the batch recorded in showSupportPageSupportSuccess, so rows already on
            // screen keep their views.
            afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
        }
    }

    /**
     * Reload hook for the hosting activity; autoRefresh plays the header animation and fires the
     * refresh listener, which ends in reloadFirstPage.
     */
    public void changeData() {
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(llManager);
        // The first page is loaded through this automatic refresh rather than by calling the
        // presenter directly.
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not start a second request at once.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(listener -> {
            reloadFirstPage(listener);
        });
        srlRefreshLayout.setOnLoadMoreListener(listener -> {
            loadNextPage(listener);
        });
    }

    @Override
    public void onLoad() {

    }


    @Override
    public AfterSalesFragmentPresenter createPresenter() {
        return new AfterSalesFragmentPresenter(this);
    }

    @Override
    public void showCustomerSupportPageOrderSuccess(CustomerSupportPageOrderModel model, String info) {

    }

    @Override
    public void showCustomerSupportPageOrderFailed(String msg) {

    }

    @Override
    public void showDeleteCustomerSuccess(Object model, String info) {

    }

    @Override
    public void showDeleteCustomerFailed(String msg) {

    }

    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel model, String info) {
        ToastUtil.show(info);
    }

    @Override
    public void showCancelCustomerFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Stops any started animation, then returns early on a null or empty page without advancing
     * index. Otherwise it saves the insert range before appending: with 20 rows shown and 10
     * received, listPosition is 20 and itemPosition is 10.
     */
    @Override
    public void showSupportPageSupportSuccess(CustomerSupportPageSupportModel model, String info) {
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
        // Read before addAll so it points at the first new row.
        listPosition = pageSupportModelList.size();
        itemPosition = model.records.size();
        pageSupportModelList.addAll(model.records);
        setAfterSaleAdapter();
    }

    /**
     * finish(false) marks the gesture as failed; the list and index are left as they were, so a
     * retry requests the same page.
     */
    @Override
    public void showSupportPageSupportFailed(String msg) {
        ToastUtil.show(msg);
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }
}
