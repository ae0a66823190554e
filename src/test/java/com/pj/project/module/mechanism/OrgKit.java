package com.pj.project.module.mechanism;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pj.project.R;
import com.pj.project.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the organisation jobs: started screens, dialogs, lists, and an org of one's own. */
final class OrgKit {
    static final String OWNER = "13800000000", SEED_ORG = "宁波星辰体育俱乐部";

    private OrgKit() {
    }

    static Store store() {
        return TestServer.get().store();
    }

    /** Idles the main looper, advancing its clock (refresh animations post with delays), until the condition holds. */
    static void until(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    static void click(View v) {
        TestServer.click(v);
    }

    /** The intent that started c (waiting for it, skipping other starts). */
    static Intent started(Class<?> c) {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens the screen a started intent names, as the system would. */
    static <T extends Activity> T follow(Class<T> c) {
        return open(c, started(c));
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** A user of one's own, logged in, owning a new organisation saved through the app's manager (as J3 saves one). */
    static JSONObject ownOrg(String phone, String name) {
        TestServer.login(phone, "pass" + phone.substring(7));
        String json = "{\"orgName\":\"" + name + "\",\"orgType\":\"篮球\",\"courseType\":\"篮球\",\"creditCode\":\"91330200X\",\"legalPerson\":\"张三\","
                + "\"businessAddress\":\"浙江省宁波市海曙区\",\"latitude\":29.87,\"longitude\":121.55,\"orgPic\":\"a.png,b.png\"}";
        Object[] done = new Object[1];
        OrganManager.getInstance().orgSave(RequestBody.create(MediaType.parse("application/json"), json), (ok, m, msg) -> done[0] = ok);
        until(() -> done[0] != null);
        List<JSONObject> orgs = store().rows("org", o -> name.equals(o.getString("orgName")));
        assertEquals(1, orgs.size());
        return orgs.get(0);
    }
}
