/*
 * Checks that the operations hub gives the seed organisation six tiles and that each tile opens
 * its own screen with that organisation. The test logs the owner in, opens the main organisation
 * screen on its fourth tab, and waits for the organisation's row and its tiles. It then clicks the
 * tiles one at a time. After each click it checks which activity was started and that the intent
 * carries the organisation's record under the key that screen reads. After each test, the login is
 * cleared by the forgetLogin hook inherited from OrgJobs.
 */
package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.accessUser.AccessUserActivity;
import com.pj.project.module.mechanism.afterSale.list.MechanismAfterSalesListActivity;
import com.pj.project.module.mechanism.coach.management.CoachManagementActivity;
import com.pj.project.module.mechanism.collectionUser.CollectionUserActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismMyEvaluation.list.MyEvaluationActivity;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.mechanismorder.list.MechanismOrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J12: the operations hub lists each organisation with six tiles, each opening its screen with the organisation. */
@RunWith(RobolectricTestRunner.class)
public class OperateHubTest extends OrgJobs {
    @Test
    public void eachTileOpensItsScreenWithTheOrganisation() {
        // The owner logs in before the screen is built, so the hub is loaded as the seed
        // organisation's owner.
        loginOwner();
        String orgId = orgId(), name = store().get("org", orgId).getString("orgName");
        MechanismActivity activity = Robolectric.buildActivity(MechanismActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tab_main)).getTabAt(3).select();
        RecyclerView list = activity.findViewById(R.id.rv_operate);
        // awaitRow keeps scrolling through the list until a row shows the name. The tiles are a
        // nested list inside that row.
        RecyclerView tiles = awaitRow(list, name).findViewById(R.id.rl_operate_item);
        // The tiles fill in after the row appears, so the test waits for all six before looking up
        // any label.
        settle(() -> tiles.getChildCount() == 6);
        // Each entry holds a tile's label, the activity it must start, and the extra key carrying
        // the record. The first two tiles use "organFragmentModel" and the rest use "organModel".
        Object[][] expected = {{"订单列表", MechanismOrderListActivity.class, "organFragmentModel"}, {"售后服务", MechanismAfterSalesListActivity.class, "organFragmentModel"},
                {"访问用户", AccessUserActivity.class, "organModel"}, {"收藏用户", CollectionUserActivity.class, "organModel"},
                {"人员管理", CoachManagementActivity.class, "organModel"}, {"用户评价", MyEvaluationActivity.class, "organModel"}};
        for (Object[] e : expected) {
            View tile = text(tiles, (String) e[0]);
            assertNotNull(e[0] + " tile", tile);
            // The click goes to the label's parent view, not to the label itself.
            TestServer.click((View) tile.getParent());
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // start its own click caused.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            assertEquals(orgId, ((OrganFragmentModel.RecordsDTO) next.getSerializableExtra((String) e[2])).orgId);
        }
    }
}
