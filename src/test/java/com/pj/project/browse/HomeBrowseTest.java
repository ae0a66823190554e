/*
 * Drives consumer browsing from MainActivity under Robolectric against TestServer. main() builds
 * the main screen fully set up and drains the intents started during setup, so each later next()
 * returns the screen a tap started. Tests switch tabs and wait with settle for server data to fill
 * RecyclerViews, Banner slides and pager fragments before reading texts and started intents.
 * page() and pageOf() reach into a ViewPager fragment and into the Banner's inner RecyclerView for
 * the views a user would tap. Several tests recreate a screen to check that restored pages keep
 * their filter, and leave resets static and stored state after each test.
 */
package com.pj.project.browse;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.client.surpriseDetails.SurpriseDetailsActivity;
import com.pj.project.module.client.surpriseRecommendation.SurpriseRecommendationActivity;
import com.pj.project.module.client.surpriseRecommendation.fragment.SurpriseRecommendationFragment;
import com.pj.project.module.homefragment.home.about.simplecard.SimpleCardFragment;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import static com.pj.project.browse.Kit.next;
import static com.pj.project.browse.Kit.row;
import static com.pj.project.browse.Kit.rows;
import static com.pj.project.TestServer.settle;
import static com.pj.project.browse.Kit.tap;
import static com.pj.project.browse.Kit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consumer browsing from MainActivity: home recommendations (C1), activities and matches by category (C2), find courses (C3), the goods mall (C7). */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowseTest {

    @After
    public void leave() {
        // Resets ActivityStack's static list and the stored preferences, so the next test's new
        // application starts logged out with an empty stack.
        Kit.leave();
    }


    private static MainActivity main() {
        // Calling TestServer.get first makes the server available for requests the activity sends
        // while it is being set up.
        TestServer.get();
        // setup() takes the activity through create, start, resume and visible, so its first
        // requests are already sent.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (next() != null) ; // what earlier screens started
        return a;
    }

    /** C1: the banner and the course lists come from /sportconsumer/index/recommend; taps open the course or the activity. */
    @Test
    public void homeShowsRecommendationsAndOpensTheTappedItem() {
        // The selected and all-courses lists and the banner fill from the same recommend answer;
        // all three are waited for together.
        MainActivity a = main();
        RecyclerView selected = a.findViewById(R.id.rv_selected), all = a.findViewById(R.id.rv_all_courses);
        Banner banner = a.findViewById(R.id.view_banner);
        settle(() -> rows(selected) > 0 && rows(all) > 0 && banner.getRealCount() > 0);
        assertTrue(texts(row(selected, 0)).contains("少儿篮球基础班|"));
        assertTrue(texts(row(selected, 0)).contains("宁波星辰体育俱乐部"));
        // The seed gives the banner four slides.
        assertEquals(4, banner.getRealCount());

        // The all-courses list ends with the oldest course, so its last row is the seeded course.
        tap(row(all, rows(all) - 1)); // the seed course is the oldest
        Intent course = next();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The tapped row's data reaches the course page as the serializable "courseModel" DTO.
        assertEquals("少儿篮球基础班", ((CurriculumOrderCourseModel.OrderCourseDTO) course.getSerializableExtra("courseModel")).courseName);

        // Stopping auto-play keeps the banner from moving off slot 2 before the tap; passing false
        // jumps there without a smooth scroll.
        banner.stop();
        banner.setCurrentItem(2, false); // the second slot: the seed activity
        // A holder for adapter position 2 exists only once that slot is laid out, hence the wait
        // before tapping.
        settle(() -> pageOf(banner, 2) != null);
        tap(pageOf(banner, 2));
        Intent activity = next();
        assertEquals(HomeActivityDetailsActivity.class.getName(), activity.getComponent().getClassName());
        // A banner activity opens the activity page with type ACTIVITY and the item in
        // "recordsDTO".
        assertEquals("ACTIVITY", activity.getStringExtra("activityType"));
        assertEquals("周末亲子徒步", ((HomeActivityListModel.RecordsDTO) activity.getSerializableExtra("recordsDTO")).activityName);
    }

    /**
     * Banner wraps a ViewPager2 whose first child is its RecyclerView; returns the slide's view
     * for an adapter position, or null while that position is not laid out.
     */
    private static View pageOf(Banner banner, int item) {
        RecyclerView.ViewHolder h = ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(item);
        return h == null ? null : h.itemView;
    }

    /** C2: 活动 and 赛事 have one tab per category after 全部, each page listing that category's items of the type. */
    @Test
    public void activitiesAndMatchesAreListedByCategory() {
        MainActivity a = main();
        // The bottom TabWidget switches the main pages; index 1 is 活动 and index 2 is 赛事.
        TabWidget tabs = a.findViewById(android.R.id.tabs);
        tap(tabs.getChildTabViewAt(1)); // 活动
        SlidingTabLayout categories = a.findViewById(R.id.stl_about);
        // Six category tabs: 全部 first, then five categories with 篮球 at 1 and 跆拳道 at 4.
        settle(() -> categories.getTabCount() == 6);
        assertEquals("全部", categories.getTitleView(0).getText().toString());
        assertEquals("篮球", categories.getTitleView(1).getText().toString());
        assertEquals("跆拳道", categories.getTitleView(4).getText().toString());
        RecyclerView allActivities = page(a, 0);
        settle(() -> rows(allActivities) > 0);
        assertTrue(texts(allActivities).contains("周末亲子徒步"));
        // 全部 under 活动 must not list a match; the seed's match name contains 联赛.
        assertFalse(texts(allActivities).contains("联赛"));
        // Asking for 跆拳道 before 篮球 checks each page keeps its own answer: basketball lists the
        // activity while taekwondo stays at zero rows.
        tap((View) categories.getTitleView(4).getParent()); // 跆拳道: no activity of the seed is of it
        RecyclerView taekwondo = page(a, 4);
        tap((View) categories.getTitleView(1).getParent()); // 篮球, asked after 跆拳道
        RecyclerView basketball = page(a, 1);
        settle(() -> rows(basketball) > 0);
        assertTrue(texts(basketball).contains("周末亲子徒步"));
        assertEquals(0, rows(taekwondo));
        // Recreated by the system (a rotation), the restored pages still ask for activities alone.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        tap(((TabWidget) screen.get().findViewById(android.R.id.tabs)).getChildTabViewAt(1));
        ViewPager restored = screen.recreate().get().findViewById(R.id.vp_about);
        settle(() -> texts(restored).contains("周末亲子徒步"));
        // After recreation the restored pages must still filter by type, so no match appears among
        // the activities.
        assertFalse(texts(restored).contains("联赛"));

        // Back on screen a, the same stl_about view now carries the 赛事 categories.
        tap(tabs.getChildTabViewAt(2)); // 赛事
        SlidingTabLayout matchCategories = a.findViewById(R.id.stl_about);
        settle(() -> matchCategories.getTabCount() == 6);
        tap((View) matchCategories.getTitleView(1).getParent()); // 篮球
        RecyclerView matches = page(a, 1);
        settle(() -> rows(matches) > 0);
        assertTrue(texts(matches).contains("宁波青少年篮球联赛"));
        // A match row opens the shared activity page with type MATCH.
        tap(row(matches, 0));
        Intent match = next();
        assertEquals(HomeActivityDetailsActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("MATCH", match.getStringExtra("activityType"));
    }

    /**
     * Waits for the pager to reach index, then for the fragment's list to exist; the returned list
     * may still be empty.
     */
    private static RecyclerView page(MainActivity a, int index) {
        ViewPager pager = a.findViewById(R.id.vp_about);
        // Selecting a tab should move the pager; this waits until the requested page is current.
        settle(() -> pager.getCurrentItem() == index);
        SimpleCardFragment page = (SimpleCardFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        settle(() -> page.xrvAbout != null);
        return page.xrvAbout;
    }

    /** C3: with no location fix the default city is used; category, search text, price and distance narrow the list. */
    @Test
    public void coursesAreNarrowedBySearchCategoryPriceAndDistance() {
        MainActivity a = main();
        ((TabLayout) a.findViewById(R.id.tab_main)).getTabAt(1).select();
        // Opening tab 1, find courses, asks for fine location; Robolectric's shadow records the
        // request instead of showing a dialog.
        settle(() -> shadowOf(a).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // A denial fed back through onRequestPermissionsResult makes the app show the settings
        // toast and fall back to the default city.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED}); // the user refuses
        assertEquals("请自行到设置中开启权限", ShadowToast.getTextOfLatestToast());
        RecyclerView categories = a.findViewById(R.id.rv_course_category), courses = a.findViewById(R.id.rv_course_category_content);
        TextView city = a.findViewById(R.id.tv_location);
        settle(() -> rows(courses) > 0);
        assertEquals("宁波市", city.getText().toString());
        assertTrue(texts(courses).contains("少儿篮球基础班"));

        // Category rows follow the same order as the category tabs, so row 4 is 跆拳道, which lists
        // no course, and row 1 is 篮球.
        tap(row(categories, 4)); // 跆拳道
        settle(() -> rows(courses) == 0);
        tap(row(categories, 1)); // 篮球
        settle(() -> texts(courses).contains("少儿篮球基础班"));

        ((EditText) a.findViewById(R.id.edt_search)).setText("足球");
        // The search text narrows the list: 足球 matches no seeded course, 篮球 brings the course
        // back.
        settle(() -> rows(courses) == 0);
        ((EditText) a.findViewById(R.id.edt_search)).setText("篮球");
        settle(() -> rows(courses) > 0);

        // A range of 100 to 2000 excludes a course whose lowest price is 99, so the list empties.
        tap(a.findViewById(R.id.tv_marketing_price)); // the seed course starts at 99
        ((EditText) a.findViewById(R.id.edt_price_start)).setText("100");
        ((EditText) a.findViewById(R.id.edt_price_end)).setText("2000");
        tap(a.findViewById(R.id.btn_see));
        settle(() -> rows(courses) == 0);
        ((EditText) a.findViewById(R.id.edt_price_start)).setText("50");
        // The start edit is lowered to 50 before the panel is reopened and confirmed, which
        // includes 99 again.
        tap(a.findViewById(R.id.tv_marketing_price));
        tap(a.findViewById(R.id.btn_see));
        settle(() -> rows(courses) > 0);

        tap(a.findViewById(R.id.tv_distance)); // 1 km: the seed course is 0.6 km from the default point
        // Row 1 of the distance list is the 1 km option; at 0.6 km from the default point the
        // course stays listed.
        tap(row(a.findViewById(R.id.rv_distance), 1));
        settle(() -> rows(courses) > 0 && texts(courses).contains("少儿篮球基础班"));
        tap(row(courses, 0));
        assertEquals(CourseDetailsActivity.class.getName(), next().getComponent().getClassName());
    }

    /** C7: the 惊喜 tab's goods, the categories of 查看更多 each paging their goods, and a goods item's details. */
    @Test
    public void goodsMallShowsCategoriesAndAGoodsItemsDetails() {
        MainActivity a = main();
        ((TabLayout) a.findViewById(R.id.tab_main)).getTabAt(3).select();
        // Tab 3 of tab_main is the 惊喜 page, whose recommended goods list is read here.
        RecyclerView recommended = a.findViewById(R.id.rv_surprise_recommendation);
        settle(() -> rows(recommended) >= 2);
        assertTrue(texts(recommended).contains("7号比赛篮球|"));
        // A goods price appears as a range of 谷粒.
        assertTrue(texts(recommended).contains("159-189谷粒"));
        ImageView goodsPicture = row(recommended, 0).findViewById(R.id.iv_surprise_recommendation_view);
        // Waiting for a drawable confirms that goods pictures actually load under test, not just
        // the texts.
        settle(() -> goodsPicture.getDrawable() != null);
        tap(a.findViewById(R.id.tv_surprise_recommendation_see_more));

        // 查看更多 starts SurpriseRecommendationActivity; next() takes its intent and setup() builds
        // it.
        ActivityController<SurpriseRecommendationActivity> moreScreen = Robolectric.buildActivity(SurpriseRecommendationActivity.class, next()).setup();
        SurpriseRecommendationActivity more = moreScreen.get();
        TabLayout categories = more.findViewById(R.id.tab_surprise_recommendation);
        // Three tabs: 全部 and two goods categories. Their titles sit in custom views, so they are
        // read through getCustomView.
        settle(() -> categories.getTabCount() == 3);
        assertEquals("全部|", texts(categories.getTabAt(0).getCustomView()));
        assertEquals("营养补给|", texts(categories.getTabAt(2).getCustomView()));
        ViewPager pager = more.findViewById(R.id.vp_surprise_recommendation);
        SurpriseRecommendationFragment all = (SurpriseRecommendationFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // 全部 must hold goods from both categories: the basketball and the drink.
        settle(() -> all.rvSurpriseRecommendation != null && texts(all.rvSurpriseRecommendation).contains("7号比赛篮球")
                && texts(all.rvSurpriseRecommendation).contains("运动电解质饮料（12瓶）"));
        categories.getTabAt(2).select();
        SurpriseRecommendationFragment drinks = (SurpriseRecommendationFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2);
        settle(() -> drinks.rvSurpriseRecommendation != null && rows(drinks.rvSurpriseRecommendation) > 0);
        assertTrue(texts(drinks.rvSurpriseRecommendation).contains("运动电解质饮料（12瓶）"));
        // The 营养补给 page lists only its category, so no basketball goods appear.
        assertFalse(texts(drinks.rvSurpriseRecommendation).contains("篮球"));
        // Recreated by the system (a rotation), the restored 营养补给 page still lists that category alone.
        SurpriseRecommendationActivity again = moreScreen.recreate().get();
        // After recreation the restored pager fragments carry FragmentPagerAdapter's tag
        // "android:switcher:<pager id>:<position>", so position 2's fragment is found by that tag.
        SurpriseRecommendationFragment restored = (SurpriseRecommendationFragment) again.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_surprise_recommendation + ":2");
        settle(() -> rows(restored.rvSurpriseRecommendation) > 0);
        assertFalse(texts(restored.rvSurpriseRecommendation).contains("篮球"));
        tap(row(restored.rvSurpriseRecommendation, 0));

        // Tapping the drink starts SurpriseDetailsActivity, built here from that intent.
        SurpriseDetailsActivity details = Robolectric.buildActivity(SurpriseDetailsActivity.class, next()).setup().get();
        ImageView detailImage = details.findViewById(R.id.iv_specifications);
        // Price and picture are waited for together, since both come from the details answer.
        settle(() -> "68谷粒".contentEquals(((TextView) details.findViewById(R.id.tv_surprise_grain)).getText()) && detailImage.getDrawable() != null);
        assertEquals("运动电解质饮料（12瓶）", ((TextView) details.findViewById(R.id.tv_surprise_name)).getText().toString());
        assertEquals("新品|", texts(details.findViewById(R.id.rv_surprise_label)));
        View page = details.findViewById(R.id.nsv_release);
        // The specification image sits two levels under the scroll view and, once laid out, must
        // be exactly as wide as that page.
        assertSame(page, detailImage.getParent().getParent());
        assertTrue(detailImage.getWidth() > 0 && detailImage.getWidth() == page.getWidth());
    }
}
