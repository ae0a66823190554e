/*
 * Hosts three after-sales list pages in a ViewPager tied to a TabLayout with custom tab views, and
 * reloads the pages when a matching home event arrives. initViews pads the title bar below the
 * status bar, builds the pages and then registers with the home event bus; onDestroy unregisters.
 * Tab styling is done by hand: each tab has an inflated view whose title color and indicator
 * background are set whenever a tab is selected.
 */
package com.pj.project.module.afterSale.list;

import app.base.ActivityStack;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.pj.project.module.afterSale.fragment.AfterSalesApplicationRecordFragment;
import com.pj.project.module.afterSale.fragment.AfterSalesApplyFragment;
import com.pj.project.module.afterSale.fragment.AfterSalesProcessingFragment;
import com.pj.project.module.afterSale.searchAfterSale.SearchAfterSaleActivity;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.main.events.HomeEvent;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.ViewUtil;
import app.common.AutoSize;

public class AfterSalesListActivity extends XBaseActivity<AfterSalesListPresenter> implements IAfterSalesListView, View.OnClickListener {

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

    private AfterSalesApplyFragment salesApplyFragment;
    private AfterSalesProcessingFragment salesProcessingFragment;
    private AfterSalesApplicationRecordFragment salesApplicationRecordFragment;
    /**
     * Tab titles; their order must match fragmentList and the pager indices 0 to 2, since getView
     * and getPageTitle index this array by tab position.
     */
    private String[] title = new String[]{"申请售后", "处理中", "申请记录"};
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Replaces each tab's view with an inflated layout showing its title, then styles tab 0 as
     * selected, because the selection listener is added only after this runs.
     */
    private void getView() {
        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
            View convertView = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView textView = convertView.findViewById(R.id.tv_title);
            textView.setText(title[i]);
            tabAfterSales.getTabAt(i).setCustomView(convertView);
        }
        //默认选中选项卡第一个
        TextView textView2 = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        textView2.setTextColor(ViewUtil.getColor(R.color.c3));
        View view = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        view.setBackgroundColor(ViewUtil.getColor(R.color.green_001));
    }

    private void initFragment() {
        // The pages are kept in fields as well as in fragmentList so that onEvent can reach each
        // one directly.
        salesApplyFragment = pagerFragment(vpAfterSales, 0, new AfterSalesApplyFragment());
        salesProcessingFragment = pagerFragment(vpAfterSales, 1, new AfterSalesProcessingFragment());
        salesApplicationRecordFragment = pagerFragment(vpAfterSales, 2, new AfterSalesApplicationRecordFragment());
        fragmentList.add(salesApplyFragment);
        fragmentList.add(salesProcessingFragment);
        fragmentList.add(salesApplicationRecordFragment);

        vpAfterSales.setAdapter(new Adapter(getSupportFragmentManager()));
        // onEvent refreshes all three tabs, so all three keep their views.
        vpAfterSales.setOffscreenPageLimit(2);
        // setupWithViewPager creates the tabs from the adapter's page titles, so getView has to
        // run after it to find three tabs.
        tabAfterSales.setupWithViewPager(vpAfterSales);
        getView();
        tabAfterSales.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting a tab applies the same styling again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    /**
     * Only event type 201 reloads; on the processing page, changeData starts its pull-to-refresh
     * reload.
     */
    @EventBus.Subscribe
    private void onEvent(HomeEvent event) {
        int status = event.getEventArg().eventType;
        if (status == 201) {
            salesApplyFragment.changeData();
            salesProcessingFragment.changeData();
            salesApplicationRecordFragment.changeData();
        }
    }

    /**
     * Styles every tab on each call: the chosen one gets text color c3 and the green indicator,
     * all others c9 and grey, so no earlier selection stays highlighted.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
            //如果选中就改变颜色
            if (i == tab.getPosition()) {
                //获取选项卡的view
                TextView textView2 = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView2.setTextColor(ViewUtil.getColor(R.color.c3));
                View view = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                view.setBackgroundColor(ViewUtil.getColor(R.color.green_001));
            } else {
                TextView textView2 = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView2.setTextColor(ViewUtil.getColor(R.color.c9));
                View view = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                view.setBackgroundColor(ViewUtil.getColor(R.color.grey_001));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Top padding is the status bar height plus 15dp; with a 72px status bar at density 3 this
        // gives 72 + 45 = 117px.
        int height = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, height, 0, ViewUtil.dpToPx(20.0F));
        initFragment();
        // Registered after initFragment so that onEvent cannot run before the page fields are set;
        // onDestroy removes the registration.
        HomeManager.getInstance().getEventBus().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.ll_search_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back closes the screen and the search box opens the search screen.
            case R.id.iv_back:    //返回
                finish();
                break;
            case R.id.ll_search_text:    //搜索
                ActivityStack.startNew(SearchAfterSaleActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public AfterSalesListPresenter createPresenter() {
        return new AfterSalesListPresenter(this);
    }

    /**
     * Pages come straight from fragmentList; FragmentPagerAdapter keeps the fragments it creates
     * in the FragmentManager, so getItem is called only when a page is first instantiated.
     */
    public class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
