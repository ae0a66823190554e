/*
 * Hosts the five-page main screen. initViews builds the fragments, the pager adapter and the
 * custom tab views, then starts the IM login lookup and subscribes to the login, home and
 * mechanism event buses, which onDestroy unsubscribes. Tab taps and HomeEvent posts move the
 * pager, and the 社群 and 我的 tabs open LoginActivity when PjActivityManager reports no login. While
 * in front, the activity is the IM SDK's chat listener and copies connection result codes into
 * PageConstants.connectStatus.
 */
package com.pj.project.module.main;

import app.base.ActivityStack;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.core.EventBus;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.community.CommunityFragment;
import com.pj.project.module.homefragment.curriculum.CurriculumFragment;
import com.pj.project.module.homefragment.home.HomeFragment;
import com.pj.project.module.homefragment.my.MyFragment;
import com.pj.project.module.homefragment.pleasantlysurprised.PleasantlySurprisedFragment;
import com.pj.project.module.im.IMClientManager;
import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.login.LoginManager;
import com.pj.project.module.login.events.LoginEvent;
import com.pj.project.module.main.events.HomeEvent;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.model.TabModel;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.PreferenceStore;

import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

import app.config.PageConstants;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;

/**
 * 主页
 */
public class MainActivity extends XBaseActivity<MainPresenter> implements IMainView, ChatBaseEvent {
    @BindView(R.id.vp_main)
    public ViewPager vpMain;
    @BindView(R.id.tab_main)
    public TabLayout tabMain;

    /**
     * Position i here must match position i in fragmentList, because the adapter takes the page
     * from that list and the title from this one.
     */
    private List<TabModel> tabModelList = new ArrayList<>(Arrays.asList(
            new TabModel("首页", R.drawable.app_menu_home),
            new TabModel("课程", R.drawable.app_menu_curriculum),
            new TabModel("社群", R.drawable.app_menu_community),
            new TabModel("惊喜", R.drawable.app_menu_pleasantly_surprised),
            new TabModel("我的", R.drawable.app_menu_my)
    ));
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    /**
     * Kept so that HomeEvent type 3 can call setFocusable on it.
     */
    private CurriculumFragment curriculumFragment;
    private CommunityFragment communityFragment;
    private MyFragment myFragment;
    private PleasantlySurprisedFragment surprisedFragment;

    @Override
    public void initViews() {
        super.initViews();
        // initTab runs before the bus registrations so that every handler finds the pager and
        // fragments built, because onEvent(HomeEvent) uses curriculumFragment without a null
        // check.
        initTab();
        IMClientManager.getInstance(this).findLogin();
        LoginManager.getInstance().getEventBus().register(this);
        HomeManager.getInstance().getEventBus().register(this);
        MechanismManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void onBackPressed() {
        // Writes 999 into the shared status field that the IM callbacks below overwrite with their
        // codes.
        PageConstants.connectStatus = 999;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        LoginManager.getInstance().getEventBus().unregister(this);
        HomeManager.getInstance().getEventBus().unregister(this);
        MechanismManager.getInstance().getEventBus().unregister(this);
        // Clears the SDK listener only if it is still this activity, so a screen that registered
        // itself later keeps its listener.
        if (ClientCoreSDK.getInstance().getChatBaseEvent() == this) {
            ClientCoreSDK.getInstance().setChatBaseEvent(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Pages 2 and 4 are the 社群 and 我的 tabs, so returning from LoginActivity without logging in
        // while on page 4 drops the pager back to page 0.
        if (!PjActivityManager.isLogin()) {
            int currentChosen = vpMain.getCurrentItem();
            if ((currentChosen == 4 || currentChosen == 2)) {
                vpMain.setCurrentItem(0);
            }
        }
    }

    private String tabStr = "";

    /**
     * Serves the page and the title by the same position, so both lists must keep equal length and
     * order.
     */
    public class Adapter extends FragmentPagerAdapter {
        public Adapter(@NonNull FragmentManager fm) {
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
            return tabModelList.get(position).getText();
        }
    }

    private View createTabItemView(String text, int img) {
        // The icon and the label come from one TabModel, and TabLayout later attaches the view as
        // that tab's custom view.
        View tabItemView = LayoutInflater.from(this).inflate(R.layout.layout_home_tab_item, null);
        ImageView imgIcon = tabItemView.findViewById(R.id.img_icon);
        TextView tvName = tabItemView.findViewById(R.id.tv_name);
        imgIcon.setImageResource(img);
        tvName.setText(text);
        return tabItemView;
    }

    private void getView() {
        // This must run after setupWithViewPager, which rebuilds the tabs from the adapter and
        // would drop custom views set earlier. requireNonNull fails fast if there are fewer tabs
        // than models.
        for (int i = 0; i < tabModelList.size(); i++) {
            View view = createTabItemView(tabModelList.get(i).getText(), tabModelList.get(i).getDrawable());
            TabLayout.Tab tabAt = tabMain.getTabAt(i);
            Objects.requireNonNull(tabAt);
            tabAt.setCustomView(view);
        }
    }

    private void initTab() {
        homeFragment = new HomeFragment();
        curriculumFragment = new CurriculumFragment();
        communityFragment = new CommunityFragment();
        surprisedFragment = new PleasantlySurprisedFragment();
        myFragment = new MyFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(curriculumFragment);
        fragmentList.add(communityFragment);
        fragmentList.add(surprisedFragment);
        fragmentList.add(myFragment);
        vpMain.setAdapter(new Adapter(this.getSupportFragmentManager()));
        // With five pages and a limit of 3, page 4's view can be torn down while page 0 shows, but
        // from page 2 all the others stay.
        vpMain.setOffscreenPageLimit(3);
        // Creates one tab per adapter page, titled by getPageTitle, and keeps the selected tab and
        // the pager position in step.
        tabMain.setupWithViewPager(vpMain);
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
                // Reselecting runs the same login check, so tapping 我的 again while logged out
                // reopens LoginActivity.
                setStatus(tab);
            }
        });
    }

    @EventBus.Subscribe
    private void onEvent(HomeEvent event) {
        // eventType 1 shows page 0, and 2 shows page 1. Type 3 also shows page 1 and then calls
        // setFocusable on the curriculum fragment, while other values do nothing.
        if (vpMain != null) {
            if (event.getEventArg().eventType == 1) {
                vpMain.setCurrentItem(0);
            } else if (event.getEventArg().eventType == 2) {
                vpMain.setCurrentItem(1);
            } else if (event.getEventArg().eventType == 3) {
                vpMain.setCurrentItem(1);
                curriculumFragment.setFocusable();
            }
        }
    }

    private void setStatus(TabLayout.Tab tab) {
        // Matches on the displayed title from getPageTitle, so changing a TabModel text changes
        // which tabs ask for login. The page switch has already happened, and LoginActivity opens
        // on top of it.
        tabStr = tab.getText().toString();
        if (tabStr.equals("社群") || tabStr.equals("我的")) {
            if (!PjActivityManager.isLogin()) {
                ActivityStack.startNew(LoginActivity.class);
            } else if (tabStr.equals("社群")) {
            }
        }
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @EventBus.Subscribe
    private void onEvent(MechanismEvent event) {
        int eventType = event.getEventArg().eventType;
        switch (eventType) {

        }
    }

    @EventBus.Subscribe
    private void onEvent(LoginEvent event) {
        // Every login (password, SMS code, registration, reset) posts 909 while this launcher is
        // open: redo the IM login lookup, store the user under "userInfo/" as MyPresenter does
        // (chat and report read the sender there), then refresh community messages.
        if (event.getEventArg().eventType == 909) {
            IMClientManager.getInstance(this).findLogin();
            // The result arrives in a callback and is stored only when the call succeeded with a
            // model, so a failure leaves the previously stored user in place.
            LoginManager.getInstance().getUserInfo((isSuccess, userInfoModel, message) -> {
                if (isSuccess && userInfoModel != null) {
                    PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/", JsonUtils.toJson(userInfoModel));
                }
            });
            if (communityFragment != null) {
                communityFragment.getMsgRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is set on every resume, so the activity takes the IM callbacks back from any screen
        // that replaced it while it was in the background.
        ClientCoreSDK.getInstance().setChatBaseEvent(this);
    }

    @Override
    public void onLinkClose(int errorCode) {
        LogUtils.logDebug("NETWORKURL", "掉线事件通知！" + errorCode);
        PageConstants.connectStatus = errorCode;
    }

    @Override
    public void onLoginResponse(int errorCode) {
        // The login or reconnect code replaces whatever status was stored, including the 999
        // written on back press.
        PageConstants.connectStatus = errorCode;
        LogUtils.logDebug("NETWORKURL", "登陆/掉线重连结果通知！" + errorCode);
    }

    @Override
    public void onKickout(PKickoutInfo pKickoutInfo) {
        // Kick-out info is only logged as JSON, and connectStatus is left unchanged.
        if (pKickoutInfo != null) {
            LogUtils.logDebug("NETWORKURL", JsonUtils.toJson(pKickoutInfo));
        }
    }
}
