/*
 * Password login screen. initViews fills in the last phone and, when remembered, the password from
 * PreferenceStore. The login button sends phone and password to LoginPresenter only when the
 * agreement box is ticked, and the presenter answers through showLoginSuccess or showLoginFailed.
 * On success the phone and the remember choice are saved, and the login flow pages are closed
 * through PjActivityManager. The other links open code login, registration, forgotten password or
 * the agreement pages.
 */
package com.pj.project.module.login;

import app.base.ActivityStack;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.forgetpassword.ForgetPasswordPhoneActivity;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.manager.PjActivityManager;
import com.pj.project.module.register.RegisterPhoneActivity;
import com.pj.project.module.webview.WebViewActivity;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import app.common.PreferenceStore;
import app.common.ToastUtil;
import app.config.PageConstants;

/**
 * 账号密码登录
 */
public class LoginActivity extends XBaseActivity<LoginPresenter> implements ILoginView, View.OnClickListener {
    /**
     * LoginActivity_ViewBinding sets these fields; they are null before binding and again after
     * unbind.
     */
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.edt_password)
    public EditText edtPassword;
    @BindView(R.id.cb_remember_password)
    public CheckBox cbRememberPassword;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.btn_login)
    public TextView btnLogin;

    /**
     * Phone of the login request in progress; saved as USER_PHONE once it succeeds.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title's back action closes this screen.
        gvTitle.setListener(this::finish);

        // The last phone is always filled in; the password only when "记住密码" was ticked.
        PreferenceStore store = PreferenceStore.getInstance(BaseApplication.getApp());
        edtPhone.setText(store.getString("USER_PHONE"));
        // The default is false, so on first use the box starts unticked and no password is filled
        // in.
        boolean rememberPassword = store.getBoolean(PageConstants.REMEMBER_PASSWORD, false);
        cbRememberPassword.setChecked(rememberPassword);
        if (rememberPassword) {
            edtPassword.setText(store.getString("USER_PASSWORD"));
        }
    }

    @Override
    public LoginPresenter createPresenter() {
        // The presenter gets this activity as its ILoginView for the login callbacks.
        return new LoginPresenter(this);
    }

    @Override
    @OnClick({R.id.btn_login, R.id.tv_phone_login, R.id.tv_register, R.id.tv_forget_password, R.id.tv_agreement, R.id.tv_privacy_agreement})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {//登录
            //判断用户是否点击用户协议
            if (cbAgree.isChecked()) {
                // The phone is stored in a field so that showLoginSuccess saves the phone that was
                // actually sent, even if the text box is edited while the request runs.
                phone = edtPhone.getText().toString().trim();
                presenter.login(phone, edtPassword.getText().toString().trim());
            } else {
                ToastUtil.show("请勾选同意用户隐私协议");
            }

        } else if (id == R.id.tv_phone_login) {//验证码登录

            // Code login opens on top of this screen, which stays in the stack and is closed later
            // with the rest of the login flow.
            ActivityStack.startNew(PhoneLoginActivity.class);

        } else if (id == R.id.tv_register) {//注册

            ActivityStack.startNew(RegisterPhoneActivity.class);

        } else if (id == R.id.tv_forget_password) {//忘记密码

            ActivityStack.startNew(ForgetPasswordPhoneActivity.class);

        } else if (id == R.id.tv_agreement) {

            // The agreement pages open in WebViewActivity, with the title and the page address
            // passed as extras.
            ActivityStack.startNew(WebViewActivity.class, "title", "用户协议","url", "https://portal.example:8183/#/userAgreement");

        } else if (id == R.id.tv_privacy_agreement) {

            ActivityStack.startNew(WebViewActivity.class, "title", "隐私协议","url", "https://portal.example:8183/#/privacyAgreement");

        }
    }

    @Override
    public void showLoginSuccess(LoginModel model, String msg) {
        // LoginPresenter has stored the token, the user and USER_PASSWORD; the password stays only
        // when "记住密码" is ticked. PreferenceStore keeps the phone and password across logout.
        PreferenceStore store = PreferenceStore.getInstance(BaseApplication.getApp());
        store.putString("USER_PHONE", phone);
        store.putBoolean(PageConstants.REMEMBER_PASSWORD, cbRememberPassword.isChecked());
        // Unticked means the password the presenter just stored is removed; ticked keeps it for
        // the next initViews.
        if (!cbRememberPassword.isChecked()) store.remove("USER_PASSWORD");
        // Closes every login flow page, this one included, and leaves the pages underneath open.
        PjActivityManager.finishAllWithoutLogin();
    }

    @Override
    public void showLoginFailed(String msg) {
        // The message is shown as it is, and the fields keep their input so the user can retry.
        ToastUtil.show(msg);
    }
}
