/*
 * Hosts a tabbed ViewPager of evaluation lists for the item whose id arrives in the launching
 * Intent. initViews reads the id. Only when the id is non-blank does it build the fragment list,
 * wire the pager and tabs, and give each tab a custom title-and-indicator view. It also listens
 * for tab selection to restyle the tabs. The title array and the fragment list are read by index
 * in parallel, so they must have the same length; each currently holds one entry, the page of all
 * evaluations.
 */
package com.pj.project.module.evaluate.allEvaluation;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.evaluate.allEvaluation.fragment.AllEvaluationFragment;
import com.pj.project.module.evaluate.allEvaluation.fragment.FollowEvaluationFragment;
import com.pj.project.module.evaluate.allEvaluation.fragment.WithPicturesVideosEvaluationFragment;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.StringUtil;
import app.common.ViewUtil;

public class AllEvaluationActivity extends XBaseActivity<AllEvaluationPresenter> implements IAllEvaluationView {

    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;

    @BindView(R.id.tab_all_evaluation)
    public TabLayout tabAllEvaluation;

    @BindView(R.id.vp_all_evaluation)
    public ViewPager vpAllEvaluation;

    /**
     * Tab titles, indexed in step with fragmentList by getPageTitle and getView; a tab with no
     * entry here throws when it is built.
     */
    private String[] title = {"全部"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private AllEvaluationFragment allEvaluationFragment;
    private FollowEvaluationFragment followEvaluationFragment;
    private WithPicturesVideosEvaluationFragment videosEvaluationFragment;
    /**
     * Item id taken from the Intent extra "id" and passed to the evaluation fragment.
     */
    private String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_evaluation;
    }

    /**
     * Pager adapter that serves fragmentList pages and title labels by position.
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
     * 设置tab显示样式
     */
    private void getView() {
        // Inflates a custom view for each tab, then styles tab 0 as selected by hand. The
        // selection listener is attached after setupWithViewPager, so it never hears about the
        // initial selection.
        for (int i = 0; i < tabAllEvaluation.getTabCount(); i++) {
            @SuppressLint("InflateParams") View customView = LayoutInflater.from(this).inflate(R.layout.item_home_evaluation_details_tab, null);
            TextView textView = customView.findViewById(R.id.tv_title);
            textView.setText(title[i]);
            tabAllEvaluation.getTabAt(i).setCustomView(customView);
        }
        TextView textView = (TextView) tabAllEvaluation.getTabAt(0).getCustomView().findViewById(R.id.tv_title);
        textView.setTextColor(ViewUtil.getColor2(R.color.c3));
        tabAllEvaluation.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    private void initFragment() {
        //全部评价
        allEvaluationFragment = allEvaluationFragment.getInstance(id);

        fragmentList.add(allEvaluationFragment);

        vpAllEvaluation.setAdapter(new AllEvaluationActivity.Adapter(getSupportFragmentManager()));
        tabAllEvaluation.setupWithViewPager(vpAllEvaluation);
        // The custom views must exist before the listener runs, because setStatus calls
        // getCustomView on every tab.
        getView();
        tabAllEvaluation.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    @SuppressLint("ResourceAsColor")
    private void setStatus(TabLayout.Tab tab) {
        // The selected tab gets c3 text and a green_001 indicator, and every other tab gets c9
        // text and a white indicator, so exactly one tab looks active.
        for (int i = 0; i < tabAllEvaluation.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                TextView textView = (TextView) tabAllEvaluation.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ViewUtil.getColor2(R.color.c3));
                tabAllEvaluation.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                TextView textView = (TextView) tabAllEvaluation.getTabAt(i).getCustomView().findViewById(R.id.tv_title);
                textView.setTextColor(ViewUtil.getColor2(R.color.c9));
                tabAllEvaluation.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.white));
            }
        }
    }

    @Override
    public AllEvaluationPresenter createPresenter() {
        return new AllEvaluationPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title bar's back action closes the screen.
        gvTitle.setListener(this::finish);

        id = getIntent().getStringExtra("id");
        // With a missing or blank id no fragment or adapter is set, so the pager stays empty.
        if (!StringUtil.isBlank(id)) {
            initFragment();
        }
    }
}
