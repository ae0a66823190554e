/*
 * Shows the organisation's after-sale records as a paged list with pull-to-refresh and load-more,
 * without item actions. It follows the same paging cycle as the processing list but asks the
 * presenter for getPageAllOrgSup. Those results arrive through showAgreeRefundsSuccess and
 * showAgreeRefundsFailed, and the other view callbacks do nothing here.
 */
package com.pj.project.module.mechanism.afterSale.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.pj.project.R;
import com.pj.project.module.mechanism.afterSale.adapter.MechanismAfterSaleRecordTipsAdapter;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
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
 * 	售后记录
 */
public class MechanismAfterSalesRecordFragment extends XBaseFragment<MechanismAfterSalesFragmentPresenter> implements IMechanismAfterSalesFragmentView {

	@BindView(R.id.srl_refreshLayout)
	public SmartRefreshLayout srlRefreshLayout;
	@BindView(R.id.rv_order_list)
	public RecyclerView rvOrderList;

	private String orgId;
	/**
	 * Backing list shared with the adapter; it is cleared and appended in place and never
	 * replaced.
	 */
	private List<AgreeRefundModel.RecordsDTO> agreeRefundList = new ArrayList<>();
	private MechanismAfterSaleRecordTipsAdapter afterSaleAdapter;
	/**
	 * Next page to request, starting at 1; it advances only when a page returns records.
	 */
	private int index = 1;
	/**
	 * Both listeners stay stored once set, so each later page result finishes both the refresh and
	 * the load-more animations.
	 */
	private RefreshLayout onRefreshListener;
	private RefreshLayout onLoadMoreListener;

	public static MechanismAfterSalesRecordFragment getInstance(String orgId){
		MechanismAfterSalesRecordFragment fragment = new MechanismAfterSalesRecordFragment();
		// Also stored in the arguments so initViews can restore orgId when the system re-creates
		// the fragment.
		fragment.orgId = orgId;
		Bundle args = new Bundle();
		args.putString("orgId", orgId);
		fragment.setArguments(args);
		return fragment;
	}

	private void refreshData(RefreshLayout listener){
		onRefreshListener = listener;
		// Clearing first makes an existing adapter redraw the empty list; a first call instead
		// builds the adapter.
		agreeRefundList.clear();
		setAfterSaleAdapter();
		index = 1;
		presenter.getPageAllOrgSup(index, PageConstants.PAGE_SIZE,orgId);
	}

	private void loadMoreData(RefreshLayout listener){
		onLoadMoreListener = listener;
		presenter.getPageAllOrgSup(index, PageConstants.PAGE_SIZE,orgId);
	}
	/**
	 * Start position and count of the last appended page, used by notifyItemRangeInserted.
	 */
	private int listPosition = 0;
	private int itemPosition = 0;

	private void setAfterSaleAdapter() {
		if (afterSaleAdapter == null) {
			afterSaleAdapter = new MechanismAfterSaleRecordTipsAdapter(getActivity(), R.layout.item_mechanism_after_tips_sale, agreeRefundList, false);
			afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

				}

				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
					return false;
				}
			});
			afterSaleAdapter.setAfterListener(new MechanismAfterSaleRecordTipsAdapter.MechanismAfterListener() {
				@Override
				public void onAgreeRefund(AgreeRefundModel.RecordsDTO record) {

				}

				@Override
				public void onRefuseRefund(AgreeRefundModel.RecordsDTO record) {

				}
			});
			rvOrderList.setAdapter(afterSaleAdapter);
		} else {
			// The list is empty only right after a refresh has cleared it, so the whole set is
			// redrawn.
			if (agreeRefundList.size()==0) {
				afterSaleAdapter.notifyDataSetChanged();
			} else {
				// Example: 20 rows plus a page of 5 gives notifyItemRangeInserted(20, 5), which
				// inserts rows 20 to 24.
				afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
			}
		}
	}


	/**
	 * Reloads through the refresh listener, starting again at page 1.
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
	public MechanismAfterSalesFragmentPresenter createPresenter() {
		return new MechanismAfterSalesFragmentPresenter(this);
	}

	@Override
	public void initViews() {
		// Prefers the argument copy of orgId, which survives re-creation.
		Bundle args = getArguments();
		if (args != null) {
			orgId = args.getString("orgId");
		}
		LinearLayoutManager lm = new LinearLayoutManager(getActivity());
		lm.setOrientation(LinearLayoutManager.VERTICAL);
		rvOrderList.setLayoutManager(lm);
		srlRefreshLayout.autoRefresh();//第一次进入触发自动刷新
		srlRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
		srlRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
		srlRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
		srlRefreshLayout.setOnRefreshListener(listener -> refreshData(listener));//下拉刷新
		srlRefreshLayout.setOnLoadMoreListener(listener -> loadMoreData(listener));
	}

	@Override
	public void showAgreeRefundFailed(String message) {

	}

	@Override
	public void showAgreeRefundSuccess(Object model, String message) {

	}

	@Override
	public void showAgreeRefundsFailed(String message) {
		ToastUtil.show(message);
		// Both animations end as failed; the list and index are kept, so the same page is retried
		// next time.
		if (onRefreshListener != null) {
			onRefreshListener.finishRefresh(false);
		}
		if (onLoadMoreListener != null) {
			onLoadMoreListener.finishLoadMore(false);
		}
	}

	@Override
	public void showAgreeRefundsSuccess(AgreeRefundModel model, String message) {
		//设置刷新显示
		if (onRefreshListener != null) {
			onRefreshListener.finishRefresh();
		}
		if (onLoadMoreListener != null) {
			onLoadMoreListener.finishLoadMore();
		}
		// An empty or missing page keeps index unchanged, so load-more asks for the same page
		// again.
		if (model.records != null && model.records.size() != 0) {
			index++;
			listPosition = agreeRefundList.size();
			// Example: with index 2, a list of 10 and a page of 10, listPosition becomes 10,
			// itemPosition becomes 10 and index becomes 3.
			itemPosition = model.records.size();
			agreeRefundList.addAll(model.records);
			setAfterSaleAdapter();
		}

	}

	@Override
	public void showPageHandleFailed(String message) {

	}

	@Override
	public void showPageHandleSuccess(PageHandleModel model, String message) {

	}

	@Override
	public void showRefuseRefundFailed(String message) {

	}

	@Override
	public void showRefuseRefundSuccess(RefuseRefundModel model, String message) {

	}
}
