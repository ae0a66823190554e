/*
 * Tests the goods screens as the seed organisation's owner. The main screen's goods list must show
 * the seed organisation with three newest items, opened as the organisation sees them, and its
 * "view all" leads to that organisation's full list. There one course is taken off the shelf
 * through a confirm dialog and edited while it is off. It is then put back, and finally opened as
 * consumers see it. The store's course row is checked alongside the button label at each shelf
 * change.
 */
package com.pj.project.module.mechanism;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.moregoods.MoreGoodsActivity;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.releaseproduct.ReleaseProductActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pj.project.TestServer.settle;
import static com.pj.project.TestServer.click;
import static com.pj.project.module.mechanism.OrgJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J5 goods across my organisations; J6 one organisation's goods. */
@RunWith(RobolectricTestRunner.class)
public class OrgGoodsTest {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void j5j6_theOwnerListsGoodsTakesACourseOffAndPutsItBackOnTheShelf() {
        // OrgJobs.login waits until the token changes, not just for any stored login.
        login(OWNER, "123456");
        MechanismActivity side = open(MechanismActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanismActivity.class));
        RecyclerView goods = side.findViewById(R.id.rv_goods);
        // at waits until the seed organisation's name is listed and returns that row's position.
        int seed = at(goods, R.id.tv_organ_name, SEED_ORG);
        RecyclerView newest = row(goods, seed).findViewById(R.id.rv_goods_list);
        assertEquals(3, newest.getAdapter().getItemCount());
        click(row(newest, 0));
        // started skips other starts until an intent carries isMechanism true.
        assertTrue(started(i -> i.getBooleanExtra("isMechanism", false)) != null);
        click(row(goods, seed).findViewById(R.id.tv_view_all));
        // follow waits for the MoreGoodsActivity intent and opens the screen from it.
        MoreGoodsActivity more = follow(MoreGoodsActivity.class);
        // The owner reaches the full list with the MAIN_ADMIN identity.
        assertEquals("MAIN_ADMIN", more.getIntent().getStringExtra("coachIdentity"));

        // J6: every item of the organisation, the course among them.
        RecyclerView list = more.findViewById(R.id.rv_more_goods);
        int at = at(list, R.id.tv_more_goods_name, "少儿篮球基础班");
        JSONObject course = store().rows("course", c -> "少儿篮球基础班".equals(c.getString("courseName"))).get(0);
        assertEquals("下架", text(row(list, at), R.id.btn_off_shelf_goods));
        click(row(list, at).findViewById(R.id.btn_off_shelf_goods));
        // Taking a course off the shelf needs the dialog's confirmation before the status changes.
        click(dialog().findViewById(R.id.btn_off_shelf_coach));
        // Both the store's status and the button's new label must change before the test goes on.
        settle(() -> "DOWN".equals(course.getString("status")) && text(row(list, at), R.id.btn_off_shelf_goods).equals("上架"));
        // Off the shelf it may be edited: the release screen opens with the course.
        click(row(list, at).findViewById(R.id.btn_update_goods));
        Intent edit = started(ReleaseProductActivity.class);
        assertTrue(edit.getBooleanExtra("isSee", false));
        // The release screen gets the course itself under "moreGoods", matched by id.
        assertEquals(course.getString("id"), ((CourseOrgModel) edit.getSerializableExtra("moreGoods")).id);
        // Putting the course back is a single tap, with no dialog confirmed.
        click(row(list, at).findViewById(R.id.btn_off_shelf_goods));
        settle(() -> "UP".equals(course.getString("status")) && text(row(list, at), R.id.btn_off_shelf_goods).equals("下架"));
        // A tap opens the item as consumers see it.
        click(row(list, at));
        assertTrue(started(CourseDetailsActivity.class).getBooleanExtra("isMechanism", false));
    }
}
