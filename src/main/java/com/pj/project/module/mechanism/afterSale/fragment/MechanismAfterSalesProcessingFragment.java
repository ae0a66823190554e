/*
 * Shows pending after-sale requests for one organisation as a paged list with pull-to-refresh and
 * load-more, and lets the user agree to or refuse each refund. Refresh clears the list and asks
 * the presenter for page 1, and load-more asks for the current index. showPageHandleSuccess
 * appends each non-empty page and advances index. Agreeing or refusing posts a JSON body through
 * the presenter and, on success, triggers an auto refresh so the list reloads from page 1.
 * Failures are shown as toasts.
 */
package com.pj.project.module.mechanism.afterSale.fragment;

import android.os.Bundle;
import app.base.ActivityStack;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.PageConstants;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.mechanism.afterSale.adapter.MechanismAfterSaleTipsAdapter;
import com.pj.project.module.mechanism.afterSale.model.AgreeRefundModel;
import com.pj.project.module.mechanism.afterSale.model.PageHandleModel;
import com.pj.project.module.mechanism.afterSale.model.RefuseRefundModel;
import com.pj.project.module.mechanism.afterSale.returnDetails.MechanismReturnApplicationActivity;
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

import app.common.StringUtil;
import app.common.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 	处理中的售后
 */
public class MechanismAfterSalesProcessingFragment extends XBaseFragment<MechanismAfterSalesFragmentPresenter> implements IMechanismAfterSalesFragmentView {

	@BindView(R.id.srl_refreshLayout)
	public SmartRefreshLayout srlRefreshLayout;
	@BindView(R.id.rv_order_list)
	public RecyclerView rvOrderList;
	private String orgId;
	/**
	 * Backing list shared with the adapter, so it is changed in place and never replaced.
	 */
	private List<PageHandleModel.RecordsDTO> handleModelList = new ArrayList<>();
	private MechanismAfterSaleTipsAdapter afterSaleAdapter;
	/**
	 * Next page to request; starts at 1, is reset by refresh, and advances only when a page
	 * returns records.
	 */
	private int index = 1;
	/**
	 * Kept after first use so later page results can end that refresh or load-more animation; once
	 * both are set, each result finishes both.
	 */
	private RefreshLayout onRefreshListener;
	private RefreshLayout onLoadMoreListener;

	public static MechanismAfterSalesProcessingFragment getInstance(String orgId){
		MechanismAfterSalesProcessingFragment fragment = new MechanismAfterSalesProcessingFragment();
		// orgId is stored in both the field and the arguments so initViews can restore it when the
		// system re-creates the fragment from its arguments.
		fragment.orgId = orgId;
		Bundle args = new Bundle();
		args.putString("orgId", orgId);
		fragment.setArguments(args);
		return fragment;
	}

	private void refreshData(RefreshLayout listener){
		onRefreshListener = listener;
		// Clearing before the adapter call makes an existing adapter take the notifyDataSetChanged
		// branch; the first call instead creates the adapter.
		handleModelList.clear();
		setAfterSaleAdapter();
		index = 1;
		presenter.getPageHandle(index, PageConstants.PAGE_SIZE,orgId);
	}

	private void loadMoreData(RefreshLayout listener){
		onLoadMoreListener = listener;
		presenter.getPageHandle(index, PageConstants.PAGE_SIZE,orgId);
	}
	/**
	 * Start position and count of the last appended page, used by notifyItemRangeInserted.
	 */
	private int listPosition = 0;
	private int itemPosition = 0;

	private void setAfterSaleAdapter() {
		if (afterSaleAdapter == null) {
			afterSaleAdapter = new MechanismAfterSaleTipsAdapter(getActivity(), R.layout.item_mechanism_after_tips_sale, handleModelList, true);
			afterSaleAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
					// Starts MechanismReturnApplicationActivity through ActivityStack, passing the
					// clicked record's id under the key id.
					ActivityStack.startNew(MechanismReturnApplicationActivity.class,"id",handleModelList.get(position).id);
				}

				@Override
				public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
					return false;
				}
			});
			afterSaleAdapter.setAfterListener(new MechanismAfterSaleTipsAdapter.MechanismAfterListener() {
				@Override
				public void onAgreeRefund(PageHandleModel.RecordsDTO record) {
					DialogUtil.agreeRefundAlert(record, (result) -> {
						// Sends customerSupportId and the amount returned by the dialog, converted
						// to a string, as refundAmount.
						Map<String, Object> map = new HashMap<>();
						map.put("customerSupportId", record.id);
						map.put("refundAmount",String.valueOf(result));
						JSON json = new JSONObject(map);
						presenter.agreeRefund(json.toString());
					});
				}

				@Override
				public void onRefuseRefund(PageHandleModel.RecordsDTO record) {
					DialogUtil.editContent(new TextView(getActivity()), "", "拒绝退款", 500, content -> {
						// A blank reason sends nothing and leaves the list as it is.
						if(!StringUtil.isBlank(content)){
							Map<String, Object> map = new HashMap<>();
							map.put("id", record.id);
							map.put("refuseReason",content);
							JSON json = new JSONObject(map);
							presenter.refuseRefund(json.toString());
						}
					});
				}
			});
			rvOrderList.setAdapter(afterSaleAdapter);
		} else {
			// An empty list means a refresh has just cleared it, so the whole data set is redrawn.
			if (handleModelList.size()==0) {
				afterSaleAdapter.notifyDataSetChanged();
			} else {
				// Example: with 10 rows shown and a page of 10 arriving, listPosition is 10 and
				// itemPosition is 10, so rows 10 to 19 are inserted.
				afterSaleAdapter.notifyItemRangeInserted(listPosition, itemPosition);
			}
		}
	}


	/**
	 * Lets an owner reload the list; this goes through the refresh listener and so restarts at
	 * page 1.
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
		ToastUtil.show(message);
	}

	@Override
	public void showAgreeRefundSuccess(Object model, String message) {
		ToastUtil.show(message);
		// Reloads from page 1 so the list reflects the refund just handled.
		srlRefreshLayout.autoRefresh();
	}

	@Override
	public void showAgreeRefundsFailed(String message) {

	}

	@Override
	public void showAgreeRefundsSuccess(AgreeRefundModel model, String message) {

	}

	@Override
	public void showPageHandleFailed(String message) {
		ToastUtil.show(message);
		// Both animations end as failed; the list and index are kept, so the same page is
		// requested again next time.
		if (onRefreshListener != null) {
			onRefreshListener.finishRefresh(false);
		}
		if (onLoadMoreListener != null) {
			onLoadMoreListener.finishLoadMore(false);
		}
	}

	@Override
	public void showPageHandleSuccess(PageHandleModel model, String message) {
		//设置刷新显示
		if (onRefreshListener != null) {
			onRefreshListener.finishRefresh();
		}
		if (onLoadMoreListener != null) {
			onLoadMoreListener.finishLoadMore();
		}
		// An empty or missing page leaves index unchanged, so the next load-more asks for the same
		// page.
		if (model.records != null && model.records.size() != 0) {
			index++;
			listPosition = handleModelList.size();
			itemPosition = model.records.size();
			handleModelList.addAll(model.records);
			setAfterSaleAdapter();
		}

	}

	@Override
	public void showRefuseRefundFailed(String message) {
		ToastUtil.show(message);
	}

	@Override
	public void showRefuseRefundSuccess(RefuseRefundModel model, String message) {
		ToastUtil.show(message);
		srlRefreshLayout.autoRefresh();
	}
}
