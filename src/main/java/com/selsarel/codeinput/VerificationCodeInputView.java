/*
 * Draws a row of six digit boxes and lays a transparent numeric EditText over them in the same
 * FrameLayout. The EditText receives the typing. Its TextWatcher copies the text into the boxes
 * through showCode, then calls the listener. Clicking the view focuses the field and requests the
 * soft keyboard.
 */
package com.selsarel.codeinput;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: one box per digit over a hidden input field. Every change reports onInput; the
 * last digit reports onComplete with the whole code.
 */
public class VerificationCodeInputView extends FrameLayout {

    /**
     * This sets both the number of boxes and the field's maximum length.
     */
    private static final int DEFAULT_LENGTH = 6;
    private static final int COLOR_LINE = Color.parseColor("#DDDDDD");
    private static final int COLOR_FOCUS = Color.parseColor("#00B38A");

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private final TextView[] boxes;
    private final EditText editText;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int length = DEFAULT_LENGTH;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[length];
        for (int i = 0; i < length; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Zero width with weight 1 shares the row equally among the boxes; each box is 48 dp
            // tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            // 4 dp on each side leaves 8 dp between neighbouring boxes.
            int gap = (int) (4 * density);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The field takes the keys; its own text and cursor are invisible, the boxes show the digits.
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at the box count, so s.length() never exceeds
        // boxes.length below.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // Long press does not start text selection or paste actions.
        editText.setLongClickable(false);
        // The field is added after the row, so it lies on top of the boxes at the same 48 dp
        // height and receives the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes are redrawn before the callbacks, so a listener sees them current.
                showCode(s.toString());
                if (onInputListener != null) {
                    // onInput fires on every change, deletions included.
                    onInputListener.onInput();
                    // onComplete fires on each change that leaves the field full, not just once.
                    if (s.length() == boxes.length) {
                        onInputListener.onComplete(s.toString());
                    }
                }
            }
        });
        setOnClickListener(v -> showKeyboard());
        // This draws the empty boxes with their frames and marks the first box.
        showCode("");
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    private void showCode(String code) {
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the end of the code are cleared.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // Each box gets its own drawable, because the stroke colour differs per box.
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            frame.setColor(Color.WHITE);
            // The box that takes the next digit is marked.
            frame.setStroke((int) getResources().getDisplayMetrics().density,
                    i == Math.min(code.length(), boxes.length - 1) ? COLOR_FOCUS : COLOR_LINE);
            // With three digits, box index 3 is marked. With all six, min(6, 5) = 5, so the last
            // box stays marked.
            boxes[i].setBackground(frame);
        }
    }

    private void showKeyboard() {
        editText.requestFocus();
        // The InputMethodManager may be null; in that case the field is focused but no keyboard is
        // requested.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
