/*
 * Hosts the mechanism home screen: five fragments in a ViewPager linked to a TabLayout, plus the
 * handler for IM connection callbacks. initViews builds the fragments and the adapter, links the
 * tabs to the pager, gives each tab an icon-and-label item, and registers the activity on the
 * MechanismManager event bus. The activity installs itself as the ClientCoreSDK chat event handler
 * in onResume and removes itself in onDestroy. Its callbacks write connection codes into the
 * shared PageConstants.connectStatus field. tabModelList and fragmentList are index-aligned, so
 * position i in both feeds the adapter page, the tab title and the tab icon.
 */
package com.pj.project.module.mechanism.mechanismmain;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.config.PageConstants;
import app.core.EventBus;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.module.im.event.MechanismEvent;
import com.pj.project.module.mechanism.fragment.MechanismManager;
import com.pj.project.module.mechanism.fragment.conversation.ConversationFragment;
import com.pj.project.module.mechanism.fragment.goods.GoodsFragment;
import com.pj.project.module.mechanism.fragment.mechanismmy.MechanismMyFragment;
import com.pj.project.module.mechanism.fragment.operate.OperateFragment;
import com.pj.project.module.mechanism.fragment.organ.OrganFragment;
import com.pj.project.module.model.TabModel;
import com.selsarel.common.XBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.JsonUtils;
import app.common.LogUtils;

import net.x52im.mobileimsdk.server.protocal.s.PKickoutInfo;

import net.x52im.mobileimsdk.android.ClientCoreSDK;
import net.x52im.mobileimsdk.android.event.ChatBaseEvent;

public class MechanismActivity extends XBaseActivity<MechanismPresenter> implements IMechanismView, ChatBaseEvent {
    @BindView(R.id.vp_main)
    public ViewPager vpMain;
    @BindView(R.id.tab_main)
    public TabLayout tabMain;
    /**
     * Tab labels and icons in pager order. getPageTitle and getView read this list by the same
     * index as fragmentList, so both lists must keep five entries in the same order.
     */
    private List<TabModel> tabModelList = new ArrayList<>(Arrays.asList(
            new TabModel("机构", R.drawable.app_menu_mechanism_home_community),
            new TabModel("商品", R.drawable.app_menu_mechanism_order),
            new TabModel("会话", R.drawable.app_menu_mechanism_conversation),
            new TabModel("运营", R.drawable.app_menu_mechanism_operate),
            new TabModel("我的", R.drawable.app_menu_mechanism_my)));
    private List<Fragment> fragmentList = new ArrayList<>();
    private String tabStr = ""; //判断是什么页面，一个属性用于保存当前的页面标识
    private OrganFragment organFragment;
    private GoodsFragment goodsFragment;
    private ConversationFragment conversationFragment;
    private OperateFragment operateFragment;
    private MechanismMyFragment mechanismMyFragment;


    /**
     * Inflates one tab item without a parent, so no parent layout parameters are applied, then
     * fills its icon and label from the given values.
     */
    private View createTabItemView(String name, int imgResId) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_home_tab_item, null);
        ImageView img = v.findViewById(R.id.img_icon);
        TextView txtTitle = v.findViewById(R.id.tv_name);
        img.setImageResource(imgResId);
        txtTitle.setText(name);
        return v;
    }

    /**
     * Swaps each tab's default view for a custom item. It relies on setupWithViewPager having
     * already created one tab per page; called earlier, getTabAt would return null and this would
     * throw.
     */
    private void getView() {
        for (int i = 0; i < tabModelList.size(); i++) {
            View view = createTabItemView(tabModelList.get(i).getText(), tabModelList.get(i).getDrawable());
            tabMain.getTabAt(i).setCustomView(view);
        }
    }

    /**
     * Creates the five fragments once and keeps them in fragmentList, which the Adapter hands out
     * by position.
     */
    private void initTab() {
        organFragment = new OrganFragment();
        goodsFragment = new GoodsFragment();
        conversationFragment = new ConversationFragment();
        operateFragment = new OperateFragment();
        mechanismMyFragment = new MechanismMyFragment();
        //1.添加fragment到集合中
        fragmentList.add(organFragment);
        fragmentList.add(goodsFragment);
        fragmentList.add(conversationFragment);
        fragmentList.add(operateFragment);
        fragmentList.add(mechanismMyFragment);
        //3.创建适配器并实例化

        vpMain.setAdapter(new Adapter(getSupportFragmentManager()));
        // Keeps up to three pages on each side of the current one alive. For example, on page 0,
        // pages 1 to 3 are created too, and page 4 joins when page 1 is shown.
        vpMain.setOffscreenPageLimit(3);
        //4.viewPager与tab组合
        tabMain.setupWithViewPager(vpMain);

        // Must follow setupWithViewPager, which rebuilds the tabs from the adapter's titles and
        // would replace custom views set before it.
        getView();

        // A new selection and a reselection both record the tab's text in tabStr.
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

    @EventBus.Subscribe
    private void onEvent(MechanismEvent gotoEvent) {
        int type = gotoEvent.getEventArg().eventType;
    }

    /**
     * tab.getText() is the page title from Adapter.getPageTitle, such as "商品" for position 1,
     * because the custom view does not change the tab's text.
     */
    private void setStatus(TabLayout.Tab tab) {
        //这边很简单，就根据tab.getText()状态，进行设置
        tabStr = tab.getText().toString();
        tabStr.equals("社群");
    }

    /**
     * Serves the prebuilt fragments from fragmentList. FragmentPagerAdapter keeps the fragments it
     * has added in the FragmentManager and detaches them rather than destroying them when they
     * leave the offscreen range.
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
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the titles that setupWithViewPager writes onto the tabs.
            return tabModelList.get(position).getText();
        }
    }


    @Override
    public void initViews() {
        super.initViews();

        initTab();
        // Registered after the tabs are built and unregistered in onDestroy, so the bus stops
        // reaching this activity once it is gone.
        MechanismManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void onBackPressed() {
        // Writes the fixed value 999 into the shared connection status before leaving the screen,
        // replacing whatever code the callbacks stored.
        PageConstants.connectStatus = 999;
        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MechanismManager.getInstance().getEventBus().unregister(this);
        // Clears the SDK handler only if it is still this activity, so a handler that another
        // screen installed later in its onResume is left in place.
        if (ClientCoreSDK.getInstance().getChatBaseEvent() == this) {
            ClientCoreSDK.getInstance().setChatBaseEvent(null);
        }
    }


    @Override
    public void onKickout(PKickoutInfo kickoutInfo) {

        // A null kickout info produces no log line.
        if (kickoutInfo != null)
            LogUtils.logDebug("NETWORKURL", JsonUtils.toJson(kickoutInfo));

    }

    @Override
    public void onLinkClose(int code) {
        LogUtils.logDebug("NETWORKURL", "掉线事件通知！" + code);
        // The disconnect code goes into the shared status field and overwrites the last login
        // result.
        PageConstants.connectStatus = code;
    }

    @Override
    public void onLoginResponse(int code) {
        // Login and reconnect results land in the same field as disconnect codes, so the field
        // holds whichever of these writes, or the back-press value, came last.
        PageConstants.connectStatus = code;
        LogUtils.logDebug("NETWORKURL", "登陆/掉线重连结果通知！" + code);

    }

    @Override
    public void onResume() {
        //进入机构界面，设置监听
        super.onResume();
        // Set on every resume, so this activity becomes the handler again after another screen has
        // replaced it.
        ClientCoreSDK.getInstance().setChatBaseEvent(this);
    }

    @Override
    public MechanismPresenter createPresenter() {
        return new MechanismPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
