/*
 * Shows a searchable, paged list of after-sale records with pull-to-refresh and load-more, and
 * sends taps on them to detail screens. A keyword from the search box starts a refresh.
 * refreshList clears the list and requests page 1, and loadMoreList requests the current index.
 * showSearchOrderSuccess appends the returned records, moves index forward and tells the adapter
 * which range was inserted. Cancelling or deleting a record goes through a confirm dialog and a
 * JSON request, and success triggers a new refresh.
 */
package com.pj.project.module.afterSale.searchAfterSale;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.afterSale.adapter.SearchAfterSalesProcessingAdapter;
import com.pj.project.module.afterSale.afterOrderDetails.AfterOrderDetailsActivity;
import com.pj.project.module.afterSale.model.CancelAfterSalesModel;
import com.pj.project.module.afterSale.model.CustomerSupportPageSupportModel;
import com.pj.project.module.afterSale.model.SearchAfterSaleModel;
import com.pj.project.module.afterSale.returnDetails.ReturnDetailsActivity;
import com.pj.project.module.dialog.ConfirmOffShelfDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.mechanism.organenum.AfterOrderEnum;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.ToastUtil;
import app.common.ViewUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchAfterSaleActivity extends XBaseActivity<SearchAfterSalePresenter> implements ISearchAfterSaleView,
        View.OnClickListener {
    @BindView(R.id.rv_after_sale_list)
    public RecyclerView rvAfterSaleList;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    private SearchAfterSalesProcessingAdapter afterSaleAdapter;

    /**
     * The adapter holds this same list by reference, so the list is changed in place (cleared and
     * appended to) and never replaced.
     */
    private List<SearchAfterSaleModel.RecordsDTO> afterSaleList = new ArrayList<>();

    /**
     * Next page to request. It starts at 1, refreshList resets it to 1, and only a non-empty
     * response moves it forward, so an empty page is requested again on the next load-more.
     */
    private int index = 1;
    /**
     * Trimmed search keyword; it stays null until the search box first reports one, and that null
     * goes to the query as it is.
     */
    private String itemName;
    /**
     * Start position of the last appended batch, read by setAfterSaleAdapter for
     * notifyItemRangeInserted.
     */
    private int listPosition = 0;
    /**
     * Size of the last appended batch; together with listPosition it marks the inserted range.
     */
    private int itemPosition = 0;
    /**
     * Layout from the last refresh callback, kept so the response handlers can end its animation.
     */
    private RefreshLayout onRefreshListener;
    /**
     * Layout from the last load-more callback; both handlers finish it as well as the refresh one
     * whenever either is set.
     */
    private RefreshLayout onLoadMoreListener;

    @Override
    public SearchAfterSalePresenter createPresenter() {
        return new SearchAfterSalePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_after_sale;
    }

    // 更新搜索关键字并重新刷新列表
    private void updateItemName(String keyword) {
        // autoRefresh reaches refreshList through the refresh listener, so the new keyword is
        // searched from page 1.
        itemName = keyword.trim();
        srlRefreshLayout.autoRefresh();
    }

    private void refreshList(RefreshLayout listener) {
        onRefreshListener = listener;
        afterSaleList.clear();  // 清空旧数据
        // Called right after clear, so the adapter sees an empty list, takes its
        // notifyDataSetChanged path and empties the screen before the request goes out.
        setAfterSaleAdapter();  // 更新适配器
        index = 1;  // 重置页码
        // Page 1 is requested directly; index stays at 1 until a successful response raises it to
        // 2 for the next load-more.
        presenter.getCustomerSupportQuery(1, PageConstants.PAGE_SIZE, itemName);
    }

    private void loadMoreList(RefreshLayout listener) {
        onLoadMoreListener = listener;
        // index is not changed here; only a non-empty success moves it forward.
        presenter.getCustomerSupportQuery(index, PageConstants.PAGE_SIZE, itemName);
    }

    @Override
    public void initViews() {
        super.initViews();

        // 设置RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAfterSaleList.setLayoutManager(layoutManager);

        // 动态设置padding
        int statusBarHeight = AutoSize.getStatusBarHeight(this); // 获取状态栏高度
        int additionalMargin = ViewUtil.dpToPx(20.0F); // 额外间距
        // Top padding is the status bar height plus 20dp, so the title sits below the status bar.
        // For example, a 72px status bar and 20dp converting to 60px give 132px of top padding.
        homeTitle.setPadding(0, statusBarHeight + additionalMargin, 0, ViewUtil.dpToPx(20.0F));

        // 设置搜索框
        viewSearchText.setHint("搜索订单");
        // Each submitted keyword starts a new refresh through updateItemName.
        viewSearchText.setListener(keyword -> updateItemName(keyword));

        // 设置SmartRefreshLayout
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while the rows do not fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));  // 设置顶部刷新样式
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));  // 设置底部加载样式
        // 刷新监听
        srlRefreshLayout.setOnRefreshListener(listener -> refreshList(listener));
        // 加载更多监听
        srlRefreshLayout.setOnLoadMoreListener(listener -> loadMoreList(listener));
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // @OnClick binds only iv_back to this handler.
        if (v.getId() == R.id.iv_back) {
            finish();  // 返回上一页
        }
    }

    @Override
    public void showCancelCustomerSuccess(CancelAfterSalesModel data, String message) {
        ToastUtil.show(message);
        // A full refresh from page 1 reloads the list so the cancelled record shows its new state.
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showCancelCustomerFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showDeleteCustomerSuccess(Object data, String message) {
        ToastUtil.show(message);
        // Same as cancel: the list reloads from page 1 and no longer shows the deleted record.
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showDeleteCustomerFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showSearchOrderFailed(String msg) {
        ToastUtil.show(msg);
        // 失败时结束刷新
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSearchOrderSuccess(SearchAfterSaleModel data, String msg) {
        // 成功后结束刷新/加载更多
        if (onRefreshListener != null) {
            // Ends the animations before the empty check below, so they stop even when no records
            // come back.
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }

        // When a page is empty, index does not move and the adapter is not notified.
        if (data.records == null || data.records.size() == 0) return;

        // 更新数据
        index++;
        // The insertion range is taken before addAll. For example, 20 rows shown and 10 returned
        // give listPosition 20 and itemPosition 10, so rows 20 to 29 are reported as new.
        listPosition = afterSaleList.size();
        itemPosition = data.records.size();
        afterSaleList.addAll(data.records);
        setAfterSaleAdapter();
    }

    // 设置订单列表的适配器
    private void setAfterSaleAdapter() {
        // The first call creates the adapter over afterSaleList and attaches all its listeners;
        // later calls only notify it.
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new SearchAfterSalesProcessingAdapter(this, R.layout.item_after_tips_sale, afterSaleList);
            afterSaleAdapter.setProcessingListener(new SearchAfterSalesProcessingAdapter.AfterSalesProcessingListener() {
                //处理中的售后 撤销申请
                @Override
                public void onCancellationApplication(SearchAfterSaleModel.RecordsDTO record) {
                    // Only the confirm button sends the cancel request; the back button does
                    // nothing.
                    DialogUtil.inviteCoachAlert("撤销申请", "是否撤销申请", "确认撤销", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            Map<String, Object> params = new HashMap<>();
                            // The request body is a JSON object carrying only the record id. A
                            // success toasts and calls srlRefreshLayout.autoRefresh().
                            params.put("id", record.id);
                            JSON jsonObject = new JSONObject(params);
                            presenter.cancelCustomer(jsonObject.toString());
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }
                //处理中的售后 删除记录
                @Override
                public void onDeleteRecord(SearchAfterSaleModel.RecordsDTO record) {
                    // Same flow as cancel: only confirm sends the id to deleteCustomer, and
                    // success refreshes the list.
                    DialogUtil.confirmOffShelfAlert("删除订单", "是否删除订单", "确认删除", new ConfirmOffShelfDialog.ConfirmCoachListener() {
                        @Override
                        public void onConfirmCoachClick() {
                            Map<String, Object> params = new HashMap<>();
                            params.put("id", record.id);
                            JSON jsonObject = new JSONObject(params);
                            presenter.deleteCustomer(jsonObject.toString());
                        }

                        @Override
                        public void onConfirmBackClick() {

                        }
                    });
                }

                @Override
                public void onViewDetails(SearchAfterSaleModel.RecordsDTO model) {
                    //查看详情
                    if (model.status.equals(AfterOrderEnum.APPLY.getStatus())) {
                        CustomerSupportPageSupportModel.RecordsDTO recordsDTO = new CustomerSupportPageSupportModel.RecordsDTO();
                        recordsDTO.id = model.id;
                        recordsDTO.applyReason = model.applyReason;
                        recordsDTO.paymentAmount = model.paymentAmount;
                        recordsDTO.serviceNo = model.serviceNo;
                        recordsDTO.applyTime = model.applyTime;
                        recordsDTO.status = model.status;
                        recordsDTO.serviceType = model.serviceType;
                        recordsDTO.orderItemChannel = model.orderItemChannel;
                        // The nested order item is copied field by field into a new
                        // SportOrderItemDTO, because the two record classes have different nested
                        // types.
                        CustomerSupportPageSupportModel.RecordsDTO.SportOrderItemDTO orderItemDTO = new CustomerSupportPageSupportModel.RecordsDTO.SportOrderItemDTO();
                        recordsDTO.sportOrderItem = orderItemDTO;
                        orderItemDTO.itemId = model.sportOrderItem.itemId;
                        orderItemDTO.itemName = model.sportOrderItem.itemName;
                        orderItemDTO.count = model.sportOrderItem.count;
                        orderItemDTO.standardsName = model.sportOrderItem.standardsName;
                        orderItemDTO.itemPrice = model.sportOrderItem.itemPrice;
                        orderItemDTO.itemPic = model.sportOrderItem.itemPic;
                        ActivityStack.startNew(AfterOrderDetailsActivity.class, "recordsDTO", recordsDTO);
                    } else {
                        CustomerSupportPageSupportModel.RecordsDTO recordsDTO = new CustomerSupportPageSupportModel.RecordsDTO();
                        recordsDTO.id = model.id;
                        ActivityStack.startNew(ReturnDetailsActivity.class, "recordsDTO", recordsDTO);//退货详情
                    }
                }
            });
            //点击监听
            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes afterSaleList directly, which works because the adapter
                    // shows that same list in the same order.
                    SearchAfterSaleModel.RecordsDTO model = afterSaleList.get(position);

                    // Taps on cancelled records do nothing here, while onViewDetails above has no
                    // such check.
                    if (model.status.equals(AfterOrderEnum.CANCELLED.getStatus())) {
                        return;
                    }

                    if (model.status.equals(AfterOrderEnum.APPLY.getStatus())) {
                        CustomerSupportPageSupportModel.RecordsDTO recordsDTO = new CustomerSupportPageSupportModel.RecordsDTO();
                        recordsDTO.id = model.id;
                        recordsDTO.applyReason = model.applyReason;
                        recordsDTO.paymentAmount = model.paymentAmount;
                        recordsDTO.serviceNo = model.serviceNo;
                        recordsDTO.applyTime = model.applyTime;
                        recordsDTO.status = model.status;
                        recordsDTO.serviceType = model.serviceType;
                        recordsDTO.orderItemChannel = model.orderItemChannel;
                        CustomerSupportPageSupportModel.RecordsDTO.SportOrderItemDTO orderItemDTO = new CustomerSupportPageSupportModel.RecordsDTO.SportOrderItemDTO();
                        recordsDTO.sportOrderItem = orderItemDTO;
                        orderItemDTO.itemId = model.sportOrderItem.itemId;
                        orderItemDTO.itemName = model.sportOrderItem.itemName;
                        orderItemDTO.count = model.sportOrderItem.count;
                        orderItemDTO.standardsName = model.sportOrderItem.standardsName;
                        orderItemDTO.itemPrice = model.sportOrderItem.itemPrice;
                        orderItemDTO.itemPic = model.sportOrderItem.itemPic;
                        ActivityStack.startNew(AfterOrderDetailsActivity.class, "recordsDTO", recordsDTO);
                    } else {
                        CustomerSupportPageSupportModel.RecordsDTO recordsDTO = new CustomerSupportPageSupportModel.RecordsDTO();
                        recordsDTO.id = model.id;
                        ActivityStack.startNew(ReturnDetailsActivity.class, "recordsDTO", recordsDTO);//退货详情
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long clicks unconsumed.
                    return false;
                }
            });
            rvAfterSaleList.setAdapter(afterSaleAdapter);
        } else {
            // The list is empty only right after refreshList clears it, so the whole list is
            // redrawn; otherwise only the range recorded by showSearchOrderSuccess is inserted.
            if (afterSaleList.size() == 0) {
                afterSaleAdapter.notifyDataSetChanged();
            } else {
                afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }
}
