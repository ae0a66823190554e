/*
 * Releases each kind of organisation item through its own screen, then checks both the stored row
 * and what a consumer's detail screen shows. The course, match, activity and grade-test tests
 * share fillCommon for the inputs all four screens have, and release for publishing and the common
 * assertions. Each test adds only its screen's own fields, and consumerSees covers the three
 * activity types. Helpers come from OrgJobs through a static import, and closeAll runs after every
 * test. The picture-set test and the course-edit test stand apart: one checks the picture editor's
 * result intent, the other seeds a course through OrganManager and edits it.
 */
package com.pj.project.module.mechanism;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.client.activitydetails.HomeActivityDetailsActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.homefragment.model.HomeActivityListModel;
import com.pj.project.module.mechanism.about.ReleaseAboutActivity;
import com.pj.project.module.mechanism.event.ReleaseEventActivity;
import com.pj.project.module.mechanism.gradetest.ReleaseGradeTestActivity;
import com.pj.project.module.mechanism.fragment.goods.model.OrganGoodsModel;
import com.pj.project.module.mechanism.moregoods.model.CourseOrgModel;
import com.pj.project.module.mechanism.releaseproduct.ReleaseProductActivity;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static com.pj.project.TestServer.settle;
import static com.pj.project.TestServer.click;
import static com.pj.project.module.mechanism.OrgJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7–J10 release a course, a match, an activity and a grade test; J11 the picture and video set. */
@RunWith(RobolectricTestRunner.class)
public class OrgReleaseTest {

    @After
    public void close() {
        // JUnit runs this after each test, whether it passed or failed.
        closeAll();
    }

    @Test
    public void j11_aPictureAndAVideoAreUploadedAndTheSetReturned() {
        login("13900011001", "pw1001");
        // Media permission is granted before any picker is used.
        grantMedia();
        // Starts from an empty set with a limit of nine pictures.
        PictureEditingOrderActivity editor = open(PictureEditingOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PictureEditingOrderActivity.class)
                .putExtra("typeName", "编辑图片").putExtra("pictureEditingModels", new ArrayList<PictureEditingModel>()).putExtra("picNum", 9));
        assertEquals("编辑图片", text(editor, R.id.tv_title));
        RecyclerView grid = editor.findViewById(R.id.rv_picture);
        // The grid starts with one cell; each picked medium adds a cell, so the count goes 1, 2,
        // 3, and the next pick is made from the trailing cell, at position 0 and then at 1.
        click(row(grid, 0).findViewById(R.id.iv_picture));
        pickPicture(editor);
        settle(() -> grid.getAdapter().getItemCount() == 2);
        click(row(grid, 1).findViewById(R.id.iv_picture));
        pickVideo(editor);
        settle(() -> grid.getAdapter().getItemCount() == 3);
        click(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());
        // The editor must finish with result code 3 and return the set under "result".
        assertEquals(3, shadowOf(editor).getResultCode());
        ArrayList<PictureEditingModel> set = (ArrayList<PictureEditingModel>) shadowOf(editor).getResultIntent().getSerializableExtra("result");
        // All three cells come back: the picture, the video and the trailing cell, which isDelete
        // flags.
        assertEquals(3, set.size());
        // The picture's URL must be https with a /files/<digits>/ path.
        assertTrue(set.get(0).getPicStr().matches("https://.*/files/\\d+/.*"));
        // The video must be served from the test server's own URL as an .mp4; the URL is the
        // failure message, so a mismatch prints it.
        assertTrue(set.get(1).getPicStr(), set.get(1).getPicStr().matches(TestServer.get().url() + "files/\\d+/\\w+\\.mp4"));
        assertTrue(set.get(2).isDelete());
    }

    /** The inputs the four release screens share: name, category, both date ranges, place, a group, a section, texts, cover, media. */
    private static void fillCommon(Activity r, String name, String place) {
        grantMedia();
        edit(r, R.id.rl_release_card, name);
        click(r.findViewById(R.id.rl_course_category));
        // choose selects from the category list and saves the choice.
        choose(R.id.rv_business, R.id.tv_business_save);
        click(r.findViewById(R.id.tv_release_teaching_time));
        // Only dates are picked; release later expects the times to be filled as 00:00:00 at the
        // start and 23:59:59 at the end.
        pickRange();
        click(r.findViewById(R.id.tv_release_registration_time));
        pickRange();
        click(r.findViewById(R.id.ll_class_place));
        pickPlace(r, place);
        // This detail is appended to the picked place; for example, the course's consumer address
        // ends in 育才路2号场.
        edit(r, R.id.tv_class_place_content, "2号场");
        click(r.findViewById(R.id.btn_release_add_specifications));
        // The price 880 is what release checks as predictPrice.
        fill(R.id.btn_specifications_determine, R.id.edt_specifications_name, "十次卡", R.id.edt_specifications_price, "880", R.id.edt_specifications_quantity, "12");
        click(r.findViewById(R.id.btn_release_new_section));
        // The section name is what release expects as the first chapter's title.
        fill(R.id.btn_section_determine, R.id.edt_section, "1", R.id.edt_section_name, "运球进阶");
        edit(r, R.id.edt_course_details, name + "详情");
        edit(r, R.id.edt_user_instructions, "自带水杯");
        edit(r, R.id.edt_charging_standard, "含场地费");
        // The cover and media are what release expects to point under /files/.
        cover(r, R.id.ll_release_bg);
        click(r.findViewById(R.id.iv_add_video_img));
        pickPictures(r);
    }

    /** 发布, then the row the stand-in now holds, checked for what every release sends. */
    private static JSONObject release(Activity r, String table, String nameKey, String name, String org) {
        click(r.findViewById(R.id.btn_release));
        // Waits for the screen to close before the toast and the store are read.
        settle(r::isFinishing);
        assertEquals("发布成功", toast());
        // Takes the first row whose name field matches, so each test uses a name no other row has.
        JSONObject item = store().rows(table, c -> name.equals(c.getString(nameKey))).get(0);
        assertEquals(org, item.getString("orgName"));
        assertEquals("880", item.getString("predictPrice"));
        assertEquals("运球进阶", item.getJSONArray("sportChapterList").getJSONObject(0).getString("title"));
        assertTrue(item.getString("cover").contains("/files/") && item.getString("media").contains("/files/"));
        // startTime and applyEndTime come from the two ranges picked in fillCommon.
        assertTrue(item.getString("startTime").endsWith(" 00:00:00") && item.getString("applyEndTime").endsWith(" 23:59:59"));
        return item;
    }

    /** C5: a consumer opens the released activity, match or grade test. */
    private static void consumerSees(JSONObject item, String address) {
        HomeActivityListModel.RecordsDTO seen = new HomeActivityListModel.RecordsDTO();
        seen.id = item.getString("id");
        // The activity type is passed from the stored row, so one detail screen serves MATCH,
        // ACTIVITY and TEST_RANK.
        HomeActivityDetailsActivity detail = open(HomeActivityDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivityDetailsActivity.class)
                .putExtra("activityType", item.getString("activityType")).putExtra("recordsDTO", seen));
        // Waits for the name, then reads the address without waiting.
        settle(() -> text(detail, R.id.tv_home_activity_name).equals(item.getString("activityName")));
        assertEquals(address, text(detail, R.id.tv_address_content));
    }

    @Test
    public void j7_aCourseIsReleasedAndConsumersSeeIt() {
        ownOrg("13900007001", "江北少年篮球");
        // Opens the release screen for this organisation through the course tile.
        ReleaseProductActivity r = releaseScreen("江北少年篮球", R.id.tv_curriculum, ReleaseProductActivity.class);
        fillCommon(r, "周末篮球提高班", "江北足球公园");
        click(r.findViewById(R.id.rl_course_coach));
        choose(R.id.rv_coach, R.id.btn_coach_confirm);
        // The label shows the coach just chosen.
        assertEquals("用户7001", text(r, R.id.tv_release_course_coach));
        JSONObject course = release(r, "course", "courseName", "周末篮球提高班", "江北少年篮球");
        // The latitude comes from the place picked in fillCommon.
        assertEquals(29.9010, course.getDoubleValue("latitude"), 1e-6);
        assertEquals("用户7001", course.getJSONArray("coachList").getJSONObject(0).getString("coachName"));
        // C4: a consumer opens it.
        CurriculumOrderCourseModel.OrderCourseDTO seen = new CurriculumOrderCourseModel.OrderCourseDTO();
        seen.id = course.getString("id");
        // The consumer's screen gets only the course id and loads the rest itself.
        CourseDetailsActivity detail = open(CourseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseModel", seen));
        settle(() -> text(detail, R.id.tv_course_name).equals("周末篮球提高班"));
        assertEquals("浙江省宁波市江北区育才路2号场", text(detail, R.id.tv_address_content));
    }

    @Test
    public void j8_aMatchWithSpectatorTicketsIsReleasedAndConsumersSeeIt() {
        ownOrg("13900008001", "镇海篮球联盟");
        ReleaseEventActivity r = releaseScreen("镇海篮球联盟", R.id.tv_match, ReleaseEventActivity.class);
        fillCommon(r, "镇海三对三挑战赛", "镇海体育馆");
        // On the match screen, this row holds the organiser (主办方) and not a coach.
        edit(r, R.id.rl_course_coach, "镇海体育局");
        // reopened, the 主办方 dialog is titled by its label and starts from the text given
        click(r.findViewById(R.id.rl_course_coach));
        assertEquals("赛事主办方", label(dialog().findViewById(R.id.tv_dialog_name)));
        assertEquals("镇海体育局", label(dialog().findViewById(R.id.edt_content)));
        // Saves the dialog unchanged, so holdOrg stays 镇海体育局.
        confirm(R.id.tv_dialog_save);
        // The checkbox enables spectator tickets before one is added.
        click(r.findViewById(R.id.cb_new_events));
        click(r.findViewById(R.id.btn_new_events));
        fill(R.id.btn_specifications_determine, R.id.edt_specifications_name, "观赛票", R.id.edt_specifications_price, "20", R.id.edt_specifications_quantity, "100");
        JSONObject match = release(r, "activity", "activityName", "镇海三对三挑战赛", "镇海篮球联盟");
        assertEquals("MATCH", match.getString("activityType"));
        assertEquals("镇海体育局", match.getString("holdOrg"));
        assertEquals("观赛票", match.getJSONArray("sportActivityTicketList").getJSONObject(0).getString("name"));
        assertEquals(29.9500, match.getDoubleValue("latitude"), 1e-6);
        consumerSees(match, "浙江省宁波市镇海区骆驼街道2号场");
    }

    @Test
    public void j9_anActivityIsReleasedAndConsumersSeeIt() {
        ownOrg("13900009001", "月湖户外俱乐部");
        ReleaseAboutActivity r = releaseScreen("月湖户外俱乐部", R.id.tv_about, ReleaseAboutActivity.class);
        fillCommon(r, "月湖亲子定向", "月湖体育公园");
        // The organiser text is stored as holdOrg.
        edit(r, R.id.rl_course_coach, "月湖社区");
        JSONObject walk = release(r, "activity", "activityName", "月湖亲子定向", "月湖户外俱乐部");
        assertEquals("ACTIVITY", walk.getString("activityType"));
        assertEquals("月湖社区", walk.getString("holdOrg"));
        assertEquals(29.8669, walk.getDoubleValue("latitude"), 1e-6);
        consumerSees(walk, "浙江省宁波市海曙区偃月街2号场");
    }

    @Test
    public void j10_aGradeTestWithExamTrainingIsReleasedAndConsumersSeeIt() {
        ownOrg("13900010001", "南部跆拳道馆");
        ReleaseGradeTestActivity r = releaseScreen("南部跆拳道馆", R.id.tv_level_examination, ReleaseGradeTestActivity.class);
        fillCommon(r, "夏季跆拳道考级", "南部商务区跆拳道馆");
        edit(r, R.id.rl_course_coach, "宁波跆拳道协会");
        // The training text is stored as examTrain.
        edit(r, R.id.tv_related_courses_content, "考前集训三次");
        JSONObject rank = release(r, "activity", "activityName", "夏季跆拳道考级", "南部跆拳道馆");
        assertEquals("TEST_RANK", rank.getString("activityType"));
        assertEquals("考前集训三次", rank.getString("examTrain"));
        consumerSees(rank, "浙江省宁波市鄞州区泰康中路2号场");
    }

    /** J6 → J7 edit: the course opens with what it holds and 发布 updates it in place. */
    @Test
    public void j7_editingACourseKeepsItsContentAndUpdatesItInPlace() {
        JSONObject org = ownOrg("13900007101", "奉化游泳学校");
        // Uses the coach id from the organisation's first member row, so the seeded course names a
        // real coach.
        String coach = store().rows("member", m -> org.getString("id").equals(m.getString("orgId"))).get(0).getString("coachId");
        // Written with single quotes, which are turned into double quotes before sending, so no
        // value here may contain an apostrophe.
        String json = "{'orgId':'" + org.getString("id") + "','courseName':'暑期游泳班','courseType':'游泳','courseTypeId':'1003','cover':'https://x/a.png',"
                + "'address':'奉化区','detailedAddress':'1号池','latitude':29.65,'longitude':121.40,'startTime':'2030-07-01 00:00:00','endTime':'2030-08-01 23:59:59',"
                + "'applyStartTime':'2030-06-01 00:00:00','applyEndTime':'2030-06-30 23:59:59','intro':'蛙泳','instruction':'带泳帽','charges':'含门票',"
                + "'coachList':[{'coachId':'" + coach + "','coachName':'王'}],'sportStandardsList':[{'name':'十次','entryFee':600,'maxNum':10}],'sportChapterList':[{'title':'憋气','sortNo':'1'}]}";
        // A one-slot array lets the callbacks store results. It first holds the save's ok flag,
        // then the fetched model.
        Object[] got = new Object[1];
        OrganManager.getInstance().setCourseSave(RequestBody.create(MediaType.parse("application/json"), json.replace('\'', '"')), (ok, m, msg) -> got[0] = ok);
        settle(() -> got[0] != null);
        JSONObject course = store().rows("course", c -> "暑期游泳班".equals(c.getString("courseName"))).get(0);
        OrganManager.getInstance().getCourseOrgId(course.getString("id"), (ok, m, msg) -> got[0] = m);
        // Waits for a CourseOrgModel specifically, because got[0] is already non-null from the
        // save.
        settle(() -> got[0] instanceof CourseOrgModel);
        OrganGoodsModel.RecordsDTO goods = new OrganGoodsModel.RecordsDTO();
        goods.orgId = org.getString("id");
        goods.orgName = "奉化游泳学校";
        // Passing moreGoods with isSee true opens the screen on the existing course rather than a
        // blank one.
        ReleaseProductActivity r = open(ReleaseProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReleaseProductActivity.class)
                .putExtra("goods", goods).putExtra("moreGoods", (CourseOrgModel) got[0]).putExtra("isSee", true));
        assertEquals("暑期游泳班", text(r, R.id.tv_release_card_name));
        assertEquals("王", text(r, R.id.tv_release_course_coach));
        edit(r, R.id.edt_charging_standard, "含门票与泳镜");
        click(r.findViewById(R.id.btn_release));
        settle(r::isFinishing);
        // An edit reports 修改成功 where a new release reports 发布成功.
        assertEquals("修改成功", toast());
        // Reads the course row fetched before the edit, so the update is expected to land in that
        // same row.
        assertEquals("含门票与泳镜", course.getString("charges"));
        assertEquals("暑期游泳班", course.getString("courseName"));
        assertEquals(29.65, course.getDoubleValue("latitude"), 1e-6);
        assertEquals("https://x/a.png", course.getString("cover"));
        assertEquals(1, course.getJSONArray("sportStandardsList").size());
        // Still one course for the organisation: the edit added no row.
        assertEquals(1, store().rows("course", c -> org.getString("id").equals(c.getString("orgId"))).size());
    }
}
