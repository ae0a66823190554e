/*
 * Drives CoachManagementActivity as the org owner over two joined consumers. One is made a manager
 * and then unmade; the other's cooperation is stopped. After each action the test waits until the
 * org's member rows in the store show the result. The owner's own row must offer none of the three
 * actions, and the title-bar button must open CoachSearchActivity. The private confirm(View) taps
 * a row's action and then calls OrgJobs' confirm(int) to accept the dialog.
 */
package com.pj.project.module.mechanism;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.coach.coachsearch.CoachSearchActivity;
import com.pj.project.module.mechanism.coach.management.CoachManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J16: coaches and staff: make or unmake a manager, stop cooperation, each at the stand-in; the creator's row offers none. */
@RunWith(RobolectricTestRunner.class)
public class CoachManagementTest extends OrgJobs {
    @Test
    public void promotesDemotesAndStopsCoaches() {
        // Both users join the org before the owner opens the screen, so both appear as rows.
        Consumer kept = new Consumer("13970007217").joinOrg(), stopped = new Consumer("13970007218").joinOrg();
        loginOwner();
        CoachManagementActivity activity = open(CoachManagementActivity.class, "organModel", orgRecord());
        RecyclerView list = activity.findViewById(R.id.rv_coach);

        // The owner's row is found by the nickName stored for the OWNER phone.
        View owner = awaitRow(list, store().rows("user", u -> OWNER.equals(u.getString("phone"))).get(0).getString("nickName"));
        for (int id : new int[]{R.id.btn_set_management, R.id.btn_cancel_management, R.id.btn_stop_cooperation}) assertFalse(owner.findViewById(id).isShown());

        confirm(awaitRow(list, "用户7217").findViewById(R.id.btn_set_management));
        // Promotion is confirmed by the member row's identity turning "ADMIN"; unmaking it turns
        // it back to "COACH".
        settle(() -> "ADMIN".equals(identity(kept)));
        confirm(awaitRow(list, "用户7217").findViewById(R.id.btn_cancel_management));
        settle(() -> "COACH".equals(identity(kept)));

        confirm(awaitRow(list, "用户7218").findViewById(R.id.btn_stop_cooperation));
        // Stopping cooperation removes the member row, so identity returns null. The list row then
        // disappears as well.
        settle(() -> identity(stopped) == null);
        settle(() -> row(list, "用户7218") == null);

        TestServer.click(activity.findViewById(R.id.img_btn_right));
        next(activity, CoachSearchActivity.class);
    }

    /** Taps a row's action, checks it is offered, and confirms in the dialog. */
    private static void confirm(View action) {
        assertTrue(action.isShown());
        TestServer.click(action);
        // All three row actions share the dialog button R.id.btn_off_shelf_coach.
        confirm(R.id.btn_off_shelf_coach);
    }

    /**
     * This returns the identity from the first member row matching this org and the coach's id, or
     * null when no such row remains.
     */
    private static String identity(Consumer coach) {
        String org = orgId();
        return store().rows("member", m -> org.equals(m.getString("orgId")) && coach.id.equals(m.getString("coachId")))
                .stream().map(m -> m.getString("identity")).findFirst().orElse(null);
    }
}
