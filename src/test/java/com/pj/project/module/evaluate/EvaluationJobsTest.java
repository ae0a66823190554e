/*
 * Robolectric tests of the consumer's evaluation screens, run against the in-process stub server.
 * Each test logs in with its own phone number and seeds orders and comments through TestOrders. It
 * then opens the screens, taps views through TestServer.click and waits with until for the
 * asynchronous loads. Results are checked both on screen and in the stub server's store. The
 * helpers evaluated and addPhoto are the setup and photo steps the tests share, and logOut runs
 * after every test.
 */
package com.pj.project.module.evaluate;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import app.common.PreferenceStore;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.ItemSelectorPhoneView;
import com.pj.project.module.evaluate.commodityEvaluation.CommodityEvaluationActivity;
import com.pj.project.module.evaluate.followEvaluation.FollowEvaluateActivity;
import com.pj.project.module.evaluate.fragment.EvaluatedFragment;
import com.pj.project.module.evaluate.fragment.ToBeEvaluatedFragment;
import com.pj.project.module.evaluate.goEvaluate.GoEvaluateActivity;
import com.pj.project.module.evaluate.list.EvaluateActivity;
import com.pj.project.module.evaluate.searchEvaluateList.SearchEvaluateListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;
import stubserver.TestOrders;

import static com.pj.project.module.afterSale.AfterSaleJobsTest.list;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.login;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.rows;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.started;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.texts;
import static com.pj.project.module.afterSale.AfterSaleJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs G1–G5: the consumer's evaluations, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobsTest {

    /**
     * After every test the preference store is wiped, so nothing the app saved for one test's
     * login is still there when the next test logs in with another number.
     */
    @After
    public void logOut() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** A received order of the item, evaluated at the stand-in with that text. */
    static JSONObject evaluated(StubServer s, String phone, String item, String text) {
        return evaluated(s, phone, item, text, "");
    }

    /**
     * Creates a RECEIVED order, then submits a comment on it as that user with item score 4,
     * organisation score 5 and publicFlag false. It returns the comment row from the store.
     * Pictures are comma-joined URLs: g4 passes two and expects two photo rows.
     */
    static JSONObject evaluated(StubServer s, String phone, String item, String text, String pics) {
        JSONObject order = TestOrders.order(s, phone, item, TestOrders.RECEIVED);
        TestOrders.post(s, phone, "/sportmine/sportcomment/submitComment", new JSONObject().fluentPut("orderId", order.getString("id"))
                .fluentPut("itemScore", 4).fluentPut("orgScore", 5).fluentPut("commentContent", text).fluentPut("commentPic", pics).fluentPut("publicFlag", false));
        // Goes through the order's stored row to its commentId and then to that comment row, so
        // the result is what the stub server stored, not the request.
        return s.store().get("comment", s.store().get("order", order.getString("id")).getString("commentId"));
    }

    /** Adds a photo as a user does: the add button, the album in the sheet, a picture picked there; then its upload. */
    static void addPhoto(Activity a, View add, RecyclerView photos) throws Exception {
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A missing adapter counts as zero rows, so the wait at the end always expects exactly one
        // row more than now, for example 0 before and 1 after.
        int before = photos.getAdapter() == null ? 0 : photos.getAdapter().getItemCount();
        TestServer.click(add);
        // The album button is tapped only after the main looper has run 300 ms of queued work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the sheet slides in
        TestServer.click(ItemSelectorPhoneView.getInstance().btnPhoneSelectFromAlbum);
        // Choosing the album must close the sheet before the picker is started.
        assertFalse(ItemSelectorPhoneView.getInstance().isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 60×40 PNG is written to the cache directory, so the app has an actual image file
        // to read when the result arrives.
        File picture = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file Uri back as the picker's result data, as a gallery would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        until(() -> photos.getAdapter() != null && photos.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void g1CentreListsOrdersToEvaluateAndMyEvaluations() {
        // Seeds a received order, a paid order and an already evaluated one. The to-do tab must
        // then show the received order with its club and status, and the evaluated tab the
        // evaluated one.
        StubServer s = TestServer.get();
        login("13960000011", "pw0011");
        TestOrders.order(s, "13960000011", "少儿篮球基础班", TestOrders.RECEIVED);
        TestOrders.order(s, "13960000011", "周末亲子徒步", TestOrders.PAID);
        evaluated(s, "13960000011", "宁波青少年篮球联赛", "比赛组织得好");
        EvaluateActivity centre = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        String toDo = texts(rows(centre, ToBeEvaluatedFragment.class, 1).get(0));
        assertTrue(toDo, toDo.contains("少儿篮球基础班") && toDo.contains("宁波星辰体育俱乐部") && toDo.contains("已完成"));
        View done = rows(centre, EvaluatedFragment.class, 1).get(0);
        assertTrue(texts(done), texts(done).contains("宁波青少年篮球联赛"));
        // An evaluated row offers only the follow-up button; the evaluate button is hidden.
        assertEquals(View.VISIBLE, done.findViewById(R.id.btn_follow_evaluation).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.btn_evaluated).getVisibility());
    }

    @Test
    public void g2WriteAnEvaluationWithStarsTextPhotoAndAnonymity() throws Exception {
        StubServer s = TestServer.get();
        login("13960000012", "pw0012");
        JSONObject order = TestOrders.order(s, "13960000012", "少儿篮球基础班", TestOrders.RECEIVED);
        EvaluateActivity centre = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        TestServer.click(rows(centre, ToBeEvaluatedFragment.class, 1).get(0).findViewById(R.id.btn_evaluated));
        // started takes the intent the row tap launched, so the form opens with the order it was
        // launched for; the name check below proves it.
        GoEvaluateActivity form = Robolectric.buildActivity(GoEvaluateActivity.class, started(GoEvaluateActivity.class)).setup().get();
        assertEquals("少儿篮球基础班", form.tvEvaluationOrderName.getText().toString());

        // These ratings are expected back as itemScore 4 and orgScore 5 in the stored comment.
        form.rbDegreeConformity.setRating(4);
        form.rbInstitutionalEvaluation.setRating(5);
        form.edtSharingExperience.setText("教练很耐心，孩子进步很快");
        addPhoto(form, form.ivAddEvaluationPic, form.rvEvaluationPic);
        TestServer.click(form.cbAnonymousEvaluation);
        TestServer.click(form.btnSubmit);
        until(form::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        JSONObject comment = s.store().get("comment", s.store().get("order", order.getString("id")).getString("commentId"));
        assertEquals(4, comment.getIntValue("itemScore"));
        assertEquals(5, comment.getIntValue("orgScore"));
        assertEquals("教练很耐心，孩子进步很快", comment.getString("commentContent"));
        // After the anonymity box is ticked, the stored comment is expected to have publicFlag
        // true.
        assertTrue(comment.getBooleanValue("publicFlag"));
        String url = comment.getString("commentPic").replaceAll("^https?://[^/]+", "");
        assertEquals(1, s.store().rows("file", f -> url.equals(f.getString("url"))).size());
        // Once submitted, the order leaves the to-do list.
        until(() -> rows(list(centre, ToBeEvaluatedFragment.class)).isEmpty());
    }

    @Test
    public void g3AddAFollowUpWithTextAndPhoto() throws Exception {
        StubServer s = TestServer.get();
        login("13960000013", "pw0013");
        // The follow-up needs an existing comment, so one is made at the stub server before the
        // centre opens.
        JSONObject comment = evaluated(s, "13960000013", "少儿篮球基础班", "不错");
        EvaluateActivity centre = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        TestServer.click(rows(centre, EvaluatedFragment.class, 1).get(0).findViewById(R.id.btn_follow_evaluation));
        FollowEvaluateActivity form = Robolectric.buildActivity(FollowEvaluateActivity.class, started(FollowEvaluateActivity.class)).setup().get();
        assertEquals("少儿篮球基础班", form.tvEvaluationOrderName.getText().toString());
        assertTrue(TestServer.shown(form.getWindow().getDecorView()).contains("|追评|分享你的体验|"));
        form.edtSharingExperience.setText("上了一个月，投篮进步明显");
        addPhoto(form, form.ivAddEvaluationPic, form.rvEvaluationPic);
        TestServer.click(form.btnFollowEvaluation);
        until(form::isFinishing);
        assertEquals("追评成功", ShadowToast.getTextOfLatestToast());
        // The comment row fetched before the follow-up is expected to show the REVIEWED status and
        // review text afterwards.
        assertEquals("REVIEWED", comment.getString("status"));
        assertEquals("上了一个月，投篮进步明显", comment.getString("reviewContent"));
        String url = comment.getString("reviewPic").replaceAll("^https?://[^/]+", "");
        assertEquals(1, s.store().rows("file", f -> url.equals(f.getString("url"))).size());
        // The evaluated list keeps its single row, but once the review exists its follow-up button
        // is hidden.
        until(() -> rows(list(centre, EvaluatedFragment.class)).size() == 1
                && rows(list(centre, EvaluatedFragment.class)).get(0).findViewById(R.id.btn_follow_evaluation).getVisibility() == View.GONE);
    }

    @Test
    public void g4ViewMyEvaluationWithStarsTextPhotosAndTheReply() {
        StubServer s = TestServer.get();
        login("13960000014", "pw0014");
        JSONObject comment = evaluated(s, "13960000014", "少儿篮球基础班", "场地干净，教练专业", "https://api.example:8183/files/a.png,https://api.example:8183/files/b.png");
        // The reply is posted by another account through the organisation's reply path, as the
        // club would answer.
        TestOrders.post(s, "13800000000", "/sportorg/sportcomment/reply", new JSONObject().fluentPut("id", comment.getString("id")).fluentPut("replyContent", "感谢支持"));
        EvaluateActivity centre = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        TestServer.click(rows(centre, EvaluatedFragment.class, 1).get(0));
        CommodityEvaluationActivity view = Robolectric.buildActivity(CommodityEvaluationActivity.class, started(CommodityEvaluationActivity.class)).setup().get();
        // The detail loads asynchronously, so the assertions wait until the content text is
        // filled.
        until(() -> view.tvEvaluationContent.getText().length() > 0);
        assertEquals("场地干净，教练专业", view.tvEvaluationContent.getText().toString());
        assertEquals(4f, view.rbDegreeConformity.getRating(), 0f);
        assertEquals(2, rows(view.rvEvaluationContentPic).size());
        // The reply is shown prefixed by the club name and a full-width colon.
        assertEquals("宁波星辰体育俱乐部：感谢支持", view.tvEvaluationStoreReply.getText().toString());
        assertEquals(View.VISIBLE, view.tvEvaluationStoreReply.getVisibility());
        assertTrue(view.clFollowEvaluation.getVisibility() == View.GONE && view.tvFollowStoreReply.getVisibility() == View.GONE); // no follow-up yet
    }

    @Test
    public void g5SearchMyEvaluationsByItemName() {
        StubServer s = TestServer.get();
        login("13960000015", "pw0015");
        evaluated(s, "13960000015", "少儿篮球基础班", "篮球课很好");
        evaluated(s, "13960000015", "周末亲子徒步", "风景很美");
        SearchEvaluateListActivity search = Robolectric.buildActivity(SearchEvaluateListActivity.class).setup().get();
        // Both evaluations must be listed before any search text is typed.
        until(() -> rows(search.rvEvaluateList).size() == 2);
        // Typing alone is enough to filter; the wait expects only the hiking evaluation to remain.
        search.viewSearchText.edtSearch.setText("徒步");
        until(() -> rows(search.rvEvaluateList).size() == 1 && texts(rows(search.rvEvaluateList).get(0)).contains("周末亲子徒步"));
        TestServer.click(rows(search.rvEvaluateList).get(0));
        CommodityEvaluationActivity view = Robolectric.buildActivity(CommodityEvaluationActivity.class, started(CommodityEvaluationActivity.class)).setup().get();
        until(() -> "风景很美".equals(view.tvEvaluationContent.getText().toString()));
        assertEquals("周末亲子徒步", view.tvEvaluationOrderName.getText().toString());
    }

    @Test
    public void refusedEvaluationsAndFollowUpsKeepTheFormOpenWithTheReason() {
        StubServer s = TestServer.get();
        login("13960000016", "pw0016");
        JSONObject order = TestOrders.order(s, "13960000016", "少儿篮球基础班", TestOrders.RECEIVED);
        EvaluateActivity centre = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        TestServer.click(rows(centre, ToBeEvaluatedFragment.class, 1).get(0).findViewById(R.id.btn_evaluated));
        GoEvaluateActivity form = Robolectric.buildActivity(GoEvaluateActivity.class, started(GoEvaluateActivity.class)).setup().get();
        // Evaluated meanwhile (another device): the stand-in refuses a second evaluation.
        TestOrders.post(s, "13960000016", "/sportmine/sportcomment/submitComment", new JSONObject().fluentPut("orderId", order.getString("id"))
                .fluentPut("itemScore", 3).fluentPut("orgScore", 3).fluentPut("commentContent", "一般"));
        // The form was opened before the second submission reached the stub server, so submitting
        // it now must be refused.
        form.edtSharingExperience.setText("很好");
        TestServer.click(form.btnSubmit);
        until(() -> "该订单当前不可评价".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal shows the server's reason as a toast and leaves the form open for the user.
        assertFalse(form.isFinishing());

        // The evaluated tab was loaded before the competing comment existed, so it is refreshed to
        // show that comment's row.
        centre.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EvaluatedFragment)
                .forEach(f -> ((EvaluatedFragment) f).srlRefreshLayout.autoRefresh()); // the user pulls the list
        TestServer.click(rows(centre, EvaluatedFragment.class, 1).get(0).findViewById(R.id.btn_follow_evaluation));
        FollowEvaluateActivity follow = Robolectric.buildActivity(FollowEvaluateActivity.class, started(FollowEvaluateActivity.class)).setup().get();
        JSONObject comment = s.store().get("comment", order.getString("commentId"));
        // A review is submitted directly, so the form's own follow-up below meets an already
        // reviewed comment.
        TestOrders.post(s, "13960000016", "/sportmine/sportcomment/submitReview", new JSONObject().fluentPut("id", comment.getString("id")).fluentPut("reviewContent", "追一次"));
        follow.edtSharingExperience.setText("再追一次");
        TestServer.click(follow.btnFollowEvaluation);
        until(() -> "该评价已追评".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follow.isFinishing());
        // The refused follow-up leaves the first review text in place.
        assertEquals("追一次", comment.getString("reviewContent"));
    }
}
