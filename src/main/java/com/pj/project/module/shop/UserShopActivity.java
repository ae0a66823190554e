/*
 * Shows an organization's shop screen with two pager tabs, a home page and a course list, both
 * built from a CourseQueryDetailModel passed in the launching intent. initViews reads the optional
 * "page" extra and the model, sets the title, logs a view visit through the presenter when a model
 * is present, pads the title bar, and then calls initTab. initTab builds the two fragments,
 * connects the adapter and TabLayout to the pager, and gives each tab a custom icon-and-label
 * view. Selecting a tab switches the title between the organization name and a fixed course
 * heading.
 */
package com.pj.project.module.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.control.NoSlidingViewPager;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.model.TabModel;
import com.pj.project.module.shop.fragment.CurriculumShopFragment;
import com.pj.project.module.shop.fragment.HomeShopFragment;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.AutoSize;
import app.common.ViewUtil;

public class UserShopActivity extends XBaseActivity<UserShopPresenter> implements IUserShopView {

    @BindView(R.id.vp_main)
    public NoSlidingViewPager vpMain;
    @BindView(R.id.tab_main)
    public TabLayout tabMain;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.home_title)
    public ConstraintLayout homeTitle;

    /**
     * The order here must match fragmentList: entry i labels page i, and setStatus compares tab
     * text against the first label to choose the title.
     */
    private List<TabModel> tabModelList = new ArrayList<TabModel>(Arrays.asList(
            new TabModel("首页", R.drawable.app_menu_home_shop),
            new TabModel("课程", R.drawable.app_menu_home_curriculum)
    ));
    /**
     * Filled in initTab before setAdapter; the adapter reads this list directly rather than
     * keeping its own copy.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeShopFragment homeShopFragment;
    private CurriculumShopFragment curriculumShopFragment;
    /**
     * Index of the page shown first: 0 shows the organization name as title, any other value shows
     * the course heading.
     */
    private int page = 0;
    private CourseQueryDetailModel queryDetailModel;

    /**
     * Inflated with a null parent, so the view gets its layout params only when the tab attaches
     * it as its custom view.
     */
    private View createTabItemView(String text, int img) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_home_tab_item, null);
        ImageView imageView = view.findViewById(R.id.img_icon);
        TextView textView = view.findViewById(R.id.tv_name);
        imageView.setImageResource(img);
        textView.setText(text);
        return view;
    }

    /**
     * Needs tabMain to already hold one tab per tabModelList entry, which setupWithViewPager
     * creates from the adapter's two pages; TabLayout.getTabAt returns null for an index past the
     * tab count.
     */
    private void getView() {
        for (int i = 0; i < tabModelList.size(); i++) {
            final View view = createTabItemView(tabModelList.get(i).getText(), tabModelList.get(i).getDrawable());
            tabMain.getTabAt(i).setCustomView(view);
        }
    }

    /**
     * Page titles come from tabModelList, so the tabs that setupWithViewPager creates carry the
     * same labels that setStatus matches.
     */
    public class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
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
            return tabModelList.get(position).getText();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Steps run in order: fragments before the adapter, setupWithViewPager before custom tab views
     * (it rebuilds the tabs), and the listener last. initViews sets the first title itself.
     */
    private void initTab() {
        homeShopFragment = HomeShopFragment.getInstance(queryDetailModel);
        curriculumShopFragment = CurriculumShopFragment.getInstance(queryDetailModel);
        fragmentList.add(homeShopFragment);
        fragmentList.add(curriculumShopFragment);
        vpMain.setAdapter(new Adapter(getSupportFragmentManager()));
        tabMain.setupWithViewPager(vpMain);
        vpMain.setCurrentItem(page);
        getView();
        tabMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
     * Chooses by label text, not index, and reads queryDetailModel.sportOrg without a null check,
     * so it needs a model whenever the home tab is picked.
     */
    private void setStatus(TabLayout.Tab tab) {
        if (tab.getText().toString().equals("首页")) {
            tvTitle.setText(queryDetailModel.sportOrg.orgName);
        } else {
            tvTitle.setText("店内课程");
        }
    }

    @Override
    public UserShopPresenter createPresenter() {
        return new UserShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_shop;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Without the extra, page stays 0 and the home tab opens.
        if (getIntent().hasExtra("page")) {
            page = getIntent().getIntExtra("page", 0);
        }
        // When this is null, no title is set, no visit is logged, and both fragments receive null.
        queryDetailModel = (CourseQueryDetailModel) getIntent().getSerializableExtra("queryDetailModel");
        if (queryDetailModel != null) {
            if (page == 0) {
                tvTitle.setText(queryDetailModel.sportOrg.orgName);
            } else {
                tvTitle.setText("店内课程");
            }
            //进入查看详情日志
            Map<String, Object> param = new HashMap<>();
            // The payload becomes JSON like {"itemId": <course id>, "viewType": "ORG"} and is sent
            // once each time the views are set up.
            param.put("itemId", queryDetailModel.sportCourse.id);
            param.put("viewType", "ORG");
            JSONObject jsonObject = new JSONObject(param);
            presenter.logViewVisit(jsonObject.toString());
        }
        // Top padding is the status bar height plus 20dp. For example, a 63px status bar at
        // density 3 gives 63 + 60 = 123px on top and 60px at the bottom.
        int height = AutoSize.getStatusBarHeight(this) + ViewUtil.dpToPx(20.0F);
        homeTitle.setPadding(0, height, 0, ViewUtil.dpToPx(20.0F));
        ivBack.setOnClickListener(view -> onBackClick(view));
        // Runs last because the fragments are built from queryDetailModel and the pager opens at
        // page, which are both read above.
        initTab();
    }
}
