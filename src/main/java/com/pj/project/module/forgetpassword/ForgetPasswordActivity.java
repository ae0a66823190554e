/*
 * Runs the second step of the password reset: the user enters and confirms a new password, and the
 * page sends both to ForgetPasswordPresenter.updatePassword along with the phone number it
 * received from the previous page. The presenter reports back through the IForgetPasswordView
 * callbacks. Only the password and some failure callbacks do anything here. isUpdatePassword is
 * read once in initViews and then decides how the title back button, the system back key and a
 * successful reset close the flow through PjActivityManager. Tapping the "log in now" text clears
 * the stack and opens LoginActivity instead.
 */
package com.pj.project.module.forgetpassword;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.login.LoginActivity;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.common.XBaseActivity;

import app.common.ToastUtil;

/**
 * description: 重置密码页
 */
public class ForgetPasswordActivity extends XBaseActivity<ForgetPasswordPresenter>
        implements IForgetPasswordView, View.OnClickListener {

    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.edt_new_password)
    public EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    public EditText edtConfirmPassword;
    @BindView(R.id.btn_modification_completed)
    public Button btnModificationCompleted;
    @BindView(R.id.ll_now_login)
    public LinearLayout llNowLogin;
    @BindView(R.id.tv_now_login)
    public TextView tvNowLogin;
    /**
     * Set from the "phone" intent extra in initViews and passed to the presenter unchanged, so its
     * phone checks run on whatever the previous page sent.
     */
    private String phone;
    /**
     * Stays false unless the intent carries the extra; it picks which PjActivityManager close
     * routine runs.
     */
    private boolean isUpdatePassword = false;

    /**
     * Used by the title bar; onBackPressed and showPasswordSuccess repeat the same branch, so a
     * change to the close rule must be made in all three places.
     */
    private void finishByMode() {
        if (isUpdatePassword) {
            PjActivityManager.finishUpdatePassword();
        } else {
            PjActivityManager.finishAllWithoutLogin();
        }
    }

    /**
     * Both fields are trimmed, so "abc " and "abc" pass the presenter's equality check as the same
     * password; the comparison itself happens in checkPassword.
     */
    private void submitNewPassword(View view) {
        String newPswd = edtNewPassword.getText().toString().trim();
        String confirmPswd = edtConfirmPassword.getText().toString().trim();
        presenter.updatePassword(phone, newPswd, confirmPswd);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    @OnClick(R.id.tv_now_login)
    public void onClick(View v) {
        // The binding attaches this listener only to tv_now_login, so the id test just guards
        // against other callers.
        if (v.getId() == R.id.tv_now_login) {
            // The stack is cleared before LoginActivity starts, so the login page does not open on
            // top of this reset flow.
            PjActivityManager.finishAllNoMainActivity();
            ActivityStack.startNew(LoginActivity.class);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // The hasExtra guard keeps the field's default when the extra is absent; getBooleanExtra
        // would also fall back to false.
        if (getIntent().hasExtra("isUpdatePassword")) {
            isUpdatePassword = getIntent().getBooleanExtra("isUpdatePassword", false);
        }
        gvTitle.setListener(() -> finishByMode());
        phone = getIntent().getStringExtra("phone");
        // The method reference accepts the clicked view and ignores it; the passwords are read
        // fresh from the fields on each tap.
        btnModificationCompleted.setOnClickListener(this::submitNewPassword);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the closing of activities depends entirely on
        // PjActivityManager.
        if (isUpdatePassword) {
            PjActivityManager.finishUpdatePassword();
        } else {
            PjActivityManager.finishAllWithoutLogin();
        }
    }

    @Override
    public void showCodeFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * This page only calls updatePassword, so the code, login and verification success callbacks
     * are never triggered from here.
     */
    @Override
    public void showCodeSuccess(String ph, String msg) {

    }

    @Override
    public void showLoginSuccess(LoginModel data, String msg) {

    }

    @Override
    public void showVerificationSuccess(String ph, String msg) {

    }

    @Override
    public void showVerificationFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoginFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showPasswordSuccess(String msg) {
        ToastUtil.show(msg);
        // The success toast is shown first, and then the flow is closed the same way as on back.
        if (isUpdatePassword) {
            PjActivityManager.finishUpdatePassword();
        } else {
            PjActivityManager.finishAllWithoutLogin();
        }
    }

    @Override
    public void showPasswordFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onKeyboardShow() {
        // Hides the "log in now" row while the soft keyboard is up and shows it again when the
        // keyboard closes.
        llNowLogin.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHide() {
        llNowLogin.setVisibility(View.VISIBLE);
    }
}
