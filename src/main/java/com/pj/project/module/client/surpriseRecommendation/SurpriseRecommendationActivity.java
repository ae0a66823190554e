/*
 * Shows goods as tabbed pages, one page per goods category fetched from the server. initViews pads
 * the title bar and asks the presenter for categories; the success callback prepends a "全部" entry,
 * then initFragment builds one fragment per category, sets them on the ViewPager through the inner
 * Adapter and ties the TabLayout to it. getView swaps each tab for a custom view, and setStatus
 * recolors those views when a tab is selected or reselected. goodsCategoryList and fragmentList
 * are read by the same index, so tab, page and category stay matched.
 */
package com.pj.project.module.client.surpriseRecommendation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.AutoSize;
import app.common.ToastUtil;
import app.common.ViewUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.module.client.surpriseRecommendation.fragment.SurpriseRecommendationFragment;
import com.pj.project.module.client.surpriseRecommendation.model.GoodsCategoryListModel;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 惊喜推荐页：按商品分类以标签页切换展示
 */
public class SurpriseRecommendationActivity extends XBaseActivity<SurpriseRecommendationPresenter> implements ISurpriseRecommendationView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_surprise_title)
    public TextView tvSurpriseTitle;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tab_surprise_recommendation)
    public TabLayout tabSurpriseRecommendation;
    @BindView(R.id.vp_surprise_recommendation)
    public ViewPager vpSurpriseRecommendation;
    /**
     * Replaced by the server result on success; tab labels and page titles are read from it by
     * position.
     */
    private List<GoodsCategoryListModel> goodsCategoryList = new ArrayList<>();
    /**
     * Filled in goodsCategoryList order, so its indexes match that list for the pager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public SurpriseRecommendationPresenter createPresenter() {
        return new SurpriseRecommendationPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_surprise_recommendation;
    }

    @Override
    public void initViews() {
        super.initViews();
        int statusBarHeight = AutoSize.getStatusBarHeight(this);
        // Top padding is status bar height plus 20dp, e.g. a 24px status bar at 2x density gives
        // 24 + 40 = 64px; the bottom gets 20dp.
        int paddingTop = statusBarHeight + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, paddingTop, 0, ViewUtil.dpToPx(20.0F));
        // The result comes back through showGoodsCategoryListSuccess or
        // showGoodsCategoryListFailed, called by the presenter.
        presenter.getGoodsCategoryList();
    }

    @Override
    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showGoodsCategoryListFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showGoodsCategoryListSuccess(List<GoodsCategoryListModel> result, String msg) {
        goodsCategoryList = result;
        // A null result builds no tabs or pages.
        if (goodsCategoryList != null) {
            GoodsCategoryListModel goodsCategoryListModel = new GoodsCategoryListModel();
            goodsCategoryListModel.id = "";
            goodsCategoryListModel.title = "全部";
            // Inserted at index 0 so the first tab and page belong to this entry, whose empty id
            // is passed to its fragment; it also ensures at least one tab exists for getView's tab
            // 0 lookup.
            goodsCategoryList.add(0, goodsCategoryListModel);
            initFragment();
        }
    }

    private void initFragment() {
        for (int i = 0; i < goodsCategoryList.size(); i++) {
            GoodsCategoryListModel goodsCategoryListModel = goodsCategoryList.get(i);
            fragmentList.add(SurpriseRecommendationFragment.getInstance(goodsCategoryListModel.id, goodsCategoryListModel.title));
        }
        vpSurpriseRecommendation.setAdapter(new Adapter(getSupportFragmentManager()));
        // Creates one tab per page titled by Adapter.getPageTitle; getView must run after this
        // because it replaces those tabs' views and reads goodsCategoryList by tab position.
        tabSurpriseRecommendation.setupWithViewPager(vpSurpriseRecommendation);
        getView();
        // Registered after getView, so every tab already has the custom view setStatus looks up;
        // onTabUnselected stays empty because setStatus repaints all tabs on each selection.
        tabSurpriseRecommendation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    /**
     * Walks all tabs, giving the chosen one c3 text and a green_001 indicator and every other one
     * c9 text and a white indicator.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabSurpriseRecommendation.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView titleView = tabSurpriseRecommendation.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                titleView.setTextColor(ViewUtil.getColor2(R.color.c3));
                View indicatorView = tabSurpriseRecommendation.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicatorView.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView titleView = tabSurpriseRecommendation.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                titleView.setTextColor(ViewUtil.getColor2(R.color.c9));
                View indicatorView = tabSurpriseRecommendation.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicatorView.setBackgroundColor(ViewUtil.getColor2(R.color.white));
            }
        }
    }

    /**
     * Inflates one item_home_activity_details_tab view per tab with its category title.
     */
    private void getView() {
        for (int i = 0; i < tabSurpriseRecommendation.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView textView = view.findViewById(R.id.tv_title);
            textView.setText(goodsCategoryList.get(i).title);
            tabSurpriseRecommendation.getTabAt(i).setCustomView(view);
        }
        // Tab 0 is painted as selected by hand because the pager starts on page 0 and the
        // selection listener is not yet registered.
        TextView titleView = tabSurpriseRecommendation.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        titleView.setTextColor(ViewUtil.getColor2(R.color.c3));
        View indicatorView = tabSurpriseRecommendation.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        indicatorView.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    /**
     * Serves pages from fragmentList and titles from goodsCategoryList by the same position, so
     * both lists must stay aligned.
     */
    public class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
            return goodsCategoryList.get(position).title;
        }
    }
}
