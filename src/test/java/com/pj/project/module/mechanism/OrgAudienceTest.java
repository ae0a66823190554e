package com.pj.project.module.mechanism;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.accessUser.AccessUserActivity;
import com.pj.project.module.mechanism.chat.ChatActivity;
import com.pj.project.module.mechanism.collectionUser.CollectionUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19 and J20: the users who collected and who visited the organisation; contacting a visitor opens a chat with them (I3). */
@RunWith(RobolectricTestRunner.class)
public class OrgAudienceTest extends OrgJobs {
    @Test
    public void listsTheUsersWhoCollectedTheOrganisation() {
        // The consumer's row is later found by a name ending in the last four digits of this phone
        // number.
        new Consumer("13970007221").data("POST", "/sportmine/log/collect/collect", target("targetId", "collectType"));
        loginOwner();
        // orgRecord fetches the same record the operations hub passes to its screens.
        CollectionUserActivity activity = open(CollectionUserActivity.class, "organModel", orgRecord());
        assertEquals("收藏用户", activity.tvCommunityTitle.getText().toString());
        View row = awaitRow(activity.findViewById(R.id.rv_collection_user), "用户7221");
        assertEquals("已收藏" + orgName() + "店铺", label(row.findViewById(R.id.tv_collected_courses)));
    }

    @Test
    public void listsTheUsersWhoVisitedAndContactsOne() {
        Consumer visitor = new Consumer("13970007222");
        visitor.data("POST", "/sportmine/log/view/visit", target("itemId", "viewType"));
        loginOwner();
        AccessUserActivity activity = open(AccessUserActivity.class, "organModel", orgRecord());
        assertEquals("访问用户", activity.tvCommunityTitle.getText().toString());
        View row = awaitRow(activity.findViewById(R.id.rv_access_user), "用户7222");
        // Only the end of the line is checked, because it begins with the visit time.
        assertTrue(label(row.findViewById(R.id.tv_access_time)).endsWith(" 访问了" + orgName() + "店铺"));

        TestServer.click(row.findViewById(R.id.tv_contact_user));
        ChatActivity chat = next(activity, ChatActivity.class);
        JSONObject conversation = JSON.parseObject(chat.getIntent().getStringExtra("conversation"));
        // The conversation's orgId field carries the visitor's own user id.
        assertEquals(visitor.id, conversation.getString("orgId"));
        assertEquals("USER_CHAT", conversation.getString("chatType"));
        // The wait ends once any shown text in the chat window is the visitor's name.
        settle(() -> text(chat.getWindow().getDecorView(), "用户7222") != null);
    }

    /** The organisation as a consumer's collect or visit request names it. */
    private static JSONObject target(String idKey, String typeKey) {
        // The endpoints name their fields differently: collect takes targetId and collectType, and
        // visit takes itemId and viewType. Both get the seed organisation's id and the type "ORG".
        JSONObject b = new JSONObject();
        b.put(idKey, orgId());
        b.put(typeKey, "ORG");
        return b;
    }

    /**
     * The name is read from the store on each call, not held in a field.
     */
    private static String orgName() {
        return store().get("org", orgId()).getString("orgName");
    }
}
