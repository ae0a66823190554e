/*
 * Shows agreement text with agree and sign-out buttons, plus two links that open WebViewActivity
 * on the user agreement or the privacy agreement page. Agree and sign-out first dismiss the dialog
 * and then call the matching AgreementListener method, but only when a listener is set. The link
 * taps leave the dialog open and do not involve the listener.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;
import app.base.ActivityStack;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.module.webview.WebViewActivity;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {

    @Override
    public int getContentView() {
        return R.layout.dialog_agreement;
    }

    @BindView(R.id.tv_agreement_title)
    public TextView tvAgreementTitle;
    @BindView(R.id.tv_agreement_content)
    public TextView tvAgreementContent;
    @BindView(R.id.tv_agreement)
    public TextView tvAgreement;
    @BindView(R.id.btn_sign_out)
    public TextView btnSignOut;
    @BindView(R.id.btn_agree)
    public TextView btnAgree;

    private AgreementListener agreementListener;

    public AgreementListener getAgreementListener() {
        return agreementListener;
    }

    public interface AgreementListener {
        /**
         * 同意按钮的点击事件
         */
        void agreeClick();

        /**
         * 退出按钮的点击事件
         */
        void signOutClick();
    }



    @Override
    public void initViews() {
        // Adds nothing beyond the base class's initViews.
        super.initViews();
    }

    @OnClick({R.id.btn_sign_out, R.id.btn_agree, R.id.tv_user_agreement, R.id.tv_agreement})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With no listener set, both buttons do nothing, not even dismiss.
            case R.id.btn_sign_out:
                if (agreementListener != null) {
                    dismiss();
                    agreementListener.signOutClick();
                }
                break;
            case R.id.btn_agree:
                if (agreementListener != null) {
                    dismiss();
                    agreementListener.agreeClick();
                }
                break;
            case R.id.tv_user_agreement:
                // The arguments after the activity class come as alternating keys and values:
                // "title" with a page title, then "url" with the page address.
                ActivityStack.startNew(WebViewActivity.class, "title", "用户协议", "url", "https://app.example:8183/#/userAgreement");
                break;
            case R.id.tv_agreement:
                ActivityStack.startNew(WebViewActivity.class, "title", "隐私协议", "url", "https://app.example:8183/#/privacyAgreement");
                break;
        }
    }

    public AgreementDialog(Context context) {
        super(context);
    }

    /**
     * Until this is called, agree and sign-out taps have no effect.
     */
    public void setAgreementListener(AgreementListener agreementListener) {
        this.agreementListener = agreementListener;
    }
}
