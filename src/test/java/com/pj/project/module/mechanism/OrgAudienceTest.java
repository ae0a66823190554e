package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.accessUser.AccessUserActivity;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.collectionUser.CollectionUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pj.project.module.mechanism.OrgJobs.await;
import static com.pj.project.module.mechanism.OrgJobs.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19 and J20: the users who collected and who visited the organisation; contacting a visitor opens a chat with them (I3). */
@RunWith(RobolectricTestRunner.class)
public class OrgAudienceTest extends OrgJobs {
    @Test
    public void listsTheUsersWhoCollectedTheOrganisation() {
        OrgJobs.Consumer fan = new OrgJobs.Consumer("13970007221");
        fan.data("POST", "/sportmine/log/collect/collect", target("targetId", "collectType"));
        OrgJobs.loginOwner();
        CollectionUserActivity activity = Robolectric.buildActivity(CollectionUserActivity.class, start(CollectionUserActivity.class)).setup().get();
        View row = awaitRow(activity.findViewById(R.id.rv_collection_user), "用户7221");
        assertEquals("已收藏" + orgName() + "店铺", ((TextView) row.findViewById(R.id.tv_collected_courses)).getText().toString());
    }

    @Test
    public void listsTheUsersWhoVisitedAndContactsOne() {
        OrgJobs.Consumer visitor = new OrgJobs.Consumer("13970007222");
        visitor.data("POST", "/sportmine/log/view/visit", target("itemId", "viewType"));
        OrgJobs.loginOwner();
        AccessUserActivity activity = Robolectric.buildActivity(AccessUserActivity.class, start(AccessUserActivity.class)).setup().get();
        View row = awaitRow(activity.findViewById(R.id.rv_access_user), "用户7222");
        assertTrue(((TextView) row.findViewById(R.id.tv_access_time)).getText().toString().endsWith(" 访问了" + orgName() + "店铺"));

        TestServer.click(row.findViewById(R.id.tv_contact_user));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JSONObject conversation = JSON.parseObject(chat.getStringExtra("conversation"));
        assertEquals(visitor.id, conversation.getString("orgId"));
        assertEquals("USER_CHAT", conversation.getString("chatType"));
        ChatActivity talk = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        await(() -> OrgJobs.text(talk.getWindow().getDecorView(), "用户7222") != null);
    }

    /** The organisation as a consumer's collect or visit request names it. */
    private static JSONObject target(String idKey, String typeKey) {
        JSONObject b = new JSONObject();
        b.put(idKey, OrgJobs.orgId());
        b.put(typeKey, "ORG");
        return b;
    }

    private static Intent start(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("organModel", OrgJobs.orgRecord());
    }

    private static String orgName() {
        return OrgJobs.store().get("org", OrgJobs.orgId()).getString("orgName");
    }
}
