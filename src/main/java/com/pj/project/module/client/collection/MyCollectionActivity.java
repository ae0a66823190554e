/*
 * Shows the user's collections as two swipeable pages, goods and organisations, under a tab bar.
 * initViews pads the title bar, then calls initFragment. initFragment builds both fragments,
 * attaches them to the ViewPager through the inner Adapter, links the TabLayout to it and puts a
 * custom label view on each tab. These custom views are styled by hand: getView highlights the
 * first tab, and setStatus restyles every tab whenever one is selected or reselected. The title
 * array, the fragment list and the tab count must stay in step, since each is indexed by the same
 * position.
 */
package com.pj.project.module.client.collection;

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

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.module.client.collection.order.CollectionOrderFragment;
import com.pj.project.module.client.collection.organ.CollectionOrganFragment;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.common.AutoSize;
import app.common.ViewUtil;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends XBaseActivity<MyCollectionPresenter> implements IMyCollectionView, View.OnClickListener {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;
    @BindView(R.id.tab_my_collection)
    public TabLayout tabMyCollection;
    @BindView(R.id.vp_my_collection)
    public ViewPager vpMyCollection;

    /**
     * Tab labels by position; must have at least as many entries as fragmentList, because getView
     * and getPageTitle index this array by page position.
     */
    private String[] title = new String[]{"商品", "机构"};
    private CollectionOrderFragment collectionOrderFragment;
    private CollectionOrganFragment collectionOrganFragment;

    /**
     * Pages in tab order; the adapter takes its count and items from this list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();


    /**
     * Marks the first tab as selected by hand, because the listener added afterwards in
     * initFragment does not fire for the tab that is already selected.
     */
    private void getView() {
        for (int i = 0; i < tabMyCollection.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_home_activity_details_tab, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(title[i]);
            tabMyCollection.getTabAt(i).setCustomView(view);
        }
        ((TextView) tabMyCollection.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).setTextColor(ViewUtil.getColor2(R.color.c3));
        tabMyCollection.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
    }

    private void initFragment() {
        collectionOrderFragment = new CollectionOrderFragment();
        collectionOrganFragment = new CollectionOrganFragment();
        fragmentList.add(collectionOrderFragment);
        fragmentList.add(collectionOrganFragment);
        vpMyCollection.setAdapter(new Adapter(getSupportFragmentManager()));
        tabMyCollection.setupWithViewPager(vpMyCollection);
        // Must come after setupWithViewPager, which recreates the tabs from the adapter and would
        // drop any custom views set earlier.
        getView();
        tabMyCollection.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            // Nothing to undo here, because setStatus repaints every tab, including the one being
            // left.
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
     * Serves pages straight from fragmentList; getPageTitle supplies the default tab text, which
     * the custom views from getView then cover.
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

    /**
     * Repaints all tabs: the given tab gets the selected text colour and a coloured indicator, and
     * every other tab gets the plain text colour and a white indicator. Assumes each tab already
     * has the custom view set by getView.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabMyCollection.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tabMyCollection.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).setTextColor(ViewUtil.getColor2(R.color.c3));
                tabMyCollection.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.green_001));
            } else {
                ((TextView) tabMyCollection.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).setTextColor(ViewUtil.getColor2(R.color.c9));
                tabMyCollection.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_indicator).setBackgroundColor(ViewUtil.getColor2(R.color.white));
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Top padding clears the status bar plus 15 dp; e.g. a 72 px status bar on a 3x screen
        // gives 72 + 45 = 117 px.
        int statusBarHeight = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(15.0F);
        homeTitle.setPadding(0, statusBarHeight, 0, ViewUtil.dpToPx(20.0F));
        initFragment();
    }

    @Override
    public MyCollectionPresenter createPresenter() {
        return new MyCollectionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    /**
     * Reached through the back-button listener installed by the view binding; any other view id is
     * ignored.
     */
    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
