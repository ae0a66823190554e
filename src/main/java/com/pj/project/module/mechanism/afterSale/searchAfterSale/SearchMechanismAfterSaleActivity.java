/*
 * Shows an organisation's after-sale orders as a paged, searchable list with pull-to-refresh and
 * load-more, and lets the user agree to or refuse a refund from each row. Refresh and search both
 * clear the list, reset the page counter and ask the presenter for page 1; load-more asks for the
 * page held in index. Results come back through the view callbacks, which end the active gesture,
 * append the page and advance index only when records came back. Agree and refuse open a dialog,
 * send a JSON body through the presenter, and on success start a new refresh so the list shows
 * updated statuses.
 */
package com.pj.project.module.mechanism.afterSale.searchAfterSale;

import app.base.ActivityStack;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AutoSize;
import app.common.StringUtil;
import app.common.ToastUtil;
import app.common.ViewUtil;

import app.config.PageConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.afterSale.adapter.MechanismAfterSaleSearchAdapter;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.afterSale.model.SearchMechanismAfterSaleModel;
import com.pj.project.module.mechanism.afterSale.returnDetails.MechanismReturnApplicationActivity;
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchMechanismAfterSaleActivity extends XBaseActivity<SearchMechanismAfterSalePresenter>
        implements ISearchMechanismAfterSaleView, View.OnClickListener {


    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.rv_after_sale_list)
    public RecyclerView rvAfterSaleList;
    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    /**
     * Backing list the adapter was built with; it is only cleared and appended to, never replaced,
     * so the adapter always sees the current rows.
     */
    private List<SearchMechanismAfterSaleModel.RecordsDTO> afterSaleList = new ArrayList<>();
    private MechanismAfterSaleSearchAdapter afterSaleAdapter;
    /**
     * Organisation id read once from the "orgId" intent extra in initViews and sent with every
     * page request.
     */
    private String orgId;
    /**
     * Layout handed to the last refresh callback, kept so the asynchronous result can end the
     * refresh animation; null until the first refresh runs.
     */
    private RefreshLayout onRefreshListener;
    private RefreshLayout onLoadMoreListener;
    /**
     * Next page number to request, starting at 1. It advances only after a page with at least one
     * record, so an empty page leaves it unchanged and the next load-more asks for the same page
     * again.
     */
    private int index = 1;
    /**
     * List size just before the last page was appended, which is where the insert starts; with two
     * pages of 10 already shown and a third arriving, it is 20.
     */
    private int listPosition = 0;
    /**
     * Item count of the last appended page, not a position. In the example above this is 10, so
     * notifyItemRangeInserted(20, 10) is called.
     */
    private int itemPosition = 0;
    /**
     * Current search text, trimmed; null until the first search, and the presenter drops it from
     * the query when blank.
     */
    private String itemName;

    /**
     * Trimming turns a query of only spaces into an empty string, which is sent with no name
     * filter; autoRefresh then reaches refreshData through the refresh listener.
     */
    private void updateItemName(String name) {
        itemName = name.trim();
        srlRefreshLayout.autoRefresh();
    }

    private void refreshData(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Clearing and notifying the adapter before the request empties the screen at once, so
        // rows from the previous search don't stay visible while page 1 loads.
        afterSaleList.clear();
        setAfterSaleAdapter();
        // Reset to 1 here; the success callback then moves it to 2, so the next load-more asks for
        // page 2.
        index = 1;
        presenter.getPageAllOrgSupQuery(1, PageConstants.PAGE_SIZE, orgId,itemName);

    }

    /**
     * The list is not cleared, so the records that come back are appended after the existing rows.
     */
    private void loadMore(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        presenter.getPageAllOrgSupQuery(index, PageConstants.PAGE_SIZE, orgId,itemName);

    }


    /**
     * The first call builds the adapter, sets the row and refund listeners and attaches it. Later
     * calls only notify it: a full reset when the list is empty, otherwise a range insert of the
     * page just appended.
     */
    private void setAfterSaleAdapter() {
        if (afterSaleAdapter == null) {
            afterSaleAdapter = new MechanismAfterSaleSearchAdapter(this, R.layout.item_mechanism_after_tips_sale, afterSaleList);
            afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    SearchMechanismAfterSaleModel.RecordsDTO data = afterSaleList.get(position);
                    // Tapping a cancelled order does nothing; only APPLY orders open the return
                    // application screen with their id, and any other status is ignored as well.
                    if (data.status.equals(AfterOrderEnum.CANCELLED.getStatus())) {
                        return;
                    }
                    if (data.status.equals(AfterOrderEnum.APPLY.getStatus())) {
                        ActivityStack.startNew(MechanismReturnApplicationActivity.class, "id", data.id);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            afterSaleAdapter.setAfterListener(new MechanismAfterSaleSearchAdapter.MechanismAfterListener() {
                // Body is customerSupportId plus refundAmount as text; a Double of 12.5 is sent as
                // "12.5".
                private void sendAgreeRefund(SearchMechanismAfterSaleModel.RecordsDTO data, Double refundAmount) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("customerSupportId", data.id);
                    map.put("refundAmount", String.valueOf(refundAmount));
                    JSON json = new JSONObject(map);
                    presenter.agreeRefund(json.toString());

                }

                private void sendRefuseRefund(SearchMechanismAfterSaleModel.RecordsDTO data, String content) {
                    // A blank reason sends nothing, so a refuse request goes out only with a
                    // non-empty reason.
                    if (!StringUtil.isBlank(content)) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", data.id);
                        map.put("refuseReason", content);
                        JSON json = new JSONObject(map);
                        presenter.refuseRefund(json.toString());
                    }

                }

                @Override
                public void onAgreeRefund(SearchMechanismAfterSaleModel.RecordsDTO data) {
                    // The dialog takes a PageHandleModel row, so a new one is filled with only
                    // this order's payment amount; the amount the user enters comes back to the
                    // lambda.
                    PageHandleModel.RecordsDTO dto = new PageHandleModel.RecordsDTO();
                    dto.paymentAmount = data.paymentAmount;
                    DialogUtil.agreeRefundAlert(dto,
                            refundAmount -> sendAgreeRefund(data, refundAmount));
                }

                @Override
                public void onRefuseRefund(SearchMechanismAfterSaleModel.RecordsDTO data) {
                    TextView mTextView = new TextView(SearchMechanismAfterSaleActivity.this);
                    DialogUtil.editContent(mTextView, "", "拒绝退款", 500, content -> sendRefuseRefund(data, content));
                }


            });
            rvAfterSaleList.setAdapter(afterSaleAdapter);
        } else {
            // An empty list here comes from the clear in refreshData, where every old row must go;
            // a non-empty one means a page was just appended at listPosition.
            if (afterSaleList.size() == 0) {
                afterSaleAdapter.notifyDataSetChanged();
            } else {
                afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        orgId = getIntent().getStringExtra("orgId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAfterSaleList.setLayoutManager(layoutManager);

        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        // Top padding clears the status bar plus 20dp; for example, a 72px status bar at 3px per
        // dp gives 72 + 60 = 132px.
        int paddingTop = statusBarHeight + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, paddingTop, 0, ViewUtil.dpToPx(20.0F));
        viewSearchText.setHint("搜索订单");
        // Each submitted search goes through onSearch to updateItemName, which starts a refresh.
        viewSearchText.setListener(this::onSearch);
        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the rows don't fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        srlRefreshLayout.setOnRefreshListener(this::refreshData);
        srlRefreshLayout.setOnLoadMoreListener(this::loadMore);
    }


    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        // Only the back button is bound to this handler, so any other id falls through with no
        // action.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showAgreeRefundFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showAgreeRefundSuccess(Object model, String message) {
        ToastUtil.show(message);
        // Calls autoRefresh() the same way a new search does.
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showRefuseRefundFailed(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showRefuseRefundSuccess(RefuseRefundModel model, String message) {
        ToastUtil.show(message);
        // Refusing also reloads from page 1, so the row shows its new status.
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void showSearchOrgSupQueryFailed(String message) {
        ToastUtil.show(message);
        // Passing false ends the gesture as failed. Both fields are checked because either
        // callback may have started the request, and each stays null until its gesture first runs.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSearchOrgSupQuerySuccess(SearchMechanismAfterSaleModel model, String message) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // A missing or empty page ends the gesture but leaves both the list and index unchanged.
        if (model.records != null && model.records.size() != 0) {
            index = index + 1;
            // Read before addAll, because afterwards the size would already include the new rows.
            listPosition = afterSaleList.size();
            itemPosition = model.records.size();
            afterSaleList.addAll(model.records);
            setAfterSaleAdapter();
        }

    }

    @Override
    public SearchMechanismAfterSalePresenter createPresenter() {
        return new SearchMechanismAfterSalePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_mechanism_after_sale;
    }

    /**
     * Called by the search view's listener set in initViews.
     */
    public void onSearch(String text) {
        updateItemName(text);
    }


}
