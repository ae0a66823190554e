/*
 * Second registration step: takes the phone verified on the previous screen from the "phone"
 * intent extra, reads two password fields and hands them to RegisterPhonePresenter.setRegister.
 * The presenter reports back through the IRegisterPhoneView callbacks. Here only register success
 * and the failure toasts act; the code and verification successes are left empty because this
 * screen sends no code. On success showRegisterSuccess closes the flow through PjActivityManager.
 * Tapping the login text closes all non-main activities and opens LoginActivity.
 */
package com.pj.project.module.register;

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
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.common.XBaseActivity;

import app.common.ToastUtil;

public class RegisterActivity extends XBaseActivity<RegisterPhonePresenter> implements IRegisterPhoneView, View.OnClickListener {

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

    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setTvTitle("账号注册");
        gvTitle.setListener(this::finish);
        btnModificationCompleted.setText("完成注册");
        // The extra is read once here and captured by the click lambda, so each tap registers the
        // phone this activity was started with.
        String phone = getIntent().getStringExtra("phone");
        btnModificationCompleted.setOnClickListener(v -> onRegisterClick(phone, v));
    }

    @Override
    public RegisterPhonePresenter createPresenter() {
        return new RegisterPhonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    /**
     * Both fields are trimmed, so "abc " and "abc" count as equal when the presenter compares
     * them; the v parameter is not used.
     */
    private void onRegisterClick(String phone, View v) {
        String password = edtNewPassword.getText().toString().trim();
        String confirmPassword = edtConfirmPassword.getText().toString().trim();
        presenter.setRegister(phone, password, confirmPassword);

    }

    @Override
    @OnClick({R.id.tv_now_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_now_login:
                // 跳转到登陆界面
                PjActivityManager.finishAllNoMainActivity();
                ActivityStack.startNew(LoginActivity.class);
                break;
        }
    }

    /**
     * The login row is set GONE in onKeyboardShow and VISIBLE here, so it takes no layout space
     * while the keyboard is up.
     */
    @Override
    public void onKeyboardHide() {
        llNowLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onKeyboardShow() {
        llNowLogin.setVisibility(View.GONE);
    }

    @Override
    public void showRegisterSuccess(String phone) {
        // On success every screen of the login flow is closed. The phone argument is not read here.
        PjActivityManager.finishAllWithoutLogin();
    }

    @Override
    public void showRegisterFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCodeSuccess(String phone, String msg) {

    }

    @Override
    public void showCodeFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showVerificationSuccess(String phone, String msg) {

    }

    @Override
    public void showVerificationFailed(String msg) {
        ToastUtil.show(msg);
    }
}
