/*
 * Checks the grain wallet and invite-friends screens reached from the fifth main tab: the balance,
 * the monthly history with its month picker and paging, and the invitation list. Helpers from
 * SettingJobsTest follow started intents and advance the main looper. Each test starts and ends
 * logged out, with no activities tracked.
 */
package com.pj.project.module.setting;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.inviteFriends.InviteFriendsActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.setting.grain.MyGrainActivity;
import com.pj.project.module.setting.historicalDetails.HistoricalDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selsarel.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.base.ActivityStack;
import app.common.PreferenceStore;
import stubserver.SettingsData;

import static com.pj.project.TestServer.click;
import static com.pj.project.TestServer.waitFor;
import static com.pj.project.module.setting.SettingJobsTest.idle;
import static com.pj.project.module.setting.SettingJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B6 and B7: the grain wallet and invite friends, reached from 我的. */
@RunWith(RobolectricTestRunner.class)
public class GrainJobsTest {

    /** The app's preferences and activity list are static: each test starts and leaves them empty. */
    @Before
    @After
    public void loggedOut() {
        PreferenceStore.getInstance(BaseApplication.getApp()).clear();
        ActivityStack.activities.clear();
    }

    /**
     * Logs in with the fixed password pass123 and selects tab index 4; idling the main looper lets
     * the selected tab's page be built before its views are used.
     */
    static MainActivity my(String phone) {
        TestServer.login(phone, "pass123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so only rows on
     * screen can be read.
     */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void b6_showsTheBalanceAndPagesTheGrainLogOfThePickedMonth() {
        String phone = "13970000106";
        MainActivity main = my(phone);
        // Twelve entries of 5 in one month are seeded after login but before the wallet opens, so
        // its first load sees them.
        for (int i = 0; i < 12; i++) SettingsData.grain(TestServer.get().store(), phone, "INVITE_USER", 5, "2023-05");
        click(main.findViewById(R.id.tv_my_grain));
        MyGrainActivity grain = Robolectric.buildActivity(MyGrainActivity.class, started(main, MyGrainActivity.class)).setup().get();
        TextView balance = grain.findViewById(R.id.tv_grain);
        // 160 is the first-login credit of 100 plus twelve entries of 5.
        waitFor(() -> "160".equals(balance.getText().toString()));

        click(grain.findViewById(R.id.tv_historical_details));
        HistoricalDetailsActivity h = Robolectric.buildActivity(HistoricalDetailsActivity.class, started(grain, HistoricalDetailsActivity.class)).setup().get();
        RecyclerView list = h.findViewById(R.id.rv_grain);
        idle(1000);
        // Before a month is picked, only the first-login entry shows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("首次登录-" + phone, row(list, 0, R.id.tv_item_grain_historical_details));
        assertEquals("+100.00", row(list, 0, R.id.tv_grain_coin));

        click(h.findViewById(R.id.tv_grain_time));
        Dialog d = ShadowDialog.getLatestDialog();
        // The picker dialog is given time to settle before its wheels are set.
        idle(100);
        ((WheelPicker) d.findViewById(R.id.mWheelPicker_1)).setSelectedItemPosition(2023 - 2020);
        ((WheelPicker) d.findViewById(R.id.mWheelPicker_2)).setSelectedItemPosition(4);
        // The wheels were set to position 3, which is 2023 counted from 2020, and position 4,
        // which is May counted from zero; ok applies them, as the label then shows.
        click(d.findViewById(R.id.ok));
        assertEquals("2023年5月", ((TextView) h.findViewById(R.id.tv_grain_time)).getText().toString());
        // The first page holds ten of the twelve seeded entries.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("邀请用户-" + phone, row(list, 0, R.id.tv_item_grain_historical_details));
        assertEquals("谷粒余额 160.00", row(list, 0, R.id.tv_grain_currency_balance));

        ((SmartRefreshLayout) h.findViewById(R.id.srl_refreshLayout)).autoLoadMore();
        // Loading more brings the remaining two, twelve rows in all.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void b7_invitingFriendsShowsTheInvitationList() {
        MainActivity main = my("13970000107");
        click(main.findViewById(R.id.cl_invite_friends));
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class, started(main, InviteFriendsActivity.class)).setup().get();
        RecyclerView list = invite.findViewById(R.id.rv_invitation_record);
        // No invitations are seeded, yet the list holds ten rows, the first labelled with index 0.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("邀请好友:0", row(list, 0, R.id.tv_invite_name));
    }
}
