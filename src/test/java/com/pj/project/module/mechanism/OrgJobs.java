package com.pj.project.module.mechanism;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PreferenceStore;
import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.dialog.ReleaseTypeViewDialog;
import com.pj.project.module.map.MapSearchActivity;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.mechanism.moregoods.MoreGoodsActivity;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;
import com.selsarel.BaseApplication;
import com.selsarel.calendarselect.CalendarAdapter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StandInHttp;
import stubserver.Store;
import stubserver.TestOrders;
import stubserver.TestAccounts;

import static com.pj.project.TestServer.click;
import static com.pj.project.TestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The organisation jobs' tests' steps: the seed organisation (or one of one's own), consumers talking HTTP to the stand-in,
 * started screens, dialogs, lists, pictures and places picked. Tests extend it or import its steps statically.
 * Tests that extend it forget the login after each test: PreferenceStore keeps its SharedPreferences in a static across Robolectric's
 * per-test applications, so a login would otherwise outlive the test.
 */
public abstract class OrgJobs {
    static final String OWNER = "13800000000", SEED_ORG = "宁波星辰体育俱乐部";

    static Store store() {
        return TestServer.get().store();
    }

    @After
    public void forgetLogin() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** Logs the seed organisation's owner into the app. */
    static void loginOwner() {
        TestServer.login(OWNER, "123456");
    }

    /** The seed organisation's id: the oldest organisation its owner created. */
    static String orgId() {
        String owner = store().rows("user", u -> OWNER.equals(u.getString("phone"))).get(0).getString("id");
        List<JSONObject> m = store().rows("member", r -> owner.equals(r.getString("coachId")) && "MAIN_ADMIN".equals(r.getString("identity")));
        return m.get(m.size() - 1).getString("orgId");
    }

    /** The seed organisation's record as the operations hub hands it to its screens (OrganManager.findOperate). */
    static OrganFragmentModel.RecordsDTO orgRecord() {
        AtomicReference<OrganFragmentModel> page = new AtomicReference<>();
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 50);
        OrganManager.getInstance().findOperate(map, (ok, model, msg) -> page.set(model));
        TestServer.waitFor(() -> page.get() != null);
        return page.get().records.stream().filter(r -> orgId().equals(r.orgId)).findFirst().get();
    }

    /** A consumer with its own token, calling the stand-in's HTTP endpoints as the consumer app would. */
    static final class Consumer {
        final String phone, id, token;

        Consumer(String phone) {
            this(phone, "pw" + phone);
        }

        Consumer(String phone, String password) {
            id = TestAccounts.newUser(store(), phone, password).getString("id");
            this.phone = phone;
            token = StandInHttp.login(TestServer.get(), phone, password);
        }

        /** Makes this user a coach of the seed organisation: its owner invites, the user agrees (I9's endpoints). */
        Consumer joinOrg() {
            JSONObject invite = new JSONObject();
            invite.put("orgId", orgId());
            invite.put("coachId", id);
            new Consumer(OWNER, "123456").data("POST", "/sportorg/coach/inviteCoach", invite);
            data("POST", "/sportorg/coach/agreeJoinOrg", invite);
            return this;
        }

        Object data(String method, String path, Object body) {
            return StandInHttp.data(TestServer.get(), token, method, path, body);
        }

        /** Buys one place of a seed item of the organisation and has it paid (TestOrders.markPaid); answers the order. */
        JSONObject paidOrder() {
            String org = orgId();
            JSONObject item = null, std = null;
            for (String t : new String[]{"course", "activity"}) {
                for (JSONObject i : store().rows(t, r -> org.equals(r.getString("orgId")) && "UP".equals(r.getString("status")))) {
                    for (Object o : i.getJSONArray("sportStandardsList")) {
                        JSONObject s = (JSONObject) o;
                        if (std == null || room(s) > room(std)) {
                            item = i;
                            std = s;
                        }
                    }
                }
            }
            JSONObject line = JSONObject.parseObject("{\"count\":1,\"grainAmount\":0}");
            line.put("sourceType", item.containsKey("courseName") ? "COURSE" : "ACTIVITY");
            line.put("itemId", item.getString("id"));
            line.put("standardsId", std.getString("id"));
            JSONObject body = new JSONObject();
            body.put("sportOrderItem", line);
            body.put("sportEnterInfo", JSONObject.parseObject("{\"enterName\":\"学员" + phone.substring(7) + "\",\"sex\":\"MAN\",\"parentPhone\":\"" + phone + "\"}"));
            String orderId = ((JSONObject) data("POST", "/sportmine/sportorder/submitOrder", body)).getString("id");
            return TestOrders.markPaid(store(), orderId, "ALI_APP");
        }

        /** A paid order of this consumer with an after-sale request, as F2 makes it; answers the request. */
        JSONObject applyAfterSale() {
            JSONObject body = JSONObject.parseObject("{\"applyReason\":\"课程时间冲突\",\"serviceType\":\"REFUND\"}");
            body.put("orderId", paidOrder().getString("id"));
            return (JSONObject) data("POST", "/sportmine/sportcustomersupport/apply", body);
        }

        private static int room(JSONObject s) {
            return s.getIntValue("maxNum") - s.getIntValue("applyNum");
        }
    }

    /** The first view under root showing exactly text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row (scrolled into view) that shows text, or null. */
    static View row(RecyclerView list, String text) {
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(p);
            if (h != null && text(h.itemView, text) != null) return h.itemView;
        }
        return null;
    }

    static View awaitRow(RecyclerView list, String text) {
        View[] r = new View[1];
        settle(() -> (r[0] = row(list, text)) != null);
        return r[0];
    }

    /** The list (rv_order_list) of a tab's fragment in a tabbed screen. */
    static RecyclerView tabList(FragmentActivity activity, Class<? extends Fragment> tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(com.pj.project.R.id.rv_order_list);
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** Starts screen as its caller does, with one extra. */
    static <T extends Activity> T open(Class<T> screen, String key, Serializable value) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).setup().get();
    }

    static String label(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a button of the dialog showing now. */
    static void confirm(int button) {
        click(dialog().findViewById(button));
    }

    /** Lets time pass, on the main looper's clock and in real time: for an answer already sent to arrive, or to see that something does not happen. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        settle(() -> System.currentTimeMillis() > end);
    }

    /** The next screen started (awaited; from any screen, as from), after checking it is the one expected. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = started(i -> true);
        if (!screen.getName().equals(intent.getComponent().getClassName())) throw new AssertionError("started " + intent.getComponent());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The dialog showing now (the app's dialogs are shown on the last activity). */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return d;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        settle(() -> text.equals(String.valueOf(toast())));
    }

    /** The intent that started c (waiting for it, skipping other starts). */
    static Intent started(Class<?> c) {
        return started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(c.getName()));
    }

    static Intent started(Predicate<Intent> p) {
        Intent[] found = new Intent[1];
        settle(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (p.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Answers a screen's request (the intent it started) with a result, as the system would. */
    static void answer(Activity caller, Intent request, int code, Intent data) {
        shadowOf(caller).receiveResult(request, code, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished screen's result back to its caller. */
    static void returnTo(Activity caller, Intent request, Activity done) {
        assertTrue(done.isFinishing());
        destroy(done);
        answer(caller, request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The camera and storage permissions, as a user grants them. */
    static void grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the photo sheet the caller opened with 相册 and a picture from the gallery; waits for its upload. */
    static void pickPicture(Activity caller) {
        pick(caller, R.id.btn_phone_select_from_album, Intent.ACTION_PICK, file(caller, ".png"));
    }

    /** The same where the album offers several pictures at once. */
    static void pickPictures(Activity caller) {
        pick(caller, R.id.btn_phone_select_from_album, Intent.ACTION_GET_CONTENT, file(caller, ".png"));
    }

    /** Answers the photo/video sheet with 视频 and a video from the gallery; waits for its upload. */
    static void pickVideo(Activity caller) {
        pick(caller, R.id.btn_phone_select_video, Intent.ACTION_GET_CONTENT, file(caller, ".mp4"));
    }

    private static void pick(Activity caller, int button, String action, File picked) {
        int files = store().rows("file", f -> true).size();
        Dialog sheet = dialog();
        pause(300); // the sheet slides in before it can be tapped
        click(sheet.findViewById(button));
        Intent pick = started(i -> action.equals(i.getAction()));
        answer(caller, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle(() -> store().rows("file", f -> true).size() > files);
        pause(300);
    }

    /** A small PNG (or a few bytes standing for a video) in the app's cache, as a gallery would offer it. */
    static File file(Context c, String ext) {
        try {
            File f = File.createTempFile("pick", ext, c.getCacheDir());
            if (ext.equals(".png")) ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            else Files.write(f.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            return f;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** K2 as a caller uses it: the map screen it started, a keyword typed, the first place tapped, the result handed back. */
    static void pickPlace(Activity caller, String keyword) {
        Intent request = started(MapSearchActivity.class);
        MapSearchActivity map = open(MapSearchActivity.class, request);
        ((EditText) map.findViewById(R.id.keyWord)).setText(keyword);
        RecyclerView places = map.findViewById(R.id.rv_map_address);
        settle(() -> rows(places, R.id.tv_map_address_title).startsWith(keyword));
        click(row(places, 0));
        returnTo(caller, request, map);
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> T open(Class<T> c, Intent i) {
        ActivityController<T> controller = TestServer.firstLayout(Robolectric.buildActivity(c, i));
        opened.add(controller);
        return controller.get();
    }

    /**
     * Ends a test: its screens are destroyed, so none is left listening to the buses when the next
     * test's user acts, and the session is dropped locally as logout does (the store outlives the test).
     */
    static void closeAll() {
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
        opened.clear();
        PreferenceStore.getInstance(BaseApplication.getApp()).clearKeepingLogin();
    }

    /** Destroys a finished screen, as the system soon does (it then leaves the app's ActivityStack). */
    static void destroy(Activity done) {
        for (ActivityController<?> c : opened) if (c.get() == done) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen a started intent names, as the system would. */
    static <T extends Activity> T follow(Class<T> c) {
        return open(c, started(c));
    }

    /** Types into the open EditOrganDialog and saves. */
    static void type(String text) {
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.edt_content)).setText(text);
        click(d.findViewById(R.id.tv_dialog_save));
    }

    /** Clicks a field of a screen, then types into the edit dialog it opens. */
    static void edit(Activity a, int id, String text) {
        click(a.findViewById(id));
        type(text);
    }

    /** Fills the latest dialog's fields (id, text, id, text, …), then clicks its button. */
    static void fill(int button, Object... fields) {
        Dialog d = dialog();
        for (int i = 0; i < fields.length; i += 2) ((EditText) d.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        click(d.findViewById(button));
    }

    /** Picks a date range in the open calendar: the first open day to the one after, then 确定. */
    static void pickRange() {
        Dialog d = dialog();
        RecyclerView days = d.findViewById(R.id.rv_calendar);
        List<CalendarAdapter.CalendarItem> items = ((CalendarAdapter) days.getAdapter()).items;
        int first = 0;
        while (!items.get(first).enabled) first++;
        click(row(days, first));
        click(row(days, items.get(first + 1).enabled ? first + 1 : first));
        click(d.findViewById(R.id.tv_calendar_confirm));
    }

    /** Picks the first row of a list in the latest dialog once it has loaded, then clicks the dialog's button. */
    static void choose(int list, int button) {
        Dialog d = dialog();
        RecyclerView rv = d.findViewById(list);
        settle(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        click(row(rv, 0));
        click(d.findViewById(button));
    }

    /** Cover pictures through the picture editor (J11) the release screens open: one picture added, the set returned. */
    static void cover(Activity release, int openId) {
        click(release.findViewById(openId));
        Intent request = started(PictureEditingOrderActivity.class);
        PictureEditingOrderActivity editor = open(PictureEditingOrderActivity.class, request);
        click(row(editor.findViewById(R.id.rv_picture), 0).findViewById(R.id.iv_picture));
        pickPicture(editor);
        click(editor.findViewById(R.id.tv_save));
        returnTo(release, request, editor);
    }

    /** An organisation's release screen as a user reaches it: 商品, 全部, "+", the type (J5, J6). */
    static <T extends Activity> T releaseScreen(String org, int type, Class<T> screen) {
        MechanismActivity side = open(MechanismActivity.class, new Intent(RuntimeEnvironment.getApplication(), MechanismActivity.class));
        RecyclerView goods = side.findViewById(R.id.rv_goods);
        settle(() -> rows(goods, R.id.tv_organ_name).equals(org + "|"));
        click(row(goods, 0).findViewById(R.id.tv_view_all));
        MoreGoodsActivity more = follow(MoreGoodsActivity.class);
        click(more.findViewById(R.id.img_btn_right));
        settle(() -> ShadowDialog.getLatestDialog() instanceof ReleaseTypeViewDialog);
        click(dialog().findViewById(type));
        return follow(screen);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Row position's view of a list, laid out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, h);
        return h.itemView;
    }

    /** The rows' texts at id, in order. */
    static String rows(RecyclerView rv, int id) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) sb.append(text(row(rv, i), id)).append('|');
        return sb.toString();
    }

    /**
     * TestServer.login, waiting for the new token: a login left by an earlier test in this JVM makes
     * its wait (isLogin) pass before the new answer is stored.
     */
    static void login(String phone, String password) {
        String before = token();
        TestServer.login(phone, password);
        settle(() -> !Objects.equals(token(), before));
    }

    static String token() {
        return PreferenceStore.getInstance(BaseApplication.getApp()).getString("token");
    }

    /** The position of the row whose text at id is text, once it is listed. */
    static int at(RecyclerView rv, int id, String text) {
        settle(() -> rows(rv, id).contains(text + "|"));
        return Arrays.asList(rows(rv, id).split("\\|")).indexOf(text);
    }

    /** A user of one's own, logged in, owning a new organisation saved through the app's manager (as J3 saves one). */
    static JSONObject ownOrg(String phone, String name) {
        login(phone, "pass" + phone.substring(7));
        String json = "{\"orgName\":\"" + name + "\",\"orgType\":\"篮球\",\"courseType\":\"篮球\",\"creditCode\":\"91330200X\",\"legalPerson\":\"张三\","
                + "\"businessAddress\":\"浙江省宁波市海曙区\",\"latitude\":29.87,\"longitude\":121.55,\"orgPic\":\"a.png,b.png\"}";
        Object[] done = new Object[1];
        OrganManager.getInstance().orgSave(RequestBody.create(MediaType.parse("application/json"), json), (ok, m, msg) -> done[0] = ok);
        settle(() -> done[0] != null);
        List<JSONObject> orgs = store().rows("org", o -> name.equals(o.getString("orgName")));
        assertEquals(1, orgs.size());
        return orgs.get(0);
    }
}
