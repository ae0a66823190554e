/*
 * Drives the details screens under Robolectric against the in-process TestServer. Each test seeds
 * what it needs: items come from Kit.item and evaluations from Kit.comment. It then opens a screen
 * through coursePage or activityPage and waits with settle until server data has reached the
 * views. Finally it reads texts, tab pages and the next started intent. Those two openers first
 * drain every started intent, so a later Kit.next returns only what the opened screen starts. The
 * storefront and all-evaluations tests also recreate their screen to check that restored pages
 * load again, and leave runs after every test to reset shared state.
 */
package com.pj.project.browse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.evaluate.allEvaluation.AllEvaluationActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.shop.UserShopActivity;
import com.pj.project.module.shop.fragment.simplecard.SimpleShopCardFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentPagerAdapter;

import static com.pj.project.browse.Kit.comment;
import static com.pj.project.browse.Kit.item;
import static com.pj.project.browse.Kit.next;
import static com.pj.project.browse.Kit.open;
import static com.pj.project.browse.Kit.row;
import static com.pj.project.browse.Kit.rows;
import static com.pj.project.TestServer.settle;
import static com.pj.project.browse.Kit.tap;
import static com.pj.project.browse.Kit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A course's page (C4), an activity's, match's or grade test's page (C5), a storefront (C6), sharing (C8), all evaluations (C9). */
@RunWith(RobolectricTestRunner.class)
public class DetailsBrowseTest {

    @After
    public void leave() {
        // Clears ActivityStack's static list and the stored preferences, the login among them, so
        // none of it reaches the next test's new application.
        Kit.leave();
    }


    /** The course page as the home and course lists open it. */
    private static CourseDetailsActivity coursePage(JSONObject course) {
        // Builds the serializable DTO the screen reads from the "courseModel" extra, copying only
        // id, organisation and name from the stored course row.
        CurriculumOrderCourseModel.OrderCourseDTO dto = new CurriculumOrderCourseModel.OrderCourseDTO();
        dto.id = course.getString("id");
        dto.orgId = course.getString("orgId");
        dto.orgName = course.getString("orgName");
        dto.courseName = course.getString("courseName");
        while (next() != null) ;
        // open builds the activity with this intent and returns it once TestServer.firstLayout has
        // taken it through its first layout.
        CourseDetailsActivity a = open(CourseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseModel", dto));
        // The name view showing the DTO's name is the sign the page has been filled; callers then
        // wait only for the parts that may arrive later.
        settle(() -> dto.courseName.contentEquals(text(a, R.id.tv_course_name)));
        return a;
    }

    /** The activity page as the category lists open it. */
    private static HomeActivityDetailsActivity activityPage(String type, JSONObject activity) {
        // Only id and name are set; the DTO travels as the "recordsDTO" extra.
        HomeActivityListModel.RecordsDTO dto = new HomeActivityListModel.RecordsDTO();
        dto.id = activity.getString("id");
        dto.activityName = activity.getString("activityName");
        while (next() != null) ;
        // activityType picks the page's wording: these tests pass MATCH, TEST_RANK or ACTIVITY to
        // the same screen class.
        HomeActivityDetailsActivity a = open(HomeActivityDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivityDetailsActivity.class).putExtra("activityType", type).putExtra("recordsDTO", dto));
        settle(() -> dto.activityName.contentEquals(text(a, R.id.tv_home_activity_name)));
        return a;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of a details screen's tab page (tabs: details, chapters, instructions, charges). */
    private static String tabPage(android.app.Activity a, int tabs, int pager, int index) {
        ((TabLayout) a.findViewById(tabs)).getTabAt(index).select();
        // Selecting the tab should move the pager; waiting on getCurrentItem makes sure the page
        // at index is current before its view is read.
        ViewPager vp = a.findViewById(pager);
        settle(() -> vp.getCurrentItem() == index);
        // Kit.texts joins every visible non-empty text under the fragment's view with '|', so
        // callers check with contains.
        return texts(((FragmentPagerAdapter) vp.getAdapter()).getItem(index).getView());
    }

    /** C4: name, price, dates, address, chapters, latest evaluation and recommendations; a logged-in visit is recorded. */
    @Test
    public void coursePageShowsTheCourseAndRecordsTheVisit() {
        // comment has another buyer order the course's first standard, pay, receive and evaluate
        // it, so the page has a latest evaluation to show.
        JSONObject course = item("course", "少儿篮球基础班");
        comment("13900410001", course.getString("id"), "教练很专业，孩子很喜欢");
        // A second account is logged in before the page opens, so its visit can be matched to its
        // user id at the end.
        TestServer.login("13900410002", "pw123456");
        CourseDetailsActivity a = coursePage(course);
        // coursePage only waited for the name, so the evaluation and the recommendation list are
        // waited for here before any assertion.
        settle(() -> text(a, R.id.tv_evaluation_content).equals("教练很专业，孩子很喜欢") && rows(a.findViewById(R.id.rv_store_recommendation)) > 0);
        assertEquals("￥99 -￥1200", text(a, R.id.tv_course_details_price));
        // The time tip joins the stored start and end times with '~' and appends the lesson count,
        // 3 for this course.
        assertEquals(course.getString("startTime") + "~" + course.getString("endTime") + " · 共3课时", text(a, R.id.tv_time_tips));
        assertEquals("报名时间：" + course.getString("applyStartTime") + " ~ " + course.getString("applyEndTime"), text(a, R.id.tv_course_details_deadline));
        assertEquals("浙江省宁波市鄞州区天童南路588号星辰体育馆2楼", text(a, R.id.tv_address_content));
        assertEquals("用户0001", text(a, R.id.iv_evaluation_user_name));
        assertEquals("宁波星辰体育俱乐部", text(a, R.id.tv_store_name));
        assertTrue(texts(a.findViewById(R.id.rv_store_recommendation)).contains("宁波青少年篮球联赛"));
        // Tab 1 holds the chapters; the trailing '|' requires a text view's text to end exactly
        // with the chapter title.
        assertTrue(tabPage(a, R.id.tab_course_details, R.id.vp_course_details, 1).contains("运球与传球|"));
        assertTrue(tabPage(a, R.id.tab_course_details, R.id.vp_course_details, 2).contains("请穿运动服装"));

        // Finds the logged-in user's id by phone in the server's user table, then waits for a
        // "view" row with that user, this course as target and type COURSE.
        String me = TestServer.get().store().rows("user", u -> "13900410002".equals(u.getString("phone"))).get(0).getString("id");
        settle(() -> !TestServer.get().store().rows("view", v -> me.equals(v.getString("userId"))
                && course.getString("id").equals(v.getString("targetId")) && "COURSE".equals(v.getString("viewType"))).isEmpty());
    }

    /** C5: a match's and a grade test's pages, worded by type, with their details and chapters. */
    @Test
    public void matchAndGradeTestPagesAreWordedByType() {
        // The same screen class words itself by type: MATCH gives 赛事 labels, TEST_RANK below gives
        // 考级 labels.
        JSONObject match = item("activity", "宁波青少年篮球联赛");
        HomeActivityDetailsActivity m = activityPage("MATCH", match);
        assertEquals("赛事详情", text(m, R.id.tv_home_title));
        assertEquals("赛事地址", text(m, R.id.tv_address));
        // The match's time line is built from the stored start and end times with " : " and " ~ "
        // as separators.
        assertEquals("赛事时间 : " + match.getString("startTime") + " ~ " + match.getString("endTime"), text(m, R.id.tv_activity_time));
        assertEquals("￥300", text(m, R.id.tv_activity_price));
        assertEquals("浙江省宁波市鄞州区天童南路588号星辰体育馆2楼", text(m, R.id.tv_address_content));
        assertTrue(tabPage(m, R.id.tab_home_details, R.id.vp_home_details, 1).contains("小组赛|"));

        // A grade test uses the same tab layout, its chapters on tab 1.
        HomeActivityDetailsActivity t = activityPage("TEST_RANK", item("activity", "跆拳道春季考级"));
        assertEquals("考级详情", text(t, R.id.tv_home_title));
        assertEquals("考级地址", text(t, R.id.tv_address));
        assertEquals("￥200", text(t, R.id.tv_activity_price));
        assertTrue(tabPage(t, R.id.tab_home_details, R.id.vp_home_details, 1).contains("品势考核|"));
    }

    /** C6: from an activity's 全部宝贝, the storefront's courses by category, then its home tab with courses and activities. */
    @Test
    public void storefrontListsTheOrganisationsCoursesAndActivities() {
        HomeActivityDetailsActivity activity = activityPage("ACTIVITY", item("activity", "周末亲子徒步"));
        // 全部宝贝 starts UserShopActivity; next() takes that intent and firstLayout builds the screen
        // up to its first layout.
        tap(activity.findViewById(R.id.tv_all_baby));
        ActivityController<UserShopActivity> shopScreen = TestServer.firstLayout(Robolectric.buildActivity(UserShopActivity.class, next()));
        UserShopActivity shop = shopScreen.get();
        assertEquals("店内课程", text(shop, R.id.tv_title));
        SlidingTabLayout categories = shop.findViewById(R.id.stl_shop_curriculum);
        // Six category tabs, 全部 followed by five categories, with 篮球 at 1 and 跆拳道 at 4.
        settle(() -> categories.getTabCount() == 6);
        ViewPager pages = shop.findViewById(R.id.vp_shop_curriculum);
        // Asking for 跆拳道 first and 篮球 second checks each page keeps its own category's answer:
        // basketball must list the course while taekwondo stays at zero rows.
        tap((View) categories.getTitleView(4).getParent()); // 跆拳道: the organisation has no such course
        SimpleShopCardFragment taekwondo = (SimpleShopCardFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(4);
        // xrvShop stays null until the fragment's view exists, so it is waited for before any row
        // count.
        settle(() -> taekwondo.xrvShop != null);
        tap((View) categories.getTitleView(1).getParent()); // 篮球, asked after 跆拳道
        SimpleShopCardFragment basketball = (SimpleShopCardFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        settle(() -> basketball.xrvShop != null && rows(basketball.xrvShop) > 0);
        assertTrue(texts(basketball.xrvShop).contains("少儿篮球基础班"));
        assertEquals(0, rows(taekwondo.xrvShop));
        // Recreated by the system (a rotation), the restored course pages load the same courses again.
        shop = shopScreen.recreate().get();
        ViewPager restored = shop.findViewById(R.id.vp_shop_curriculum);
        // texts skips views that are not visible, so the course must be on a page actually shown.
        settle(() -> texts(restored).contains("少儿篮球基础班"));

        ((TabLayout) shop.findViewById(R.id.tab_main)).getTabAt(0).select();
        // Tab 0 is the shop's home page; its course and event lists fill separately, so both are
        // waited for, with at least three events.
        RecyclerView courses = shop.findViewById(R.id.rv_recommended_courses), events = shop.findViewById(R.id.rv_events);
        settle(() -> rows(courses) > 0 && rows(events) >= 3);
        // On the home tab the title switches from 店内课程 to the organisation's name.
        assertEquals("宁波星辰体育俱乐部", text(shop, R.id.tv_title));
        assertEquals("地址：浙江省宁波市鄞州区天童南路588号", text(shop, R.id.tv_shop_address));
        assertFalse(texts(shop.getWindow().getDecorView()).contains("SmartRefreshLayout"));
        assertTrue(texts(courses).contains("少儿篮球基础班"));
        assertTrue(texts(events).contains("跆拳道春季考级"));
        // Tapping a recommended course starts the course page, which next() returns.
        tap(row(courses, 0));
        assertEquals(CourseDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    /** C8: sharing hands the share stand-in the item's link and shows its answer. */
    @Test
    public void sharingPassesTheItemsLinkAndShowsTheAnswer() {
        JSONObject course = item("course", "少儿篮球基础班"), match = item("activity", "宁波青少年篮球联赛");
        CourseDetailsActivity c = coursePage(course);
        // The share outcome is shown as a toast whose text ends with the item's link built from
        // its id and openFlag.
        tap(c.findViewById(R.id.iv_activity_share));
        settle(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast text is the failure message, so a mismatch prints the whole toast.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("pages/details/details?id=" + course.getString("id") + "&openFlag=COURSE"));

        HomeActivityDetailsActivity m = activityPage("MATCH", match);
        tap(m.findViewById(R.id.iv_activity_share));
        // The course's toast stays the latest until a new one appears, so waiting on the match's
        // link, not on non-null, makes sure the second share has answered.
        settle(() -> ShadowToast.getTextOfLatestToast().endsWith("?id=" + match.getString("id") + "&openFlag=MATCH"));
        // The toast reports the share as failed (分享失败) while still carrying the link.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }

    /** C9: 查看全部 opens every evaluation stored for the item, a page at a time. */
    @Test
    public void allEvaluationsArePaged() {
        JSONObject rank = item("activity", "跆拳道春季考级");
        // Eleven buyers with distinct phones (suffix 00 to 10 via %02d) each evaluate the grade
        // test, more than one page of 10.
        for (int i = 0; i < 11; i++) comment(String.format("139009100%02d", i), rank.getString("id"), "考级评价" + i);
        // Counts every stored comment on the item, the seed's included, to bound what two pages
        // can hold.
        int stored = TestServer.get().store().rows("comment", x -> rank.getString("id").equals(x.getString("itemId"))).size();
        HomeActivityDetailsActivity page = activityPage("TEST_RANK", rank);
        settle(() -> text(page, R.id.tv_evaluation_content).startsWith("考级评价"));
        tap(page.findViewById(R.id.tv_view_all));
        ActivityController<AllEvaluationActivity> allScreen = TestServer.firstLayout(Robolectric.buildActivity(AllEvaluationActivity.class, next()));
        AllEvaluationActivity all = allScreen.get();
        RecyclerView list = all.findViewById(R.id.rv_all_evaluation);
        // The first page holds 10 rows, newest first: evaluation 10, made last, is at row 0.
        settle(() -> rows(list) == 10);
        assertTrue(texts(row(list, 0)).contains("考级评价10"));
        ((SmartRefreshLayout) all.findViewById(R.id.srl_refreshLayout)).autoLoadMore();
        settle(() -> rows(list) == Math.min(stored, 20));
        assertFalse(texts(row(list, 0)).isEmpty());
        // Recreated by the system (a rotation), the restored page asks for this item's evaluations again.
        RecyclerView restored = allScreen.recreate().get().findViewById(R.id.rv_all_evaluation);
        settle(() -> rows(restored) == 10 && texts(row(restored, 0)).contains("考级评价10"));
    }
}
