/*
 * Shows a shop's courses as swipeable tabs, with one page per course category plus a leading "all"
 * page. initViews restores the query model from the fragment arguments, asks the presenter for the
 * category list and attaches a pager adapter that starts with no pages. The presenter then answers
 * through showCourseCategorySuccess, which builds one SimpleShopCardFragment per category and
 * links the tab strip to the pager. The inner adapter reads the outer mFragments and
 * courseCategoryModels lists directly, so both must keep the same length and order. The other view
 * callbacks do nothing here.
 */
package com.pj.project.module.shop.fragment;

import android.os.Bundle;
import app.tab.TabSelectListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.pj.project.R;
import com.pj.project.module.homefragment.model.CourseCategoryClientModel;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.shop.fragment.simplecard.SimpleShopCardFragment;
import com.pj.project.module.shop.model.UserShopModel;
import com.selsarel.common.XBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CurriculumShopFragment extends XBaseFragment<UserShopFragmentPresenter> implements IUserShopFragmentView, TabSelectListener {

    @BindView(R.id.stl_shop_curriculum)
    public SlidingTabLayout stlShopCurriculum;
    @BindView(R.id.vp_shop_curriculum)
    public ViewPager vpShopCurriculum;


    private MyPagerAdapter mAdapter;
    /**
     * Pages and categories are matched by index: page i shows fragment i under the title of
     * category i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<CourseCategoryClientModel> courseCategoryModels = new ArrayList<>();


    /**
     * This query model is passed unchanged to every page fragment.
     */
    private CourseQueryDetailModel queryDetailModel;

    private String activityType = "ACTIVITY";

    /**
     * The model is both assigned to the field and stored in the arguments Bundle. The Bundle copy
     * is the one that survives when the framework recreates the fragment, which is why initViews
     * reads it back.
     */
    public static CurriculumShopFragment getInstance(CourseQueryDetailModel queryDetailModel){
        CurriculumShopFragment fragment = new CurriculumShopFragment();
        fragment.queryDetailModel = queryDetailModel;
        Bundle args = new Bundle();
        args.putSerializable("queryDetailModel", queryDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_curriculum_shop;
    }

    @Override
    public UserShopFragmentPresenter createPresenter() {
        return new UserShopFragmentPresenter(this);
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            queryDetailModel = (CourseQueryDetailModel) args.getSerializable("queryDetailModel");
        }
        // Categories arrive later through showCourseCategorySuccess, so the adapter attached below
        // has zero pages until then.
        presenter.getCourseTypeListSport();

        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpShopCurriculum.setAdapter(mAdapter);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        // implement getCount() and getItem()
        public MyPagerAdapter(FragmentManager manager) {
            super(manager);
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
            // Titles come from the same index in courseCategoryModels, so page 0 is titled with
            // the prepended "all" entry.
            return courseCategoryModels.get(position).title;
        }

    }


    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }




    @Override
    public void onLoad() {

    }

    @Override
    public void showQueryDetailSuccess(UserShopModel model, String message) {

    }

    @Override
    public void showQueryDetailFailed(String message) {

    }

    @Override
    public void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryModels, String message) {
        // The field is replaced even when the list is null or empty. In that case the pages and
        // the adapter are left as they were.
        this.courseCategoryModels = courseCategoryModels;
        if(courseCategoryModels!=null && courseCategoryModels.size()!=0){
            CourseCategoryClientModel model = new CourseCategoryClientModel();
            model.title = "全部";
            model.id = null;
            // The "all" entry has a null id and is inserted into the received list itself at index
            // 0. For example, categories [A, B] become [all, A, B] and yield three pages.
            courseCategoryModels.add(0, model);

            // Clearing first stops a repeated callback from appending a second set of pages.
            mFragments.clear();
            for (CourseCategoryClientModel categoryModel : courseCategoryModels) {
                mFragments.add(SimpleShopCardFragment.getInstance(categoryModel, queryDetailModel));
            }


            mAdapter.notifyDataSetChanged();
            // The tab strip is linked only after the adapter has been notified, so it builds its
            // tabs from the filled page list.
            stlShopCurriculum.setViewPager(vpShopCurriculum);
            //设置当前默认显示第一个
            vpShopCurriculum.setCurrentItem(0);
        }
    }

    @Override
    public void showCourseCategoryFailed(String message) {

    }


    @Override
    public void showLogCollectSuccess(Boolean model, String message) {

    }

    @Override
    public void showLogCollectFailed(String message) {

    }

    @Override
    public void showLogCollectCancelSuccess(Boolean model, String message) {

    }

    @Override
    public void showLogCollectCancelFailed(String message) {

    }

    @Override
    public void showLogCollectCollectFlagSuccess(Boolean model, String message) {

    }

    @Override
    public void showLogCollectCollectFlagFailed(String message) {

    }




}
