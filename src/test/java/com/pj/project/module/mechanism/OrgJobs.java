package com.pj.project.module.mechanism;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferenceStore;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.TestServer;
import com.pj.project.module.mechanism.fragment.model.OrganFragmentModel;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubserver.StandInHttp;
import stubserver.Store;
import stubserver.TestAccounts;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the organisation jobs' tests: the seed organisation, consumers talking HTTP to the stand-in, UI waits.
 * After each test the login is forgotten: PreferenceStore keeps its SharedPreferences in a static across Robolectric's
 * per-test applications, so a login would otherwise outlive the test.
 */
public abstract class OrgJobs {
    static final String OWNER = "13800000000";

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

        /** Buys one place of a seed item of the organisation and has it paid (Store.markPaid); answers the order. */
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
            return store().markPaid(orderId, "ALI_APP");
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

    /** Runs the main looper with its clock moving (refresh animations, debounced search) until the condition holds, at most 10 s. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets about a second pass, on the main looper's clock and in real time (for what should not happen). */
    static void pause() {
        long end = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > end);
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
        await(() -> (r[0] = row(list, text)) != null);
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

    /** The next screen started (awaited), after checking it is the one expected. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!screen.getName().equals(intent[0].getComponent().getClassName())) throw new AssertionError("started " + intent[0].getComponent());
        return Robolectric.buildActivity(screen, intent[0]).setup().get();
    }

    static String label(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a button of the dialog showing now. */
    static void confirm(int button) {
        TestServer.click(dialog().findViewById(button));
    }

    static void awaitToast(String text) {
        await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The dialog showing now (the app's dialogs are shown on the last activity). */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog showing");
        return d;
    }
}
