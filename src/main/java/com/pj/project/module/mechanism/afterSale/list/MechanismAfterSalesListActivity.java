/*
 * Shows two after-sales pages, processing and application records, in a ViewPager tied to a
 * TabLayout with custom tab views. initViews reads an OrganFragmentModel record from the Intent,
 * pads the header below the status bar, builds both fragments with that record's orgId, then
 * registers for OrganEvent on the OrganManager bus, which onDestroy undoes. Tab colours are set by
 * hand, through getView at start and setStatus on each selection.
 */
package com.pj.project.module.mechanism.afterSale.list;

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
import com.pj.project.module.mechanism.OrganManager;
import com.pj.project.module.mechanism.afterSale.fragment.MechanismAfterSalesProcessingFragment;
import com.pj.project.module.mechanism.afterSale.fragment.MechanismAfterSalesRecordFragment;
import com.pj.project.module.mechanism.afterSale.searchAfterSale.SearchMechanismAfterSaleActivity;
import com.pj.project.module.mechanism.events.OrganEvent;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.ViewUtil;

/**
 * 机构端售后列表
 */
public class MechanismAfterSalesListActivity extends XBaseActivity<MechanismAfterSalesListPresenter> implements
        IMechanismAfterSalesListView, View.OnClickListener {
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
     * Tab labels by position; getView and Adapter.getPageTitle index it directly, so it needs an
     * entry for every page in fragmentList.
     */
    private String[] title = {"处理中", "申请记录"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private MechanismAfterSalesProcessingFragment salesProcessingFragment;
    private MechanismAfterSalesRecordFragment salesRecordFragment;
    private OrganFragmentModel.RecordsDTO recordsDTO;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sales_list;
    }

    /**
     * Swaps each tab's content for a custom view showing title[i], then paints tab 0 as selected.
     * It must run after setupWithViewPager creates the tabs; tabs other than 0 keep the layout's
     * own colours until setStatus first runs.
     */
    private void getView() {
        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView textView = tab.findViewById(R.id.tv_title);
            textView.setText(title[i]);
            tabAfterSales.getTabAt(i).setCustomView(tab);
        }
        // Needed because the selection listener is added later and is not called for the tab
        // already selected when it is attached.
        TextView textView = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        textView.setTextColor(ViewUtil.getColor2(R.color.c3));
        View iv_tab_indicator = tabAfterSales.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        iv_tab_indicator.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    /**
     * Needs recordsDTO set first. The fragments are listed before the adapter is attached, the
     * adapter before setupWithViewPager builds tabs from it, and the tabs before getView gives
     * them custom views.
     */
    private void initFragment() {
        salesProcessingFragment = pagerFragment(vpAfterSales, 0, MechanismAfterSalesProcessingFragment.getInstance(recordsDTO.orgId));
        salesRecordFragment = pagerFragment(vpAfterSales, 1, MechanismAfterSalesRecordFragment.getInstance(recordsDTO.orgId));
        fragmentList.add(salesProcessingFragment);
        fragmentList.add(salesRecordFragment);
        vpAfterSales.setAdapter(new Adapter(getSupportFragmentManager()));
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

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    //机构端操作返回数据刷洗
    @EventBus.Subscribe
    private void onEvent(OrganEvent event) {
        if (event.getEventArg().eventType == 203) {
            salesProcessingFragment.changeData();
            salesRecordFragment.changeData();
        }
    }

    /**
     * Serves the fragments built in initFragment instead of creating them, so getCount is
     * fragmentList's size (2); getPageTitle supplies the text setupWithViewPager first puts on the
     * tabs.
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

    /**
     * Walks every tab: the one at the given position gets c3 text and a green_001 indicator, all
     * others c9 text and grey_001. Selecting position 1, for example, turns tab 1 green and tab 0
     * grey. Each tab needs the custom view from getView.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabAfterSales.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView textView = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ViewUtil.getColor2(R.color.c3));
                View iv_tab_indicator = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                iv_tab_indicator.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView textView = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ViewUtil.getColor2(R.color.c9));
                View iv_tab_indicator = tabAfterSales.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                iv_tab_indicator.setBackgroundColor(ViewUtil.getColor2(R.color.grey_001));
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The Intent must carry a serialized OrganFragmentModel.RecordsDTO under
        // "organFragmentModel"; it is read before initFragment, which uses its orgId.
        recordsDTO = (OrganFragmentModel.RecordsDTO) getIntent().
                getSerializableExtra("organFragmentModel");
        //头部高度自适应
        int titleH = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        // With a 63px status bar and 15dp converting to 45px, top padding is 108px; bottom padding
        // is a fixed 20dp.
        homeTitle.setPadding(0, titleH, 0, ViewUtil.dpToPx(20.0F));

        initFragment();

        // Registered only after initFragment, so the fragment fields are set before any event can
        // arrive; onDestroy unregisters.
        OrganManager.getInstance().getEventBus().register(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.ll_search_text})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_search_text) {
            ActivityStack.startNew(SearchMechanismAfterSaleActivity.class, "orgId", recordsDTO.orgId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrganManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public MechanismAfterSalesListPresenter createPresenter() {
        return new MechanismAfterSalesListPresenter(this);
    }
}
