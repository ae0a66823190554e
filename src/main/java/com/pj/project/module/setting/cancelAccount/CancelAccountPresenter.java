package com.pj.project.module.setting.cancelAccount;

import app.base.BasePresenter;
import app.base.LoadingView;

import kotlin.Metadata;

import com.pj.project.module.login.LoginManager;

@Metadata(d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001B\u000f\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002¢\u0006\u0002\u0010\u0004J\u0006\u0010\u0005\u001a\u00020\u0006¨\u0006\u0007"}, d2 = {"Lcom/pj/project/module/setting/cancelAccount/CancelAccountPresenter;", "Lcom/selsarel/common/XBasePresenter;", "Lcom/pj/project/module/setting/cancelAccount/ICancelAccountView;", "baseView", "(Lcom/pj/project/module/setting/cancelAccount/ICancelAccountView;)V", "delUser", "", "app_pre"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class CancelAccountPresenter extends BasePresenter<com.pj.project.module.setting.cancelAccount.ICancelAccountView> {
    
    public final void delUser() {
        LoginManager.getInstance().delUser((success, data, message) -> {
            LoadingView view = baseView;
            if (view != null) {
                if (success) {
                    ((ICancelAccountView) view).showCancelAccountSuccess(message);
                } else {
                    ((ICancelAccountView) view).showCancelAccountFailed(message);
                }
            }
        });
    }
    
    public CancelAccountPresenter(@org.jetbrains.annotations.Nullable()
    com.pj.project.module.setting.cancelAccount.ICancelAccountView baseView) {
        super(baseView);
    }
}
