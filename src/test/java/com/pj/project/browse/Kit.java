package com.pj.project.browse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityStack;
import app.common.PreferenceStore;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StandInHttp;
import stubserver.Store;
import stubserver.TestOrders;
import stubserver.TestAccounts;

import static com.pj.project.TestServer.settle;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the browsing tests: the app's time passing, rows, texts on screen, the next screen; comments made at the stand-in. */
final class Kit {
    private Kit() {
    }

    /**
     * The app's process ends: its static screen stack and the preferences it keeps open (the login among them) must
     * not reach the next test, which gets a new application.
     */
    static void leave() {
        ActivityStack.activities.clear();
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** A tap, then a moment of the app's time. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The row shown at position, laid out. */
    static View row(RecyclerView list, int position) {
        settle(() -> list.getLayoutManager() != null && list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Every text shown under view, joined by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The screen the app started last (and not yet taken), or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A screen started with the intent its caller passes, the stand-in held until its first layout. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return TestServer.firstLayout(Robolectric.buildActivity(screen, intent)).get();
    }

    /** A request to the backend stand-in as another client would send it; answers the envelope's data. */
    static Object call(String path, String token, Object body) {
        return StandInHttp.data(TestServer.get(), token, "POST", path, body);
    }

    static String token(String phone, String password) {
        TestAccounts.newUser(TestServer.get().store(), phone, password);
        return StandInHttp.login(TestServer.get(), phone, password);
    }

    /** A buyer (phone) signs up for the item's first standard, pays, gets it and evaluates it: a comment at the stand-in. */
    static void comment(String phone, String itemId, String text) {
        Store store = TestServer.get().store();
        JSONObject item = store.get("course", itemId) != null ? store.get("course", itemId) : store.get("activity", itemId);
        String buyer = token(phone, "pw123456"), owner = token("13800000000", "123456");
        JSONObject line = obj("sourceType", item.containsKey("courseName") ? "COURSE" : "ACTIVITY", "itemId", itemId, "count", 1,
                "standardsId", item.getJSONArray("sportStandardsList").getJSONObject(0).getString("id"));
        String order = ((JSONObject) call("/sportmine/sportorder/submitOrder", buyer, obj("sportOrderItem", line))).getString("id");
        TestOrders.markPaid(store, order, "WX_APP");
        call("/sportorg/sportorder/send", owner, obj("id", order));
        call("/sportmine/sportorder/receive", buyer, obj("id", order));
        call("/sportmine/sportcomment/submitComment", buyer, obj("orderId", order, "itemScore", 5, "orgScore", 5, "commentContent", text));
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The seed's (or another stored) course or activity of that name. */
    static JSONObject item(String table, String name) {
        return TestServer.get().store().rows(table, r -> name.equals(r.getString("courseName")) || name.equals(r.getString("activityName"))).get(0);
    }
}
