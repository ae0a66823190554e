/*
 * Checks the refusals and branches that the account flows depend on: field validation, the
 * remember-password choice on login, registration refusals, password-reset refusals, and the 我的
 * tab gate. It reuses AccountJobsTest's static helpers through a static import, so screens are
 * driven and results checked the same way. A test often runs several phases on one screen,
 * retyping fields so that each click trips exactly one check. State is cleared around each test,
 * and the store is read to confirm that a refused step changed nothing.
 */
package com.pj.project.module.login;

import android.widget.CheckBox;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.forgetpassword.ForgetPasswordActivity;
import com.pj.project.module.forgetpassword.ForgetPasswordPhoneActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.register.RegisterPhoneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.viewpager.widget.ViewPager;
import stubserver.StandInAccounts;
import stubserver.TestAccounts;

import static com.pj.project.module.login.AccountJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks, refusals and branches the account jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    /** Before and after each test: login and tracked screens outlive a test in this JVM. */
    @Before
    @After
    public void reset() {
        // This runs the same local cleanup that AccountJobsTest uses, before and after every test.
        dropLocalState();
    }

    /**
     * The remember box is set explicitly in both directions, unlike tick, which can only turn a
     * box on.
     */
    private static LoginActivity loginScreen(String phone, String password, boolean remember) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, password);
        tick(login, R.id.cb_agree);
        ((CheckBox) login.findViewById(R.id.cb_remember_password)).setChecked(remember);
        return login;
    }

    @Test
    public void loginChecksItsFieldsAndFillsInThePasswordOnlyWhenRemembered() {
        String phone = "13900000201";
        TestAccounts.newUser(store(), phone, "pass201");
        // The phone is left empty, so the first check to fail is the empty-phone check.
        LoginActivity login = loginScreen("", "pass201", false);
        assertEquals("手机号不能为空", toastOf(() -> click(login, R.id.btn_login)));
        // Ten digits, one short of a full phone number, trips the format check rather than the
        // empty check.
        type(login, R.id.edt_phone, "1390000020");
        assertEquals("手机号格式不正确", toastOf(() -> click(login, R.id.btn_login)));
        type(login, R.id.edt_phone, phone);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(false);
        assertEquals("请勾选同意用户隐私协议", toastOf(() -> click(login, R.id.btn_login)));
        assertFalse(PjActivityManager.isLogin());

        LoginActivity remembered = loginScreen(phone, "pass201", true);
        click(remembered, R.id.btn_login);
        TestServer.waitFor(remembered::isFinishing);
        // Preferences are cleared through clearKeepingLogin. The next screen still fills in both
        // phone and password.
        prefs().clearKeepingLogin();
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(phone, text(next, R.id.edt_phone));
        assertEquals("pass201", text(next, R.id.edt_password));

        // Clicking toggles each box. The remember box flips off, the agreement flips so the login
        // can go through, and the screen logs in once more.
        click(next, R.id.cb_remember_password);
        click(next, R.id.cb_agree);
        click(next, R.id.btn_login);
        TestServer.waitFor(next::isFinishing);
        LoginActivity last = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(phone, text(last, R.id.edt_phone));
        // With remember turned off at the last login, the phone is still filled in but the
        // password field comes back empty.
        assertEquals("", text(last, R.id.edt_password));
    }

    @Test
    public void registerRefusesATakenPhoneAWrongCodeAndAnUntickedAgreement() {
        TestAccounts.newUser(store(), "13900000202", "pass202");
        RegisterPhoneActivity screen = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        type(screen, R.id.edt_phone, "13900000202");
        // A phone that already has an account is refused at the code request, before any code is
        // sent.
        assertEquals("该手机号已注册", toastOf(() -> click(screen, R.id.btn_verification_code)));
        // Because of that refusal, the store holds no "REGISTER" code for the taken phone.
        assertNull(store().code("13900000202", "REGISTER"));

        String phone = "13900000203";
        type(screen, R.id.edt_phone, phone);
        assertEquals("验证码已发送", toastOf(() -> click(screen, R.id.btn_verification_code)));
        String code = store().code(phone, "REGISTER");
        type(screen, R.id.edt_verification_code, code);
        // The code is correct but the agreement is unticked, so the agreement check is what
        // refuses.
        assertEquals("请勾选同意用户隐私协议", toastOf(() -> click(screen, R.id.btn_forget_password)));
        tick(screen, R.id.cb_agree);
        // This picks a code that is sure to differ from the real one: "000000", or "000001" when
        // the real code is "000000".
        type(screen, R.id.edt_verification_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误或已过期", toastOf(() -> click(screen, R.id.btn_forget_password)));
        // None of the refusals started a next screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void passwordResetRefusesAWrongCodeAndMismatchedPasswords() {
        String phone = "13900000204";
        TestAccounts.newUser(store(), phone, "pass204");
        ForgetPasswordPhoneActivity step1 = Robolectric.buildActivity(ForgetPasswordPhoneActivity.class).setup().get();
        type(step1, R.id.edt_phone, phone);
        tick(step1, R.id.cb_agree);
        // The agreement is ticked before the code is requested. The toast text is not checked
        // here; the call is only made to wait until the code has been sent.
        toastOf(() -> click(step1, R.id.btn_verification_code));
        String code = store().code(phone, "LOGIN");
        // The same trick as in the register test picks a code different from the one sent.
        type(step1, R.id.edt_verification_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误或已过期", toastOf(() -> click(step1, R.id.btn_forget_password)));
        assertFalse(PjActivityManager.isLogin());

        type(step1, R.id.edt_verification_code, code);
        click(step1, R.id.btn_forget_password);
        ForgetPasswordActivity step2 = follow(ForgetPasswordActivity.class);
        type(step2, R.id.edt_new_password, "new204");
        type(step2, R.id.edt_confirm_password, "new205");
        assertEquals("两次输入密码不一致", toastOf(() -> click(step2, R.id.btn_modification_completed)));
        // A mismatch keeps the second step open, and the old password still matches in the store.
        assertFalse(step2.isFinishing());
        assertTrue(StandInAccounts.passwordMatches(store(), phone, "pass204"));
    }

    @Test
    public void myTabIsGatedAndFallsBackHomeWhenLoginIsAbandoned() {
        // The controller is kept so the test can later drive main through pause, stop and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        selectTab(main, 4);
        LoginActivity login = follow(LoginActivity.class);
        // While logged out, the settings icon is refused with "请先登录" and starts another login
        // screen, which the next line consumes.
        assertEquals("请先登录", toastOf(() -> click(main, R.id.iv_settings)));
        follow(LoginActivity.class);

        // Abandoning the login and resuming main must send the pager back to the first tab instead
        // of leaving 我的 selected.
        login.finish();
        controller.pause().stop().restart().start().resume();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
    }
}
