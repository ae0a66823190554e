/*
 * First registration step: the user enters a phone number, asks for a verification code, then
 * submits the code, and every request goes through RegisterPhonePresenter with the scene
 * "REGISTER". The presenter answers through the IRegisterPhoneView callbacks. A sent code toasts
 * the message and starts the countdown on the code button, and a verified code opens
 * RegisterActivity with the phone as the "phone" extra. Submitting is allowed only while the
 * agreement box is checked, and the agreement texts open WebViewActivity with a title and page
 * address.
 */
package com.pj.project.module.register;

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
import com.pj.project.module.webview.WebViewActivity;
import com.selsarel.common.XBaseActivity;

import app.common.CountdownTextTimer;
import app.common.ToastUtil;

public class RegisterPhoneActivity extends XBaseActivity<RegisterPhonePresenter> implements IRegisterPhoneView, View.OnClickListener {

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
    @BindView(R.id.ll_now_login)
    public LinearLayout llNowLogin;
    @BindView(R.id.tv_now_login)
    public TextView tvNowLogin;
    private CountdownTextTimer timeCount;

    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setTvTitle("账号注册");
        gvTitle.setListener(this::finish);
        // The button labelled "注册示例账号" (btn_forget_password) runs the code verification step, not
        // a password action. The countdown built below drives btnVerificationCode and is started
        // only from showCodeSuccess, so a rejected send does not start it.
        btnForgetPassword.setText("注册示例账号");
        // 倒计时
        timeCount = new CountdownTextTimer(60 * 1000L, 1000L, btnVerificationCode, "重新获取", "", " s", false);
    }

    @Override
    public RegisterPhonePresenter createPresenter() {
        return new RegisterPhonePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password_phone;
    }


    @Override
    @OnClick({R.id.btn_verification_code, R.id.tv_agreement, R.id.btn_forget_password, R.id.tv_privacy_agreement, R.id.tv_now_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_verification_code:
                // 获取验证码
                String phone = edtPhone.getText().toString().trim();
                // A blank or malformed number is rejected inside getCode before any request is
                // sent.
                presenter.getCode("REGISTER", phone);
                break;
            case R.id.tv_agreement:
                // 用户协议
                ActivityStack.startNew(WebViewActivity.class, "title", "用户协议", "url", "https://agreements.example:8183/#/userAgreement");
                break;
            case R.id.btn_forget_password:
                // 完成验证码校验
                if (cbAgree.isChecked()) {
                    String phone1 = edtPhone.getText().toString().trim();
                    String code = edtVerificationCode.getText().toString().trim();
                    // Arguments go in the order code, scene, phone, unlike getCode, which takes
                    // the scene first.
                    presenter.verification(code, "REGISTER", phone1);

                } else {
                    // With the box unchecked nothing is sent, even if the phone and code are
                    // filled in.
                    ToastUtil.show("请勾选同意用户隐私协议");
                }
                break;
            case R.id.tv_privacy_agreement:
                // 隐私协议
                ActivityStack.startNew(WebViewActivity.class, "title", "隐私协议", "url", "https://agreements.example:8183/#/privacyAgreement");
                break;
            case R.id.tv_now_login:
                // This closes only this screen; unlike RegisterActivity, it does not start
                // LoginActivity.
                finish();
                break;
        }
    }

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

    }

    @Override
    public void showRegisterFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCodeSuccess(String phone, String msg) {
        // The countdown starts only after the presenter reports that the code was sent.
        ToastUtil.show(msg);
        timeCount.start();
    }

    @Override
    public void showCodeFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showVerificationSuccess(String phone, String msg) {
        // The phone comes from the presenter, which passes back the number it verified, not a
        // fresh read of edtPhone.
        ActivityStack.startNew(RegisterActivity.class, "phone", phone);
    }

    @Override
    public void showVerificationFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before initViews created the timer; cancelling stops a
        // countdown started in showCodeSuccess.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

}
