package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.coach.coachsearch.CoachSearchActivity;
import com.pj.project.module.mechanism.coach.management.CoachManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pj.project.module.mechanism.OrgJobs.await;
import static com.pj.project.module.mechanism.OrgJobs.awaitRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: coaches and staff: make or unmake a manager, stop cooperation, each at the stand-in; the creator's row offers none. */
@RunWith(RobolectricTestRunner.class)
public class CoachManagementTest extends OrgJobs {
    @Test
    public void promotesDemotesAndStopsCoaches() {
        OrgJobs.Consumer kept = new OrgJobs.Consumer("13970007217").joinOrg(), stopped = new OrgJobs.Consumer("13970007218").joinOrg();
        OrgJobs.loginOwner();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CoachManagementActivity.class).putExtra("organModel", OrgJobs.orgRecord());
        CoachManagementActivity activity = Robolectric.buildActivity(CoachManagementActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_coach);

        View owner = awaitRow(list, OrgJobs.store().rows("user", u -> OrgJobs.OWNER.equals(u.getString("phone"))).get(0).getString("nickName"));
        for (int id : new int[]{R.id.btn_set_management, R.id.btn_cancel_management, R.id.btn_stop_cooperation}) assertFalse(owner.findViewById(id).isShown());

        confirm(awaitRow(list, "用户7217").findViewById(R.id.btn_set_management));
        await(() -> "ADMIN".equals(identity(kept)));
        confirm(awaitRow(list, "用户7217").findViewById(R.id.btn_cancel_management));
        await(() -> "COACH".equals(identity(kept)));

        confirm(awaitRow(list, "用户7218").findViewById(R.id.btn_stop_cooperation));
        await(() -> identity(stopped) == null);
        await(() -> OrgJobs.row(list, "用户7218") == null);

        TestServer.click(activity.findViewById(R.id.img_btn_right));
        assertEquals(CoachSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps a row's action, checks it is offered, and confirms in the dialog. */
    private static void confirm(View action) {
        assertTrue(action.isShown());
        TestServer.click(action);
        TestServer.click(OrgJobs.dialog().findViewById(R.id.btn_off_shelf_coach));
    }

    private static String identity(OrgJobs.Consumer coach) {
        String org = OrgJobs.orgId();
        return OrgJobs.store().rows("member", m -> org.equals(m.getString("orgId")) && coach.id.equals(m.getString("coachId")))
                .stream().map(m -> m.getString("identity")).findFirst().orElse(null);
    }
}
