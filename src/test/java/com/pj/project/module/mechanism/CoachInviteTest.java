/*
 * Exercises a coach invitation from the owner's side. The test logs in as OWNER, opens
 * CoachSearchActivity for the org, searches by phone, invites the matching user, then reads that
 * user's offline messages to find the invitation. Consumer, loginOwner, open, confirm, awaitToast,
 * orgRecord and orgId come from OrgJobs. Only a full phone number produces a search result. The
 * invitation is checked by its message type and org id in the first record of the chat with the
 * owner.
 */
package com.pj.project.module.mechanism;


import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.SearchTextView;
import com.pj.project.module.mechanism.coach.coachsearch.CoachSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J17: search a user by phone and invite them; the invitation reaches the user's chat (I9). */
@RunWith(RobolectricTestRunner.class)
public class CoachInviteTest extends OrgJobs {
    @Test
    public void findsAUserByPhoneAndTheInvitationReachesTheirChat() {
        // The coach's account is made from this phone; its displayed name is checked below as
        // "用户7219".
        Consumer coach = new Consumer("13970007219");
        // The owner's user id is looked up so the offline-message query below can target the
        // owner's chat.
        String ownerId = store().rows("user", u -> OWNER.equals(u.getString("phone"))).get(0).getString("id");
        loginOwner();
        CoachSearchActivity activity = open(CoachSearchActivity.class, "organModel", orgRecord());
        SearchTextView box = activity.findViewById(R.id.view_search_text);

        // Ten digits, one short of the coach's number. After the pause, the result row must still
        // be hidden.
        box.edtSearch.setText("1397000721");
        pause(1000);
        assertFalse("no search before a whole phone number", activity.findViewById(R.id.cl_coach_content).isShown());
        box.edtSearch.setText(coach.phone);
        // The full number is typed and the test waits until the result row appears.
        settle(() -> activity.findViewById(R.id.cl_coach_content).isShown());
        assertEquals("用户7219", label(activity.findViewById(R.id.tv_coach_title)));

        TestServer.click(activity.findViewById(R.id.cl_coach_content));
        // confirm(int) is OrgJobs' dialog confirmation, here pressing the invite button.
        confirm(R.id.btn_invite_coach);
        awaitToast("邀请已发送");

        // The user's chat with the inviter now holds the invitation (what I9's agree button answers).
        JSONArray ask = JSONArray.parseArray("[{\"chatType\":\"USER_CHAT\",\"targetId\":\"" + ownerId + "\"}]");
        // The messages are fetched as the coach, not as the owner, so they show what the invitee
        // receives.
        JSONArray chats = (JSONArray) coach.data("POST", "/sportim/msg/offline?current=1&size=50", ask);
        // This reads the first record of the first chat returned.
        JSONObject invitation = chats.getJSONObject(0).getJSONArray("records").getJSONObject(0);
        assertEquals("ADD_COACH", invitation.getString("msgType"));
        assertEquals(orgId(), invitation.getString("orgId"));
    }
}
