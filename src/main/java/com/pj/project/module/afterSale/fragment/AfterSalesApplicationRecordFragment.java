/*
 * Shows a pull-to-refresh, paged list of after-sales records and lets the user open or delete one.
 * A pull-down (or changeData) runs refreshData, which empties the list and asks the presenter for
 * page 1. A pull-up runs loadMoreData for the page held in index. The presenter answers through
 * showSupportPageSupportSuccess or showSupportPageSupportFailed, which end the spinners; on
 * success the page is appended and setAfterSaleAdapter tells the RecyclerView which rows are new.
 * The list, the page counter and the last-page range are shared by these methods, so a page must
 * be appended before the adapter is notified.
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
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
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

/**
 * @ Description:售后记录
 */
public class AfterSalesApplicationRecordFragment extends XBaseFragment<AfterSalesFragmentPresenter> implements IAfterSalesFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;


    /**
     * Backing list handed to the adapter by reference; rows are only cleared or appended here and
     * the adapter is then notified, it is never given a new list.
     */
    private List<CustomerSupportPageSupportModel.RecordsDTO> pageSupportModelList = new ArrayList<>();
    private AfterSalesProcessingAdapter afterSaleAdapter;
    /**
     * Next page number to request; starts at 1, is reset to 1 on refresh and is advanced only
     * after a non-empty page arrives.
     */
    private int index = 1;
    /**
     * Start and length of the last appended page, fed to notifyItemRangeInserted; 20 rows plus a
     * page of 10 give 20 and 10.
     */
    private int listPosition = 0;
    private int itemPosition = 0;
    /**
     * The layouts that started the current refresh and load-more, kept so the response callbacks
     * can stop their animations; once set they stay set, so later callbacks finish both.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;

    private void refreshData(RefreshLayout refreshLayout) {
        onRefreshListener = refreshLayout;
        // Clearing before the request makes setAfterSaleAdapter see an empty list and redraw
        // everything, so old rows disappear before page 1 arrives.
        pageSupportModelList.clear();
        setAfterSaleAdapter();
        index = 1;
        presenter.getCustomerSupportPageAll(index, PageConstants.PAGE_SIZE);
    }

    /**
     * Requests the page in index without touching the list; the rows are added when the response
     * comes back.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        onLoadMoreListener = refreshLayout;
        presenter.getCustomerSupportPageAll(index, PageConstants.PAGE_SIZE);
    }

    /**
     * Creates the adapter and its listeners on the first call and attaches it. Later calls only
     * notify it: a full redraw when the list is empty, as after a refresh clears it, otherwise an
     * insert of the range recorded by the success callback.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new AfterSalesProcessingAdapter(this.getActivity(), R.layout.item_after_tips_sale, pageSupportModelList, false);
            afterSaleAdapter.setProcessingListener(new AfterSalesProcessingAdapter.AfterSalesProcessingListener() {
                @Override//撤销申请
                public void onCancellationApplication(CustomerSupportPageSupportModel.RecordsDTO model) {

                }

                @Override//删除记录
                public void onDeleteRecord(CustomerSupportPageSupportModel.RecordsDTO model) {
                    // Asks for confirmation first; only the confirm button sends the delete
                    // request, a JSON body holding the record id such as {"id":42}.
                    DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                        @Override
                        public void onConfirmCoachClick() {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", model.id);
                            JSONObject jsonObject = new JSONObject(map);
                            presenter.deleteCustomer(jsonObject.toString());
                        }

                        @Override
                        public void onConfirmBackClick() {

                        }
                    });
                }

                @Override//查看详情
                public void onViewDetails(CustomerSupportPageSupportModel.RecordsDTO model) {
                    // Records whose status equals the APPLY status open AfterOrderDetailsActivity;
                    // every other status opens ReturnDetailsActivity, and both receive the record
                    // under the key recordsDTO.
                    if (model.status.equals(AfterOrderEnum.APPLY.getStatus())) {
                        ActivityStack.startNew(AfterOrderDetailsActivity.class, "recordsDTO", model);
                    } else {
                        ActivityStack.startNew(ReturnDetailsActivity.class, "recordsDTO", model);
                    }
                }
            });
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
            if (pageSupportModelList.size() == 0) {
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
        // Load-more stays disabled while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        srlRefreshLayout.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
    }

    /**
     * Only shows the server message; the list is left as it is.
     */
    @Override
    public void showDeleteCustomerSuccess(Object object, String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showDeleteCustomerFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel object, String msg) {
    }

    @Override
    public void showCancelCustomerFailed(String msg) {
    }

    @Override
    public void showCustomerSupportPageOrderSuccess(CustomerSupportPageOrderModel object, String msg) {
    }

    @Override
    public void showCustomerSupportPageOrderFailed(String msg) {
    }

    @Override//售后
    public void showSupportPageSupportSuccess(CustomerSupportPageSupportModel object, String msg) {
        // Both saved layouts are finished, whichever action started this request.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // A missing or empty page ends here, so index is not advanced and the next load-more asks
        // for the same page again.
        if (object.records == null || object.records.size() == 0) {
            return;
        }
        index++;
        // Recorded before addAll so the range starts at the old end: 20 existing rows and 10 new
        // ones insert positions 20 to 29.
        listPosition = pageSupportModelList.size();
        itemPosition = object.records.size();
        pageSupportModelList.addAll(object.records);
        setAfterSaleAdapter();
    }

    @Override
    public void showSupportPageSupportFailed(String msg) {
        ToastUtil.show(msg);
        // Passing false marks the refresh or load-more as failed; index is untouched, so a retry
        // asks for the same page.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public AfterSalesFragmentPresenter createPresenter() {
        return new AfterSalesFragmentPresenter(this);
    }
}
