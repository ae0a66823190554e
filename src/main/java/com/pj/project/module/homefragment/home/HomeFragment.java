/*
 * Builds the home screen's three-tab bar on a FragmentTabHost. Each tab pairs an inflated
 * icon-and-label item with a fragment class (RecommendFragment, AboutItemFragment or
 * MatchItemFragment), and the host creates that fragment inside view_container. Every tab change
 * passes the tab's tag to updateToolsBar, and setup also calls it once with "home". A tap on the
 * search row goes through the debounced binding to onClick, which calls HomeManager's
 * checkFragment.
 */
package com.pj.project.module.homefragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.WindowInsetsFrameLayout;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.home.about.AboutItemFragment;
import com.pj.project.module.homefragment.home.match.MatchItemFragment;
import com.pj.project.module.homefragment.home.recommend.RecommendFragment;
import com.selsarel.common.XBaseFragment;

import java.util.Objects;

public class HomeFragment extends XBaseFragment<HomePresenter> implements IHomeView, View.OnClickListener {

  @BindView(R.id.ll_search_text)
  public LinearLayout llSearchText;
  @BindView(R.id.iv_shopping_cart)
  public ImageView ivShoppingCart;
  @BindView(R.id.iv_location)
  public ImageView ivLocation;
  @BindView(R.id.home_title)
  public ConstraintLayout homeTitle;

  @BindView(R.id.view_container)
  public WindowInsetsFrameLayout viewContainer;

  /**
   * These three fields use the platform ids android.R.id.tabs, tabcontent and tabhost, which the
   * tab host looks up by those exact ids.
   */
  @BindView(android.R.id.tabs)
  public TabWidget tabs;

  @BindView(android.R.id.tabcontent)
  public FrameLayout tabcontent;

  @BindView(android.R.id.tabhost)
  public FragmentTabHost tabHost;

  @BindView(R.id.view_search_text)
  public TextView viewSearchText;


  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void initViews() {
    initTab();
  }

  public void updateToolsBar(String tag) {

  }


  @Override
  public void onLoad() {
  }

  // fragmenttabHost主页切换
  private void initTab() {
    // setup must run before any addTab. requireNonNull makes a detached fragment fail here instead
    // of inside the host. Tab fragments go through the child manager into view_container, so they
    // live inside this fragment.
    tabHost.setup(Objects.requireNonNull(this.getActivity()), getChildFragmentManager(), R.id.view_container);
    View tabHome = createTabItemView("推荐", R.drawable.app_menu_home_tab);
    // The tags "home", "curriculum" and "community" are what onTabChanged hands to updateToolsBar.
    // Note that "curriculum" shows AboutItemFragment and "community" shows MatchItemFragment, so
    // tags and classes do not share names.
    tabHost.addTab(tabHost.newTabSpec("home").setIndicator(tabHome), RecommendFragment.class, null);
    View tabCurriculum = createTabItemView("活动", R.drawable.app_menu_home_tab);
    tabHost.addTab(
        tabHost.newTabSpec("curriculum").setIndicator(tabCurriculum), AboutItemFragment.class, null);
    View tabCommunity = createTabItemView("赛事", R.drawable.app_menu_home_tab);
    tabHost.addTab(
        tabHost.newTabSpec("community").setIndicator(tabCommunity), MatchItemFragment.class, null);

    tabHost.setOnTabChangedListener(
        new TabHost.OnTabChangeListener() {
          @Override
          public void onTabChanged(String tabId) {
            updateToolsBar(tabId);
          }
        });
    // The first tab is already current before the listener is set, so its tag is passed by hand
    // here.
    updateToolsBar("home");
  }

  // tab item样式
  private View createTabItemView(String title, @DrawableRes int imgId) {
    // The item is inflated without a parent because the tab widget attaches it once it is set as
    // the indicator.
    View homeTabNav = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_tab_home_item,null);
    ImageView imageView = (ImageView) homeTabNav.findViewById(R.id.img_tab_icon);
    TextView tvTitle = (TextView) homeTabNav.findViewById(R.id.tv_tab_name);
    imageView.setImageResource(imgId);
    tvTitle.setText(title);
    return homeTabNav;
  }

  @Override
  public HomePresenter createPresenter() {
    return new HomePresenter(this);
  }

  @Override
  @OnClick({R.id.ll_search_text})
  public void onClick(View v) {
    int id = v.getId();
    // Only the search row is wired to this handler, so any other id falls through with no effect.
    if (id == R.id.ll_search_text) {
      HomeManager.getInstance().checkFragment(3);
    }
  }
}
