/*
 * Drives the organisation side of the app: switching to it from settings, the member's
 * organisation list, an organisation's management screen and certification form, saving its
 * profile, and what a member with the coach identity is refused. Helpers come statically from
 * OrgJobs, and each test ends through close so no activity outlives it. Results are checked both
 * in the intents the screens start and in the records the server store keeps.
 */
package com.pj.project.module.mechanism;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.moregoods.MoreGoodsActivity;
import com.pj.project.module.mechanism.newinstitutions.NewInstitutionsActivity;
import com.pj.project.module.mechanism.organizational.OrganizationalManagementActivity;
import com.pj.project.module.mechanism.picture.PictureEditingCircleActivity;
import com.pj.project.module.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.TestAccounts;

import static com.pj.project.TestServer.settle;
import static com.pj.project.TestServer.click;
import static com.pj.project.module.mechanism.OrgJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1 the organisation workspace, reached through B4; J2 my organisations. */
@RunWith(RobolectricTestRunner.class)
public class OrgWorkspaceTest {

    /**
     * Settings opened with type true is the user side; its switch button finishes it, and the
     * organisation screen it started is then followed and returned.
     */
    private static MechanismActivity switchToOrganisationSide(String phone, String password) {
        login(phone, password);
        SettingActivity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", true));
        click(settings.findViewById(R.id.btn_identity_switching));
        // Waiting for settings to finish makes sure the switch has gone through before the started
        // activity is looked up.
        settle(() -> settings.isFinishing());
        return follow(MechanismActivity.class);
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void j1j2_theOwnerSwitchesSidesSeesFiveTabsAndOpensTheOrganisation() {
        MechanismActivity m = switchToOrganisationSide(OWNER, "123456");
        TabLayout tabs = m.findViewById(R.id.tab_main);
        String[] names = {"机构", "商品", "会话", "运营", "我的"};
        // The tab count is checked before the names, so an extra or missing tab fails here and not
        // on a null tab.
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name)).getText().toString());
        }
        RecyclerView orgs = m.findViewById(R.id.rv_organ);
        // The seeded organisation's row is located by its name rather than assumed at a fixed
        // position.
        int seed = at(orgs, R.id.tv_item_organ_name, SEED_ORG);
        assertEquals("已认证", text(row(orgs, seed), R.id.tv_item_organ_type));
        // A tap on a certified organisation opens its management, editable for its creator.
        click(row(orgs, seed));
        Intent manage = started(OrganizationalManagementActivity.class);
        // getBooleanExtra falls back to false here, so only an explicit true passes.
        assertTrue(manage.getBooleanExtra("isEdit", false));
        assertTrue(manage.getStringExtra("organModel").contains(SEED_ORG));
        // Its edit button opens the certification form for the creator.
        click(row(orgs, seed).findViewById(R.id.btn_authentication_information));
        Intent form = started(NewInstitutionsActivity.class);
        assertTrue(form.getBooleanExtra("isEdit", false));
        // The fallback given is true, so this passes only if the form was started with subMit set
        // to false explicitly.
        assertFalse(form.getBooleanExtra("subMit", true));
        assertEquals("MAIN_ADMIN", form.getStringExtra("coachIdentity"));
    }

    @Test
    public void j4_theCreatorManagesTheProfileAndSavesIt() {
        // A fresh owner with one organisation makes that organisation row 0 once the list shows
        // it.
        String id = ownOrg("13900004001", "北仑启航体育").getString("id");
        grantMedia();
        MechanismActivity side = open(MechanismActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanismActivity.class));
        RecyclerView orgs = side.findViewById(R.id.rv_organ);
        // The expected text is the single name with a trailing bar, so the wait ends only when
        // this organisation is the list's only row.
        settle(() -> rows(orgs, R.id.tv_item_organ_name).equals("北仑启航体育|"));
        click(row(orgs, 0));
        OrganizationalManagementActivity profile = follow(OrganizationalManagementActivity.class);
        assertEquals("北仑启航体育", text(profile, R.id.tv_organization_name));
        // Avatar and main picture are each picked through their own tap, one picture per field.
        click(profile.findViewById(R.id.iv_institutional_avatar));
        pickPicture(profile);
        click(profile.findViewById(R.id.iv_main_diagram_mechanism));
        pickPicture(profile);
        edit(profile, R.id.tv_organization_name, "北仑启航体育俱乐部");
        edit(profile, R.id.tv_organization_details_content, "游泳与篮球培训");
        click(profile.findViewById(R.id.tv_organization_details_img));
        // The picture editor is built by hand from the intent the profile started, and returnTo
        // later hands its result back to the profile for that same request.
        Intent request = started(PictureEditingCircleActivity.class);
        PictureEditingCircleActivity pictures = open(PictureEditingCircleActivity.class, request);
        click(row(pictures.findViewById(R.id.rv_picture), 0).findViewById(R.id.iv_picture));
        pickPicture(pictures);
        click(pictures.findViewById(R.id.tv_save));
        returnTo(profile, request, pictures);
        // After saving in the editor the label counts one picture out of nine.
        assertEquals("机构详情（图 1/9）", text(profile, R.id.tv_organization_details_img));
        click(profile.findViewById(R.id.tv_organizational_save));
        settle(profile::isFinishing);

        JSONObject org = store().get("org", id);
        assertEquals("北仑启航体育俱乐部", org.getString("orgName"));
        assertEquals("游泳与篮球培训", org.getString("detail"));
        // Each of the three picture fields must hold an uploaded file URL: https, a files segment,
        // then a numeric segment.
        for (String pic : new String[]{"logo", "orgMainPic", "detailPic"}) assertTrue(pic, org.getString(pic).matches("https://.*/files/\\d+/.*"));
        // Distinct URLs for logo and main picture show that each pick landed in its own field.
        assertFalse(org.getString("logo").equals(org.getString("orgMainPic")));
    }

    /** A member with the COACH identity may look at the organisation but not change it (J2, J4, J6). */
    @Test
    public void aCoachSeesTheOrganisationReadOnlyAndCannotAddGoods() {
        String org = ownOrg("13900002001", "慈溪飞鱼游泳").getString("id");
        JSONObject coach = TestAccounts.newUser(store(), "13900002002", "pw2002");
        // Map.of yields an immutable map, so its entries are copied into a HashMap before being
        // handed to the manager.
        Map<String, Object> invite = new HashMap<>(Map.of("orgId", org, "orgName", "慈溪飞鱼游泳", "coachId", coach.getString("id"), "coachName", "小李"));
        // The callbacks write into this array because a lambda can only capture effectively final
        // locals; slot 0 holds the invite's answer, slot 1 the agreement's.
        Object[] done = new Object[2];
        OrganManager.getInstance().postCoachInviteCoach(invite, (ok, m, msg) -> done[0] = ok);
        // Any answer to the invite ends this wait, true or false; only the agreement below must
        // succeed.
        settle(() -> done[0] != null);
        login("13900002002", "pw2002");
        String agree = "{\"orgId\":\"" + org + "\",\"coachId\":\"" + coach.getString("id") + "\"}";
        // The agreement is sent as a raw JSON body built by hand from the organisation and coach
        // ids.
        OrganManager.getInstance().coachAgreeJoinOrg(RequestBody.create(MediaType.parse("application/json"), agree), (ok, m, msg) -> done[1] = ok);
        settle(() -> Boolean.TRUE.equals(done[1]));

        MechanismActivity side = open(MechanismActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanismActivity.class));
        RecyclerView orgs = side.findViewById(R.id.rv_organ);
        settle(() -> rows(orgs, R.id.tv_item_organ_name).equals("慈溪飞鱼游泳|"));
        click(row(orgs, 0).findViewById(R.id.btn_authentication_information));
        // For a coach the certification button only shows a refusal toast.
        settle(() -> "当前身份不能查看".equals(toast()));
        click(row(orgs, 0));
        OrganizationalManagementActivity profile = follow(OrganizationalManagementActivity.class);
        // Read-only for the coach: the save action is gone and the name field is disabled.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_organizational_save).getVisibility());
        assertFalse(profile.findViewById(R.id.tv_organization_name).isEnabled());
        RecyclerView goods = side.findViewById(R.id.rv_goods);
        settle(() -> rows(goods, R.id.tv_organ_name).equals("慈溪飞鱼游泳|"));
        click(row(goods, 0).findViewById(R.id.tv_view_all));
        MoreGoodsActivity more = follow(MoreGoodsActivity.class);
        // The goods screen receives the member's identity through its intent, and its add button
        // is then refused.
        assertEquals("COACH", more.getIntent().getStringExtra("coachIdentity"));
        click(more.findViewById(R.id.img_btn_right));
        settle(() -> "当前身份不能新增商品".equals(toast()));
    }
}
