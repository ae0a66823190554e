/*
 * Dialog that asks for a refund reason through a radio group, with a free-text box used only for
 * one option. initViews hooks the group so the text box is shown only while radio_other_reasons is
 * checked. On save, the checked button's label is read. The label equal to the fixed literal in
 * onClick requires non-blank text and goes to onReasonClick; any other label goes to
 * onReasonRadioClick. The close area and the cancel button just dismiss.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;

import app.common.StringUtil;
import app.common.ToastUtil;

public class ReturnReasonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.view_clone)
    public View viewClone;
    @BindView(R.id.tv_refund_reason_cancel)
    public TextView tvRefundReasonCancel;
    @BindView(R.id.tv_refund_reason_title)
    public TextView tvRefundReasonTitle;
    @BindView(R.id.tv_refund_reason_save)
    public TextView tvRefundReasonSave;
    @BindView(R.id.radio_children_like_it)
    public RadioButton radioChildrenLikeIt;
    @BindView(R.id.radio_school_hours)
    public RadioButton radioSchoolHours;
    @BindView(R.id.radio_wrong_choice)
    public RadioButton radioWrongChoice;
    @BindView(R.id.radio_inconsistent_description)
    public RadioButton radioInconsistentDescription;
    @BindView(R.id.radio_other_reasons)
    public RadioButton radioOtherReasons;
    @BindView(R.id.radio_refund_reason)
    public RadioGroup radioRefundReason;
    @BindView(R.id.tv_reason_content)
    public EditText edtReasonContent;

    /**
     * Receives the outcome; while it is null, save does nothing and the dialog stays open.
     */
    private ReturnReasonListener reasonListener;
    public ReturnReasonDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_refund_reason;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Hooked here, not at binding, so the text box's visibility follows every selection
        // change.
        radioRefundReason.setOnCheckedChangeListener((group, checkedId) -> {
            updateReasonContentVisibility(group, checkedId);
        });
    }

    @OnClick({
            R.id.view_clone,
            R.id.tv_refund_reason_cancel,
            R.id.tv_refund_reason_save,

    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_clone:
            case R.id.tv_refund_reason_cancel:
                dismiss();
                break;
            case R.id.tv_refund_reason_save:
                // Looks up the checked button by the id the group reports, then uses its visible
                // text, so the button's label and the literal compared below must match exactly.
                RadioButton radioButton = findViewById(radioRefundReason.getCheckedRadioButtonId());
                String text = radioButton.getText().toString();
                if(reasonListener!=null){
                    // Only this label needs typed text; the input is trimmed, and blank input
                    // shows a toast and keeps the dialog open.
                    if(text.equals("其他原因")){
                        String reasonContent = edtReasonContent.getText().toString().trim();
                        if(StringUtil.isBlank(reasonContent)){
                            ToastUtil.show("请输入原因");
                            return;
                        }
                        // In this branch the callback runs first and the dialog is dismissed
                        // afterward.
                        reasonListener.onReasonClick(text,reasonContent);
                        dismiss();
                    }else {
                        // Here the dialog is dismissed before the callback, the reverse order of
                        // the branch above.
                        dismiss();
                        reasonListener.onReasonRadioClick(text);
                    }
                }
                break;
            default:
                break;

        }
    }

    private void updateReasonContentVisibility(RadioGroup group, int checkedId) {
        // Reads the group's checked id again instead of using the checkedId argument, and shows
        // the text box only for radio_other_reasons.
        if(radioRefundReason.getCheckedRadioButtonId()==R.id.radio_other_reasons){
            edtReasonContent.setVisibility(View.VISIBLE);
        }else {
            edtReasonContent.setVisibility(View.GONE);
        }
    }

    public ReturnReasonListener getReasonListener() {
        return reasonListener;
    }

    public void setReasonListener(ReturnReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    /**
     * onReasonClick carries the label together with the typed text; onReasonRadioClick carries the
     * label alone.
     */
    public interface ReturnReasonListener{
        void onReasonClick(String reason,String reasonContent);
        void onReasonRadioClick(String reason);
    }
}
