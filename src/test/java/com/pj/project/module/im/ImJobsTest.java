/*
 * Drives the app's community and chat flows end to end under Robolectric. Each case logs a user in
 * through TestServer, uses ImPeer objects as the other users' phones that send and poll messages
 * through the relay, and then checks three things: the screens, the app's local database via
 * DbController, and the rows TestServer stores. freshProcess resets the app's statics before and
 * after every case. open and next start activities through Robolectric controllers, which
 * closeScreens tears down in reverse order. until pumps the main looper with its clock running
 * until a condition holds, and rows lays a RecyclerView out at phone size so its visible rows can
 * be read as text. db().getInfo() is only read after loggedIn has seen the user stored.
 */
package com.pj.project.module.im;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.setting.SettingActivity;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.ProjectApp;
import com.pj.project.module.homefragment.community.CommunityFragment;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.im.model.ConversationModel;
import com.pj.project.module.introduction.CommunityIntroductionActivity;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.dialog.EditOrganDialog;
import com.pj.project.module.dialog.InviteCoachDialog;
import com.pj.project.module.report.ReportActivity;
import com.pj.project.module.dialog.MainBusinessDialog;
import com.pj.project.module.mechanism.community.CommunityDetailsActivity;
import com.pj.project.module.mechanism.construction.ConstructionGroupActivity;
import com.pj.project.module.mechanism.fragment.conversation.ConversationFragment;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.discovery.DiscoveryActivity;
import com.pj.project.module.mechanism.discovery.model.DiscoveryModel;
import com.pj.project.module.im.model.MessageModel;
import com.pj.project.module.mechanism.chat.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.base.ActivityStack;
import app.common.DateUtils;
import app.common.PreferenceStore;
import app.config.PageConstants;
import stubserver.ImPeer;
import stubserver.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community and IM jobs I1–I9, as logged-in users against the backend stand-in and its IM relay. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /**
     * Password for every phone-number account these cases create or log in, except the
     * organisation owner 13800000000, which always uses its own.
     */
    private static final String PW = "pw1234";

    /** What a new app process starts with; the app keeps these in statics that outlive a Robolectric test. */
    @Before
    public void freshProcess() {
        TestServer.get();
        // Dropping preferences removes the "userInfo/" entry that loggedIn waits for, so a wait
        // cannot be satisfied by an earlier case's login.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
        // 999 is the value logout() waits for and loggedIn waits for 0, so setting it here lets
        // the next login's change be observed.
        PageConstants.connectStatus = 999;
        // Without the release, an IM session from the previous case would keep its session id, and
        // i1 and the kick-out case assert that id becomes null.
        ClientCoreSDK.getInstance().release();
        // The stack list is static, so screens from an earlier case would otherwise still be on
        // it.
        ActivityStack.activities.clear();
    }

    @After
    public void closeScreens() {
        // Destroys the newest screen first, walking back to the first one opened, so a screen is
        // never destroyed while one started from it is still alive.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        opened.clear();
        // Resets again after teardown, so a session or connect status left by this case does not
        // reach whatever runs next in the same JVM.
        freshProcess();
    }

    /**
     * Every controller built by open, kept so closeScreens can finish it; JUnit makes a new
     * instance per case, so the list starts empty each time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The controller is recorded before the first layout runs, so closeScreens still tears it down
     * if that step throws.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return TestServer.firstLayout(c).get();
    }

    /** The screen the app last started, opened as Android would. */
    private <T extends Activity> T next(Class<T> type) {
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must hand the intent back out.
        Intent[] i = {null};
        // Each poll consumes one started intent, so intents for other classes are dropped until
        // one for the wanted class appears. For example, with a LoginActivity intent queued ahead
        // of a ChatActivity one, next(ChatActivity.class) discards the login intent on the first
        // round.
        until(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && type.getName().equals(i[0].getComponent().getClassName()));
        // Opening with the captured intent gives the activity the extras the app put on it.
        return open(type, i[0]);
    }

    /** Idles the main looper with its clock running (debounces, refresh animations) until the condition holds, 10 s max. */
    static void until(BooleanSupplier condition) {
        // The deadline is wall-clock time because the looper's clock is moved by hand below and
        // does not track real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Failing with an AssertionError makes a condition that never holds end the case
            // instead of hanging it.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            // Each round advances the looper 100 ms so delayed posts run, then sleeps 20 ms of
            // real time so network and relay threads can deliver. At 20 ms a round, at most about
            // 500 rounds fit in 10 s, moving the looper clock up to roughly 50 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Starts at the launcher, logs in, waits for the IM link and the user's details the login stores, then opens 社群. */
    private MainActivity home(String phone) {
        return home(phone, PW);
    }

    private MainActivity home(String phone, String password) {
        // The launcher is opened with no intent, as a tap on the app icon would.
        MainActivity main = open(MainActivity.class, null);
        // The login goes through TestServer rather than the login screen; the app only reacts to
        // its answer, which loggedIn waits for.
        TestServer.login(phone, password);
        loggedIn();
        // Tab index 2 is selected only after loggedIn, and community(main) can only find its
        // fragment once this tab is attached.
        main.tabMain.getTabAt(2).select();
        return main;
    }

    /** What a login leaves the app once it has answered: the IM link up and the user stored under "userInfo/". */
    private static void loggedIn() {
        // Both parts are needed: callers read db().getInfo().userId straight after, which relies
        // on the stored user, and sending relies on the IM link being up.
        until(() -> PageConstants.connectStatus == 0 && PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).getString("userInfo/") != null);
    }

    private static CommunityFragment community(MainActivity main) {
        // Throws an AssertionError from fragment() if the 社群 tab has not been selected on this
        // activity.
        return fragment(main, CommunityFragment.class);
    }

    /** The texts a list shows in the view with this id, one per row, as laid out on a phone screen. */
    static List<String> rows(RecyclerView list, int id) {
        // Exact 1080 by 4000 px measure specs force a layout with every row that fits that height,
        // so rows further down are not children and are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            // Rows where the id is absent or hidden are skipped, which is how one side's bubbles
            // are told apart from the other's in a chat list; the cast assumes the id names a
            // TextView.
            if (v != null && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static DbController db() {
        // The app's local store, reached through the application singleton, holding conversations,
        // messages and the logged-in user's details.
        return ProjectApp.getInstance().getDbController();
    }

    /** A send time this many seconds from now, as a phone writes it. */
    private static String at(int seconds) {
        // The 1000L makes the product a long, so large offsets cannot overflow int. The format
        // keeps whole seconds only, so callers space messages at least a second apart to keep
        // their order; for example, at(-300) is five minutes ago.
        return DateUtils.formatDate(new Date(System.currentTimeMillis() + seconds * 1000L), "yyyy-MM-dd HH:mm:ss");
    }

    private static JSONObject text(String content, String sendTime) {
        // Map.of refuses null, so content and sendTime must be non-null. Callers add fields to the
        // returned object, such as groupId for group chats.
        return (JSONObject) JSON.toJSON(Map.of("chatType", "USER_CHAT", "msgType", "MSG_TEXT", "content", content, "sendTime", sendTime));
    }

    /** The first message the other user's phone gets. */
    private static JSONObject received(ImPeer peer) {
        List<JSONObject> got = new ArrayList<>();
        // Each round polls and keeps whatever arrived, and the wait ends once anything has. Only
        // the first message is returned, so any others in the same batch are lost to later calls.
        until(() -> got.addAll(peer.poll()) | !got.isEmpty());
        return got.get(0);
    }

    private void logout() {
        // Logging out through the settings screen's button runs the app's own logout path; the
        // wait for 999 matches the connect status freshProcess sets.
        SettingActivity settings = open(SettingActivity.class, null);
        TestServer.click(settings.findViewById(R.id.btn_log_out));
        TestServer.waitFor(() -> PageConstants.connectStatus == 999);
    }

    @Test
    public void i1_loginConnects_logoutReleases_kickoutReachesMainScreen() {
        home("13900150001");
        logout();
        // Logging out releases the IM session as well as the stored login.
        assertNull(ClientCoreSDK.getInstance().getSessionId());
        // Logging in again (event 909) reconnects; the same account logging in elsewhere kicks this one out.
        TestServer.login("13900150001", PW);
        TestServer.waitFor(() -> PageConstants.connectStatus == 0 && ClientCoreSDK.getInstance().getSessionId() != null);
        // A second login of the same account from a peer phone is what kicks this one out. The app
        // only shows this in its log under tag NETWORKURL, so the wait watches for that text
        // before checking that the session is gone.
        ImPeer.login(TestServer.get(), "13900150001", PW);
        TestServer.waitFor(() -> ShadowLog.getLogsForTag("NETWORKURL").stream().anyMatch(l -> l.msg.contains("账号已在其它地方登录")));
        assertNull(ClientCoreSDK.getInstance().getSessionId());
    }

    @Test
    public void i2_conversationListCatchesUpOfflineMessagesAndSearchesByName() {
        // The peer logs in before the user so it can send the moment the user's id is known.
        ImPeer bob = ImPeer.login(TestServer.get(), "13900150003", PW);
        MainActivity main = home("13900150002");
        String me = db().getInfo().userId;
        bob.send(me, text("早上好", at(-300)));
        RecyclerView list = community(main).rvConversation;
        until(() -> rows(list, R.id.tv_conversation_content).contains("早上好"));
        // Logging out before the next two sends makes them arrive while the user is offline, so
        // they must be caught up at the next login.
        logout();
        bob.send(me, text("训练改到周六", at(-200)));
        bob.send(me, text("记得带球", at(-100)));
        main = home("13900150002");
        RecyclerView again = community(main).rvConversation;
        // Waiting for the newest text shows that catch-up has finished, since it was sent last.
        until(() -> rows(again, R.id.tv_conversation_content).contains("记得带球"));
        assertEquals(List.of("用户0003"), rows(again, R.id.tv_conversation_name));
        List<ConversationModel> stored = db().searchConversationAll(null);
        assertEquals(1, stored.size());
        // Three unread: the first message was never opened before logout, and the two offline ones
        // add to it.
        assertEquals(3, stored.get(0).getUnread());
        // Catch-up stores the two offline messages without duplicating the one already held,
        // giving three.
        assertEquals(3, db().searchMessageByWhere(bob.id, "USER_CHAT").size());
        // search by name
        EditText search = community(main).searchTextView.edtSearch;
        search.setText("nobody");
        // A name that matches no conversation empties the list.
        until(() -> rows(again, R.id.tv_conversation_name).isEmpty());
        // A fragment of the name is enough to match the conversation.
        search.setText("0003");
        until(() -> rows(again, R.id.tv_conversation_name).equals(List.of("用户0003")));
    }

    @Test
    public void i3_chatCarriesTextAndPicturesBothWaysAndMarksRead() throws Exception {
        ImPeer bob = ImPeer.login(TestServer.get(), "13900150005", PW);
        MainActivity main = home("13900150004");
        String me = db().getInfo().userId;
        bob.send(me, text("在吗", at(-60)));
        RecyclerView list = community(main).rvConversation;
        until(() -> rows(list, R.id.tv_conversation_content).contains("在吗"));
        // The message is unread until the chat is opened.
        assertEquals(1, db().searchConversationAll(null).get(0).getUnread());
        // the list opens the chat; what it shows is now read
        TestServer.click(list.getChildAt(0));
        ChatActivity chat = next(ChatActivity.class);
        assertEquals("用户0005", chat.tvTitle.getText().toString());
        until(() -> !rows(chat.rvMessageList, R.id.tv_you_message_content).isEmpty());
        assertEquals(List.of("在吗"), rows(chat.rvMessageList, R.id.tv_you_message_content));
        // Opening the chat marks every stored message from this peer read and resets the
        // conversation's unread count to zero.
        assertTrue(db().searchMessageByWhere(bob.id, "USER_CHAT").stream().allMatch(MessageModel::getIsRead));
        assertEquals(0, db().searchConversationAll(null).get(0).getUnread());
        // a reply reaches the other user and both stores
        chat.editMessage.setText("在的");
        TestServer.click(chat.ivMessageSend);
        JSONObject got = received(bob);
        // The reply reaches the peer with the user's id as sendId, and the server keeps exactly
        // one record of it.
        assertEquals("在的", got.getString("content"));
        assertEquals(me, got.getString("sendId"));
        assertEquals(1, TestServer.get().store().rows("imRecord", r -> "在的".equals(r.getString("content")) && bob.id.equals(r.getString("receiveId"))).size());
        until(() -> rows(chat.rvMessageList, R.id.tv_my_message_content).contains("在的"));
        // A successful send clears the input box.
        assertEquals("", chat.editMessage.getText().toString());
        // Sent a minute ahead so it sorts after the reply; contents turns the newest-first store
        // into oldest-first order.
        bob.send(me, text("好的", at(60)));
        until(() -> rows(chat.rvMessageList, R.id.tv_you_message_content).contains("好的"));
        assertEquals(List.of("在吗", "在的", "好的"), contents(db().searchMessageByWhere(bob.id, "USER_CHAT")));
        // a picture: picked, uploaded, sent as a picture message
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.click(chat.tvChatPhoto);
        // pick answers the gallery request this tap started, as if the user chose the file.
        pick(chat, picture());
        got = received(bob);
        assertEquals("MSG_PIC", got.getString("msgType"));
        String url = got.getString("content");
        // The message content is the uploaded picture's URL; get(0) throws if no stored file row's
        // url ends it.
        assertNotNull(TestServer.get().store().rows("file", f -> url.endsWith(f.getString("url"))).get(0));
        // The picture is also stored locally as the user's own message, with the same URL as its
        // content.
        until(() -> db().searchMessageByWhere(bob.id, "USER_CHAT").stream().anyMatch(m -> m.getIsUser() && url.equals(m.getMsgContent())));
    }

    @Test
    public void i4_customerServiceOpensAChatWithTheOrganisationsStaff() {
        // The organisation owner's phone receives what its customer-service chat is sent.
        ImPeer owner = ImPeer.login(TestServer.get(), "13800000000", "123456");
        // A new account that has never logged in on this phone.
        TestAccounts.newUser(TestServer.get().store(), "13900150006", PW);
        // a fresh start: the launcher on 首页, nothing stored, then a course page
        open(MainActivity.class, null);
        // get(0) throws if the seeded course is missing, so the lookup itself checks the seed.
        JSONObject seed = TestServer.get().store().rows("course", c -> "少儿篮球基础班".equals(c.getString("courseName"))).get(0);
        // Only the course id is filled in; the details screen loads the name and the rest itself.
        CurriculumOrderCourseModel.OrderCourseDTO course = new CurriculumOrderCourseModel.OrderCourseDTO();
        course.id = seed.getString("id");
        CourseDetailsActivity details = open(CourseDetailsActivity.class, new Intent().putExtra("courseModel", course));
        TestServer.waitFor(() -> "少儿篮球基础班".equals(details.tvCourseName.getText().toString()));
        // 客服 while logged out: the login gate
        TestServer.click(details.ivCustomerService);
        // Logged out, the service button leads to the login screen instead of a chat.
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13900150006");
        ((EditText) login.findViewById(R.id.edt_password)).setText(PW);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        TestServer.click(login.findViewById(R.id.btn_login));
        TestServer.waitFor(login::isFinishing);
        // The login screen finishing is not enough: the IM link and stored user must be in place
        // before the chat can send.
        loggedIn();
        // back on the course page: 客服 again opens the chat, and what is typed reaches the staff
        TestServer.click(details.ivCustomerService);
        ChatActivity chat = next(ChatActivity.class);
        // The chat is titled with the staff member's name, not the course's.
        assertEquals("星辰王教练", chat.tvTitle.getText().toString());
        chat.editMessage.setText("还有名额吗");
        TestServer.click(chat.ivMessageSend);
        assertEquals("还有名额吗", received(owner).getString("content"));
        chat.editMessage.setText("周六上午有课吗");
        TestServer.click(chat.ivMessageSend);
        JSONObject got = received(owner);
        assertEquals("周六上午有课吗", got.getString("content"));
        // The sender id is the account that just logged in from the gate.
        assertEquals(db().getInfo().userId, got.getString("sendId"));
        // the box clears on the send's result, which can reach the main thread after the relay
        until(() -> chat.editMessage.getText().toString().isEmpty());
    }

    @Test
    public void i5_discoverGroupsByCategoryAndJoinOne() {
        ImPeer owner = ImPeer.login(TestServer.get(), "13800000000", "123456");
        MainActivity main = home("13900150007");
        // The add button opens a popup menu, read back as the latest popup window.
        TestServer.click(community(main).ivSessionAdd);
        TestServer.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_discovery_community));
        DiscoveryActivity discovery = next(DiscoveryActivity.class);
        until(() -> rows(discovery.rvDiscoveryCommunity, R.id.tv_discovery_title).contains("星辰篮球交流群"));
        TestServer.click(discovery.tvDiscoveryType);
        // The category list has five entries.
        until(() -> rows(discovery.rvDiscoveryCourseType, R.id.tv_course_type).size() == 5);
        TestServer.click(discovery.rvDiscoveryCourseType.getChildAt(1)); // 足球: no group
        until(() -> discovery.ivNoData.getVisibility() == View.VISIBLE);
        // The type list is opened again before choosing another entry.
        TestServer.click(discovery.tvDiscoveryType);
        TestServer.click(discovery.rvDiscoveryCourseType.getChildAt(0)); // 篮球
        until(() -> rows(discovery.rvDiscoveryCommunity, R.id.tv_discovery_title).equals(List.of("星辰篮球交流群")));
        TestServer.click(discovery.rvDiscoveryCommunity.getChildAt(0));
        CommunityIntroductionActivity intro = next(CommunityIntroductionActivity.class);
        until(() -> rows(intro.rvCommunityMembers, R.id.tv_community_name).contains("星辰王教练"));
        TestServer.click(intro.btnApply);
        // Applying finishes the introduction screen once the join has gone through.
        until(intro::isFinishing);
        String groupId = TestServer.get().store().rows("group", g -> "星辰篮球交流群".equals(g.getString("name"))).get(0).getString("id");
        String me = db().getInfo().userId;
        // Exactly one membership row, so the join was recorded once.
        assertEquals(1, TestServer.get().store().rows("gmember", m -> groupId.equals(m.getString("groupId")) && me.equals(m.getString("userId"))).size());
        // The joined group gets a local group conversation, which the 社群 list then shows.
        assertEquals(1, db().searchConversationByWhere(groupId, "GROUP_CHAT").size());
        RecyclerView list = community(main).rvConversation;
        until(() -> rows(list, R.id.tv_conversation_name).contains("星辰篮球交流群"));
        // the group's messages now reach the new member
        JSONObject hello = text("欢迎新朋友", at(0));
        hello.putAll(Map.of("chatType", "GROUP_CHAT", "groupId", groupId));
        // Sent to the group id, the relay delivers it to the newly added member.
        owner.send(groupId, hello);
        until(() -> rows(list, R.id.tv_conversation_content).contains("欢迎新朋友"));
    }

    @Test
    public void i6_memberChatsInTheGroupThenQuits_leaderDissolvesIt() {
        ImPeer leader = ImPeer.login(TestServer.get(), "13900150009", PW);
        ImPeer member = ImPeer.login(TestServer.get(), "13900150008", PW);
        // The leader creates the group with the member already in it and returns its id, so the
        // member's list shows it on login.
        String groupId = leader.group(TestServer.get(), "周末跑团", member);
        MainActivity main = home("13900150008");
        RecyclerView list = community(main).rvConversation;
        until(() -> rows(list, R.id.tv_conversation_name).contains("周末跑团"));
        JSONObject hello = text("周六七点集合", at(0));
        hello.putAll(Map.of("chatType", "GROUP_CHAT", "groupId", groupId));
        leader.send(groupId, hello);
        until(() -> rows(list, R.id.tv_conversation_content).contains("周六七点集合"));
        // The group is the member's only conversation, so it is the first row.
        TestServer.click(list.getChildAt(0));
        ChatActivity chat = next(ChatActivity.class);
        until(() -> !rows(chat.rvMessageList, R.id.tv_you_message_content).isEmpty());
        assertEquals(List.of("周六七点集合"), rows(chat.rvMessageList, R.id.tv_you_message_content));
        chat.editMessage.setText("收到");
        TestServer.click(chat.ivMessageSend);
        assertEquals("收到", received(leader).getString("content"));
        // the group icon opens its details; the member quits
        TestServer.click(chat.ivLocation);
        CommunityDetailsActivity details = next(CommunityDetailsActivity.class);
        // Both the leader and the member are listed before the member quits.
        until(() -> rows(details.rvCommunityMember, R.id.tv_community_name).containsAll(List.of("用户0009", "用户0008")));
        TestServer.click(details.btnExitDelete);
        until(details::isFinishing);
        assertEquals("已退出群组", ShadowToast.getTextOfLatestToast());
        // Quitting removes the local conversation and the server's membership row.
        assertTrue(db().searchConversationByWhere(groupId, "GROUP_CHAT").isEmpty());
        assertTrue(TestServer.get().store().rows("gmember", m -> groupId.equals(m.getString("groupId")) && member.id.equals(m.getString("userId"))).isEmpty());
        // the leader dissolves it
        logout();
        home("13900150009");
        // Only the id is set; the details screen loads the title and members itself.
        DiscoveryModel.RecordsDTO group = new DiscoveryModel.RecordsDTO();
        group.id = groupId;
        CommunityDetailsActivity mine = open(CommunityDetailsActivity.class, new Intent().putExtra("discoveryModel", group));
        // The count in brackets is one, because only the leader is left.
        until(() -> "周末跑团(1)".equals(mine.tvCommunityTitle.getText().toString()));
        TestServer.click(mine.btnExitDelete);
        until(mine::isFinishing);
        assertEquals("群组已解散", ShadowToast.getTextOfLatestToast());
        // Dissolving deletes the group itself, not just the leader's membership.
        assertNull(TestServer.get().store().get("group", groupId));
        assertTrue(db().searchConversationByWhere(groupId, "GROUP_CHAT").isEmpty());
    }

    @Test
    public void i7_organisationCreatesAGroupThatAppearsInItsConversations() {
        home("13800000000", "123456");
        MechanismActivity org = open(MechanismActivity.class, null);
        // Tab index 2 of the organisation screen holds its conversation fragment.
        org.tabMain.getTabAt(2).select();
        ConversationFragment conversations = fragment(org, ConversationFragment.class);
        // The organisation list must have loaded before a group can be created for it.
        until(() -> rows(conversations.rvOrgan, R.id.btn_organ).contains("宁波星辰体育俱乐部"));
        TestServer.click(conversations.ivSessionAdd);
        TestServer.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_construction_group));
        ConstructionGroupActivity create = next(ConstructionGroupActivity.class);
        // The empty form shows its placeholders before anything is chosen.
        assertTrue(TestServer.shown(create.getWindow().getDecorView()).contains("社群名片|请选择|社群介绍|请输入社群介绍|创建社群|"));
        TestServer.click(create.tvConstructionCardName);
        type((EditOrganDialog) ShadowDialog.getLatestDialog(), "亲子篮球群");
        TestServer.click(create.tvConstructionCourseCategory);
        MainBusinessDialog category = (MainBusinessDialog) ShadowDialog.getLatestDialog();
        until(() -> rows(category.rvBusiness, R.id.tv_business_name).size() == 5);
        // Entry 0 is the category the form then shows as 篮球.
        TestServer.click(category.rvBusiness.getChildAt(0));
        TestServer.click(category.tvBusinessSave);
        assertEquals("篮球", create.tvConstructionCourseCategory.getText().toString());
        TestServer.click(create.tvCommunityIntroductionCategory);
        type((EditOrganDialog) ShadowDialog.getLatestDialog(), "周末一起打球");
        TestServer.click(create.btnCreateCommunity);
        until(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JSONObject group = TestServer.get().store().rows("group", g -> "亲子篮球群".equals(g.getString("name"))).get(0);
        // The server row carries the organisation, the chosen category and the typed introduction.
        assertEquals(List.of("宁波星辰体育俱乐部", "篮球", "周末一起打球"), List.of(group.getString("orgName"), group.getString("courseType"), group.getString("intro")));
        assertEquals(1, db().searchConversationByWhere(group.getString("id"), "GROUP_CHAT").size());
        // Creating the group also adds it to the creator's conversation list.
        until(() -> rows(conversations.rvConversation, R.id.tv_conversation_name).contains("亲子篮球群"));
    }

    @Test
    public void i8_reportAUserWithTextAndAScreenshot() throws Exception {
        JSONObject target = TestAccounts.newUser(TestServer.get().store(), "13900150011", PW);
        open(MainActivity.class, null); // logged in from the launcher's 首页: neither 我的 nor 社群 opened
        TestServer.login("13900150010", PW);
        loggedIn();
        // The report screen takes the reported user's id and display name as extras.
        ReportActivity report = open(ReportActivity.class, new Intent().putExtra("conversationId", target.getString("id")).putExtra("conversationName", "用户0011"));
        report.edtReportContent.setText("发广告骚扰");
        TestServer.click(report.btnSubmit);
        // Text alone is refused: a screenshot is required.
        assertEquals("请上传违规消息截图", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestServer.click(report.ivAddVideoImg);
        ItemSelectorPhoneView sheet = (ItemSelectorPhoneView) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // it slides in
        // The sheet's album choice starts the gallery request that pick answers.
        TestServer.click(sheet.btnPhoneSelectFromAlbum);
        pick(report, picture());
        // One picture in the adapter means the pick was accepted.
        until(() -> report.rvPhoneImg.getAdapter() != null && report.rvPhoneImg.getAdapter().getItemCount() == 1);
        TestServer.click(report.btnSubmit);
        // Submitting asks for confirmation in a dialog first.
        TestServer.click(((InviteCoachDialog) ShadowDialog.getLatestDialog()).btnInviteCoach);
        until(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JSONObject stored = TestServer.get().store().rows("report", r -> target.getString("id").equals(r.getString("reportToId"))).get(0);
        // The stored report names its target and text, and its sender is the logged-in user.
        assertEquals(List.of("发广告骚扰", "用户0011", db().getInfo().userId), List.of(stored.getString("content"), stored.getString("reportToName"), stored.getString("reportFromId")));
        String pic = stored.getString("pic");
        // The screenshot was uploaded, and exactly one stored file's url ends the report's pic.
        assertEquals(1, TestServer.get().store().rows("file", f -> pic.endsWith(f.getString("url"))).size());
    }

    @Test
    public void i9_agreeingToACoachInvitationInTheChatJoinsTheOrganisation() {
        ImPeer owner = ImPeer.login(TestServer.get(), "13800000000", "123456");
        MainActivity main = home("13900150012");
        String me = db().getInfo().userId, orgId = TestServer.get().store().rows("org", o -> "宁波星辰体育俱乐部".equals(o.getString("orgName"))).get(0).getString("id");
        // The owner's phone sends the invitation through the API itself; code 0 means it was
        // accepted.
        assertEquals(0, owner.call("POST", "/sportorg/coach/inviteCoach", JSON.toJSONString(Map.of("orgId", orgId, "coachId", me))).getIntValue("code"));
        RecyclerView list = community(main).rvConversation;
        // The invitation arrives as a chat from the owner, shown under the owner's name.
        until(() -> rows(list, R.id.tv_conversation_name).contains("星辰王教练"));
        TestServer.click(list.getChildAt(0));
        ChatActivity chat = next(ChatActivity.class);
        until(() -> !rows(chat.rvMessageList, R.id.tv_invite_coach_content).isEmpty());
        assertEquals(List.of("邀请您加入宁波星辰体育俱乐部"), rows(chat.rvMessageList, R.id.tv_invite_coach_content));
        // The agree button sits on the invitation row, the first in the chat.
        TestServer.click(chat.rvMessageList.getChildAt(0).findViewById(R.id.btn_invite_coach_agree));
        until(() -> "已加入宁波星辰体育俱乐部".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject member = TestServer.get().store().rows("member", m -> orgId.equals(m.getString("orgId")) && me.equals(m.getString("coachId"))).get(0);
        // Agreeing makes the user a COACH member whose inviter is the owner.
        assertEquals(List.of("COACH", owner.id), List.of(member.getString("identity"), member.getString("inviterId")));
    }

    // ---- rules and error paths the jobs rest on

    @Test
    public void offlineCatchUpPagesPastTenMessages_andTheNextUserOnThePhoneSeesNoneOfThem() {
        ImPeer bob = ImPeer.login(TestServer.get(), "13900150014", PW);
        MainActivity main = home("13900150013");
        String me = db().getInfo().userId;
        // One message before logout, so the conversation already exists when the offline messages
        // come in.
        bob.send(me, text("第0条", at(-100)));
        until(() -> rows(community(main).rvConversation, R.id.tv_conversation_content).contains("第0条"));
        logout();
        // Twelve offline messages with send times 99 s down to 88 s ago, one second apart, so they
        // stay in order.
        for (int i = 1; i <= 12; i++) bob.send(me, text("第" + i + "条", at(-100 + i)));
        RecyclerView list = community(home("13900150013")).rvConversation;
        // Both parts matter: the newest row shows catch-up reached the end, and 13 stored messages
        // show none were lost past the first ten.
        until(() -> rows(list, R.id.tv_conversation_content).contains("第12条") && db().searchMessageByWhere(bob.id, "USER_CHAT").size() == 13);
        // Oldest-first, index 0 is 第0条 and index 1 is 第1条, so the oldest offline message survived
        // the paging.
        assertEquals("第1条", contents(db().searchMessageByWhere(bob.id, "USER_CHAT")).get(1));
        // One unread from before logout plus twelve offline makes 13.
        assertEquals(13, db().searchConversationAll(null).get(0).getUnread());
        logout();
        // A different account logged in on the same phone sees neither the conversation nor
        // anything in the local store.
        RecyclerView theirs = community(home("13900150015")).rvConversation;
        assertTrue(rows(theirs, R.id.tv_conversation_name).isEmpty());
        assertTrue(db().searchConversationAll(null).isEmpty());
    }

    @Test
    public void chatRefusesBlankText_andAKickedOutUsersMessageIsNeitherSentNorStored() {
        ImPeer bob = ImPeer.login(TestServer.get(), "13900150017", PW);
        home("13900150016");
        // The chat is opened directly, as the conversation list would open it.
        ChatActivity chat = chatWith(bob, "用户0017");
        // Whitespace-only text counts as empty and is refused with a toast.
        chat.editMessage.setText("   ");
        TestServer.click(chat.ivMessageSend);
        assertEquals("发送消息内容不能为空！", ShadowToast.getTextOfLatestToast());
        ImPeer.login(TestServer.get(), "13900150016", PW); // the same account on another phone
        // Once the same account logs in elsewhere, the session id becomes null.
        until(() -> ClientCoreSDK.getInstance().getSessionId() == null);
        chat.editMessage.setText("还在吗");
        TestServer.click(chat.ivMessageSend);
        // A send without a session fails with this error toast.
        until(() -> "数据发送失败。错误码是：4！".equals(ShadowToast.getTextOfLatestToast()));
        // The failed text stays in the box so it can be sent again.
        assertEquals("还在吗", chat.editMessage.getText().toString());
        assertTrue(db().searchMessageByWhere(bob.id, "USER_CHAT").isEmpty());
        // Nothing was stored locally and nothing reached the peer.
        assertTrue(bob.poll().isEmpty());
    }

    @Test
    public void anotherPeersMessageStaysOutOfTheOpenChatAndUnread() {
        ImPeer bob = ImPeer.login(TestServer.get(), "13900150020", PW);
        ImPeer carol = ImPeer.login(TestServer.get(), "13900150021", PW);
        home("13900150019");
        String me = db().getInfo().userId;
        // A chat with bob is open while carol writes.
        ChatActivity chat = chatWith(bob, "用户0020");
        carol.send(me, text("我是carol", at(-10)));
        until(() -> !db().searchMessageByWhere(carol.id, "USER_CHAT").isEmpty());
        // Carol's message is stored but never shown in bob's open chat.
        assertEquals(List.of(), rows(chat.rvMessageList, R.id.tv_you_message_content));
        // It counts as unread on carol's own conversation, and none of her messages are marked
        // read.
        assertEquals(1, db().searchConversationByWhere(carol.id, "USER_CHAT").get(0).getUnread());
        assertTrue(db().searchMessageByWhere(carol.id, "USER_CHAT").stream().noneMatch(MessageModel::getIsRead));
        // bob's own message still reaches his open chat
        bob.send(me, text("我是bob", at(0)));
        until(() -> rows(chat.rvMessageList, R.id.tv_you_message_content).equals(List.of("我是bob")));
    }

    /** The direct chat with peer, opened as the conversation list opens it. */
    private ChatActivity chatWith(ImPeer peer, String name) {
        ConversationModel conversation = new ConversationModel();
        // The peer id serves as both the conversation id and orgId, and USER_CHAT marks it as a
        // direct chat; the model travels as a JSON string extra.
        conversation.setConversationId(peer.id);
        conversation.setOrgId(peer.id);
        conversation.setOrgName(name);
        conversation.setChatType("USER_CHAT");
        return open(ChatActivity.class, new Intent().putExtra("conversation", JSON.toJSONString(conversation)));
    }

    @Test
    public void groupCreationRefusesAnIncompleteFormAndANonMember() {
        home("13900150018");
        OrganFragmentModel.RecordsDTO org = new OrganFragmentModel.RecordsDTO();
        // Any stored organisation will do, because the logged-in user belongs to none.
        org.orgId = TestServer.get().store().rows("org", o -> true).get(0).getString("id");
        org.orgName = "宁波星辰体育俱乐部";
        ConstructionGroupActivity create = open(ConstructionGroupActivity.class, new Intent().putExtra("organModel", org));
        // The checks run in a fixed order: name, then introduction, then category. Each click
        // below fills one field to reach the next message.
        TestServer.click(create.btnCreateCommunity);
        assertEquals("社群名称不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.click(create.tvConstructionCardName);
        type((EditOrganDialog) ShadowDialog.getLatestDialog(), "蹭群");
        TestServer.click(create.btnCreateCommunity);
        assertEquals("社群介绍不能为空", ShadowToast.getTextOfLatestToast());
        TestServer.click(create.tvCommunityIntroductionCategory);
        type((EditOrganDialog) ShadowDialog.getLatestDialog(), "不是机构成员");
        TestServer.click(create.btnCreateCommunity);
        assertEquals("请选择课程类别", ShadowToast.getTextOfLatestToast());
        TestServer.click(create.tvConstructionCourseCategory);
        MainBusinessDialog category = (MainBusinessDialog) ShadowDialog.getLatestDialog();
        until(() -> rows(category.rvBusiness, R.id.tv_business_name).size() == 5);
        TestServer.click(category.rvBusiness.getChildAt(0));
        TestServer.click(category.tvBusinessSave);
        TestServer.click(create.btnCreateCommunity);
        // With the form complete, the server refuses a user who is not a member.
        until(() -> "您不是该机构成员".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.get().store().rows("group", g -> "蹭群".equals(g.getString("name"))).isEmpty());
        // Refused, the form stays open for the user.
        assertTrue(!create.isFinishing());
    }

    private static void type(EditOrganDialog dialog, String text) {
        // Fills the edit dialog and taps its save button.
        dialog.edtContent.setText(text);
        TestServer.click(dialog.tvDialogSave);
    }

    private static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        // Returns the first attached fragment of the type, and throws an AssertionError if none is
        // attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> contents(List<MessageModel> newestFirst) {
        List<String> out = new ArrayList<>();
        // Inserting each item at index 0 reverses the list. For example, newest-first [好的, 在的, 在吗]
        // becomes [在吗, 在的, 好的].
        for (MessageModel m : newestFirst) out.add(0, m.getMsgContent());
        return out;
    }

    /** A small PNG on the device, as a gallery holds it. */
    static File picture() throws IOException {
        // nanoTime in the name gives each call its own file in the app's cache directory.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + System.nanoTime() + ".png");
        // A 40 by 30 RGB image, written as PNG.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** The gallery the screen opened answers with this file. */
    static void pick(Activity screen, File file) {
        ShadowActivity.IntentForResult[] asked = {null};
        // Waits for the screen's startActivityForResult, since the gallery request can come after
        // the tap that asked for it.
        until(() -> (asked[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);
        // The result is returned for the requested intent, with RESULT_OK and the file's Uri as
        // data, as a gallery would return it.
        shadowOf(screen).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling runs the screen's result handler before the caller carries on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
