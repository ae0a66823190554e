/*
 * Shows one organization's orders in four tabbed pages, each a fragment built with that
 * organization's id and a fixed status value, plus a back button and a search entry. initViews
 * reads the organization from the launching intent, pads the title bar below the status bar,
 * builds the fragments and pager, and registers on the organization event bus. onDestroy
 * unregisters from that bus. Tab views are replaced with custom title-and-indicator layouts, and
 * setStatus switches their colours on each selection. One bus event type makes the activity call
 * changeData on all four fragments.
 */
package com.pj.project.module.mechanism.mechanismorder.list;

import app.base.ActivityStack;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.core.EventBus;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderAllFragment;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderCancelledFragment;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderReceivedGoodsFragment;
import com.pj.project.module.mechanism.mechanismorder.list.fragment.MechanismOrderToBeShippedFragment;
import com.pj.project.module.mechanism.mechanismorder.searchOrder.SearchMechanismOrderListActivity;
import com.pj.project.module.order.list.IOrderListView;
import com.pj.project.module.order.list.OrderListPresenter;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewUtil;

/**
 * 机构订单列表
 */

public class MechanismOrderListActivity extends XBaseActivity<OrderListPresenter> implements IOrderListView, View.OnClickListener {


	@BindView(R.id.iv_back)
	public ImageView ivBack;

	@BindView(R.id.view_search_text)
	public SearchTextView viewSearchText;

	@BindView(R.id.iv_location)
	public ImageView ivLocation;


	@BindView(R.id.home_title)
	public ConstraintLayout homeTitle;


	@BindView(R.id.tab_after_sales)
	public TabLayout tabAfterSales;

	@BindView(R.id.vp_after_sales)
	public ViewPager vpAfterSales;

	/**
	 * Tab titles by page index. getPageTitle and getView read it at the same positions as
	 * fragmentList, so both must hold four entries in the order initFragment adds the pages.
	 */
	private String[] title = {"全部", "待发货", "已取消", "已完成"};

	/**
	 * 传递参数的机构
	 */
	private OrganFragmentModel.RecordsDTO recordsDTO;

	/**
	 * The page fragments are kept in fields so onEvent can reach each one directly.
	 */
	private MechanismOrderAllFragment allFragment;

	private MechanismOrderToBeShippedFragment toBeShippedFragment;

	private MechanismOrderCancelledFragment cancelledFragment;

	private MechanismOrderReceivedGoodsFragment receivedGoodsFragment;



	/**
	 * Serves fragmentList by position and titles from title, reading both at call time, so
	 * fragmentList must be filled before the adapter is set.
	 */
	public class Adapter extends FragmentPagerAdapter {

		public Adapter(@NonNull FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Nullable
		@Override
		public CharSequence getPageTitle(int position) {
			return title[position];
		}
	}

	private List<Fragment> fragmentList = new ArrayList<>();



	private String tabChangedStr = "";

	/**
	 * 获取tab布局
	 */
	private void getView() {
		// Runs after setupWithViewPager has created one tab per adapter page, so the tab count is
		// four and title[i] stays in range.
		for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
			TextView tvTitle = view.findViewById(R.id.tv_title);
			tvTitle.setText(title[i]);
			tabAfterSales.getTabAt(i).setCustomView(view);
		}
		// The selection listener is only added after this, so the first tab, which starts
		// selected, gets its selected colours here directly.
		TextView tvTitle = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
		tvTitle.setTextColor(ViewUtil.getColor(R.color.c3));
		tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor(R.color.green_001));
	}


	/**
	 * 初始化fragment
	 */
	private void initFragment() {
		// Each page gets this organization's id and its own status value; the order here fixes
		// each page's position for title and the tabs.
		allFragment = pagerFragment(vpAfterSales, 0, MechanismOrderAllFragment.getInstance(recordsDTO.orgId, 0));
		toBeShippedFragment = pagerFragment(vpAfterSales, 1, MechanismOrderToBeShippedFragment.getInstance(recordsDTO.orgId, 200));
		cancelledFragment = pagerFragment(vpAfterSales, 2, MechanismOrderCancelledFragment.getInstance(recordsDTO.orgId, 999));
		receivedGoodsFragment = pagerFragment(vpAfterSales, 3, MechanismOrderReceivedGoodsFragment.getInstance(recordsDTO.orgId, 400));
		fragmentList.add(allFragment);
		fragmentList.add(toBeShippedFragment);
		fragmentList.add(cancelledFragment);
		fragmentList.add(receivedGoodsFragment);

		vpAfterSales.setAdapter(new Adapter(getSupportFragmentManager()));
		//综合TabLayout和ViewPager,
		tabAfterSales.setupWithViewPager(vpAfterSales);

		// With the limit equal to the page count, every page stays built while off screen, so
		// onEvent reaches fragments other than the visible one.
		vpAfterSales.setOffscreenPageLimit(fragmentList.size());

		//设置tab样式
		getView();

		//tab选中事件
		tabAfterSales.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				setStatus(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				setStatus(tab);
			}
		});
	}

	@EventBus.Subscribe
	private void onEvent(OrganEvent event) {
		// Only argument type 202 is acted on, and then all four pages are told to change their
		// data.
		if (event.getEventArg().eventType == 202) {
			allFragment.changeData();
			toBeShippedFragment.changeData();
			cancelledFragment.changeData();
			receivedGoodsFragment.changeData();
		}
	}


	/**
	 * tab选中触发的事件
	 */
	private void setStatus(TabLayout.Tab tab) {
		// Every tab is recoloured on each call: the tab at the selected position gets c3 text and
		// the green indicator, and all others get c9 text and the grey indicator.
		for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
			if (i == tab.getPosition()) {
				TextView tvTitle = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
				tvTitle.setTextColor(ViewUtil.getColor(R.color.c3));
				tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor(R.color.green_001));
			} else {
				TextView tvTitle = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
				tvTitle.setTextColor(ViewUtil.getColor(R.color.c9));
				tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor(R.color.grey_001));
			}
		}
	}


	@Override
	public OrderListPresenter createPresenter() {
		return new OrderListPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_mechanism_order_list;
	}

	@Override
	public void initViews() {
		super.initViews();
		viewSearchText.setHint("搜索订单");

		// Must be read before initFragment, which dereferences recordsDTO.orgId. If the intent
		// lacks this serializable extra, the screen fails with a NullPointerException.
		recordsDTO = (OrganFragmentModel.RecordsDTO) getIntent().getSerializableExtra("organFragmentModel");

		int statusBarHeight = ViewUtil.getStatusBarHeight(this);
		// Top padding is the status bar height plus 20dp. For example, a 63px status bar on a 3x
		// screen gives 63 + 60 = 123px.
		int statusHeight = statusBarHeight + ViewUtil.dpToPx(20.0F);
		homeTitle.setPadding(0, statusHeight, 0, ViewUtil.dpToPx(20.0F));

		// Pages are built before the bus registration, so a delivered event finds the fragment
		// fields already set.
		initFragment();

		//订阅总线
		OrganManager.getInstance().getEventBus().register(this);
	}


	@Override
	@OnClick({R.id.iv_back, R.id.ll_search_text, R.id.tv_title})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back: {
				finish();
				break;
			}
			case R.id.ll_search_text: {
				// Opens the search screen with this organization's id under the key orgId.
				ActivityStack.startNew(SearchMechanismOrderListActivity.class, "orgId", recordsDTO.orgId);
				break;
			}
		}

	}

	@Override
	public void onDestroy() {
		// Unregistering stops the bus from delivering events to the destroyed activity.
		super.onDestroy();
		//解除订阅总线
		OrganManager.getInstance().getEventBus().unregister(this);
	}
}
