/*
 * Checks the main screen's five bottom tabs and the login gate on 我的. It builds MainActivity,
 * idles the main looper so posted work runs, then reads each tab's custom-view label in order.
 * Selecting 课程 must start no login screen. Selecting 我的 while logged out must start LoginActivity.
 * This class has no reset of its own, so it begins from whatever login state is present.
 */
package com.pj.project.module.main;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsFiveTabsAndSendsALoggedOutUserToLogin() {
        TestServer.get();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs work posted to the main looper, so the tabs exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tab_main);
        String[] labels = {"首页", "课程", "社群", "惊喜", "我的"};
        assertEquals(labels.length, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            // Each label is read from the tab's custom view, not from the tab's own text.
            TextView name = tabs.getTabAt(i).getCustomView().findViewById(R.id.tv_name);
            assertEquals(labels[i], name.getText().toString());
        }
        // 课程 opens without login.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Every intent started so far is drained, so the assertion after tab 4 sees only what that
        // selection started. A null component is compared as an empty name.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());
        }
        // 我的 sends a logged-out user to the login screen.
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The queue was just emptied, so the next started intent comes from selecting 我的.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
