/*
 * Wires three rows to open the change-password, change-phone and cancel-account screens through
 * ActivityStack, and puts the masked bound phone on the change-phone row. The phone comes from the
 * user info cached as JSON in PreferenceStore under "userInfo/". Nothing is requested from the
 * server.
 */
package com.pj.project.module.setting.accountSecurity;

import app.base.ActivityStack;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.control.SettingView;
import com.pj.project.module.changePassword.ChangePasswordActivity;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.setting.cancelAccount.CancelAccountActivity;
import com.pj.project.module.setting.changePhone.ChangePhoneActivity;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

/**
 * 账户安全: 修改密码, 更换手机号 and 注销账号.
 */
public class AccountSecurityActivity extends XBaseActivity<AccountSecurityPresenter> implements IAccountSecurityView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initViews() {
        super.initViews();
        GlobalTitleView title = findViewById(R.id.gv_title);
        title.setListener(this::finish);

        // Each row starts a new screen on top, and this screen stays underneath.
        findViewById(R.id.view_change_password).setOnClickListener(view -> ActivityStack.startNew(ChangePasswordActivity.class));
        findViewById(R.id.view_change_phone).setOnClickListener(view -> ActivityStack.startNew(ChangePhoneActivity.class));
        findViewById(R.id.view_cancel_account).setOnClickListener(view -> ActivityStack.startNew(CancelAccountActivity.class));

        // The bound phone is shown masked (138****5678) when the user info is cached.
        String userData = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        // With no cached user info, or a blank string, the change-phone row keeps the content it
        // has in the layout.
        if (!StringUtil.isBlank(userData)) {
            UserInfoModel userInfoModel = JsonUtils.fromJson(userData, UserInfoModel.class);
            // A null result from fromJson also leaves the row unchanged, instead of failing on
            // userInfoModel.phone.
            if (userInfoModel != null) {
                ((SettingView) findViewById(R.id.view_change_phone)).setContent(StringUtil.maskPhone(userInfoModel.phone));
            }
        }
    }

    @Override
    public AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenter(this);
    }
}
