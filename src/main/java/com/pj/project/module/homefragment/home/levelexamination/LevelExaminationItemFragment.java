/*
 * Builds the level exam tabs. initViews asks the presenter for course subcategories, and the
 * success callback prepends a '全部' entry. It then creates one SimpleCardFragment per entry, all
 * with the TEST_RANK activity type. The pager adapter reads mFragments and courseCategoryModels by
 * the same position, so both lists must stay in the same order and have the same length.
 */
package com.pj.project.module.homefragment.home.levelexamination;

import app.tab.TabSelectListener;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;
import com.pj.project.module.homefragment.home.about.simplecard.SimpleCardFragment;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级考试 item
 */
public class LevelExaminationItemFragment extends XBaseFragment<LevelExaminationPresenter> implements ILevelExaminationItemView, TabSelectListener {


    @BindView(R.id.stl_about)
    public SlidingTabLayout stlAbout;
    @BindView(R.id.vp_about)
    public ViewPager vpAbout;

    private List<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private List<CourseCategoryClientModel> courseCategoryModels = new ArrayList<>();
    /**
     * Passed unchanged to every child SimpleCardFragment as its activity filter.
     */
    private String activityType = "TEST_RANK";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_about;
    }

    @Override
    public LevelExaminationPresenter createPresenter() {
        return new LevelExaminationPresenter(this);
    }

    @Override
    public void initViews() {
        // The pager adapter starts empty; tabs appear only after showCourseCategorySuccess fills
        // mFragments.
        presenter.getCourseTypeListSport();
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpAbout.setAdapter(mAdapter);
    }

    @Override
    public void onLoad() {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from courseCategoryModels, which after the '全部' insert lines up index
            // for index with mFragments.
            return courseCategoryModels.get(position).title;
        }
    }

    @Override
    public void onTabSelect(int i) {
        Toast.makeText(mContext, "onTabSelect&position--->" + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int i) {
        Toast.makeText(mContext, "onTabReselect&position--->" + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCourseCategoryFailed(String msg) {

    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryClientModel> data, String msg) {
        // Assigned before the empty check, so an empty result still replaces the title list, while
        // mFragments keeps its earlier pages.
        courseCategoryModels = data;
        if (data == null || data.size() == 0) {
            return;
        }
        // The synthetic '全部' entry goes first in the list itself, so tab 0 lists all categories;
        // e.g. 3 categories returned give 4 tabs.
        CourseCategoryClientModel clientModel = new CourseCategoryClientModel();
        clientModel.title = "全部";
        clientModel.id = null;
        data.add(0, clientModel);
        mFragments.clear();
        for (CourseCategoryClientModel model : data) {
            mFragments.add(SimpleCardFragment.getInstance(model, activityType));
        }
        mAdapter.notifyDataSetChanged();

        // Binding the tab strip after the adapter update makes it build its tabs from the filled
        // page list and titles.
        stlAbout.setViewPager(vpAbout);
        vpAbout.setCurrentItem(0);
    }
}
