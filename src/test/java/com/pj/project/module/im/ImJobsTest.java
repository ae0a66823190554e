package com.pj.project.module.im;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.setting.SettingActivity;

import net.x52im.mobileimsdk.android.ClientCoreSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.base.ActivityStack;
import app.config.PageConstants;
import stubserver.ImPeer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Community and IM jobs I1–I9, as logged-in users against the backend stand-in and its IM relay. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    private static final String PW = "pw1234";

    @Before
    public void freshProcess() {
        TestServer.get();
        PageConstants.connectStatus = 999;
        ClientCoreSDK.getInstance().release();
        ActivityStack.activities.clear();
    }

    /** Logs in, opens the main screen and waits for its IM link. */
    private static MainActivity home(String phone) {
        TestServer.login(phone, PW);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(() -> PageConstants.connectStatus == 0);
        return main;
    }

    @Test
    public void i1_loginConnects_logoutReleases_kickoutReachesMainScreen() {
        home("13900150001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestServer.click(settings.findViewById(R.id.btn_log_out));
        TestServer.waitFor(() -> PageConstants.connectStatus == 999);
        assertNull(ClientCoreSDK.getInstance().getSessionId());
        // Logging in again (event 909) reconnects; the same account logging in elsewhere kicks this one out.
        TestServer.login("13900150001", PW);
        TestServer.waitFor(() -> PageConstants.connectStatus == 0 && ClientCoreSDK.getInstance().getSessionId() != null);
        ImPeer.login(TestServer.get(), "13900150001", PW);
        TestServer.waitFor(() -> ShadowLog.getLogsForTag("NETWORKURL").stream().anyMatch(l -> l.msg.contains("账号已在其它地方登录")));
        assertNull(ClientCoreSDK.getInstance().getSessionId());
    }
}
