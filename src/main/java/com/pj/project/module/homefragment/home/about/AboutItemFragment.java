/*
 * Shows activity categories as swipeable pages under a sliding tab strip. initViews asks the
 * presenter for the category list and attaches a pager adapter that starts empty. When the list
 * arrives, an entry titled "全部" with a null id is put first, and one SimpleCardFragment is built
 * per category with the "ACTIVITY" type. The adapter and tab strip are then refreshed. The adapter
 * reads pages from mFragments and titles from courseCategoryModels, so the two lists must stay
 * aligned by index.
 */
package com.pj.project.module.homefragment.home.about;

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

public class AboutItemFragment extends XBaseFragment<AboutItemPresenter> implements IAboutItemView, TabSelectListener {

  @BindView(R.id.stl_about)
  public SlidingTabLayout stlAbout;
  @BindView(R.id.vp_about)
  public ViewPager vpAbout;

  private List<Fragment> mFragments = new ArrayList<>();
  private MyPagerAdapter mAdapter;
  private List<CourseCategoryClientModel> courseCategoryModels = new ArrayList<>();
  /**
   * This type is passed to every SimpleCardFragment the screen creates.
   */
  private String activityType = "ACTIVITY" ;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_item_about;
  }

  @Override
  public void initViews() {
    //获取菜单【顶部菜单接口】
    presenter.getCourseTypeListSport();
    // The adapter starts with a count of zero, since mFragments stays empty until categories
    // arrive.
    mAdapter = new MyPagerAdapter(getChildFragmentManager());
    vpAbout.setAdapter(mAdapter);
  }

  @Override
  public void onLoad() {
  }

  @Override
  public void showCourseCategorySuccess(List<CourseCategoryClientModel> courseCategoryModels, String msg) {
    // The field takes the received list itself, so the insert below also changes the caller's list
    // and keeps the titles aligned with mFragments.
    this.courseCategoryModels = courseCategoryModels;
    // A null or empty result leaves the pager untouched, while the field now holds that null or
    // empty list.
    if (null != courseCategoryModels && courseCategoryModels.size() != 0) {
      //添加全部标题，穿入的子分类id为null
      CourseCategoryClientModel courseCategoryModel = new CourseCategoryClientModel();
      courseCategoryModel.title = "全部";
      courseCategoryModel.id = null;
      // Example: categories [A, B] become [全部, A, B], which gives three pages with 全部 at index 0.
      courseCategoryModels.add(0,courseCategoryModel);
      // Clearing first keeps a repeated reply from appending a second set of pages.
      mFragments.clear();
      for (CourseCategoryClientModel clientModel : courseCategoryModels) {
        mFragments.add(SimpleCardFragment.getInstance(clientModel,activityType));
      }
      mAdapter.notifyDataSetChanged();
      // The strip is attached only after the adapter knows its new count, so it builds one tab per
      // page, titled through getPageTitle.
      stlAbout.setViewPager(vpAbout);
      vpAbout.setCurrentItem(0);
    }
  }

  @Override
  public void showCourseCategoryFailed(String msg) {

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
  public AboutItemPresenter createPresenter() {
    return new AboutItemPresenter(this);
  }

  /**
   * As an inner class, the adapter reads the fragment's current lists on every call instead of
   * holding copies.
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
