/*
 * Screen where the user enters an SMS code sent to the phone passed in the intent. It shows the
 * number, starts a resend countdown and logs in through the presenter as soon as the code input
 * reports completion. Tapping the resend text asks the presenter for a new code. Results come back
 * through the view callbacks, which restart the countdown, show an error toast or close the other
 * screens after login.
 */
package com.pj.project.module.verificationcode;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.login.model.LoginModel;
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.codeinput.VerificationCodeInputView;
import com.selsarel.common.XBaseActivity;

import app.common.CountdownTextTimer;
import app.common.ToastUtil;

import com.selsarel.codeinput.VerificationCodeInputView.OnInputListener;

public class VerificationCodeActivity extends XBaseActivity<VerificationCodePresenter> implements IVerificationCodeView, View.OnClickListener {
    /**
     * Replaced by the "phone" intent extra in initViews, so it is null there if the extra is
     * absent.
     */
    private String phone = "";
    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.tv_has_been_sent)
    public TextView tvHasBeenSent;
    @BindView(R.id.tv_has_been_sent_phone)
    public TextView tvHasBeenSentPhone;
    @BindView(R.id.vciv_code)
    public VerificationCodeInputView vcivCode;
    @BindView(R.id.tv_reacquire)
    public TextView tvReacquire;
    private CountdownTextTimer timeCount;

    @Override
    public VerificationCodePresenter createPresenter() {
        return new VerificationCodePresenter(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_verification_code;
    }
    @Override
    public void initViews() {
        super.initViews();
        gvTitle.setListener(() -> {
            finish();
        });
        phone = getIntent().getStringExtra("phone");
        tvHasBeenSentPhone.setText(phone);
        // A total of 60000 ms with 1000 ms ticks gives a 60-step countdown on the resend text.
        timeCount = new CountdownTextTimer(60000, 1000, tvReacquire, "重新获取", "", "秒后重新获取", true) ;
        timeCount.start();
        vcivCode.setOnInputListener(new OnInputListener() {
            @Override
            public void onComplete(String code) {
                // Runs as soon as the input reports a full code, so there is no separate submit
                // step.
                presenter.login(phone,code);
            }
            @Override
            public void onInput() {

            }
        });
    }
    @OnClick({R.id.tv_reacquire})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reacquire) {
            presenter.getCode("LOGIN",phone);
        }
    }
    @Override
    public void showCodeSuccess(String phone, String data) {
        hideLoading();
        // Starts the same timer object again, so the countdown runs from the beginning after each
        // successful send.
        timeCount.start();
    }
    @Override
    public void showCodeFailed(String errorMsg) {
        hideLoading();
        ToastUtil.show(errorMsg);
    }
    @Override
    public void showLoginSuccess(LoginModel data, String msg) {
        PjActivityManager.finishAllWithoutLogin();
    }
    @Override
    public void showLoginFailed(String errorMsg) {
        ToastUtil.show(errorMsg);
    }
    @Override
    public void onDestroy() {
        // timeCount is only created in initViews, so it can still be null if the screen is
        // destroyed before that ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
