/*
 * Lists a page at a time the organization orders for a given orgId and status, and lets the user
 * confirm shipping of an order. A pull-to-refresh clears the rows, resets the page counter to 1
 * and requests page 1; load-more requests the page the counter holds. Page results return through
 * showPageOrgOrderSuccess or showPageOrgOrderFailed, which end the stored animation and append
 * records to the list shared with the adapter. The confirm-order button opens a dialog whose
 * confirm action sends the order id to the presenter, and the send result only produces a toast.
 */
package com.pj.project.module.mechanism.mechanismorder.list.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;

import app.config.PageConstants;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.adapter.MechanismOrderListAdapter;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.mechanism.mechanismorder.details.MechanismOrderDetailsActivity;
import com.pj.project.module.mechanism.mechanismorder.model.PageOrgOrderModel;
import com.pj.project.utils.DialogUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.common.XBaseFragment;

import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MechanismOrderToBeShippedFragment extends XBaseFragment<MechanismOrderListFragmentPresenter> implements IMechanismOrderListFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;
    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    // 机构ID
    private String orgId;
    /**
     * Part of every page query unless 0, which getInt also yields when the key is missing; the
     * presenter then omits status.
     */
    private int status;
    private RefreshLayout onRefreshListener;  // 下拉刷新
    private RefreshLayout onLoadMoreListener; // 上拉加载
    private List<PageOrgOrderModel.RecordsDTO> mechanismOrderList = new ArrayList<>();  // 机构订单列表
    private MechanismOrderListAdapter mechanismOrderListAdapter;    // 机构订单列表Adapter
    /**
     * Page to request next, from 1; it advances only when a page returns records, so a failed or
     * empty page is requested again on the next load-more.
     */
    private int index = 1;
    /**
     * Start and size of the most recently appended page for notifyItemRangeInserted: 10 rows shown
     * and 5 new ones give 10 and 5, rows 10 to 14.
     */
    private int listPosition = 0;
    private int itemPosition = 0;

    @Override
    public MechanismOrderListFragmentPresenter createPresenter() {
        return new MechanismOrderListFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * orgId and status are set here and kept in the arguments, and every page request sends both.
     */
    public static MechanismOrderToBeShippedFragment getInstance(String orgId, int status) {
        MechanismOrderToBeShippedFragment fragment = new MechanismOrderToBeShippedFragment();
        fragment.orgId = orgId;
        fragment.status = status;
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoad() {

    }

    /**
     * 下拉刷新
     * @param onRefreshListener 刷新
     */
    private void refreshOrderList(RefreshLayout onRefreshListener) {
        // Saved so the callbacks can finish this refresh animation.
        this.onRefreshListener = onRefreshListener;
        // Emptying first lets setAdapter blank an existing adapter right away; on the first
        // refresh it builds the adapter instead.
        mechanismOrderList.clear();
        setAdapter();
        // Reset after the clear so page 1 is fetched.
        index = 1;
        presenter.getPageOrgOrder(index, PageConstants.PAGE_SIZE, orgId, status);
    }

    /**
     * 上拉加载
     * @param onLoadMoreListener 加载
     */
    private void loadMoreOrderList(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // Fetches the page index was left at by the last successful load, e.g. 4 after three pages
        // with records.
        presenter.getPageOrgOrder(index, PageConstants.PAGE_SIZE, orgId, status);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Made once over mechanismOrderList itself, so appended rows need only a notify call.
        if (mechanismOrderListAdapter == null) {
            mechanismOrderListAdapter = new MechanismOrderListAdapter(getActivity(), mechanismOrderList);
            mechanismOrderListAdapter.setOnItemClickListener(new MechanismOrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // position indexes mechanismOrderList, which backs the adapter; the record is
                    // handed on under "recordsDTO".
                    ActivityStack.startNew(MechanismOrderDetailsActivity.class, "recordsDTO", mechanismOrderList.get(position));
                }

                @Override
                public void onContactBuyerClick(PageOrgOrderModel.RecordsDTO data, int position) {

                }

                @Override
                public void onOrderConfirmOrderClick(PageOrgOrderModel.RecordsDTO data, int position) {
                    // Shipping must be confirmed in a dialog; only the confirm button sends a
                    // request, and backing out does nothing.
                    DialogUtil.inviteCoachAlert("确认发货", "是否确认发货", "确认发货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // 新建一个Map并向其中添加数据
                            Map<String, Object> map = new HashMap<>();
                            // The body is the one-entry JSON object {"id": order id}, built with
                            // fastjson from a map; the presenter posts this text as is and reports
                            // through showSendSportOrderSuccess or showSendSportOrderFailed.
                            map.put("id", data.id);
                            JSONObject jsonObject = new JSONObject(map);
                            presenter.sendSportOrder(jsonObject.toString());
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }
            });
            rvOrderList.setAdapter(mechanismOrderListAdapter);
        } else {
            // A size of 0 comes from a refresh clearing the list, so all rows are redrawn;
            // otherwise only the range just appended is announced.
            if (mechanismOrderList.size() == 0) {
                mechanismOrderListAdapter.notifyDataSetChanged();
            } else {
                mechanismOrderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    /**
     * Reload hook for an owner: autoRefresh fires the refresh listener, which calls
     * refreshOrderList.
     */
    public void changeData() {
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {
        // Argument values override those set in getInstance, so orgId and status are kept when the
        // system recreates the fragment with its no-argument constructor.
        Bundle args = getArguments();
        if (args != null) {
            orgId = args.getString("orgId");
            status = args.getInt("status");
        }
        // 订单列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(linearLayoutManager);

        // 下拉刷新Layout
        srlRefreshLayout.autoRefresh();
        // Load-more is not offered while the rows do not fill the screen, so a short first page
        // does not fetch page 2 by itself.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(this::refreshOrderList);
        srlRefreshLayout.setOnLoadMoreListener(this::loadMoreOrderList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is built only on the first refresh, so its timers are cancelled only if it
        // exists.
        if (mechanismOrderListAdapter != null) {
            mechanismOrderListAdapter.cancelAllTimers();
        }
    }

    @Override
    public void showPageOrgOrderFailed(String msg) {
        ToastUtil.show(msg);
        // Ends the stored refresh or load-more animation as failed.
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showPageOrgOrderSuccess(PageOrgOrderModel data, String msg) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // Null or empty records change nothing except closing the animation; index stays the same.
        if (data.records != null && data.records.size() != 0) {
            index++;
            // Captured before addAll, so it marks where the new rows begin.
            listPosition = mechanismOrderList.size();
            itemPosition = data.records.size();
            mechanismOrderList.addAll(data.records);
            setAdapter();
        }
    }

    @Override
    public void showSendSportOrderFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showSendSportOrderSuccess(Boolean data, String msg) {
        // A shipping result of true shows the server message; false shows nothing and leaves the
        // list unchanged.
        if (data) {
            ToastUtil.show(msg);
        }
    }
}
