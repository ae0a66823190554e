/*
 * Walks a logged-in user through the settings screens: nickname and avatar, password change, phone
 * change, switching to the organisation side and back, the hotline, account security and about.
 * Most tests log in with password pass123, open the fifth main tab and tap the gear through
 * openSettings. They then follow each screen by taking the intent its predecessor started from
 * Robolectric's queue and building the activity from it. Permission prompts, gallery picks and
 * camera results are answered by hand through the activity shadows. Outcomes are checked in the
 * shared server store, the cached user info preference and the toasts shown. The helpers are
 * static and package-visible, so GrainJobsTest reuses them.
 */
package com.pj.project.module.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.control.SettingView;
import com.pj.project.module.changePassword.ChangePasswordActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.setting.about.AboutActivity;
import com.pj.project.module.setting.accountSecurity.AccountSecurityActivity;
import com.pj.project.module.setting.bindingMobilePhone.BindingMobilePhoneActivity;
import com.pj.project.module.setting.cancelAccount.CancelAccountActivity;
import com.pj.project.module.setting.changePhone.ChangePhoneActivity;
import com.pj.project.module.setting.grain.MyGrainActivity;
import com.pj.project.utils.FileUtils;
import com.selsarel.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import stubserver.SettingsData;
import stubserver.Store;
import stubserver.TestAccounts;

import app.base.ActivityStack;
import app.common.PreferenceStore;

import static com.pj.project.TestServer.click;
import static com.pj.project.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B1–B5 and B8: the settings screens as a logged-in user reaches them from 我的. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /** The app's preferences and activity list are static: each test starts and leaves them empty. */
    @Before
    @After
    public void loggedOut() {
        PreferenceStore.getInstance(BaseApplication.getApp()).clear();
        ActivityStack.activities.clear();
    }

    /**
     * Returns the first user row with that phone; with no match, get(0) throws
     * IndexOutOfBoundsException. Each call reads the store again, so it sees changes made since
     * the last one.
     */
    static JSONObject user(String phone) {
        return TestServer.get().store().rows("user", u -> phone.equals(u.getString("phone"))).get(0);
    }

    /** The next activity the given one started that is of class c (others skipped). */
    static Intent started(Activity from, Class<?> c) {
        // Matches on the component's class name, so intents with no component, such as implicit
        // actions, are skipped.
        return started(from, i -> i.getComponent() != null && c.getName().equals(i.getComponent().getClassName()));
    }

    static Intent started(Activity from, Predicate<Intent> which) {
        // Each getNextStartedActivity call removes the intent from the shadow's queue, so skipped
        // intents are gone for later calls; an emptied queue ends the loop with an AssertionError.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (which.test(i)) return i;
        }
        throw new AssertionError("not started");
    }

    /** The next activity started for a result with the given action (permission requests skipped). */
    static ShadowActivity.IntentForResult startedForResult(Activity from, String action) {
        // Drains like started: requests that don't match, such as permission requests, are
        // consumed and lost.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(r.intent.getAction())) return r;
        }
        throw new AssertionError(action + " not started");
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task due within that time, such as
        // animation steps and delayed callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Logs in, opens 我的 (its user info cached) and taps the settings gear. */
    static SettingActivity openSettings(String phone) {
        TestServer.login(phone, "pass123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_main)).getTabAt(4).select();
        // String.valueOf turns a missing preference into the text null instead of throwing, so the
        // wait simply continues until the cached user info names this phone.
        waitFor(() -> String.valueOf(PreferenceStore.getInstance(main).getString("userInfo/")).contains(phone));
        click(main.findViewById(R.id.iv_settings));
        // Settings is built from the intent the gear tap started, so it gets the same extras the
        // app sent.
        return Robolectric.buildActivity(SettingActivity.class, started(main, SettingActivity.class)).setup().get();
    }

    /** The user answers the last permission request with "allow". */
    static void allow(Activity a, String... expected) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        // The requested permissions must match exactly and in the same order.
        assertEquals(List.of(expected), List.of(r.requestedPermissions));
        shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission is reported as granted.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[r.requestedPermissions.length]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void b1_savesANewNicknameAndAvatarAndIgnoresABlankNickname() throws Exception {
        SettingActivity s = openSettings("13970000101");
        SettingView nick = s.findViewById(R.id.view_setting_user);
        // The default nickname is 用户 followed by the phone's last four digits.
        assertEquals("用户0101", nick.getTextView().getText().toString());

        click(nick);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("用户0101", ((EditText) d.findViewById(R.id.edt_content)).getText().toString());
        ((EditText) d.findViewById(R.id.edt_content)).setText("小明");
        click(d.findViewById(R.id.tv_dialog_save));
        // Waits for the label to update, then checks the store, so screen and server both hold the
        // new name.
        waitFor(() -> "小明".equals(nick.getTextView().getText().toString()));
        assertEquals("小明", user("13970000101").getString("nickName"));

        // A blank nickname: nothing is sent (the stand-in would refuse it with a toast).
        ShadowToast.reset();
        click(nick);
        d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_content)).setText("   ");
        click(d.findViewById(R.id.tv_dialog_save));
        // Real time is given for any request to complete before the looper is drained; nothing
        // should have changed.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小明", user("13970000101").getString("nickName"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals("小明", nick.getTextView().getText().toString());

        // Avatar: permissions, 从相册选择, a picture picked in the gallery, uploaded.
        click(s.findViewById(R.id.ll_head_portrait));
        allow(s, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        d = ShadowDialog.getLatestDialog();
        idle(500); // the sheet slides in
        click(d.findViewById(R.id.btn_phone_select_from_album));
        idle(500); // and out
        // Permission requests started for a result are skipped; the gallery pick is the one
        // matched by ACTION_PICK.
        ShadowActivity.IntentForResult pick = startedForResult(s, Intent.ACTION_PICK);
        File png = new File(s.getCacheDir(), "me.png");
        // A real 300 by 200 PNG is written so the app has an actual image to read and upload.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        // The file's uri is returned as the result data of the pick.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The cached user info gets a file URL only once the upload and profile update have
        // completed.
        waitFor(() -> PreferenceStore.getInstance(s).getString("userInfo/").contains("/files/"));
        JSONObject file = TestServer.get().store().rows("file", f -> user("13970000101").getString("id").equals(f.getString("ownerId"))).get(0);
        // The avatar stored on the user must end with the URL of the file record this user owns.
        assertTrue(user("13970000101").getString("avatar").endsWith(file.getString("url")));
        assertTrue(PreferenceStore.getInstance(s).getString("userInfo/").contains(file.getString("url")));
    }

    @Test
    public void b4_switchesToTheOrganisationSideAndBack() {
        SettingActivity s = openSettings("13970000104");
        click(s.findViewById(R.id.btn_identity_switching));
        // The store records the ORG identity before the settings screen finishes.
        waitFor(() -> "ORG".equals(user("13970000104").getString("loginIdentity")));
        waitFor(s::isFinishing);
        MechanismActivity mechanism = Robolectric.buildActivity(MechanismActivity.class, started(s, MechanismActivity.class)).setup().get();

        ((TabLayout) mechanism.findViewById(R.id.tab_main)).getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        // On the organisation side the settings gear also sits under tab index 4.
        click(mechanism.findViewById(R.id.iv_mechanism_settings));
        Intent fromOrg = started(mechanism, SettingActivity.class);
        // The fallback is true, so only an explicit false passes: the organisation side opens
        // settings with type false.
        assertFalse(fromOrg.getBooleanExtra("type", true));
        SettingActivity back = Robolectric.buildActivity(SettingActivity.class, fromOrg).setup().get();
        click(back.findViewById(R.id.btn_identity_switching));
        // Switching back finishes the organisation screen, and MainActivity must be among the
        // intents settings started.
        waitFor(mechanism::isFinishing);
        started(back, MainActivity.class);
        assertEquals("GENERAL", user("13970000104").getString("loginIdentity"));
    }

    @Test
    public void b5_dialsTheHotlineOnceThePhonePermissionIsAllowed() {
        SettingActivity s = openSettings("13970000105");
        click(s.findViewById(R.id.cl_customer_service_hotline));
        allow(s, "android.permission.CALL_PHONE");
        // Other started intents are skipped until the dial action.
        Intent dial = started(s, i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void b8_accountSecurityOpensPasswordPhoneAndCancelScreensAndAboutShowsNameAndVersion() {
        SettingActivity s = openSettings("13970000108");
        click(s.findViewById(R.id.view_account_security));
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, started(s, AccountSecurityActivity.class)).setup().get();
        // The phone is masked to its first three and last four digits with four stars between.
        assertEquals("139****0108", ((SettingView) security.findViewById(R.id.view_change_phone)).getTextView().getText().toString());
        click(security.findViewById(R.id.view_change_password));
        // Each of these calls only checks that the screen was started; none of them is built.
        started(security, ChangePasswordActivity.class);
        click(security.findViewById(R.id.view_change_phone));
        started(security, ChangePhoneActivity.class);
        click(security.findViewById(R.id.view_cancel_account));
        started(security, CancelAccountActivity.class);

        click(s.findViewById(R.id.tv_about));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started(s, AboutActivity.class)).setup().get();
        assertEquals("PJ", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        // The about screen shows the app name and version label.
        assertEquals("版本号 V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void b2_changesThePasswordWithTheRightOldOneOnly() {
        SettingActivity s = openSettings("13970000102");
        click(s.findViewById(R.id.view_account_security));
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, started(s, AccountSecurityActivity.class)).setup().get();
        click(security.findViewById(R.id.view_change_password));
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, started(security, ChangePasswordActivity.class)).setup().get();

        type(c, R.id.edt_original_password, "wrong99");
        type(c, R.id.edt_new_password, "newpass1");
        type(c, R.id.edt_confirm_password, "newpass1");
        click(c.findViewById(R.id.btn_change_password));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password keeps the screen open and leaves the stored password unchanged.
        assertFalse(c.isFinishing());
        assertTrue(SettingsData.passwordIs(TestServer.get().store(), "13970000102", "pass123"));

        // The new and confirm fields keep what was typed, so only the old password is corrected.
        type(c, R.id.edt_original_password, "pass123");
        click(c.findViewById(R.id.btn_change_password));
        waitFor(c::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SettingsData.passwordIs(TestServer.get().store(), "13970000102", "newpass1"));
        // After a successful change the saved password preference is removed.
        assertNull(PreferenceStore.getInstance(c).getString("USER_PASSWORD"));
    }

    @Test
    public void b3_movesTheAccountToANewPhoneAfterBothCodes() {
        Store store = TestServer.get().store();
        SettingActivity s = openSettings("13970000103");
        click(s.findViewById(R.id.view_account_security));
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, started(s, AccountSecurityActivity.class)).setup().get();
        click(security.findViewById(R.id.view_change_phone));
        ChangePhoneActivity c = Robolectric.buildActivity(ChangePhoneActivity.class, started(security, ChangePhoneActivity.class)).setup().get();
        assertEquals("139****0103", ((TextView) c.findViewById(R.id.tv_phone)).getText().toString());
        // The visible texts must appear in this sequence, the masked number first.
        assertTrue(TestServer.shown(c.getWindow().getDecorView()).contains("139****0103|请输入原手机号|获取验证码|请输入验证码|下一步|"));

        type(c, R.id.edt_original_phone, "13970000103");
        click(c.findViewById(R.id.btn_verification_code));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the store by phone and purpose, UPDATE_PHONE for the old number.
        type(c, R.id.edt_verification_code, store.code("13970000103", "UPDATE_PHONE"));
        click(c.findViewById(R.id.btn_next_step));
        // The binding screen starts only once the code has been accepted, so the wait is on that
        // start.
        waitFor(() -> shadowOf(c).peekNextStartedActivity() != null);
        BindingMobilePhoneActivity b = Robolectric.buildActivity(BindingMobilePhoneActivity.class, started(c, BindingMobilePhoneActivity.class)).setup().get();
        assertTrue(TestServer.shown(b.getWindow().getDecorView()).contains("请输入手机号|获取验证码|请输入验证码|完成|"));

        type(b, R.id.edt_phone, "13970000203");
        // Reset so the wait below cannot match the identical toast left by the first code.
        ShadowToast.reset();
        click(b.findViewById(R.id.btn_verification_code));
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(b, R.id.edt_verification_code, store.code("13970000203", "BIND_PHONE"));
        click(b.findViewById(R.id.btn_complete));
        waitFor(b::isFinishing);
        // Exactly one user carries the new number and none the old one, so the account moved
        // rather than being copied.
        assertEquals(1, store.rows("user", u -> "13970000203".equals(u.getString("phone"))).size());
        assertTrue(store.rows("user", u -> "13970000103".equals(u.getString("phone"))).isEmpty());
        assertTrue(PreferenceStore.getInstance(b).getString("userInfo/").contains("13970000203"));
        // Completing finishes the whole chain: change phone, account security and settings.
        assertTrue(c.isFinishing() && security.isFinishing() && s.isFinishing());
    }

    @Test
    public void b1_aCameraPhotoIsUploadedAndACancelledPickSendsNothing() throws Exception {
        SettingActivity s = openSettings("13970000111");
        // Permissions granted up front, so tapping the avatar goes straight to the sheet with no
        // request to answer.
        shadowOf(s.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(s.findViewById(R.id.ll_head_portrait));
        Dialog d = ShadowDialog.getLatestDialog();
        idle(500);
        click(d.findViewById(R.id.btn_phone_select_from_album));
        idle(500);
        ShadowActivity.IntentForResult pick = startedForResult(s, Intent.ACTION_PICK);
        // A cancelled pick with no data; the final count of one file shows it uploaded nothing.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);

        click(s.findViewById(R.id.ll_head_portrait));
        d = ShadowDialog.getLatestDialog();
        idle(500);
        click(d.findViewById(R.id.btn_phone_photograph));
        idle(500);
        ShadowActivity.IntentForResult camera = startedForResult(s, MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its photo where the app asked (a FileProvider uri into the photo folder).
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written to the file named by the output uri, under the app's photo folder,
        // since no camera runs.
        File photo = new File(FileUtils.getPhotoDir(s), out.getLastPathSegment());
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // RESULT_OK with null data, as the photo is already at the output uri.
        shadowOf(s).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> String.valueOf(PreferenceStore.getInstance(s).getString("userInfo/")).contains("/files/"));
        // Exactly one file: the camera photo, none from the cancelled pick.
        assertEquals(1, TestServer.get().store().rows("file", f -> user("13970000111").getString("id").equals(f.getString("ownerId"))).size());
    }

    @Test
    public void b5_aRefusedPermissionDialsNothingAndMyGrainDialsItsOwnLine() {
        SettingActivity s = openSettings("13970000115");
        click(s.findViewById(R.id.cl_customer_service_hotline));
        ShadowActivity.PermissionsRequest r = shadowOf(s).getLastRequestedPermission();
        // A single DENIED value is returned as the answer to the request.
        s.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请自行到设置中开启权限", ShadowToast.getTextOfLatestToast());
        // Drains every intent started since and checks none is a dial.
        for (Intent i; (i = shadowOf(s).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_DIAL, i.getAction());

        // Built with no intent, so the wallet is opened directly rather than from 我的.
        MyGrainActivity grain = Robolectric.buildActivity(MyGrainActivity.class).setup().get();
        click(grain.findViewById(R.id.tv_contact_customer_service));
        allow(grain, "android.permission.CALL_PHONE");
        // The wallet dials its own hotline number, not the one settings dials.
        assertEquals("tel:4001234567", started(grain, i -> Intent.ACTION_DIAL.equals(i.getAction())).getDataString());
    }

    @Test
    public void b2_unequalNewPasswordsSendNothing() {
        TestServer.login("13970000112", "pass123");
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(c, R.id.edt_original_password, "pass123");
        type(c, R.id.edt_new_password, "newpass1");
        type(c, R.id.edt_confirm_password, "newpass2");
        // The mismatch is caught at once: the toast is checked without waiting and the stored
        // password stays the same.
        click(c.findViewById(R.id.btn_change_password));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(SettingsData.passwordIs(TestServer.get().store(), "13970000112", "pass123"));
    }

    @Test
    public void b3_refusesAnotherNumberThanTheAccountsAndANewNumberAlreadyTaken() {
        Store store = TestServer.get().store();
        TestAccounts.newUser(store, "13970000213", "pass123");
        SettingActivity s = openSettings("13970000113");
        // The change-phone screen is built directly, skipping the account security path.
        ChangePhoneActivity c = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        type(c, R.id.edt_original_phone, "13970000999");
        click(c.findViewById(R.id.btn_verification_code));
        // A number other than the account's is refused at once, the toast present without waiting,
        // and no UPDATE_PHONE code is stored for it.
        assertEquals("手机号码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, store.code("13970000999", "UPDATE_PHONE"));

        BindingMobilePhoneActivity b = Robolectric.buildActivity(BindingMobilePhoneActivity.class).setup().get();
        type(b, R.id.edt_phone, "13970000213");
        click(b.findViewById(R.id.btn_verification_code));
        // A number already used by another account is refused only after a request, so this waits
        // for the toast; no BIND_PHONE code is stored.
        waitFor(() -> "该手机号已被其他账号使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, store.code("13970000213", "BIND_PHONE"));
        assertEquals("13970000113", user("13970000113").getString("phone"));
        // The account keeps its phone and settings stays open.
        assertFalse(s.isFinishing());
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
