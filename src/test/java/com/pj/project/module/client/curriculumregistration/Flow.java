package com.pj.project.module.client.curriculumregistration;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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

import java.util.Map;

import stubserver.StandInHttp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Test helper for the buying and order jobs: what a user does on the screens, step by step. */
public final class Flow {
    private Flow() {
    }

    /** The next started activity of that class (others started meanwhile are passed over), set up. */
    public static <T extends Activity> T open(Class<T> cls) {
        Intent i = next(cls);
        assertNotNull(cls.getSimpleName() + " not started", i);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The next started intent for that class, or null. */
    public static Intent next(Class<?> cls) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Dialog> T dialog() {
        return (T) ShadowDialog.getLatestDialog();
    }

    /** Taps a field of a form, types into the edit dialog it opens and saves. */
    public static void type(Activity a, int field, String text) {
        TestServer.click(a.findViewById(field));
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.edt_content)).setText(text);
        TestServer.click(d.findViewById(R.id.tv_dialog_save));
    }

    /** Taps a date field and picks the date in the date picker (month 1-12). */
    public static void date(Activity a, int field, int y, int m, int day) {
        TestServer.click(a.findViewById(field));
        DatePickerDialog d = dialog();
        d.updateDate(y, m - 1, day);
        TestServer.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps a row of a list. */
    public static void row(RecyclerView rv, int pos) {
        TestServer.click(item(rv, pos));
    }

    /** A row's view of a list, laid out as the screen would lay it out. */
    public static View item(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills a sign-up form with valid entries: the student's (when it asks for them) and the parent's. */
    public static void fill(Activity a, boolean student) {
        if (student) {
            type(a, R.id.tv_status_name, "王小明");
            type(a, R.id.tv_id_type_num, "330203201503051234");
            date(a, R.id.tv_student_time, 2015, 3, 5);
        }
        type(a, R.id.tv_parent_name, "王大明");
        type(a, R.id.tv_parent_phone, "13912345678");
        type(a, R.id.tv_parent_mailbox, "wang@example.com");
    }

    /** A call to the backend stand-in as that user (logged in with the password), answering the envelope's data. */
    public static Object api(String phone, String password, String method, String path, Object body) {
        return StandInHttp.data(TestServer.get(), StandInHttp.login(TestServer.get(), phone, password), method, path, body);
    }

    /** An order of the seeded item (table course or activity, by name) with its first standard, made at the stand-in; answers its id. */
    public static String order(String phone, String password, String table, String name) {
        JSONObject item = TestServer.get().store().rows(table, r -> name.equals(r.getString(table + "Name"))).get(0);
        Map<String, Object> line = Map.of("itemId", item.getString("id"), "sourceType", table.equals("course") ? "COURSE" : "ACTIVITY", "count", 1,
                "standardsId", item.getJSONArray("sportStandardsList").getJSONObject(0).getString("id"));
        Map<String, Object> body = Map.of("sportOrderItem", line, "sportEnterInfo", Map.of("enterName", "王小明", "parentPhone", "13912345678", "sex", "MAN"));
        return ((JSONObject) api(phone, password, "POST", "/sportmine/sportorder/submitOrder", body)).getString("id");
    }
}
