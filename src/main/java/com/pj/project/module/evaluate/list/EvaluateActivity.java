/*
 * Shows two evaluation pages, ToBeEvaluatedFragment and EvaluatedFragment, in a ViewPager tied to
 * a TabLayout whose tabs use a custom view with a title and an indicator. initViews pads the
 * header below the status bar, registers the activity on the home manager's event bus, and then
 * builds the fragments, adapter and tabs. onDestroy unregisters it again. Each HomeEvent on that
 * bus makes both fragments run updateData, and selecting or reselecting a tab recolors the tabs so
 * that one is highlighted. The back button finishes the screen, and the search area opens
 * SearchEvaluateListActivity.
 */
package com.pj.project.module.evaluate.list;

import app.base.ActivityStack;
import app.common.AutoSize;
import app.common.ViewUtil;
import app.core.EventBus;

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

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.evaluate.fragment.EvaluatedFragment;
import com.pj.project.module.evaluate.fragment.ToBeEvaluatedFragment;
import com.pj.project.module.evaluate.searchEvaluateList.SearchEvaluateListActivity;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.main.events.HomeEvent;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateActivity extends XBaseActivity<EvaluatePresenter> implements IEvaluateView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.view_search_text)
    public SearchTextView viewSearchText;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tab_evaluate)
    public TabLayout tabEvaluate;
    @BindView(R.id.vp_evaluate)
    public ViewPager vpEvaluate;
    /**
     * Tab titles by page position; the adapter and getView both index it with the same position,
     * so it needs at least one entry per fragment in fragmentList.
     */
    private String title[] = {"待评价", "已评价/追评"};
    private ToBeEvaluatedFragment toBeEvaluatedFragment;
    private EvaluatedFragment evaluatedFragment;
    /**
     * Pages in tab order; index 0 is the page getView styles as selected when the screen opens.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Top padding is the status-bar height plus 15 dp. For example, a 72 px bar with
        // dpToPx(15F) giving 45 px yields a top padding of 117 px.
        int top = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15F);
        homeTitle.setPadding(0, top, 0, ViewUtil.dpToPx(20F));
        // onEvent reads both fragment fields, which initFragment fills on the next line; onDestroy
        // removes this registration.
        HomeManager.getInstance().getEventBus().register(this);
        initFragment();
    }

    private void initFragment() {
        toBeEvaluatedFragment = new ToBeEvaluatedFragment();
        evaluatedFragment = new EvaluatedFragment();
        fragmentList.add(toBeEvaluatedFragment);
        fragmentList.add(evaluatedFragment);
        // The adapter reads fragmentList and title by position, so both are filled before it is
        // attached.
        vpEvaluate.setAdapter(new Adapter(getSupportFragmentManager()));
        // This creates the tabs from the adapter's pages, so getView has to run after it to find
        // tabs to customise.
        tabEvaluate.setupWithViewPager(vpEvaluate);
        // Tab 0 gets its selected styling here directly; later changes go through the listener and
        // setStatus.
        getView();
        tabEvaluate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs setStatus as well, which reapplies the same colors.
                setStatus(tab);
            }
        });
    }
    /**
     * Any HomeEvent reloads both pages, whatever the event carries.
     */
    @EventBus.Subscribe
    private void onEvent(HomeEvent event) {
        toBeEvaluatedFragment.updateData();
        evaluatedFragment.updateData();
    }
    /**
     * Serves pages from fragmentList and titles from title at the same position, so the two must
     * stay aligned.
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
     * Inflates one tab layout per tab, sets its tv_title from title[i] and attaches it as the
     * tab's custom view, then marks tab 0 with c3 text and a green_001 indicator. The other tabs
     * keep the layout's own colors until setStatus first runs.
     */
    private void getView() {
        for (int i = 0; i < tabEvaluate.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title[i]);
            tabEvaluate.getTabAt(i).setCustomView(view);
        }
        TextView tvTitle = (TextView) tabEvaluate.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        tvTitle.setTextColor(ViewUtil.getColor2(R.color.c3));
        View indicator = tabEvaluate.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator);
        indicator.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    /**
     * Walks all tabs. The tab at the given position gets c3 text and a green_001 indicator, and
     * the rest get c9 and grey_001. With two tabs and tab 1 chosen, tab 0 becomes c9/grey_001 and
     * tab 1 becomes c3/green_001. Each tab needs the custom view set by getView.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabEvaluate.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView tvTitle = (TextView) tabEvaluate.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ViewUtil.getColor2(R.color.c3));
                View indicator = tabEvaluate.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicator.setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView tvTitle = (TextView) tabEvaluate.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                tvTitle.setTextColor(ViewUtil.getColor2(R.color.c9));
                View indicator = tabEvaluate.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator);
                indicator.setBackgroundColor(ViewUtil.getColor2(R.color.grey_001));
            }
        }
    }

    /**
     * Butter Knife wires these three ids to this method. The back button finishes the screen, the
     * search area starts SearchEvaluateListActivity through ActivityStack, and tv_title takes no
     * action.
     */
    @OnClick({R.id.iv_back, R.id.tv_title, R.id.ll_search_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_title:
                break;
            case R.id.ll_search_text:
                ActivityStack.startNew(SearchEvaluateListActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so the bus stops delivering events to this
        // activity.
        HomeManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }
}
