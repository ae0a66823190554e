/*
 * Asks the user to confirm an off-shelf action, with editable title, subtitle and primary-button
 * text. The coach and back buttons report through ConfirmCoachListener and then close the dialog,
 * while the dismiss area just closes it. setEditContent writes into the bound views, so it only
 * works while the binding has filled those fields.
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

public class ConfirmOffShelfDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_off_shelf_title)
    public TextView tvOffShelfTitle;
    @BindView(R.id.tv_off_shelf_subtitle)
    public TextView tvOffShelfSubtitle;
    @BindView(R.id.btn_off_shelf_coach)
    public Button btnOffShelfCoach;
    @BindView(R.id.btn_off_shelf_back)
    public Button btnOffShelfBack;
    private ConfirmCoachListener confirmCoachListener;

    public ConfirmOffShelfDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_confirm_off_shelf;
    }

    public ConfirmCoachListener getConfirmCoachListener() {
        return confirmCoachListener;
    }

    public void setConfirmCoachListener(ConfirmCoachListener confirmCoachListener) {
        this.confirmCoachListener = confirmCoachListener;
    }

    @Override
    @OnClick({R.id.cl_off_shelf_dismiss, R.id.btn_off_shelf_coach, R.id.btn_off_shelf_back})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cl_off_shelf_dismiss:
                dismiss();
                break;
            case R.id.btn_off_shelf_coach:
                // With no listener set, neither button does anything and the dialog stays open;
                // only the dismiss area closes it then.
                if(confirmCoachListener!=null)
                {
                    // The listener runs before dismiss, so it still sees the dialog showing.
                    confirmCoachListener.onConfirmCoachClick();
                    dismiss();
                }
                break;
            case R.id.btn_off_shelf_back:
                if(confirmCoachListener!=null)
                {
                    confirmCoachListener.onConfirmBackClick();
                    dismiss();
                }
                break;
        }
    }

    public interface ConfirmCoachListener{
        void onConfirmCoachClick();
        void onConfirmBackClick();
    }

    public void setEditContent(String title, String subtitle, String button) {
        tvOffShelfTitle.setText(title);
        tvOffShelfSubtitle.setText(subtitle);
        // Only the coach button's label changes; the back button keeps its text from the layout.
        btnOffShelfCoach.setText(button);
    }
}
