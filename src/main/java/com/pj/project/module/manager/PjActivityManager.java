package com.pj.project.module.manager;

import android.app.Activity;

import app.base.ActivityStack;
import app.common.PreferenceStore;
import app.common.StringUtil;

import com.pj.project.module.changePassword.ChangePasswordActivity;
import com.pj.project.module.client.curriculumregistration.activityinformation.ActivityRegistrationInformationActivity;
import com.pj.project.module.client.curriculumregistration.activitysettlement.ActivityShoppingSettlementActivity;
import com.pj.project.module.client.curriculumregistration.cashier.CashierActivity;
import com.pj.project.module.client.curriculumregistration.matchinformation.MatchInformationActivity;
import com.pj.project.module.client.curriculumregistration.matchsettlement.MatchShoppingSettlementActivity;
import com.pj.project.module.client.curriculumregistration.parentinformation.ParentInformationActivity;
import com.pj.project.module.client.curriculumregistration.registrationinformation.CurriculumRegistrationInformationActivity;
import com.pj.project.module.client.curriculumregistration.settlement.ShoppingSettlementActivity;
import com.pj.project.module.forgetpassword.ForgetPasswordActivity;
import com.pj.project.module.forgetpassword.ForgetPasswordPhoneActivity;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.login.PhoneLoginActivity;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.mechanism.mechanismmain.MechanismActivity;
import com.pj.project.module.register.RegisterActivity;
import com.pj.project.module.register.RegisterPhoneActivity;
import com.pj.project.module.verificationcode.VerificationCodeActivity;
import com.selsarel.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 登录状态与页面关闭. Works on the activities ActivityStack tracks (every XBaseActivity between
 * onCreate and onDestroy).
 */
public class PjActivityManager {

    /**
     * 登录流程页面: closed together once the user is logged in or leaves the flow.
     */
    private static final List<Class<?>> LOGIN_FLOW = Arrays.asList(LoginActivity.class, PhoneLoginActivity.class,
            VerificationCodeActivity.class, RegisterPhoneActivity.class, RegisterActivity.class,
            ForgetPasswordPhoneActivity.class, ForgetPasswordActivity.class);

    /**
     * 修改密码流程页面: change password, then its "forgot password" phone and reset steps.
     */
    private static final List<Class<?>> UPDATE_PASSWORD_FLOW = Arrays.asList(ChangePasswordActivity.class,
            ForgetPasswordPhoneActivity.class, ForgetPasswordActivity.class);

    /**
     * 下单流程页面: registration information, settlement and cashier of courses, activities and matches.
     */
    private static final List<Class<?>> SUBMIT_ORDER_FLOW = Arrays.asList(
            CurriculumRegistrationInformationActivity.class, ActivityRegistrationInformationActivity.class,
            MatchInformationActivity.class, ParentInformationActivity.class, ShoppingSettlementActivity.class,
            ActivityShoppingSettlementActivity.class, MatchShoppingSettlementActivity.class, CashierActivity.class);

    /**
     * 是否已登录: a token is stored by every login and removed on logout or account deletion.
     */
    public static boolean isLogin() {
        return !StringUtil.isBlank(PreferenceStore.getInstance(BaseApplication.getApp()).getString("token"));
    }

    /**
     * 关闭所有页面
     */
    public static void finishAllActivity() {
        finish(null, false);
    }

    /**
     * 关闭除首页外的所有页面
     */
    public static void finishAllNoMainActivity() {
        finish(Arrays.asList(MainActivity.class), false);
    }

    /**
     * 关闭除首页和机构首页外的所有页面
     */
    public static void finishAllNoMainOrMechanismActivity() {
        finish(Arrays.asList(MainActivity.class, MechanismActivity.class), false);
    }

    /**
     * 关闭登录流程的所有页面
     */
    public static void finishAllWithoutLogin() {
        finish(LOGIN_FLOW, true);
    }

    /**
     * 关闭修改密码流程的所有页面
     */
    public static void finishUpdatePassword() {
        finish(UPDATE_PASSWORD_FLOW, true);
    }

    /**
     * 关闭下单流程的所有页面
     */
    public static void finishAllSubmitOrder() {
        finish(SUBMIT_ORDER_FLOW, true);
    }

    /**
     * With only = true, finishes the activities whose class is in classes; otherwise finishes all
     * others (classes null: every activity). Works on a copy, since each activity leaves
     * ActivityStack only in its onDestroy.
     */
    private static void finish(List<Class<?>> classes, boolean only) {
        List<Activity> activities;
        synchronized (ActivityStack.class) {
            activities = new ArrayList<>(ActivityStack.activities);
        }
        for (Activity activity : activities) {
            boolean listed = classes != null && classes.contains(activity.getClass());
            if (listed == only && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
