/*
 * Butter Knife binding for RegisterPhoneActivity: the constructor finds each view in the source
 * and casts it into the activity's public fields. It attaches a debouncing click listener to the
 * five views listed in onClick's @OnClick, each forwarding to target.onClick. Those five views are
 * also kept in private fields so unbind can remove their listeners after clearing the activity
 * fields. unbind throws if called a second time, because the first call sets target to null.
 */
package com.pj.project.module.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
    private RegisterPhoneActivity target;

    /**
     * There is one field per clickable view; views without click handling need no field, because
     * unbind has nothing to detach from them.
     */
    private View viewBtnVerificationCode;

    private View viewTvAgreement;

    private View viewBtnForgetPassword;

    private View viewTvPrivacyAgreement;

    private View viewTvNowLogin;

    @UiThread
    public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
        // The decor view is the window's root, so any id in the activity layout can be found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.gvTitle = Utils.findRequiredViewAsType(source, R.id.gv_title, "field 'gvTitle'", GlobalTitleView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", LinearLayout.class);
        target.edtVerificationCode = Utils.findRequiredViewAsType(source, R.id.edt_verification_code, "field 'edtVerificationCode'", EditText.class);
        // The view is looked up as a plain View first, so the same object serves both the typed
        // field and the listener; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_verification_code, "field 'btnVerificationCode' and method 'onClick'");
        target.btnVerificationCode = Utils.castView(view, R.id.btn_verification_code, "field 'btnVerificationCode'", TextView.class);
        viewBtnVerificationCode = view;
        // The debouncing listener drops a click that follows another too quickly, so a rapid
        // double tap on the code button does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llVerificationCode = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'llVerificationCode'", LinearLayout.class);
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        viewTvAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnForgetPassword' and method 'onClick'");
        target.btnForgetPassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnForgetPassword'", Button.class);
        viewBtnForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvGlobalRoaming and llNowLogin have no click binding, so they are only assigned.
        target.tvGlobalRoaming = Utils.findRequiredViewAsType(source, R.id.tv_global_roaming, "field 'tvGlobalRoaming'", TextView.class);
        target.llNowLogin = Utils.findRequiredViewAsType(source, R.id.ll_now_login, "field 'llNowLogin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_now_login, "field 'tvNowLogin' and method 'onClick'");
        target.tvNowLogin = Utils.castView(view, R.id.tv_now_login, "field 'tvNowLogin'", TextView.class);
        viewTvNowLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_privacy_agreement is bound for its click only, with no activity field, so the view is
        // not cast to a type.
        view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
        viewTvPrivacyAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RegisterPhoneActivity target = this.target;
        // A second unbind finds target already null and fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvTitle = null;
        target.edtPhone = null;
        target.tvPhone = null;
        target.edtVerificationCode = null;
        target.btnVerificationCode = null;
        target.llVerificationCode = null;
        target.cbAgree = null;
        target.tvAgreement = null;
        target.btnForgetPassword = null;
        target.tvGlobalRoaming = null;
        target.llNowLogin = null;
        target.tvNowLogin = null;

        // Listeners are removed through the private copies, since the activity's fields were
        // nulled just above.
        viewBtnVerificationCode.setOnClickListener(null);
        viewBtnVerificationCode = null;
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewBtnForgetPassword.setOnClickListener(null);
        viewBtnForgetPassword = null;
        viewTvNowLogin.setOnClickListener(null);
        viewTvNowLogin = null;
        viewTvPrivacyAgreement.setOnClickListener(null);
        viewTvPrivacyAgreement = null;
    }
}
