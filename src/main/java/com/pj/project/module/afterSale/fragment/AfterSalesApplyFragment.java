/*
 * Shows a pull-to-refresh, paged list of order records for after-sales applications, using the
 * same presenter as the record list but its order-page request and callbacks. refreshData empties
 * the list and requests page 1, and loadMoreData requests the page held in index.
 * showCustomerSupportPageOrderSuccess appends each non-empty page and lets setAfterSaleAdapter
 * notify the RecyclerView of just the new rows. The delete, cancel and support-page callbacks do
 * nothing here.
 */
package com.pj.project.module.afterSale.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.afterSale.adapter.CustomerSupportAdapter;
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageOrderModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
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
 * @ Description: 售后申请
 */
public class AfterSalesApplyFragment extends XBaseFragment<AfterSalesFragmentPresenter> implements IAfterSalesFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;


    /**
     * Shared with the adapter by reference, so it is cleared and appended in place.
     */
    private List<CustomerSupportPageOrderModel.RecordsDTO> customerSupportList = new ArrayList<>();
    private CustomerSupportAdapter afterSaleAdapter;
    /**
     * Next page to request; 1 after a refresh and advanced only when a non-empty page arrives.
     */
    private int index = 1;
    /**
     * These hold the start and length of the last appended page, used for notifyItemRangeInserted.
     * For example, 20 rows plus a page of 5 gives 20 and 5.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * Saved so the order-page callbacks can end the matching animation; both stay set after first
     * use.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    private void refreshData(RefreshLayout refreshLayout) {
        onRefreshListener = refreshLayout;
        // Emptying the list first makes setAfterSaleAdapter do a full redraw, removing old rows
        // before page 1 comes back.
        customerSupportList.clear();
        setAfterSaleAdapter();
        index = 1;
        presenter.getCustomerSupportPageOrder(index, PageConstants.PAGE_SIZE);
    }

    private void loadMoreData(RefreshLayout refreshLayout) {
        onLoadMoreListener = refreshLayout;
        presenter.getCustomerSupportPageOrder(index, PageConstants.PAGE_SIZE);
    }

    /**
     * The first call builds the adapter with the item_after_sale row layout and attaches it. Later
     * calls notify it: all rows when the list is empty, otherwise only the page range last
     * recorded.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new CustomerSupportAdapter(this.getActivity(), R.layout.item_after_sale, customerSupportList);

            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
            rvOrderList.setAdapter(afterSaleAdapter);
        } else {
            if (customerSupportList.size() == 0) {
                afterSaleAdapter.notifyDataSetChanged();
            } else {
                afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }
    /**
     * Lets the host trigger the same refresh as a pull-down.
     */
    public void changeData() {
        srlRefreshLayout.autoRefresh();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onLoad() {

    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getActivity());//布局样式
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManage);

        // Starts a refresh; the refresh listener set below is what requests page 1 and builds the
        // adapter.
        srlRefreshLayout.autoRefresh();
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
    }

    @Override
    public void showDeleteCustomerSuccess(Object object, String msg) {

    }

    @Override
    public void showDeleteCustomerFailed(String msg) {

    }

    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel object, String msg) {

    }

    @Override
    public void showCancelCustomerFailed(String msg) {

    }

    @Override
    public void showCustomerSupportPageOrderSuccess(CustomerSupportPageOrderModel object, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // Empty or missing page: index stays, so a later load-more asks for the same page.
        if (object.records == null || object.records.size() == 0) {
            return;
        }
        index++;
        // Taken before addAll, so with 40 rows and 10 new ones, rows 40 to 49 are inserted.
        listPosition = customerSupportList.size();
        itemPosition = object.records.size();
        customerSupportList.addAll(object.records);
        setAfterSaleAdapter();
    }

    @Override
    public void showCustomerSupportPageOrderFailed(String msg) {
        ToastUtil.show(msg);
        // False marks the action failed; index is unchanged, so pulling again retries the same
        // page.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSupportPageSupportSuccess(CustomerSupportPageSupportModel object, String msg) {

    }

    @Override
    public void showSupportPageSupportFailed(String msg) {

    }

    @Override
    public AfterSalesFragmentPresenter createPresenter() {
        return new AfterSalesFragmentPresenter(this);
    }
}
