package com.pj.project.module.setting.bindingMobilePhone;

import app.base.BasePresenter;
import app.base.LoadingView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.pj.project.module.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

@Metadata(d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001B\u000f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002¢\u0006\u0002\u0010\u0004J\u001a\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\bJ$\u0010\n\u001a\u00020\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\b2\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\b¨\u0006\f"}, d2 = {"Lcom/pj/project/module/setting/bindingMobilePhone/BindingMobilePhonePresenter;", "Lcom/selsarel/common/XBasePresenter;", "Lcom/pj/project/module/setting/bindingMobilePhone/IBindingMobilePhoneView;", "baseView", "(Lcom/pj/project/module/setting/bindingMobilePhone/IBindingMobilePhoneView;)V", "getCode", "", "codeType", "", "phone", "updatePhone", "code", "app_pre"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BindingMobilePhonePresenter extends BasePresenter<com.pj.project.module.setting.bindingMobilePhone.IBindingMobilePhoneView> {
    
    public final void getCode(@org.jetbrains.annotations.Nullable()
    java.lang.String codeType, @org.jetbrains.annotations.Nullable()
    java.lang.String phone) {
        LoginManager.getInstance().getSendVerificationCode(codeType, phone, (success, data, message) -> {
            LoadingView view = baseView;
            if (view != null) {
                if (success) {
                    ((IBindingMobilePhoneView) view).showCodeSuccess(phone, message);
                } else {
                    ((IBindingMobilePhoneView) view).showCodeFailed(message);
                }
            }
        });
    }
    
    public final void updatePhone(@org.jetbrains.annotations.Nullable()
    java.lang.String code, @org.jetbrains.annotations.Nullable()
    java.lang.String codeType, @org.jetbrains.annotations.Nullable()
    java.lang.String phone) {
        Map map = new HashMap<>();
        Intrinsics.checkNotNull(code);
        map.put("code", code);
        Intrinsics.checkNotNull(phone);
        map.put("phone", phone);
        LoginManager.getInstance().updatePhone(map, (success, data, message) -> {
            LoadingView view = baseView;
            if (view != null) {
                if (success) {
                    ((IBindingMobilePhoneView) view).showUpdatePhoneSuccess(phone, message);
                } else {
                    ((IBindingMobilePhoneView) view).showUpdatePhoneFailed(message);
                }
            }
        });
    }
    
    public BindingMobilePhonePresenter(@org.jetbrains.annotations.Nullable()
    com.pj.project.module.setting.bindingMobilePhone.IBindingMobilePhoneView baseView) {
        super(baseView);
    }
}
