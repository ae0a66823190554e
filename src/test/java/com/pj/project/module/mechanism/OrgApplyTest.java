package com.pj.project.module.mechanism;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.map.MapSearchActivity;
import com.pj.project.module.map.PoiItemMapModel;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.newinstitutions.NewInstitutionsActivity;
import com.pj.project.module.mechanism.picture.PictureEditingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.common.JsonUtils;

import static com.pj.project.TestServer.settle;
import static com.pj.project.TestServer.click;
import static com.pj.project.module.mechanism.OrgJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3 apply for an organisation (with K2 and J11 as it uses them); K2 the place picker. */
@RunWith(RobolectricTestRunner.class)
public class OrgApplyTest {

    /**
     * OrgJobs' forgetLogin hook does not run here. closeAll instead destroys every screen opened
     * through open(Class, Intent) and resets the stored session.
     */
    @After
    public void close() {
        closeAll();
    }

    @Test
    public void j3_aNewUserAppliesForAnOrganisationThatJ2ThenLists() {
        // This login waits for the token to change, because a token left by an earlier test would
        // satisfy TestServer.login's own wait too early.
        login("13900003001", "pw3001");
        // Camera and storage permissions are granted up front, before any picture is picked below.
        grantMedia();
        NewInstitutionsActivity form = open(NewInstitutionsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewInstitutionsActivity.class).putExtra("isEdit", false));
        click(form.findViewById(R.id.tv_main_business));
        RecyclerView kinds = dialog().findViewById(R.id.rv_business);
        // rows joins each row's text with '|', so "篮球|" at the start means the first row shows
        // exactly that type.
        settle(() -> rows(kinds, R.id.tv_business_name).startsWith("篮球|"));
        click(row(kinds, 0));
        click(dialog().findViewById(R.id.tv_business_save));
        assertEquals("篮球", text(form, R.id.tv_main_business));
        // Checks that the field tvCorporateIdCard is bound to the view with that id.
        assertSame(form.findViewById(R.id.tv_corporate_id_card), form.tvCorporateIdCard);
        // edit taps the field, then types the text into the dialog it opens and saves.
        edit(form, R.id.tv_main_name, "海曙飞跃体育");
        edit(form, R.id.tv_unified_social_credit_code, "91330203J3");
        edit(form, R.id.tv_legal_representative, "李飞");
        edit(form, R.id.tv_legal_person_id, "330203199001011234");
        edit(form, R.id.tv_house_number, "3号楼");
        click(form.findViewById(R.id.tv_business_address));
        // pickPlace waits for the map screen's intent, searches the keyword and taps the first
        // place. It then hands the result back to the form.
        pickPlace(form, "天一广场");
        assertEquals("浙江省宁波市海曙区中山东路", text(form, R.id.tv_business_address));
        click(form.findViewById(R.id.iv_business_license));
        // pickPicture answers the photo sheet with an album pick. It waits until the store holds
        // one more file, which means the upload has finished.
        pickPicture(form);
        // Organisation photos: two added in the picture editor (J11), the set returned.
        click(form.findViewById(R.id.tv_institutional_photos));
        // The editor is built from the very intent the form started, so its extras match. That
        // same intent is kept so the result can be returned for it.
        Intent request = started(PictureEditingActivity.class);
        PictureEditingActivity pictures = open(PictureEditingActivity.class, request);
        RecyclerView grid = pictures.findViewById(R.id.rv_picture);
        // Each of the first two grid slots opens the photo sheet once. This adds two pictures.
        for (int i = 0; i < 2; i++) {
            click(row(grid, i).findViewById(R.id.iv_picture));
            pickPicture(pictures);
        }
        click(pictures.findViewById(R.id.tv_save));
        // returnTo checks that the editor is finishing and destroys it. It then delivers the
        // editor's result code and intent to the form.
        returnTo(form, request, pictures);
        click(form.findViewById(R.id.btn_release));
        settle(form::isFinishing);
        assertEquals("机构信息已提交", toast());

        // Exactly one row must carry the name, so a duplicate submission would fail here.
        List<JSONObject> orgs = store().rows("org", o -> "海曙飞跃体育".equals(o.getString("orgName")));
        assertEquals(1, orgs.size());
        JSONObject org = orgs.get(0);
        assertEquals("13900003001", org.getString("registerPhone"));
        assertEquals("330203199001011234", org.getString("legalIdCard"));
        assertEquals("3号楼", org.getString("detailedAddress"));
        // The longitude comes from the place picked on the map, compared to within 1e-6.
        assertEquals(121.5539, org.getDoubleValue("longitude"), 1e-6);
        assertTrue(org.getString("businessLicense").contains("/files/"));
        // orgPic holds the photo URLs joined by commas, so two pictures give two parts.
        assertEquals(2, org.getString("orgPic").split(",").length);
        // A fresh main screen must list the new organisation once its organisation list has
        // loaded.
        MechanismActivity side = open(MechanismActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanismActivity.class));
        RecyclerView mine = side.findViewById(R.id.rv_organ);
        settle(() -> rows(mine, R.id.tv_item_organ_name).contains("海曙飞跃体育"));
    }

    @Test
    public void k2_aKeywordListsPlacesAndATapReturnsThePlace() {
        TestServer.get();
        MapSearchActivity map = open(MapSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class));
        RecyclerView places = map.findViewById(R.id.rv_map_address);
        ((EditText) map.findViewById(R.id.keyWord)).setText("游泳");
        // The equality with a single title plus '|' requires the keyword to list exactly one
        // place.
        settle(() -> rows(places, R.id.tv_map_address_title).equals("文化广场游泳馆|"));
        assertEquals("宁波市鄞州区宁穿路1901号", text(row(places, 0), R.id.tv_map_detailed_address));
        click(row(places, 0));
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // The picked place comes back as JSON under "poiItem" and is parsed with the app's
        // JsonUtils.
        PoiItemMapModel place = JsonUtils.fromJson(shadowOf(map).getResultIntent().getStringExtra("poiItem"), PoiItemMapModel.class);
        // Province, city, district and snippet joined together must give the full address.
        assertEquals("浙江省宁波市鄞州区宁穿路1901号", place.provinceName + place.cityName + place.adName + place.snippet);
        assertEquals(29.8619, place.latLonPoint.latitude, 1e-6);
        assertEquals(121.6072, place.latLonPoint.longitude, 1e-6);
    }
}
