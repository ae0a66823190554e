/*
 * Single-field edit dialog: setContent shows a title and starting text, and the optional set
 * methods constrain what the EditText accepts. Save hands the trimmed text to a
 * ContentCheckListener and then closes. Cancel and the backdrop close without calling it.
 */
package com.pj.project.module.dialog;

import app.base.BaseDialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pj.project.R;
import com.pj.project.utils.LimitInputTextWatcher;
import com.pj.project.utils.NumberUtil;

public class EditOrganDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_name)
    public TextView tvDialogName;
    @BindView(R.id.tv_dialog_save)
    public TextView tvDialogSave;

    @BindView(R.id.edt_content)
    public EditText edtContent;

    public EditOrganDialog(Context context) {
        super(context);
    }

    public ContentCheckListener getContentCheckListener() {
        return contentCheckListener;
    }

    /**
     * Receives the trimmed text on save; the text may be empty.
     */
    public interface ContentCheckListener{
        void onCheckStr(String str);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_edit_organ;
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_save, R.id.cl_dismiss})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_dismiss || id == R.id.tv_dialog_cancel) {
            dismiss();
        } else if (id == R.id.tv_dialog_save) {
            // The text is trimmed before delivery, so "  abc " arrives as "abc". The dialog closes
            // whether or not a listener is set.
            String str = edtContent.getText().toString().trim();
            if (contentCheckListener != null) {
                contentCheckListener.onCheckStr(str);
            }
            dismiss();
        }
    }

    public void setContent(String dialogName,String dialogContent){
        tvDialogName.setText(dialogName);
        edtContent.setText(dialogContent);
    }

    private ContentCheckListener contentCheckListener;

    public void setContentCheckListener(ContentCheckListener contentCheckListener) {
        this.contentCheckListener = contentCheckListener;
    }

    /**
     * setFilters replaces any filters already on the field, so only the limit of count characters
     * remains.
     */
    public void setLengthFilter(int count){
        InputFilter[] props={new InputFilter.LengthFilter(count)};
        edtContent.setFilters(props);
    }

    /**
     * Limits typed characters to those in key through DigitsKeyListener.
     */
    public void setKey(String key){
        edtContent.setKeyListener(DigitsKeyListener.getInstance(key));
    }

    /**
     * Each call adds another watcher, so calling it twice runs the watcher twice per edit.
     */
    public void setLimit(){
        edtContent.addTextChangedListener(new LimitInputTextWatcher(edtContent));
    }

    public void setStringWatcher(){
        NumberUtil.StringWatcher(edtContent);
    }

    public void setInputType(int inputType){edtContent.setInputType(inputType);}
}
