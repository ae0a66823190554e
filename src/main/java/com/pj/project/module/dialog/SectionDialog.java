/*
 * Shows a two-field input dialog for a section number and a section name, whose labels, input
 * hints and validation messages switch between two wordings depending on the section label passed
 * to setTitleContent. The caller sets the titles, can prefill the fields from a
 * SectionReleaseModel, and registers a SectionListener. onClick routes the clear, confirm and
 * dismiss taps. On confirm, the trimmed texts go through check, which uses the stored section
 * label to choose its toast. Only valid input reaches the listener, and the dialog closes after
 * that.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.common.StringUtil;
import app.common.ToastUtil;

import com.pj.project.R;
import com.pj.project.module.mechanism.model.SectionReleaseModel;

/**
 * @description 节次弹窗
 */
public class SectionDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_dialog_section)
    public TextView tvDialogSection;
    @BindView(R.id.tv_dialog_section_title)
    public TextView tvDialogSectionTitle;
    @BindView(R.id.edt_section)
    public EditText edtSection;
    @BindView(R.id.tv_section_delete)
    public Button tvSectionDelete;
    @BindView(R.id.ll_section)
    public LinearLayout llSection;
    @BindView(R.id.tv_dialog_section_name_title)
    public TextView tvDialogSectionNameTitle;
    @BindView(R.id.edt_section_name)
    public EditText edtSectionName;
    @BindView(R.id.tv_section_name_delete)
    public Button tvSectionNameDelete;
    @BindView(R.id.ll_section_name)
    public LinearLayout llSectionName;
    @BindView(R.id.btn_section_determine)
    public Button btnSectionDetermine;

    /**
     * Kept so check can choose its toast wording; it starts empty, so until setTitleContent runs,
     * the section and name messages are the ones shown.
     */
    private String sectionTitle = "";
    private String sectionNameTitle = "";
    /**
     * Receives confirmed input; while it is null, the confirm button still validates but neither
     * reports the input nor closes the dialog.
     */
    private SectionListener sectionListener;

    public SectionDialog(Context context) {
        super(context);
    }

    /**
     * @description 设置标题内容
     */
    public void setTitleContent(String title, String sectionTitle, String sectionNameTitle) {
        // Stored before the views are touched; sectionTitle must be non-null, because the equals
        // call below throws NullPointerException on null.
        this.sectionTitle = sectionTitle;
        this.sectionNameTitle = sectionNameTitle;
        tvDialogSection.setText(title);
        tvDialogSectionTitle.setText(sectionTitle);
        tvDialogSectionNameTitle.setText(sectionNameTitle);

        // Exact match including the run of spaces: only the serial-number label swaps both input
        // hints, and any other label leaves the layout's own hints in place.
        if (sectionTitle.equals("序        号：")) {
            edtSection.setHint("我是序号");
            edtSectionName.setHint("我是行程");
        }
    }

    /**
     * @description 设置标题
     */
    public void setTitle(String title) {
        tvDialogSection.setText(title);
    }

    /**
     * @param sectionReleaseModel
     * @description 设置输入框的内容
     */
    public void setEdtContent(SectionReleaseModel sectionReleaseModel) {
        // sortNo is turned into text with String.valueOf, so a sortNo of 3 shows as "3"; a null
        // model throws NullPointerException here.
        edtSection.setText(String.valueOf(sectionReleaseModel.sortNo));
        edtSectionName.setText(sectionReleaseModel.title);
    }

    /**
     * Single handler for every tap bound in SectionDialog_ViewBinding, dispatched on the view id;
     * ids without a case do nothing.
     */
    @Override
    @OnClick({R.id.tv_section_delete, R.id.tv_section_name_delete, R.id.btn_section_determine, R.id.cl_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_section_delete:
                edtSection.setText("");
                break;
            case R.id.tv_section_name_delete:
                edtSectionName.setText("");
                break;
            case R.id.btn_section_determine:
                // Both inputs are trimmed before checking, so "  3 " is passed on as "3" and an
                // entry of only spaces counts as blank.
                String section = edtSection.getText().toString().trim();
                String sectionName = edtSectionName.getText().toString().trim();
                // The listener is called first and the dialog is dismissed only after it returns,
                // and only when a listener exists.
                if (check(section, sectionName)) {
                    if (null != getSectionListener()) {
                        getSectionListener().onSectionDetermineClick(section, sectionName);
                        dismiss();
                    }
                }
                break;
            // Tapping the cl_dismiss area closes the dialog without validating or calling the
            // listener.
            case R.id.cl_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the section before the name and stops at the first blank one, so at most one toast
     * shows per tap; under the serial-number label a blank section gives the serial-number
     * message, under any other label the section message, and the name messages switch the same
     * way.
     */
    private boolean check(String section, String sectionName) {
        if (StringUtil.isBlank(section)) {
            if (sectionTitle.equals("序        号：")) {
                ToastUtil.show("序号不能为空");
            } else {
                ToastUtil.show("节次不能为空");
            }
            return false;
        }
        if (StringUtil.isBlank(sectionName)) {
            if (sectionTitle.equals("序        号：")) {
                ToastUtil.show("行程不能为空");
            } else {
                ToastUtil.show("名称不能为空");
            }
            return false;
        }
        return true;
    }

    /**
     * 设置默认布局
     */
    @Override
    public int getContentView() {
        return R.layout.dialog_new_section;
    }

    public SectionListener getSectionListener() {
        return sectionListener;
    }

    public void setSectionListener(SectionListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    /**
     * Implemented by the caller; it is invoked only with two non-blank, trimmed strings.
     */
    public interface SectionListener {
        /**
         * 新建节次确定按钮的回调事件
         *
         * @param section     节次
         * @param sectionName 名称
         */
        void onSectionDetermineClick(String section, String sectionName);
    }
}
