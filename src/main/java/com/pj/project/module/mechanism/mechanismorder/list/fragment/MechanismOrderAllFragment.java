/*
 * Lists one organization's orders for a given status, loading them page by page with
 * pull-to-refresh and load-more. Both gestures call the presenter's getPageOrgOrder. Its callbacks
 * finish the gesture, append each non-empty page to mechanismOrderList and notify the adapter
 * through setAdapter. The fields index, listPosition and itemPosition carry state between these
 * steps: the next page to request, and the start and size of the last appended batch. Each row can
 * open the order's details or send a ship request by order id from a confirmation dialog.
 */
package com.pj.project.module.mechanism.mechanismorder.list.fragment;

import app.base.ActivityStack;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ToastUtil;

/**
 * <pre>
 *     机构订单列表中的 全部
 * </pre>
 */

public class MechanismOrderAllFragment extends XBaseFragment<MechanismOrderListFragmentPresenter> implements IMechanismOrderListFragmentView {

    @BindView(R.id.srl_refreshLayout)
    public SmartRefreshLayout srlRefreshLayout;

    @BindView(R.id.rv_order_list)
    public RecyclerView rvOrderList;

    /**
     * 订单列表
     */
    private List<PageOrgOrderModel.RecordsDTO> mechanismOrderList = new ArrayList<>();

    /**
     * Restored from the arguments in initViews, because fields set in getInstance are lost when
     * the framework recreates the fragment.
     */
    private String orgId;

    private MechanismOrderListAdapter mechanismOrderListAdapter;

    /**
     * Layouts from the last refresh and load-more gestures, kept so the response callbacks can
     * finish them. Once set they stay non-null, so later responses finish both.
     */
    private RefreshLayout onRefreshListener;

    private RefreshLayout onLoadMoreListener;

    private int status;

    //页数
    private int index = 1;

    /**
     * Start index and size of the last appended batch, used for notifyItemRangeInserted. For
     * example, 10 held orders plus a 10-order page gives an insertion at 10 for 10 items.
     */
    private int listPosition = 0;

    private int itemPosition = 0;

    /**
     * orgId and status are set here and kept in the arguments, and every page request sends both.
     */
    public static MechanismOrderAllFragment getInstance(String orgId, int status) {
        MechanismOrderAllFragment mechanismOrderAllFragment = new MechanismOrderAllFragment();
        mechanismOrderAllFragment.orgId = orgId;
        mechanismOrderAllFragment.status = status;
        Bundle args = new Bundle();
        args.putString("orgId", orgId);
        args.putInt("status", status);
        mechanismOrderAllFragment.setArguments(args);
        return mechanismOrderAllFragment;
    }


    /**
     * 下拉刷新
     *
     * @param onRefreshListener 刷新对象
     */
    private void refreshData(RefreshLayout onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
        // Clearing and calling setAdapter before the request empties the list on screen at once.
        // With the list empty, setAdapter sends a full data-set change, or creates the adapter on
        // the first refresh.
        mechanismOrderList.clear();
        setAdapter();
        // Pages start at 1. index is the next page that loadMoreData requests, and it only grows
        // when a non-empty page arrives.
        index = 1;
        presenter.getPageOrgOrder(1, PageConstants.PAGE_SIZE, orgId, status);
    }

    /**
     * 上拉加载
     *
     * @param onLoadMoreListener 刷新对象
     */
    private void loadMoreData(RefreshLayout onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
        // After an empty or failed page, index is unchanged, so the next load-more asks for the
        // same page.
        presenter.getPageOrgOrder(index, PageConstants.PAGE_SIZE, orgId, status);
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        if (mechanismOrderListAdapter == null) {
            mechanismOrderListAdapter = new MechanismOrderListAdapter(getActivity(), mechanismOrderList);
            mechanismOrderListAdapter.setOnItemClickListener(new MechanismOrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                    // Opens details with the order at that position of mechanismOrderList, under
                    // the key recordsDTO.
                    ActivityStack.startNew(MechanismOrderDetailsActivity.class, "recordsDTO",mechanismOrderList.get(position));
                }

                @Override
                public void onOrderConfirmOrderClick(PageOrgOrderModel.RecordsDTO data, int position) {
                    DialogUtil.inviteCoachAlert("确认发货", "是否确认发货", "确认发货", new InviteCoachDialog.InviteCoachListener() {
                        @Override
                        public void onInviteCoachClick() {
                            // In the dialog's onInviteCoachClick callback, the ship request body
                            // is built as a JSON object holding only the order id.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", data.id);
                            JSON json = new JSONObject(map);
                            presenter.sendSportOrder(json.toString());
                        }

                        @Override
                        public void onInviteBackClick() {

                        }
                    });
                }

                @Override
                public void onContactBuyerClick(PageOrgOrderModel.RecordsDTO recordsDTO, int position) {

                }
            });
            rvOrderList.setAdapter(mechanismOrderListAdapter);
        } else {
            // An empty list here follows a refresh clear, so everything is redrawn. Otherwise only
            // the batch just appended by showPageOrgOrderSuccess is announced.
            if (mechanismOrderList.size() == 0) {
                mechanismOrderListAdapter.notifyDataSetChanged();
            } else {
                mechanismOrderListAdapter.notifyItemRangeInserted(listPosition, itemPosition);
            }
        }
    }

    public void changeData() {
        // autoRefresh shows the header and fires the refresh listener, so the list reloads from
        // page one through refreshData.
        srlRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoad() {

    }

    @Override
    public MechanismOrderListFragmentPresenter createPresenter() {
        return new MechanismOrderListFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            orgId = args.getString("orgId");
            status = args.getInt("status");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderList.setLayoutManager(mLayoutManager);
        srlRefreshLayout.autoRefresh();
        // Load-more stays off while the orders don't fill the screen.
        srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        srlRefreshLayout.setOnRefreshListener(onRefreshListener -> refreshData(onRefreshListener));
        srlRefreshLayout.setOnLoadMoreListener(onLoadMoreListener -> loadMoreData(onLoadMoreListener));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mechanismOrderListAdapter != null) {
            // The adapter may not exist yet if no refresh or page has run.
            mechanismOrderListAdapter.cancelAllTimers();
        }
    }

    @Override
    public void showPageOrgOrderSuccess(PageOrgOrderModel var, String pageDto) {
        if (onRefreshListener != null) {
            onRefreshListener.finishRefresh();
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore();
        }
        // A missing or empty page stops here after the gestures are finished, leaving index and
        // the list unchanged.
        if (var.records == null || var.records.size() == 0) {
            return;
        }
        index++;
        // The range is recorded before addAll, while size still marks where the new orders start.
        // For example, 20 held plus 10 new gives listPosition 20 and itemPosition 10.
        listPosition = mechanismOrderList.size();
        itemPosition = var.records.size();
        mechanismOrderList.addAll(var.records);
        setAdapter();
    }

    @Override
    public void showPageOrgOrderFailed(String var) {
        ToastUtil.show(var);
        if (onRefreshListener != null) {
            // Passing false ends the gesture as failed; index is untouched, so a retry requests
            // the same page.
            onRefreshListener.finishRefresh(false);
        }
        if (onLoadMoreListener != null) {
            onLoadMoreListener.finishLoadMore(false);
        }
    }

    @Override
    public void showSendSportOrderFailed(String var) {
    ToastUtil.show(var);
    }

    @Override
    public void showSendSportOrderSuccess(Boolean var, String aBoolean) {
        // The message is shown only when the result flag is true.
        if (var) {
            ToastUtil.show(aBoolean);
        }
    }
}
