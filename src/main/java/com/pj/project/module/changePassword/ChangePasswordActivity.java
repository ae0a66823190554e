/*
 * Collects the old, new and confirm passwords and hands them to ChangePasswordPresenter, which
 * validates them, sends the request and calls back showPasswordFailed or showPasswordSuccess. The
 * forget-password link opens the phone-based reset screen instead. A successful change shows the
 * server message and closes this screen.
 */
package com.pj.project.module.changePassword;

import app.base.ActivityStack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.control.GlobalTitleView;
import com.pj.project.module.forgetpassword.ForgetPasswordPhoneActivity;
import com.selsarel.common.XBaseActivity;

import app.common.ToastUtil;

public class ChangePasswordActivity extends XBaseActivity<ChangePasswordPresenter> implements IChangePasswordView,
        View.OnClickListener {

    @BindView(R.id.gv_title)
    public GlobalTitleView gvTitle;
    @BindView(R.id.edt_original_password)
    public EditText edtOriginalPassword;
    @BindView(R.id.edt_new_password)
    public EditText edtNewPassword;
    @BindView(R.id.edt_confirm_password)
    public EditText edtConfirmPassword;
    @BindView(R.id.tv_forget_password)
    public TextView tvForgetPassword;
    @BindView(R.id.btn_change_password)
    public Button btnChangePassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The title bar's back action finishes the activity through closeActivity and saves
        // nothing.
        gvTitle.setListener(this::closeActivity);
    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this);
    }

    /**
     * Both ids share one handler and the bound views dispatch here by id, so a new clickable view
     * needs its id in both this annotation and the switch.
     */
    @OnClick({R.id.btn_change_password, R.id.tv_forget_password})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_password:
                // Each field is trimmed before validation, so "  abc " is sent as "abc", and a
                // field of only spaces reaches the presenter as an empty string and is rejected as
                // blank.
                String originalPassword = edtOriginalPassword.getText().toString().trim();
                String newPassword = edtNewPassword.getText().toString().trim();
                String confirmPassword = edtConfirmPassword.getText().toString().trim();
                presenter.updatePassword(originalPassword, newPassword, confirmPassword);
                break;
            case R.id.tv_forget_password:
                // The reset screen receives the extra isUpdatePassword set to true.
                ActivityStack.startNew(ForgetPasswordPhoneActivity.class, "isUpdatePassword", true);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPasswordFailed(String failed) {
        ToastUtil.show(failed);
    }

    @Override
    public void showPasswordSuccess(String success) {
        ToastUtil.show(success);
        // The screen closes only on success; on failure it stays open with the typed values.
        finish();
    }

    private void closeActivity() {
        finish();
    }
}
