/*
 * Screen for the first step of changing the account phone number: it shows the stored phone
 * masked, requests an "UPDATE_PHONE" code only for a number equal to the stored one, then checks
 * the entered code and opens the binding screen on success. The presenter calls back into
 * showCodeSuccess, which records the confirmed number in phone and starts the countdown. The
 * next-step button sends that recorded number, not the text field, so a code must be requested
 * first.
 */
package com.pj.project.module.setting.changePhone;

import android.widget.EditText;
import android.widget.TextView;

import app.base.ActivityStack;
import app.common.CountdownTextTimer;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.setting.bindingMobilePhone.BindingMobilePhoneActivity;
import com.selsarel.BaseApplication;
import com.selsarel.common.XBaseActivity;

import java.util.Objects;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置 变更手机号
 */
public final class ChangePhoneActivity extends XBaseActivity<ChangePhonePresenter> implements IChangePhoneView {

    /**
     * Countdown shown on the code button; it is created in initViews and started only after a code
     * is sent.
     */
    @Nullable
    private CountdownTextTimer timeCount;
    /**
     * User loaded from the "userInfo/" preference as JSON; it stays null when nothing is stored or
     * parsing yields null, and while null every code request is refused.
     */
    @Nullable
    private UserInfoModel userInfoModel;
    /**
     * Number confirmed by a successful code request; it is empty until then, so pressing next step
     * early fails the presenter's blank-phone check.
     */
    @NotNull
    private String phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initViews() {
        super.initViews();

        // 60 000 ms in total with 1 000 ms ticks gives a 60-step countdown on the code button.
        timeCount = new CountdownTextTimer(60 * 1000, 1000, findViewById(R.id.btn_verification_code), "重新获取", "", " s", false);
        String userData = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        if (!StringUtil.isBlank(userData)) {
            userInfoModel = JsonUtils.fromJson(userData, UserInfoModel.class);
            if (userInfoModel != null) {
                ((TextView) findViewById(R.id.tv_phone)).setText(StringUtil.maskPhone(userInfoModel.phone));
            }
        }
        GlobalTitleView title = findViewById(R.id.gv_title);
        title.setListener(() -> finish());

        findViewById(R.id.btn_verification_code).setOnClickListener((view) -> {
            // This local phone shadows the field; it is the trimmed text typed into the
            // original-phone box.
            String phone = StringsKt.trim((CharSequence) ((EditText) findViewById(R.id.edt_original_phone)).getText().toString()).toString();
            if (StringUtil.isBlank(phone)) {
                ToastUtil.show("手机号不能为空");
                return;
            }

            if (!StringUtil.isPhoneNumber(phone)) {
                ToastUtil.show("手机号格式不正确");
                return;
            }
            // The typed number must equal the stored one exactly, so a number with spaces or other
            // formatting is rejected.
            if (userInfoModel == null || !phone.equals(userInfoModel.phone)) {
                ToastUtil.show("手机号码不一致");
                return;
            }
            presenter.getCode("UPDATE_PHONE", phone);
        });
        findViewById(R.id.btn_next_step).setOnClickListener((view) -> {
            String code = StringsKt.trim((CharSequence) ((EditText) findViewById(R.id.edt_verification_code)).getText().toString()).toString();
            presenter.verification(code, "UPDATE_PHONE", phone);
        });
    }

    @Override
    public void showCodeFailed(@Nullable String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    @Override
    public void showCodeSuccess(@Nullable String phone, @Nullable String successMessage) {
        // Throws if the presenter passes null; the stored number is what verification sends later.
        this.phone = Objects.requireNonNull(phone);
        ToastUtil.show(successMessage);
        // Relies on initViews having created timeCount first.
        timeCount.start();
    }

    @Override
    public void showVerificationFailed(@Nullable String errorMessage) {
        ToastUtil.show(errorMessage);
    }

    @Override
    public void showVerificationSuccess(@Nullable String phone, @Nullable String successMessage) {
        // The phone and message are ignored; success only moves on to the binding screen.
        ActivityStack.startNew(BindingMobilePhoneActivity.class);
    }

    @NotNull
    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter(this);
    }
}
