package com.pj.project.module.mechanism;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.client.coursedetails.CourseDetailsActivity;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.mechanism.releaseproduct.ReleaseProductActivity;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.pj.project.module.mechanism.OrgKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7–J10 release a course, a match, an activity and a grade test; J11 the picture and video set. */
@RunWith(RobolectricTestRunner.class)
public class OrgReleaseTest {

    @Test
    public void j11_aPictureAndAVideoAreUploadedAndTheSetReturned() {
        TestServer.login("13900011001", "pw1001");
        grantMedia();
        PictureEditingOrderActivity editor = open(PictureEditingOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PictureEditingOrderActivity.class)
                .putExtra("typeName", "编辑图片").putExtra("pictureEditingModels", new ArrayList<PictureEditingModel>()).putExtra("picNum", 9));
        assertEquals("编辑图片", text(editor, R.id.tv_title));
        RecyclerView grid = editor.findViewById(R.id.rv_picture);
        click(row(grid, 0).findViewById(R.id.iv_picture));
        pickPicture(editor);
        until(() -> grid.getAdapter().getItemCount() == 2);
        click(row(grid, 1).findViewById(R.id.iv_picture));
        pickVideo(editor);
        until(() -> grid.getAdapter().getItemCount() == 3);
        click(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());
        assertEquals(3, shadowOf(editor).getResultCode());
        ArrayList<PictureEditingModel> set = (ArrayList<PictureEditingModel>) shadowOf(editor).getResultIntent().getSerializableExtra("result");
        assertEquals(3, set.size());
        assertTrue(set.get(0).getPicStr().matches("https://.*/files/\\d+/.*"));
        assertTrue(set.get(1).getPicStr(), set.get(1).getPicStr().matches(TestServer.get().url() + "files/\\d+/\\w+\\.mp4"));
        assertTrue(set.get(2).isDelete());
    }

    @Test
    public void j7_aCourseIsReleasedAndConsumersSeeIt() {
        ownOrg("13900007001", "江北少年篮球");
        grantMedia();
        ReleaseProductActivity r = releaseScreen("江北少年篮球", R.id.tv_curriculum, ReleaseProductActivity.class);
        edit(r, R.id.rl_release_card, "周末篮球提高班");
        click(r.findViewById(R.id.rl_course_category));
        choose(R.id.rv_business, R.id.tv_business_save);
        click(r.findViewById(R.id.rl_course_coach));
        choose(R.id.rv_coach, R.id.btn_coach_confirm);
        assertEquals("用户7001", text(r, R.id.tv_release_course_coach));
        click(r.findViewById(R.id.tv_release_teaching_time));
        pickRange();
        click(r.findViewById(R.id.tv_release_registration_time));
        pickRange();
        click(r.findViewById(R.id.ll_class_place));
        pickPlace(r, "江北足球公园");
        edit(r, R.id.tv_class_place_content, "2号场");
        click(r.findViewById(R.id.btn_release_add_specifications));
        fill(R.id.btn_specifications_determine, R.id.edt_specifications_name, "十次卡", R.id.edt_specifications_price, "880", R.id.edt_specifications_quantity, "12");
        click(r.findViewById(R.id.btn_release_new_section));
        fill(R.id.btn_section_determine, R.id.edt_section, "1", R.id.edt_section_name, "运球进阶");
        edit(r, R.id.edt_course_details, "提高运球与投篮");
        edit(r, R.id.edt_user_instructions, "自带水杯");
        edit(r, R.id.edt_charging_standard, "含场地费");
        cover(r, R.id.ll_release_bg);
        click(r.findViewById(R.id.iv_add_video_img));
        pickPictures(r);
        click(r.findViewById(R.id.btn_release));
        until(r::isFinishing);
        assertEquals("发布成功", toast());

        JSONObject course = store().rows("course", c -> "周末篮球提高班".equals(c.getString("courseName"))).get(0);
        assertEquals("江北少年篮球", course.getString("orgName"));
        assertEquals(29.9010, course.getDoubleValue("latitude"), 1e-6);
        assertEquals("880", course.getString("predictPrice"));
        assertEquals("运球进阶", course.getJSONArray("sportChapterList").getJSONObject(0).getString("title"));
        assertEquals("用户7001", course.getJSONArray("coachList").getJSONObject(0).getString("coachName"));
        assertTrue(course.getString("cover").contains("/files/") && course.getString("media").contains("/files/"));
        assertTrue(course.getString("startTime").endsWith(" 00:00:00") && course.getString("applyEndTime").endsWith(" 23:59:59"));
        // C4: a consumer opens it.
        CurriculumOrderCourseModel.OrderCourseDTO seen = new CurriculumOrderCourseModel.OrderCourseDTO();
        seen.id = course.getString("id");
        CourseDetailsActivity detail = open(CourseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("courseModel", seen));
        until(() -> text(detail, R.id.tv_course_name).equals("周末篮球提高班"));
        assertEquals("浙江省宁波市江北区育才路2号场", text(detail, R.id.tv_address_content));
    }
}
