/*
 * Checks collecting (the heart icons) and browsing visits on course, activity and storefront pages
 * against a StubServer. The helpers build each page from the intent extras a list or button would
 * pass and read a heart by the drawable resource it was created from. They query the server's
 * store directly for user, collect and view rows. The waits reuse until, rows, texts, started and
 * login from the after-sales tests, and logOut clears the shared preferences after each test so
 * the next one starts logged out.
 */
package com.pj.project.module.client.collection;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import app.common.PreferenceStore;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.collection.order.CollectionOrderFragment;
import com.pj.project.module.client.collection.organ.CollectionOrganFragment;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CourseQueryDetailModel;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.mechanism.accessUser.AccessUserActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.module.shop.fragment.HomeShopFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer;
import stubserver.TestOrders;

import static com.pj.project.module.afterSale.AfterSaleJobsTest.login;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.rows;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.started;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.texts;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H1–H3: collections and browsing footprints, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {

    @After
    public void logOut() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }
    /**
     * The two heart drawables that icons are compared against. heart returns 0 while an image has
     * no drawable, which matches neither.
     */
    static final int COLLECTED = R.mipmap.icon_home_activity_collected, NOT = R.mipmap.icon_home_activity_collection;

    static JSONObject seed(StubServer s, String table, String name) {
        // Courses are matched by courseName and every other table by activityName; get(0) fails
        // the test if the seeded name is absent.
        return s.store().rows(table, r -> name.equals(r.getString(table.equals("course") ? "courseName" : "activityName"))).get(0);
    }

    /** The course page as a course list opens it. */
    static CourseDetailsActivity coursePage(JSONObject c) {
        CurriculumOrderCourseModel.OrderCourseDTO dto = new CurriculumOrderCourseModel.OrderCourseDTO();
        dto.id = c.getString("id");
        dto.orgId = c.getString("orgId");
        dto.orgName = c.getString("orgName");
        dto.courseName = c.getString("courseName");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseModel", dto);
        return TestServer.firstLayout(Robolectric.buildActivity(CourseDetailsActivity.class, i)).get();
    }

    /** The activity page as an activity list opens it. */
    static HomeActivityDetailsActivity activityPage(JSONObject a) {
        HomeActivityListModel.RecordsDTO dto = new HomeActivityListModel.RecordsDTO();
        dto.id = a.getString("id");
        dto.orgId = a.getString("orgId");
        dto.orgName = a.getString("orgName");
        dto.activityName = a.getString("activityName");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HomeActivityDetailsActivity.class)
                .putExtra("activityType", a.getString("activityType")).putExtra("recordsDTO", dto);
        return TestServer.firstLayout(Robolectric.buildActivity(HomeActivityDetailsActivity.class, i)).get();
    }

    /** The storefront as a course page's store button opens it. */
    static UserShopActivity storefront(JSONObject c) {
        CourseQueryDetailModel m = new CourseQueryDetailModel();
        m.sportCourse = new CourseQueryDetailModel.SportCourseDTO();
        m.sportOrg = new CourseQueryDetailModel.SportOrgDTO();
        m.sportCourse.id = c.getString("id");
        m.sportCourse.orgId = c.getString("orgId");
        // The organisation name is copied into both the course part and the organisation part of
        // the model, and page 0 is passed with it.
        m.sportCourse.orgName = m.sportOrg.orgName = c.getString("orgName");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserShopActivity.class).putExtra("queryDetailModel", m).putExtra("page", 0);
        return Robolectric.buildActivity(UserShopActivity.class, i).setup().get();
    }

    static int heart(ImageView v) {
        // Reads the resource id Robolectric recorded when the drawable was created, so the check
        // names the icon instead of comparing bitmaps.
        return v.getDrawable() == null ? 0 : shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Waits for a fragment of that class that already has a view, then returns the first
        // fragment of that class.
        until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static boolean collected(StubServer s, String phone, String target) {
        // Looks up the user id by phone first, because collect rows are keyed by user id; get(0)
        // fails if the phone has no user.
        String uid = s.store().rows("user", u -> phone.equals(u.getString("phone"))).get(0).getString("id");
        // True when at least one collect row links this user to the target, whatever its collect
        // type.
        return !s.store().rows("collect", x -> uid.equals(x.getString("userId")) && target.equals(x.getString("targetId"))).isEmpty();
    }

    /**
     * A course collected through the API beforehand must open with a filled heart, and each tap
     * then toggles both the icon and the stored row. The storefront heart collects the
     * organisation id rather than the course id.
     */
    @Test
    public void h1HeartsFollowTheStandInAndCollectAndUncollect() {
        StubServer s = TestServer.get();
        String me = "13960000021";
        login(me, "pw0021");
        JSONObject course = seed(s, "course", "少儿篮球基础班"), walk = seed(s, "activity", "周末亲子徒步");
        // The collect request is sent as this user before the page opens, so the heart must
        // reflect server state when the page loads.
        TestOrders.post(s, me, "/sportmine/log/collect/collect", new JSONObject().fluentPut("collectType", "COURSE").fluentPut("targetId", course.getString("id")));

        CourseDetailsActivity c = coursePage(course);
        until(() -> heart(c.ivCollection) == COLLECTED);
        TestServer.click(c.ivCollection);
        until(() -> heart(c.ivCollection) == NOT);
        // Checked without waiting: the test expects the row to be gone by the time the icon has
        // turned back.
        assertTrue(!collected(s, me, course.getString("id")));
        TestServer.click(c.ivCollection);
        until(() -> heart(c.ivCollection) == COLLECTED && collected(s, me, course.getString("id")));

        HomeActivityDetailsActivity a = activityPage(walk);
        until(() -> heart(a.ivActivityCollection) == NOT);
        TestServer.click(a.ivActivityCollection);
        until(() -> heart(a.ivActivityCollection) == COLLECTED && collected(s, me, walk.getString("id")));

        HomeShopFragment shop = fragment(storefront(course), HomeShopFragment.class);
        until(() -> heart(shop.ivCollection) == NOT);
        TestServer.click(shop.ivCollection);
        until(() -> heart(shop.ivCollection) == COLLECTED && collected(s, me, course.getString("orgId")));
        TestServer.click(shop.ivCollection);
        until(() -> heart(shop.ivCollection) == NOT && !collected(s, me, course.getString("orgId")));
    }

    /**
     * Three collects (a course, an activity and an organisation) should appear as two goods rows
     * and one organisation row, and each row opens its own page.
     */
    @Test
    public void h2MyCollectionListsGoodsAndOrganisationsAndOpensThem() {
        StubServer s = TestServer.get();
        String me = "13960000022";
        login(me, "pw0022");
        JSONObject course = seed(s, "course", "少儿篮球基础班"), walk = seed(s, "activity", "周末亲子徒步");
        for (Object[] c : new Object[][]{{"COURSE", course.getString("id")}, {"ACTIVITY", walk.getString("id")}, {"ORG", course.getString("orgId")}}) {
            TestOrders.post(s, me, "/sportmine/log/collect/collect", new JSONObject().fluentPut("collectType", c[0]).fluentPut("targetId", c[1]));
        }
        MyCollectionActivity mine = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView goods = fragment(mine, CollectionOrderFragment.class).rvCollectionOrder;
        until(() -> rows(goods).size() == 2);
        // Rows are newest first: the activity, collected second, is the top row.
        assertTrue(texts(rows(goods).get(0)).contains("周末亲子徒步"));
        assertTrue(texts(rows(goods).get(1)).contains("少儿篮球基础班"));
        TestServer.click(rows(goods).get(1));
        Intent open = started(CourseDetailsActivity.class);
        // The course row opens the course page with the course id inside the serialised
        // courseModel.
        assertEquals(course.getString("id"), ((CurriculumOrderCourseModel.OrderCourseDTO) open.getSerializableExtra("courseModel")).id);
        TestServer.click(rows(goods).get(0));
        assertEquals("ACTIVITY", started(HomeActivityDetailsActivity.class).getStringExtra("activityType"));

        mine.tabMyCollection.getTabAt(1).select();
        RecyclerView orgs = fragment(mine, CollectionOrganFragment.class).rvCollectionOrder;
        until(() -> rows(orgs).size() == 1);
        assertTrue(texts(rows(orgs).get(0)).contains("宁波星辰体育俱乐部"));
        TestServer.click(rows(orgs).get(0));
        // The organisation row opens the storefront with the organisation id placed in
        // sportCourse, the same shape that storefront builds.
        CourseQueryDetailModel shop = (CourseQueryDetailModel) started(UserShopActivity.class).getSerializableExtra("queryDetailModel");
        assertEquals(course.getString("orgId"), shop.sportCourse.orgId);
    }

    /**
     * Opening three pages must leave three view rows, which the organisation's account then sees
     * on its visitors page.
     */
    @Test
    public void h3BrowsingLeavesVisitsTheOrganisationSees() {
        StubServer s = TestServer.get();
        String me = "13960000023";
        login(me, "pw0023");
        JSONObject course = seed(s, "course", "少儿篮球基础班"), walk = seed(s, "activity", "周末亲子徒步");
        coursePage(course);
        activityPage(walk);
        storefront(course);
        String uid = s.store().rows("user", u -> me.equals(u.getString("phone"))).get(0).getString("id");
        // Visits are written asynchronously, so the test waits for all three before reading their
        // order.
        until(() -> s.store().rows("view", v -> uid.equals(v.getString("userId"))).size() == 3);
        // Rows come back newest first: storefront, then activity, then course, the reverse of the
        // order in which the pages were opened.
        assertEquals(List.of("ORG:宁波星辰体育俱乐部", "ACTIVITY:周末亲子徒步", "COURSE:少儿篮球基础班"), s.store().rows("view", v -> uid.equals(v.getString("userId")))
                .stream().map(v -> v.getString("viewType") + ":" + v.getString("targetName")).collect(Collectors.toList()));

        // Logs in as the organisation's account; login waits until this phone is stored, which
        // replaces the visitor's session.
        login("13800000000", "123456");
        OrganFragmentModel.RecordsDTO org = new OrganFragmentModel.RecordsDTO();
        org.orgId = course.getString("orgId");
        AccessUserActivity visitors = Robolectric.buildActivity(AccessUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccessUserActivity.class).putExtra("organModel", org)).setup().get();
        RecyclerView list = visitors.findViewById(R.id.rv_access_user);
        // The test waits for at least three rows, not exactly three, because opening the same
        // pages as other users also adds visits to this organisation; only the top three rows are
        // read.
        until(() -> rows(list).size() >= 3);
        String shown = texts(rows(list).get(0)) + texts(rows(list).get(1)) + texts(rows(list).get(2));
        assertTrue(shown, shown.contains("用户0023") && shown.contains("访问了宁波星辰体育俱乐部店铺")
                && shown.contains("访问了周末亲子徒步活动") && shown.contains("访问了少儿篮球基础班课程"));
    }

    /**
     * Without a login, tapping either heart must open the login screen, and neither browsing nor
     * tapping may write a view or collect row.
     */
    @Test
    public void aLoggedOutVisitorIsSentToLoginAndLeavesNoVisit() {
        StubServer s = TestServer.get();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear(); // as after logging out
        JSONObject course = seed(s, "course", "少儿篮球基础班");
        // Whole-table counts taken before any page opens are the baseline compared at the end.
        int visits = s.store().rows("view", v -> true).size(), collects = s.store().rows("collect", v -> true).size();
        CourseDetailsActivity c = coursePage(course);
        TestServer.click(c.ivCollection);
        started(LoginActivity.class);
        HomeShopFragment shop = fragment(storefront(course), HomeShopFragment.class);
        TestServer.click(shop.ivCollection);
        started(LoginActivity.class);
        long settled = System.currentTimeMillis() + 500; // the pages' requests have answered by then
        // until serves as a half-second pause that keeps running the main looper, so queued
        // answers are handled before the counts are taken.
        until(() -> System.currentTimeMillis() > settled);
        assertEquals(visits, s.store().rows("view", v -> true).size());
        assertEquals(collects, s.store().rows("collect", v -> true).size());
    }
}
