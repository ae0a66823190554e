/*
 * Drives the organisation owner's profile tab against the test server. The owner first posts a
 * collection through the API, so the collection count the page shows can be predicted from the
 * store. The same activity then serves each shortcut check, where every click is read back as the
 * next started intent. Last, the settings screen switches the login identity stored for the user.
 */
package com.pj.project.module.mechanism;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.afterSale.list.AfterSalesListActivity;
import com.pj.project.module.client.collection.MyCollectionActivity;
import com.pj.project.module.client.inviteFriends.InviteFriendsActivity;
import com.pj.project.module.evaluate.list.EvaluateActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.order.list.OrderListActivity;
import com.pj.project.module.setting.SettingActivity;
import com.pj.project.module.setting.grain.MyGrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J21: the organisation side's 我的: the profile, the personal shortcuts of A5, and settings switching back to the consumer side (B4). */
@RunWith(RobolectricTestRunner.class)
public class OrgMyPageTest extends OrgJobs {
    @Test
    public void showsTheProfileOpensTheShortcutsAndSwitchesBack() {
        Consumer owner = new Consumer(OWNER, "123456");
        JSONObject collect = new JSONObject();
        // Collects the first course whose orgId matches this organisation, so at least one such
        // course must exist or get(0) throws.
        collect.put("targetId", store().rows("course", c -> orgId().equals(c.getString("orgId"))).get(0).getString("id"));
        collect.put("collectType", "COURSE");
        owner.data("POST", "/sportmine/log/collect/collect", collect);
        // Kept and read again after the identity switch, because the final assertion compares its
        // loginIdentity before and after.
        JSONObject me = store().get("user", owner.id);
        // Counted after the POST, so it includes the collection just added; rows of type ORG are
        // left out. It is a string because it is compared with label text.
        String collected = String.valueOf(store().rows("collect", c -> owner.id.equals(c.getString("userId")) && !"ORG".equals(c.getString("collectType"))).size());

        loginOwner();
        // setup() takes the activity through create, start and resume before any view is read.
        MechanismActivity activity = Robolectric.buildActivity(MechanismActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(4).select();
        TextView name = activity.findViewById(R.id.tv_mechanism_my_name);
        // Waits for the profile to fill the nickname before the collection count is read, so the
        // count is not checked too early.
        settle(() -> me.getString("nickName").contentEquals(name.getText()));
        assertEquals(collected, label(activity.findViewById(R.id.tv_mechanism_collection_number)));

        // Each row holds the view id, the expected activity and the expected "table" extra, or
        // null when no extra is checked; for example, pending payment expects table 1, to be
        // shipped and all expect 0, and to be received expects 2.
        Object[][] shortcuts = {{R.id.ov_pending_payment, OrderListActivity.class, 1}, {R.id.ov_to_be_shipped, OrderListActivity.class, 0},
                {R.id.ov_goods_to_be_received, OrderListActivity.class, 2}, {R.id.tv_order_all, OrderListActivity.class, 0},
                {R.id.ov_to_be_evaluated, EvaluateActivity.class, null}, {R.id.ov_refund_after_sales, AfterSalesListActivity.class, null},
                {R.id.tv_mechanism_my_grain, MyGrainActivity.class, null}, {R.id.tv_my_collection, MyCollectionActivity.class, null},
                {R.id.cl_mechanism_invite_friends, InviteFriendsActivity.class, null}};
        for (Object[] s : shortcuts) {
            TestServer.click(activity.findViewById((Integer) s[0]));
            // Robolectric's getNextStartedActivity takes the intent off the started list, so each
            // click is checked against its own intent.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) s[1]).getName(), next.getComponent().getClassName());
            // The default of -1 makes a missing extra fail against any expected index.
            if (s[2] != null) assertEquals(s[2], next.getIntExtra("table", -1));
        }

        TestServer.click(activity.findViewById(R.id.iv_mechanism_settings));
        SettingActivity setting = next(activity, SettingActivity.class);
        // The default is true, so this passes only when the extra is present and false.
        assertFalse(setting.getIntent().getBooleanExtra("type", true));
        String before = me.getString("loginIdentity");
        TestServer.click(setting.findViewById(R.id.btn_identity_switching));
        next(setting, MainActivity.class);
        // Only checks that the identity changed, not which value it became.
        assertFalse(before.equals(me.getString("loginIdentity")));
    }
}
