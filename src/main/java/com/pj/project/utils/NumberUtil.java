/*
 * Attaches input filters to an EditText. Each watcher rebuilds the whole text after every change
 * from only the characters it accepts, then hands the result to replace. SimpleWatcher supplies
 * the empty callbacks, so each watcher here only writes afterTextChanged.
 */
package com.pj.project.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入限制
 */
public class NumberUtil {

    /**
     * 金额输入: digits with at most one point and two decimals; ".5" becomes "0.5" and a leading
     * zero before another digit is dropped.
     */
    public static void setPricePoint(EditText editText) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                StringBuilder sb = new StringBuilder();
                boolean point = false;
                int decimals = 0;
                for (char c : text.toCharArray()) {
                    if (c == '.' && !point) {
                        point = true;
                        if (sb.length() == 0) {
                            sb.append('0');
                        }
                        sb.append(c);
                    } else if (c >= '0' && c <= '9' && (!point || decimals++ < 2)) {
                        sb.append(c);
                    }
                }
                // Removes zeros before an integer digit but keeps one before the point: "007"
                // becomes "7" and "00.5" becomes "0.5". A lone "0" stays because the length must
                // exceed 1.
                while (sb.length() > 1 && sb.charAt(0) == '0' && sb.charAt(1) != '.') {
                    sb.deleteCharAt(0);
                }
                replace(editText, s, sb.toString());
            }
        });
    }

    /**
     * 邮箱输入: only the characters an e-mail address may hold (letters, digits, @ . _ - +).
     */
    public static void StringWatcher(EditText editText) {
        editText.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                StringBuilder sb = new StringBuilder();
                for (char c : s.toString().toCharArray()) {
                    if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                            || "@._-+".indexOf(c) >= 0) {
                        sb.append(c);
                    }
                }
                replace(editText, s, sb.toString());
            }
        });
    }

    /**
     * Puts the cleaned text in place (when it changed) with the cursor at its end.
     */
    static void replace(EditText editText, Editable s, String cleaned) {
        // s.replace fires afterTextChanged again, so this check is what ends the cycle. The second
        // pass produces the same string and writes nothing.
        if (!cleaned.contentEquals(s)) {
            s.replace(0, s.length(), cleaned);
            // After characters are removed, the old cursor position may lie past the new end, so
            // the cursor is moved to the end.
            editText.setSelection(s.length());
        }
    }

    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
