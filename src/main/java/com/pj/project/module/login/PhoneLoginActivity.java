/*
 * Screen where the user enters a phone number, agrees to the terms and requests a login code
 * through PhoneLoginPresenter. On success the countdown on the code button starts and
 * VerificationCodeActivity opens with the phone number; on failure the message is toasted. The
 * agree checkbox switches the button between the gray unclickable look and the active one.
 */
package com.pj.project.module.login;

import app.base.ActivityStack;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.verificationcode.VerificationCodeActivity;
import com.pj.project.module.webview.WebViewActivity;
import com.selsarel.common.XBaseActivity;

import app.common.ToastUtil;
import app.common.CountdownTextTimer;

public class PhoneLoginActivity extends XBaseActivity<PhoneLoginPresenter> implements IPhoneLoginView, View.OnClickListener {
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.tv_global_roaming)
    public TextView tvGlobalRoaming;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.tv_phone)
    public LinearLayout tvPhone;

    @BindView(R.id.btn_modification_completed)
    public TextView btnModificationCompleted;
    @BindView(R.id.cb_agree)
    public CheckBox cbAgree;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;

    private CountdownTextTimer timeCount; // 时间计数类对象

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setListener(this::finish);

        //验证码计时器
        timeCount = new CountdownTextTimer(60 * 1000L, 1000L, btnModificationCompleted, "重新获取", "", " 秒后重新获取", false);
        // Starts in the gray, unclickable state; only the checkbox listener below turns it active.
        btnModificationCompleted.setClickable(false);
        btnModificationCompleted.setBackgroundResource(R.drawable.bg_login_btn_gray);

        cbAgree.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                btnModificationCompleted.setClickable(true);
                btnModificationCompleted.setBackgroundResource(R.drawable.bg_login_btn);

            } else {
                btnModificationCompleted.setClickable(false);
                btnModificationCompleted.setBackgroundResource(R.drawable.bg_login_btn_gray);
            }
        });
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this);
    }

    @Override
    @OnClick({R.id.btn_modification_completed, R.id.tv_agreement, R.id.tv_privacy_agreement})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_modification_completed) {//获取验证码
            //判断用户是否点击用户协议
            if (cbAgree.isChecked()) {
                String phone = edtPhone.getText().toString().trim();
                // "LOGIN" reaches LoginManager.getSendVerificationCode as its type argument; the
                // presenter validates the trimmed phone first.
                presenter.getCode("LOGIN", phone);

            } else {
                ToastUtil.show("请勾选同意用户隐私协议");
            }

        } else if (id == R.id.tv_agreement) {

            ActivityStack.startNew(WebViewActivity.class, "title", "用户协议","url", "https://portal.example:8183/#/userAgreement");

        } else if (id == R.id.tv_privacy_agreement) {

            ActivityStack.startNew(WebViewActivity.class, "title", "隐私协议","url", "https://portal.example:8183/#/privacyAgreement");

        }
    }

    @Override
    public void showCodeSuccess(String phone, String msg) {
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the button as it was.
        timeCount.start();
        ActivityStack.startNew(VerificationCodeActivity.class, "phone", phone);
    }

    @Override
    public void showCodeFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the timer from updating the button after the screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
