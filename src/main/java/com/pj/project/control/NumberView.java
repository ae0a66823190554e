/*
 * Quantity stepper built in code as a horizontal row of three text cells: minus, the value, plus.
 * Taps go through change, which drops negative or unchanged values, updates the display and then
 * tells the listener; setDefaultValue sets the value without telling it. showValue keeps the minus
 * cell disabled and greyed while the value is 0.
 */
package com.pj.project.control;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减数量: "−", the value and "+"; the value never goes below 0.
 */
public class NumberView extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChange(int value);
    }

    private final TextView tvSubtraction;
    private final TextView tvValue;
    private final TextView tvAddition;
    private int value = 0;
    private OnValueChangeListener listener;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 28dp in pixels sets each cell's height and the minimum width of the minus and plus
        // cells; the value cell gets 1.5 times that, 42dp.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        tvSubtraction = addCell("−", size);
        tvValue = addCell("0", size);
        tvAddition = addCell("+", size);
        tvValue.setMinWidth(size + size / 2);
        // The lambdas read the field at tap time, so each tap steps from the current value.
        tvSubtraction.setOnClickListener(v -> change(value - 1));
        tvAddition.setOnClickListener(v -> change(value + 1));
        // Shows the starting 0 and disables minus before any tap.
        showValue();
    }

    private TextView addCell(String text, int size) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.parseColor("#333333"));
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setMinWidth(size);
        addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        return cell;
    }

    /**
     * Shows the value without telling the listener.
     */
    public void setDefaultValue(int value) {
        // A negative argument is clamped, so -3 shows as 0.
        this.value = Math.max(0, value);
        showValue();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private void change(int newValue) {
        // At 0 a minus tap asks for -1 and is dropped; an equal value is skipped, so the listener
        // hears only real changes.
        if (newValue < 0 || newValue == value) {
            return;
        }
        value = newValue;
        showValue();
        if (listener != null) {
            listener.onValueChange(value);
        }
    }

    private void showValue() {
        tvValue.setText(String.valueOf(value));
        tvSubtraction.setEnabled(value > 0);
        // Greys the minus cell at 0; #333333 matches the other cells.
        tvSubtraction.setTextColor(Color.parseColor(value > 0 ? "#333333" : "#CCCCCC"));
    }
}
