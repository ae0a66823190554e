package com.pj.project.module.mechanism;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.newinstitutions.NewInstitutionsActivity;
import com.pj.project.module.mechanism.organizational.OrganizationalManagementActivity;
import com.pj.project.module.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pj.project.module.mechanism.OrgKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1 the organisation workspace, reached through B4; J2 my organisations. */
@RunWith(RobolectricTestRunner.class)
public class OrgWorkspaceTest {

    private static MechanismActivity switchToOrganisationSide(String phone, String password) {
        TestServer.login(phone, password);
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", true));
        click(settings.findViewById(R.id.btn_identity_switching));
        until(() -> settings.isFinishing());
        return follow(MechanismActivity.class);
    }

    @Test
    public void j1j2_theOwnerSwitchesSidesSeesFiveTabsAndOpensTheOrganisation() {
        MechanismActivity m = switchToOrganisationSide(OWNER, "123456");
        TabLayout tabs = m.findViewById(R.id.tab_main);
        String[] names = {"机构", "商品", "会话", "运营", "我的"};
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        }
        RecyclerView orgs = m.findViewById(R.id.rv_organ);
        until(() -> rows(orgs, R.id.tv_item_organ_name).contains(SEED_ORG));
        assertTrue(rows(orgs, R.id.tv_item_organ_type).startsWith("已认证"));
        // A tap on a certified organisation opens its management, editable for its creator.
        click(row(orgs, 0));
        Intent manage = started(OrganizationalManagementActivity.class);
        assertTrue(manage.getBooleanExtra("isEdit", false));
        assertTrue(manage.getStringExtra("organModel").contains(SEED_ORG));
        // Its edit button opens the certification form for the creator.
        click(row(orgs, 0).findViewById(R.id.btn_authentication_information));
        Intent form = started(NewInstitutionsActivity.class);
        assertTrue(form.getBooleanExtra("isEdit", false));
        assertFalse(form.getBooleanExtra("subMit", true));
        assertEquals("MAIN_ADMIN", form.getStringExtra("coachIdentity"));
    }
}
