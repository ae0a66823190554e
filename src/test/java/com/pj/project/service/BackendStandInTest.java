package com.pj.project.service;

import com.pj.project.TestServer;
import com.pj.project.module.homefragment.HomeManager;
import com.pj.project.module.homefragment.model.CurriculumOrderCourseModel;
import com.pj.project.module.login.LoginManager;
import com.pj.project.module.login.model.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's own managers against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendStandInTest {

    private static Object[] passwordLogin(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("grant_type", "password");
        map.put("scope", "server");
        map.put("identity", "GENERAL");
        AtomicReference<Object[]> result = new AtomicReference<>();
        LoginManager.getInstance().setPhoneLoginPassword(map, (ok, model, msg) -> result.set(new Object[]{ok, model, msg}));
        TestServer.waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void refusesAWrongPasswordAndAcceptsTheRightOne() {
        TestAccounts.newUser(TestServer.get().store(), "13911110001", "secret1");
        Object[] wrong = passwordLogin("13911110001", "secret2");
        assertFalse((Boolean) wrong[0]);
        assertEquals("手机号或密码错误", wrong[2]);
        Object[] right = passwordLogin("13911110001", "secret1");
        assertTrue((Boolean) right[0]);
        assertNotNull(((LoginModel) right[1]).accessToken);
    }

    @Test
    public void listsTheSeedCourse() {
        TestServer.get();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), "{\"cityName\":\"宁波市\"}");
        AtomicReference<CurriculumOrderCourseModel> page = new AtomicReference<>();
        HomeManager.getInstance().getCourseClientPage(1, 10, body, (ok, model, msg) -> page.set(ok ? model : new CurriculumOrderCourseModel()));
        TestServer.waitFor(() -> page.get() != null);
        assertFalse(page.get().orderCourseRecords.isEmpty());
        assertNotNull(page.get().orderCourseRecords.get(0).courseName);
    }
}
