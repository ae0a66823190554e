package com.pj.project.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 只能输入中文: every character that is not a Chinese character (or the name dot "·") is
 * removed as it is typed or pasted.
 */
public class LimitInputTextWatcher implements TextWatcher {

    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toString().toCharArray()) {
            if ((c >= 0x4E00 && c <= 0x9FA5) || c == 0x00B7) {
                sb.append(c);
            }
        }
        NumberUtil.replace(editText, s, sb.toString());
    }
}
