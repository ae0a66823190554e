/*
 * Shows a two-button prompt. The caller sets its title, subtitle and first button label with
 * setEditContent once the views are bound. The coach and back buttons each notify the
 * InviteCoachListener and then dismiss; cl_dismiss dismisses without notifying anyone.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;

public class InviteCoachDialog extends BaseDialog implements View.OnClickListener {

    public interface InviteCoachListener {
        void onInviteCoachClick();

        void onInviteBackClick();
    }

    @BindView(R.id.tv_invite_title)
    public TextView tvInviteTitle;
    @BindView(R.id.tv_invite_subtitle)
    public TextView tvInviteSubtitle;
    @BindView(R.id.btn_invite_coach)
    public Button btnInviteCoach;
    @BindView(R.id.btn_invite_back)
    public Button btnInviteBack;

    /**
     * While this is null, both buttons do nothing and the dialog stays open.
     */
    private InviteCoachListener inviteCoachListener;

    public InviteCoachListener getInviteCoachListener() {
        return inviteCoachListener;
    }

    public void setInviteCoachListener(InviteCoachListener inviteCoachListener) {
        this.inviteCoachListener = inviteCoachListener;
    }

    public InviteCoachDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_invite_coach;
    }

    @Override
    @OnClick({R.id.btn_invite_coach, R.id.btn_invite_back,R.id.cl_dismiss})
    public void onClick(View view) {
        // There is no default branch, so a click from any other id is ignored.
        switch (view.getId()) {

            case R.id.btn_invite_coach:
                if (inviteCoachListener != null) {
                    inviteCoachListener.onInviteCoachClick();
                    dismiss();
                }
                break;
            case R.id.btn_invite_back:
                if (inviteCoachListener != null) {
                    inviteCoachListener.onInviteBackClick();
                    dismiss();
                }
                break;
            case R.id.cl_dismiss:
                dismiss();
                break;
        }
    }

    /**
     * Replaces the layout's text and reads the bound views, so it only works after binding.
     */
    public void setEditContent(String title, String subtitle, String buttonTitle) {
        tvInviteTitle.setText(title);
        tvInviteSubtitle.setText(subtitle);
        btnInviteCoach.setText(buttonTitle);
    }
}
