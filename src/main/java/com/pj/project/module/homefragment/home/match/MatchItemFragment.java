/*
 * Shows course categories as swipeable tabs for the "MATCH" activity type. On view setup the
 * presenter requests the category list, and the pager gets an adapter that reads mFragments and
 * courseCategoryModels by position each time it is asked. When the success callback arrives, the
 * list gains a leading entry with a null id, one SimpleCardFragment is built per entry, and the
 * tab strip is rebound to the pager so tabs and pages line up by index.
 */
package com.pj.project.module.homefragment.home.match;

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

public  class MatchItemFragment extends XBaseFragment<MatchItemPresenter> implements IMatchItemView, TabSelectListener {
    @BindView(R.id.stl_about)
    public SlidingTabLayout stlAbout;
    @BindView(R.id.vp_about)
    public ViewPager vpAbout;

    private MyPagerAdapter mAdapter;
    /**
     * Pages in tab order; the adapter reads this list directly, so it must be filled before
     * notifyDataSetChanged is called.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Title source for the tabs; getPageTitle indexes it with the same position as mFragments, so
     * both lists need the same length and order.
     */
    private List<CourseCategoryClientModel> courseCategoryModels = new ArrayList<>();
    /**
     * Passed unchanged to every SimpleCardFragment built in showCourseCategorySuccess.
     */
    private String activityType = "MATCH";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_item_about;
    }

    @Override
    public MatchItemPresenter createPresenter() {
        return new MatchItemPresenter(this);
    }

    @Override
    public void initViews() {
        // Starts the category request; the presenter answers through showCourseCategorySuccess or
        // showCourseCategoryFailed.
        presenter.getCourseTypeListSport();
        // The adapter starts with zero pages because mFragments stays empty until the success
        // callback fills it.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpAbout.setAdapter(mAdapter);
    }


    @Override
    public void onLoad() {

    }


    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryClientModels, String msg) {
        // Keeps the same list object, so the entry inserted at index 0 below also shifts the
        // titles: with three categories from the server, both lists end up with four items and
        // position 0 gets the added entry.
        this.courseCategoryModels = courseCategoryClientModels;
        if (courseCategoryClientModels == null || courseCategoryClientModels.size() == 0) {
            return;
        }
        // Extra first tab carrying a null id, placed ahead of the server categories.
        CourseCategoryClientModel model = new CourseCategoryClientModel();
        model.title = "全部";
        model.id = null;
        courseCategoryClientModels.add(0, model);
        // Clearing first keeps a repeated callback from appending a second set of pages.
        mFragments.clear();
        for (CourseCategoryClientModel item : courseCategoryClientModels) {
            mFragments.add(SimpleCardFragment.getInstance(item, activityType));
        }
        //刷新ViewPager
        mAdapter.notifyDataSetChanged();
        // Rebinding after the notify makes the tab strip read the current page count and titles
        // from the adapter.
        stlAbout.setViewPager(vpAbout);
        // Selects the first tab, which is the added entry.
        vpAbout.setCurrentItem(0);

    }

    @Override
    public void showCourseCategoryFailed(String msg) {

    }

    /**
     * Inner class so it can read the fragment's two lists; the count, each page and each title all
     * come from them by position.
     */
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
            return courseCategoryModels.get(position).title;
        }
    }
}
