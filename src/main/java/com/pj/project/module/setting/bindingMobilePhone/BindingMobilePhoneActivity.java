package com.pj.project.module.setting.bindingMobilePhone;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.common.CountdownTextTimer;
import app.common.JsonUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;
import app.common.ToastUtil;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.login.model.UserInfoModel;
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.BaseApplication;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J\b\u0010\u000b\u001a\u00020\u0002H\u0014J\b\u0010\f\u001a\u00020\rH\u0014J\b\u0010\u000e\u001a\u00020\u000fH\u0014J\u0012\u0010\u0010\u001a\u00020\u000f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u0016J\u001c\u0010\u0012\u001a\u00020\u000f2\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0013\u001a\u0004\u0018\u00010\u0006H\u0016J\u0012\u0010\u0014\u001a\u00020\u000f2\b\u0010\u0011\u001a\u0004\u0018\u00010\u0006H\u0016J\u001c\u0010\u0015\u001a\u00020\u000f2\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0013\u001a\u0004\u0018\u00010\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e¢\u0006\u0002\n\u0000R\u0010\u0010\t\u001a\u0004\u0018\u00010\nX\u0082\u000e¢\u0006\u0002\n\u0000¨\u0006\u0016"}, d2 = {"Lcom/pj/project/module/setting/bindingMobilePhone/BindingMobilePhoneActivity;", "Lcom/selsarel/common/XBaseActivity;", "Lcom/pj/project/module/setting/bindingMobilePhone/BindingMobilePhonePresenter;", "Lcom/pj/project/module/setting/bindingMobilePhone/IBindingMobilePhoneView;", "()V", "phone", "", "timeCount", "Lcom/selsarel/utils/TimeCount;", "userInfoModel", "Lcom/pj/project/module/login/model/UserInfoModel;", "createPresenter", "getLayoutId", "", "initViews", "", "showCodeFailed", "errorMessage", "showCodeSuccess", "successMessage", "showUpdatePhoneFailed", "showUpdatePhoneSuccess", "app_pre"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BindingMobilePhoneActivity extends com.selsarel.common.XBaseActivity<com.pj.project.module.setting.bindingMobilePhone.BindingMobilePhonePresenter> implements com.pj.project.module.setting.bindingMobilePhone.IBindingMobilePhoneView {
    @org.jetbrains.annotations.Nullable()
    private app.common.CountdownTextTimer timeCount;
    @org.jetbrains.annotations.Nullable()
    private com.pj.project.module.login.model.UserInfoModel userInfoModel;
    @org.jetbrains.annotations.NotNull()
    private java.lang.String phone = "";
    
    @java.lang.Override()
    public void initViews() {
        super.initViews();
        // Verification code button counts down 60 s in 1 s steps
        timeCount = new CountdownTextTimer(60000L, 1000L,
                (TextView) findViewById(R.id.btn_verification_code),
                "\u91cd\u65b0\u83b7\u53d6", "", " s", false);
        ((GlobalTitleView) findViewById(R.id.gv_title)).setListener(() -> finish());
        String userInfo = PreferenceStore.getInstance(BaseApplication.getApp()).getString("userInfo/");
        if (!StringUtil.isEmpty(userInfo)) {
            userInfoModel = JsonUtils.fromJson(userInfo, UserInfoModel.class);
        }
        ((TextView) findViewById(R.id.btn_verification_code)).setOnClickListener(view -> {
            String inputPhone = StringsKt.trim(
                    (CharSequence) ((EditText) findViewById(R.id.edt_phone)).getText().toString()).toString();
            if (StringUtil.isEmpty(inputPhone)) {
                ToastUtil.show("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            if (!StringUtil.isPhoneNumber(inputPhone)) {
                ToastUtil.show("\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
                return;
            }
            presenter.getCode("BIND_PHONE", inputPhone);
        });
        ((Button) findViewById(R.id.btn_complete)).setOnClickListener(view -> {
            String code = StringsKt.trim(
                    (CharSequence) ((EditText) findViewById(R.id.edt_verification_code)).getText().toString())
                    .toString();
            presenter.updatePhone(code, "BIND_PHONE", phone);
        });
    }
    
    @java.lang.Override()
    public void showCodeFailed(@org.jetbrains.annotations.Nullable()
    java.lang.String errorMessage) {
        ToastUtil.show(errorMessage);
    }
    
    @java.lang.Override()
    public void showCodeSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.String phone, @org.jetbrains.annotations.Nullable()
    java.lang.String successMessage) {
        Intrinsics.checkNotNull(phone);
        this.phone = phone;
        ToastUtil.show(successMessage);
        Intrinsics.checkNotNull(timeCount);
        timeCount.start();
    }
    
    @java.lang.Override()
    public void showUpdatePhoneFailed(@org.jetbrains.annotations.Nullable()
    java.lang.String errorMessage) {
        ToastUtil.show(errorMessage);
    }
    
    @java.lang.Override()
    public void showUpdatePhoneSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.String phone, @org.jetbrains.annotations.Nullable()
    java.lang.String successMessage) {
        UserInfoModel userInfoModel = this.userInfoModel;
        if (userInfoModel != null) {
            userInfoModel.phone = phone;
            PreferenceStore.getInstance(BaseApplication.getApp()).putString("userInfo/",
                    JsonUtils.toJson(this.userInfoModel));
            PjActivityManager.finishAllNoMainOrMechanismActivity();
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.pj.project.module.setting.bindingMobilePhone.BindingMobilePhonePresenter createPresenter() {
        return new BindingMobilePhonePresenter(this);
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.activity_binding_mobile_phone;
    }
    
    @java.lang.Override()
    public void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
    
    public BindingMobilePhoneActivity() {
        super();
    }
}
