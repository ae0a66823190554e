package com.pj.project.module.setting.cancelAccount;

import app.base.ActivityStack;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.config.PageConstants;

import app.common.PreferenceStore;
import app.common.ToastUtil;

import com.pj.project.R;
import com.pj.project.module.im.IMClientManager;
import com.pj.project.module.main.MainActivity;
import com.pj.project.module.manager.PjActivityManager;
import com.selsarel.BaseApplication;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u0005¢\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0014J\b\u0010\u0006\u001a\u00020\u0007H\u0014J\b\u0010\b\u001a\u00020\tH\u0014J\u0012\u0010\n\u001a\u00020\t2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0016J\u0012\u0010\r\u001a\u00020\t2\b\u0010\u000e\u001a\u0004\u0018\u00010\fH\u0016¨\u0006\u000f"}, d2 = {"Lcom/pj/project/module/setting/cancelAccount/CancelAccountActivity;", "Lcom/selsarel/common/XBaseActivity;", "Lcom/pj/project/module/setting/cancelAccount/CancelAccountPresenter;", "Lcom/pj/project/module/setting/cancelAccount/ICancelAccountView;", "()V", "createPresenter", "getLayoutId", "", "initViews", "", "showCancelAccountFailed", "errorMessage", "", "showCancelAccountSuccess", "successMessage", "app_pre"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class CancelAccountActivity extends com.selsarel.common.XBaseActivity<com.pj.project.module.setting.cancelAccount.CancelAccountPresenter> implements com.pj.project.module.setting.cancelAccount.ICancelAccountView {
    
    @java.lang.Override()
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.btn_left)).setOnClickListener(view -> finish());
        ((Button) findViewById(R.id.btn_cancel_account)).setOnClickListener(view -> {
            if (((CheckBox) findViewById(R.id.cb_agree)).isChecked()) {
                presenter.delUser();
            } else {
                ToastUtil.show("\u8bf7\u52fe\u9009\u6211\u5df2\u9605\u8bfb\u4ee5\u4e0a\u5185\u5bb9");
            }
        });
        SpannableString string = new SpannableString("\u4e00\u3001\u6e05\u7a7a\u4e14\u65e0\u6cd5\u627e\u56de\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u4ee5\u4e0b\u5185\u5bb9\uff1a");
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2727")), 2, 9, 33);
        ((TextView) findViewById(R.id.tv_empty)).setText(string);
    }
    
    @java.lang.Override()
    public void showCancelAccountFailed(@org.jetbrains.annotations.Nullable()
    java.lang.String errorMessage) {
        ToastUtil.show(errorMessage);
    }
    
    @java.lang.Override()
    public void showCancelAccountSuccess(@org.jetbrains.annotations.Nullable()
    java.lang.String successMessage) {
        PageConstants.connectStatus = 999;
        IMClientManager.getInstance(this).release();
        PreferenceStore.getInstance(BaseApplication.getApp()).clear();
        PjActivityManager.finishAllActivity();
        ActivityStack.startNew(MainActivity.class);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public com.pj.project.module.setting.cancelAccount.CancelAccountPresenter createPresenter() {
        return new CancelAccountPresenter(this);
    }
    
    @java.lang.Override()
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }
    
    public CancelAccountActivity() {
        super();
    }
}
