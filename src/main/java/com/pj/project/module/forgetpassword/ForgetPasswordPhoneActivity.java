/*
 * Runs the first step of the password reset: the user enters a phone number, requests an SMS code,
 * ticks the agreement box and submits. The page asks ForgetPasswordPresenter for a code with type
 * "LOGIN" and then logs in with the phone number and that code. On a successful login it opens
 * ForgetPasswordActivity with the phone number and isUpdatePassword. A 60-second countdown runs on
 * the code button after each code is sent successfully. Two agreement links open WebViewActivity.
 * Failures arrive through the view callbacks and are shown as toasts.
 */
package com.pj.project.module.forgetpassword;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.webview.WebViewActivity;
import com.selsarel.common.XBaseActivity;

import app.common.CountdownTextTimer;
import app.common.ToastUtil;

/**
 * description: 输入手机页
 */
public class ForgetPasswordPhoneActivity extends XBaseActivity<ForgetPasswordPresenter>
        implements IForgetPasswordView, View.OnClickListener {
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.tv_phone)
    public LinearLayout tvPhone;
    @BindView(R.id.edt_verification_code)
    public EditText edtVerificationCode;
    @BindView(R.id.btn_verification_code)
    public TextView btnVerificationCode;
    @BindView(R.id.ll_verification_code)
    public LinearLayout llVerificationCode;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.btn_forget_password)
    public Button btnForgetPassword;
    @BindView(R.id.tv_global_roaming)
    public TextView tvGlobalRoaming;
    @BindView(R.id.tv_now_login)
    public TextView tvNowLogin;
    @BindView(R.id.ll_now_login)
    public LinearLayout llNowLogin;
    /**
     * Created in initViews, started only in showCodeSuccess and cancelled in onDestroy.
     */
    private CountdownTextTimer timeCount;
    /**
     * Read from the intent and never used on this page except to forward it to the reset page.
     */
    private boolean isUpdatePassword = false;

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent().hasExtra("isUpdatePassword")) {
            isUpdatePassword = getIntent().getBooleanExtra("isUpdatePassword", false);
        }
        // Unlike the reset page, the title bar here just finishes this activity.
        gvTitle.setListener(this::finish);
        // A total of 60000 ms with 1000 ms ticks gives 60 one-second steps shown on
        // btnVerificationCode; the string arguments are passed to the timer as they stand.
        timeCount = new CountdownTextTimer(60000L, 1000L, btnVerificationCode,
                "重新获取", "", " s", false);
    }

    @Override
    public ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password_phone;
    }

    @Override
    @OnClick({R.id.btn_verification_code,
            R.id.tv_privacy_agreement,
            R.id.tv_agreement,
            R.id.tv_global_roaming,
            R.id.btn_forget_password,
            R.id.tv_now_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verification_code:
                String phone = edtPhone.getText().toString().trim();
                // The code type "LOGIN" matches the codeType that login() sends, so the code the
                // user receives is the one the login request checks.
                presenter.getCode("LOGIN", phone);
                break;
            // This id has no field on the page; the binding wires it only for clicks.
            case R.id.tv_privacy_agreement:
                ActivityStack.startNew(WebViewActivity.class,
                        "title", "隐私协议",
                        "url", "https://app.example:8183/#/privacyAgreement");
                break;
            case R.id.tv_agreement:
                ActivityStack.startNew(WebViewActivity.class,
                        "title", "用户协议",
                        "url", "https://app.example:8183/#/userAgreement");
                break;
            // The global roaming tap is bound but does nothing.
            case R.id.tv_global_roaming:
                break;
            case R.id.btn_forget_password:
                // If the agreement box is not ticked, a toast appears and no request is sent; the
                // presenter's phone and code checks run only after this.
                if (cbAgree.isChecked()) {
                    String ph = edtPhone.getText().toString().trim();
                    String code = edtVerificationCode.getText().toString().trim();
                    presenter.login(ph, code);
                } else {
                    ToastUtil.show("请勾选同意用户隐私协议");
                }
                break;
            case R.id.tv_now_login:
                // Closes only this page and returns to whatever activity started it.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPasswordFailed(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Empty because this page never calls updatePassword.
     */
    @Override
    public void showPasswordSuccess(String msg) {

    }

    @Override
    public void showCodeFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCodeSuccess(String ph, String msg) {
        ToastUtil.show(msg);
        // The countdown starts only after the server confirms the send, so a failed request leaves
        // the button usable right away.
        timeCount.start();
    }

    /**
     * Forwards isUpdatePassword, as showVerificationSuccess does.
     */
    @Override
    public void showLoginSuccess(LoginModel data, String msg) {
        // The phone number comes from the login response's user info, not from the edit text, so
        // the reset page uses the server's copy of the number.
        ActivityStack.startNew(ForgetPasswordActivity.class,
                "phone", data.userInfo.phone,
                "isUpdatePassword", isUpdatePassword);
    }

    @Override
    public void showVerificationSuccess(String ph, String msg) {
        ToastUtil.show(msg);
        // Here ph is the number the presenter verified, passed back through
        // notifyVerificationResult.
        ActivityStack.startNew(ForgetPasswordActivity.class,
                "phone", ph,
                "isUpdatePassword", isUpdatePassword);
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
    public void onKeyboardShow() {
        // Hides the "log in now" row while the soft keyboard is open.
        llNowLogin.setVisibility(View.GONE);
    }

    @Override
    public void onKeyboardHide() {
        llNowLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // The null check covers teardown before initViews created the timer; cancelling stops the
        // ticks from touching the button after the activity is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
