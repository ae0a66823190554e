/*
 * Hosts the order list screen, a TabLayout paired with a ViewPager of five order fragments, one
 * page per entry in title. initViews pads the title bar, registers with the home event bus and
 * calls initFragment. initFragment builds the pages, attaches the adapter, links the tabs,
 * restyles them through getView and opens the page named by the "table" intent extra. Tab
 * selection recolours the tabs through setStatus. A HomeEvent of the matching type makes every
 * page reload, and onDestroy unregisters from the bus.
 */
package com.pj.project.module.order.list;

import app.base.ActivityStack;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.main.events.HomeEvent;
import com.pj.project.module.order.list.fragment.OrderAllFragment;
import com.pj.project.module.order.list.fragment.OrderCancelledFragment;
import com.pj.project.module.order.list.fragment.OrderCompletedFragment;
import com.pj.project.module.order.list.fragment.OrderGoodsToBeReceivedFragment;
import com.pj.project.module.order.list.fragment.OrderPendingPaymentFragment;
import com.pj.project.module.order.searchOrderList.SearchOrderListActivity;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.ViewUtil;

public class OrderListActivity extends XBaseActivity<OrderListPresenter> implements IOrderListView, View.OnClickListener {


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

    //标题
    private String[] title = {"全部", "待付款", "待收货", "已完成", "已取消"};

    //Fragment视图的列表
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Each page is kept in its own field so onEvent can reach every fragment directly, not only
     * the visible one.
     */
    private OrderAllFragment allFragment;
    private OrderPendingPaymentFragment pendingPaymentFragment;
    private OrderGoodsToBeReceivedFragment goodsToBeReceivedFragment;
    private OrderCompletedFragment completedFragment;
    private OrderCancelledFragment cancelledFragment;

    private String tabChangedStr = "";

    /**
     * Replaces each tab's default view with the item_home_activity_details_tab layout showing
     * title[i], so title needs at least as many entries as there are tabs. It must run after
     * setupWithViewPager, which creates the tabs. Tab 0 is painted as selected by hand, because
     * the listener added afterwards is not called for a tab that is already selected.
     */
    private void getView() {

        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
            @SuppressLint("InflateParams") View inflate = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            tvTitle.setText(title[i]);
            tabAfterSales.getTabAt(i).setCustomView(inflate);
        }

        TextView tabOne = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        tabOne.setTextColor(ViewUtil.getColor2(R.color.c3));

        View tabOneView = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        tabOneView.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    /**
     * The order of steps matters. The fields and fragmentList must be filled before the adapter
     * reads them, and tabs exist only after setupWithViewPager. The selection listener is attached
     * before setCurrentItem so a non-zero starting page gets its tab restyled through setStatus.
     */
    private void initFragment() {

        // Positions 0 to 4 here must match the order of title and of fragmentList, since tab i
        // shows title[i] over page i.
        allFragment = pagerFragment(vpAfterSales, 0, new OrderAllFragment());
        pendingPaymentFragment = pagerFragment(vpAfterSales, 1, new OrderPendingPaymentFragment());
        goodsToBeReceivedFragment = pagerFragment(vpAfterSales, 2, new OrderGoodsToBeReceivedFragment());
        completedFragment = pagerFragment(vpAfterSales, 3, new OrderCompletedFragment());
        cancelledFragment = pagerFragment(vpAfterSales, 4, new OrderCancelledFragment());

        //添加Fragment视图
        fragmentList.add(allFragment);
        fragmentList.add(pendingPaymentFragment);
        fragmentList.add(goodsToBeReceivedFragment);
        fragmentList.add(completedFragment);
        fragmentList.add(cancelledFragment);


        //viewpager 的适配器
        Adapter adapter = new Adapter(getSupportFragmentManager());
        vpAfterSales.setAdapter(adapter);
        /**
         * tab 与 ViewPager 的相互关联
         */

        tabAfterSales.setupWithViewPager(vpAfterSales);

        /**
         * setOffscreenPageLimit
         * 所有 fragment 不被销毁
         */
        vpAfterSales.setOffscreenPageLimit(fragmentList.size());

        getView();


        // Reselecting calls setStatus too, which reapplies the same styling. Unselection needs no
        // handling because setStatus repaints every tab.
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

        // The "table" extra picks the starting page and defaults to 0. For example, 2 opens the
        // third page and, through the listener above, highlights its tab. ViewPager clamps values
        // beyond the last page.
        int intExtra = getIntent().getIntExtra("table", 0);
        vpAfterSales.setCurrentItem(intExtra);
    }

    /**
     * Runs for each HomeEvent posted on the bus registered in initViews. Only eventType 4 reloads,
     * and then all five pages refresh through updateData whether or not they are visible.
     */
    @EventBus.Subscribe
    private void onEvent(HomeEvent homeEvent) {
        if (homeEvent.getEventArg().eventType == 4) {
            allFragment.updateData();
            pendingPaymentFragment.updateData();
            goodsToBeReceivedFragment.updateData();
            completedFragment.updateData();
            cancelledFragment.updateData();
        }

    }

    /**
     * Serves the prebuilt fragments from fragmentList instead of creating them in getItem, so the
     * instances held in the fields are the ones displayed. getPageTitle supplies the text
     * setupWithViewPager puts on each tab before getView swaps in custom views.
     */
    public class Adapter extends FragmentPagerAdapter {

        public Adapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        //返回 Fragment 的个数
        @Override
        public int getCount() {
            return fragmentList.size();
        }

        //返回每个 Fragment
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        //设置标题
        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

    /**
     * Repaints every tab, not just the old and new ones. The tab at the selected position gets c3
     * text and a green_001 indicator, and all others get c9 and grey_001. Every tab must already
     * carry the custom view from getView, or getCustomView returns null.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {

            if (i == tab.getPosition()) {
                TextView tabOne = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tabOne.setTextColor(ViewUtil.getColor2(R.color.c3));
                View tabOneView = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                tabOneView.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView tabOne = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tabOne.setTextColor(ViewUtil.getColor2(R.color.c9));
                View tabOneView = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                tabOneView.setBackgroundColor(ViewUtil.getColor2(R.color.grey_001));
            }
        }
    }

    private void tabChangeData(String type) {
        if ("all".equals(type)) {
            allFragment.changeData();
        } else if ("pendingPayment".equals(type)) {
            pendingPaymentFragment.changeData();
        } else if ("goodsToBeReceived".equals(type)) {
            goodsToBeReceivedFragment.changeData();
        } else if ("completed".equals(type)) {
            completedFragment.changeData();
        } else if ("cancelled".equals(type)) {
            cancelledFragment.changeData();
        }
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        viewSearchText.setHint("搜索订单");

        // The top padding is the status bar height plus 20dp so the title row sits below the
        // status bar. The bottom padding is a flat 20dp.
        int statusBarHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));
        // Paired with unregister in onDestroy so the bus stops calling onEvent once the activity
        // is destroyed.
        HomeManager.getInstance().getEventBus().register(this);
        initFragment();
    }

    /**
     * Receives the clicks wired by the binding class. Back closes this screen, and the search row
     * opens SearchOrderListActivity.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.ll_search_text})
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.ll_search_text) {
            ActivityStack.startNew(SearchOrderListActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeManager.getInstance().getEventBus().unregister(this);
    }
}
