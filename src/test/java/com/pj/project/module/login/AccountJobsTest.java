/*
 * Drives the account flows end to end under Robolectric: password login, SMS-code login,
 * registration, password reset, the 我的 tab, logout, account cancellation and the agreement links.
 * Each test builds a screen, types and ticks through the small static helpers, clicks, and picks
 * up every screen the app starts with follow. The tests then check the outcome in three places:
 * the Store reached through TestServer, the keys in PreferenceStore, and the list of still-open
 * screens. Preferences and ActivityStack.activities are static and so outlive a test; reset clears
 * them around every test. Steps that wait on a request go through TestServer.waitFor before
 * asserting.
 */
package com.pj.project.module.login;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.changePassword.ChangePasswordActivity;
import com.pj.project.module.forgetpassword.ForgetPasswordActivity;
import com.pj.project.module.forgetpassword.ForgetPasswordPhoneActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.register.RegisterActivity;
import com.pj.project.module.register.RegisterPhoneActivity;
import com.pj.project.module.setting.SettingActivity;
import com.pj.project.module.setting.accountSecurity.AccountSecurityActivity;
import com.pj.project.module.setting.cancelAccount.CancelAccountActivity;
import com.pj.project.module.verificationcode.VerificationCodeActivity;
import com.pj.project.module.webview.WebViewActivity;
import com.selsarel.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.base.ActivityStack;
import app.common.PreferenceStore;
import stubserver.StandInAccounts;
import stubserver.Store;
import stubserver.TestAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs A1–A7 and K1, each run from where a user starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // ---------------------------------------------------------------- helpers (also used by AccountRulesTest)

    /** Before and after each test: login and tracked screens outlive a test in this JVM. */
    @Before
    @After
    public void reset() {
        // This method is both @Before and @After, so it runs twice per test. A test never starts
        // with an earlier test's login or screens, and its own state is dropped even when it fails
        // partway.
        dropLocalState();
    }

    /**
     * AccountRulesTest also calls this between phases. It clears only local state: rows the Store
     * already holds, such as accounts and passwords, are kept.
     */
    static void dropLocalState() {
        // The returned instance is discarded. The call is made only so that TestServer.get() runs
        // before the preferences and screen list are cleared.
        TestServer.get();
        prefs().clear();
        // The static list is cleared under the ActivityStack class lock, so the clear cannot
        // interleave with any other code that synchronizes on that class.
        synchronized (ActivityStack.class) {
            ActivityStack.activities.clear();
        }
    }

    /**
     * The Store returned here is where tests read SMS codes, user rows and token lookups.
     */
    static Store store() {
        return TestServer.get().store();
    }

    static PreferenceStore prefs() {
        return PreferenceStore.getInstance(BaseApplication.getApp());
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tick(Activity a, int id) {
        ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    static void click(Activity a, int id) {
        TestServer.click(a.findViewById(id));
    }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView; EditText
     * qualifies because it extends TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The toast an action leads to (at once or after its request). */
    static String toastOf(Runnable action) {
        // Counting the toasts first makes the wait below react only to a toast shown after the
        // action. For example, with 2 toasts already shown, it waits for the count to reach 3.
        int before = ShadowToast.shownToastCount();
        action.run();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > before);
        // If the action shows more than one toast, the last one is returned, not the first.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The phone step of registering or resetting: the number, the SMS code sent for purpose, the agreement, 下一步. */
    static void confirmPhone(Activity step1, String phone, String purpose) {
        type(step1, R.id.edt_phone, phone);
        // The code is requested first and its toast is asserted, because the store only holds a
        // code for (phone, purpose) once it has been sent.
        assertEquals("验证码已发送", toastOf(() -> click(step1, R.id.btn_verification_code)));
        // purpose selects which sent code is read back: register passes "REGISTER", while both
        // password resets pass "LOGIN".
        type(step1, R.id.edt_verification_code, store().code(phone, purpose));
        tick(step1, R.id.cb_agree);
        // btn_forget_password is the 下一步 button on both phone-step screens.
        click(step1, R.id.btn_forget_password);
    }

    /** The next screen the app starts, checked and opened with the intent the app gave. */
    static <T extends Activity> T follow(Class<T> screen) {
        // A one-element array lets the lambda hand back the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each follow consumes exactly
        // one started screen. Callers must therefore follow in the order the screens were started.
        TestServer.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // The screen is built from the app's own intent, so its extras reach the new activity just
        // as they would on a device.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /**
     * Index 4 is 我的 in the tab order that MainActivityTest checks.
     */
    static void selectTab(Activity main, int index) {
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(index).select();
        // The condition is already true, so this moves on after a single waitFor call instead of
        // waiting for a particular state.
        TestServer.waitFor(() -> true);
    }

    /** Types the code into the code boxes' input field, as the keyboard would. */
    static void enterCode(Activity a, String code) {
        // Every EditText child receives the whole code string, not one digit per box. Children
        // that are not EditText are skipped.
        ViewGroup boxes = a.findViewById(R.id.vciv_code);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            if (boxes.getChildAt(i) instanceof EditText) ((EditText) boxes.getChildAt(i)).setText(code);
        }
    }

    /**
     * Each call opens a fresh login screen, so the refusal never depends on what an earlier screen
     * left typed in.
     */
    static String loginRefusal(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, password);
        tick(login, R.id.cb_agree);
        // The toast text is returned so callers can assert that an old or cancelled password gets
        // "手机号或密码错误".
        return toastOf(() -> click(login, R.id.btn_login));
    }

    /** Screens still open (not finishing). */
    static List<Activity> open() {
        // Screens that are finishing still sit in ActivityStack until removed, so they are
        // filtered out here. Callers compare against List.of, so the stack order matters.
        List<Activity> open = new ArrayList<>();
        for (Activity a : ActivityStack.activities) if (!a.isFinishing()) open.add(a);
        return open;
    }

    /**
     * This returns null once logout or cancellation has removed the "token" key.
     */
    static String token() {
        return prefs().getString("token");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void a1_logInWithPhoneAndPassword() {
        String phone = "13900000101";
        // Each test uses a number of its own, so its user rows are separate from those made by
        // other tests in the same Store.
        TestAccounts.newUser(store(), phone, "pass101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no one logged in, selecting 我的 starts LoginActivity instead of showing the tab.
        selectTab(main, 4);
        LoginActivity login = follow(LoginActivity.class);
        // Each link on the login screen is clicked and its screen followed in turn. The login
        // screen itself stays open for the checks that follow.
        click(login, R.id.tv_phone_login);
        follow(PhoneLoginActivity.class);
        click(login, R.id.tv_register);
        follow(RegisterPhoneActivity.class);
        click(login, R.id.tv_forget_password);
        follow(ForgetPasswordPhoneActivity.class);

        type(login, R.id.edt_phone, phone);
        tick(login, R.id.cb_agree);
        // Only the phone has been typed, so the empty-password check is the one that refuses.
        assertEquals("密码不能为空", toastOf(() -> click(login, R.id.btn_login)));
        // "pass10" is the real password missing its last character. The server refuses it and no
        // login happens.
        type(login, R.id.edt_password, "pass10");
        assertEquals("手机号或密码错误", toastOf(() -> click(login, R.id.btn_login)));
        assertFalse(PjActivityManager.isLogin());

        type(login, R.id.edt_password, "pass101");
        click(login, R.id.btn_login);
        TestServer.waitFor(login::isFinishing);
        // The token saved in preferences must resolve to this phone in the store.
        assertEquals(phone, StandInAccounts.phoneOf(store(), token()));
        assertTrue(prefs().getString("userInformation/").contains(phone));
        // The remember box was never touched on this screen, so no password is kept.
        assertNull(prefs().getString("USER_PASSWORD"));
        // After login, only the original main screen remains open.
        assertEquals(List.of(main), open());
    }

    @Test
    public void a2_logInWithAnSmsCode() {
        String phone = "13900000102";
        TestAccounts.newUser(store(), phone, "pass102");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_phone_login);
        PhoneLoginActivity phoneLogin = follow(PhoneLoginActivity.class);
        type(phoneLogin, R.id.edt_phone, phone);
        tick(phoneLogin, R.id.cb_agree);
        click(phoneLogin, R.id.btn_modification_completed);
        VerificationCodeActivity codeScreen = follow(VerificationCodeActivity.class);
        assertEquals(phone, text(codeScreen, R.id.tv_has_been_sent_phone));

        String code = store().code(phone, "LOGIN");
        // This keeps the first five digits and bumps the sixth by one, wrapping at 9. For example,
        // "123459" becomes "123450", so the result always differs from the real code in its last
        // digit. It assumes a six-digit code.
        String wrong = code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
        // The code screen has no submit button here; the check is triggered by entering the code.
        assertEquals("验证码错误或已过期", toastOf(() -> enterCode(codeScreen, wrong)));
        assertFalse(PjActivityManager.isLogin());

        enterCode(codeScreen, code);
        TestServer.waitFor(codeScreen::isFinishing);
        assertEquals(phone, StandInAccounts.phoneOf(store(), token()));
        assertTrue(prefs().getString("userInformation/").contains(phone));
        // "userInfo/" is filled later than "userInformation/", so the test waits on it.
        // String.valueOf turns a still-missing value into "null" instead of throwing.
        TestServer.waitFor(() -> String.valueOf(prefs().getString("userInfo/")).contains(phone));
        assertEquals(List.of(main), open());
    }

    @Test
    public void a3_register() {
        String phone = "13900000103";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterPhoneActivity step1 = follow(RegisterPhoneActivity.class);
        // TestServer.shown joins the visible texts with "|". The test asserts these labels appear
        // in this order.
        assertTrue(TestServer.shown(step1.getWindow().getDecorView()).contains("+86|请输入手机号|请输入验证码|获取验证码|我已阅读并同意|《用户协议》|注册示例账号|"));
        confirmPhone(step1, phone, "REGISTER");
        RegisterActivity step2 = follow(RegisterActivity.class);

        type(step2, R.id.edt_new_password, "pass103");
        type(step2, R.id.edt_confirm_password, "pass13");
        assertEquals("两次输入密码不一致", toastOf(() -> click(step2, R.id.btn_modification_completed)));
        // A mismatched confirmation must not create a user row for the phone.
        assertTrue(store().rows("user", u -> phone.equals(u.getString("phone"))).isEmpty());

        type(step2, R.id.edt_confirm_password, "pass103");
        click(step2, R.id.btn_modification_completed);
        TestServer.waitFor(step2::isFinishing);
        assertTrue(StandInAccounts.passwordMatches(store(), phone, "pass103"));
        assertEquals(phone, StandInAccounts.phoneOf(store(), token()));
        // No main screen was built in this test, so once registration finishes, nothing is left
        // open.
        assertTrue(open().isEmpty());
    }

    @Test
    public void a4_resetAForgottenPassword() {
        String phone = "13900000104";
        TestAccounts.newUser(store(), phone, "old104");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        ForgetPasswordPhoneActivity step1 = follow(ForgetPasswordPhoneActivity.class);
        assertTrue(TestServer.shown(step1.getWindow().getDecorView()).contains("+86|请输入手机号|请输入验证码|获取验证码|我已阅读并同意|《用户协议》|下一步|"));
        // The forgotten-password flow reads the code sent under purpose "LOGIN".
        confirmPhone(step1, phone, "LOGIN");
        ForgetPasswordActivity step2 = follow(ForgetPasswordActivity.class);
        assertTrue(TestServer.shown(step2.getWindow().getDecorView()).contains("请输入新密码|请再次输入新密码|修改完成|"));

        type(step2, R.id.edt_new_password, "new104");
        type(step2, R.id.edt_confirm_password, "new104");
        assertEquals("密码设置成功", toastOf(() -> click(step2, R.id.btn_modification_completed)));
        TestServer.waitFor(step2::isFinishing);
        assertTrue(open().isEmpty());
        assertTrue(StandInAccounts.passwordMatches(store(), phone, "new104"));
        // The old password must now be refused, proving the reset replaced it rather than adding a
        // second password.
        assertEquals("手机号或密码错误", loginRefusal(phone, "old104"));

        // The same reset from 修改密码 (settings, 账号与安全) ends back on the settings screens.
        dropLocalState();
        TestServer.login(phone, "new104");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("type", true)).setup().get();
        click(setting, R.id.view_account_security);
        AccountSecurityActivity security = follow(AccountSecurityActivity.class);
        click(security, R.id.view_change_password);
        click(follow(ChangePasswordActivity.class), R.id.tv_forget_password);
        confirmPhone(follow(ForgetPasswordPhoneActivity.class), phone, "LOGIN");
        ForgetPasswordActivity reset = follow(ForgetPasswordActivity.class);
        type(reset, R.id.edt_new_password, "next104");
        type(reset, R.id.edt_confirm_password, "next104");
        assertEquals("密码设置成功", toastOf(() -> click(reset, R.id.btn_modification_completed)));
        TestServer.waitFor(reset::isFinishing);
        // Reset from the settings path finishes only its own screens, so settings and account
        // security stay open, in that order.
        assertEquals(List.of(setting, security), open());
        // Each reset invalidates the previous password, here "new104".
        assertEquals("手机号或密码错误", loginRefusal(phone, "new104"));
        TestServer.login(phone, "next104");
        assertEquals(phone, StandInAccounts.phoneOf(store(), token()));
    }

    @Test
    public void a5_myTabShowsTheUserOrRegisterLogin() {
        String phone = "13900000105";
        TestAccounts.newUser(store(), phone, "pass105");
        // The store gets 1 ORG collect, 2 COURSE collects and 3 COURSE views. The counts asserted
        // below are 1, 2 and 3, which ties each row kind to its own counter.
        StandInAccounts.addFor(store(), phone, "collect", "collectType", "ORG");
        for (int i = 0; i < 2; i++) StandInAccounts.addFor(store(), phone, "collect", "collectType", "COURSE");
        for (int i = 0; i < 3; i++) StandInAccounts.addFor(store(), phone, "view", "viewType", "COURSE");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        selectTab(main, 4);
        assertEquals("注册/登录", text(main, R.id.tv_my_name));
        follow(LoginActivity.class);

        TestServer.login(phone, "pass105");
        // The login happens outside the UI, so main is cycled through stop and restart to make it
        // re-read the login state.
        controller.pause().stop().restart().start().resume();
        // The expected name is 用户 followed by the phone's last four digits, "0105".
        TestServer.waitFor(() -> text(main, R.id.tv_my_name).equals("用户0105"));
        assertEquals("1", text(main, R.id.tv_follow_number));
        assertEquals("2", text(main, R.id.tv_collection_number));
        assertEquals("3", text(main, R.id.tv_fans_number));
        assertTrue(prefs().getString("userInfo/").contains("用户0105"));
    }

    @Test
    public void a6_logOut() {
        String phone = "13900000106";
        TestServer.login(phone, "pass106");
        // The token is kept from before logout so the test can check afterwards that the store no
        // longer maps it to a phone.
        String token = token();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        selectTab(main, 4);
        click(main, R.id.iv_settings);
        SettingActivity setting = follow(SettingActivity.class);
        click(setting, R.id.btn_log_out);
        TestServer.waitFor(setting::isFinishing);

        assertNull(StandInAccounts.phoneOf(store(), token));
        assertNull(token());
        assertNull(prefs().getString("userInformation/"));
        // Logout keeps the phone for the next login but no password, unlike cancellation in a7,
        // which drops USER_PHONE too.
        assertEquals(phone, prefs().getString("USER_PHONE"));
        assertNull(prefs().getString("USER_PASSWORD"));
        // Logout starts a new main screen and leaves only it open; the original main screen is
        // finishing.
        MainActivity fresh = follow(MainActivity.class);
        assertEquals(List.of(fresh), open());
    }

    @Test
    public void a7_cancelTheAccount() {
        String phone = "13900000107";
        TestServer.login(phone, "pass107");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("type", true)).setup().get();
        click(setting, R.id.view_account_security);
        AccountSecurityActivity security = follow(AccountSecurityActivity.class);
        click(security, R.id.view_cancel_account);
        CancelAccountActivity cancel = follow(CancelAccountActivity.class);
        // Without the agreement ticked, cancellation is refused and the user stays logged in.
        assertEquals("请勾选我已阅读以上内容", toastOf(() -> click(cancel, R.id.btn_cancel_account)));
        assertTrue(PjActivityManager.isLogin());

        tick(cancel, R.id.cb_agree);
        click(cancel, R.id.btn_cancel_account);
        TestServer.waitFor(cancel::isFinishing);
        // Cancellation deletes the user's row from the store, not just the local login.
        assertTrue(store().rows("user", u -> phone.equals(u.getString("phone"))).isEmpty());
        assertNull(token());
        assertNull(prefs().getString("USER_PHONE"));
        MainActivity main = follow(MainActivity.class);
        assertEquals(List.of(main), open());
        selectTab(main, 4);
        assertEquals("注册/登录", text(main, R.id.tv_my_name));
        // With the row gone, the old password cannot log in.
        assertEquals("手机号或密码错误", loginRefusal(phone, "pass107"));
    }

    @Test
    public void k1_agreementPagesOpenInAWebView() {
        // Every screen in this list carries both agreement links, and each link is checked on each
        // screen.
        for (Class<? extends Activity> screen : List.of(LoginActivity.class, PhoneLoginActivity.class,
                RegisterPhoneActivity.class, ForgetPasswordPhoneActivity.class)) {
            Activity a = Robolectric.buildActivity(screen).setup().get();
            for (int link : new int[]{R.id.tv_agreement, R.id.tv_privacy_agreement}) {
                click(a, link);
                // The intent is peeked before follow, because follow removes it from the queue and
                // its extras are needed afterwards.
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                WebViewActivity web = follow(WebViewActivity.class);
                String title = i.getStringExtra("title"), url = i.getStringExtra("url");
                assertEquals(link == R.id.tv_agreement ? "用户协议" : "隐私协议", title);
                // The url doubles as the failure message, so a wrong link shows in the report.
                assertTrue(url, url.endsWith(link == R.id.tv_agreement ? "/#/userAgreement" : "/#/privacyAgreement"));
                assertEquals(title, text(web, R.id.tv_web_title));
                // The web view must load exactly the url the app passed in the intent.
                assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
                assertTrue(web.webView.getSettings().getJavaScriptEnabled());
            }
        }
    }
}
