package com.pj.project;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.pj.project.module.login.LoginActivity;
import com.selsarel.BaseApplication;
import com.pj.project.module.manager.PjActivityManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.common.PreferenceStore;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubserver.TestAccounts;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the backend stand-in, started once on a free local port, with the app pointed at it. */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("pj.server", server.url());
        }
        return server;
    }

    /** A user made at the stand-in, then logged in through LoginActivity as a user would. */
    public static void login(String phone, String password) {
        TestAccounts.newUser(get().store(), phone, password);
        // The app keeps its preferences statically: drop an earlier test's login first.
        PreferenceStore.getInstance(BaseApplication.getApp()).clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        waitFor(PjActivityManager::isLogin);
    }

    /**
     * A screen set up with the stand-in held while it first lays out, as a network slower than a frame would: the
     * course and activity pages fill tab pages that their first layout creates, and a reply that came sooner would
     * meet no view.
     */
    public static <T extends Activity> ActivityController<T> firstLayout(ActivityController<T> screen) {
        synchronized (get().store()) {
            screen.setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen;
        }
    }

    /** A click, then the main looper idled (ButterKnife's debouncing re-enables clicks there). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests run on other threads), at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            SystemClock.sleep(0);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** waitFor with the main looper's clock moving (layout passes, refresh animations, debounces post with delays). */
    public static void settle(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The texts (or, where empty, the hints) of the shown views under view, in the order they stand, joined by '|'. */
    public static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (t != null && t.length() > 0) out.append(t).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
