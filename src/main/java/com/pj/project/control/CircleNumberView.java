/*
 * Badge text view that paints a red rounded rectangle, with a radius of half its height, behind
 * its text, so short text sits on a circle and longer text on a pill. White text, 10sp and a 16dp
 * minimum size are applied only where the XML attributes did not set them. setNumber caps numeric
 * text at 99+.
 */
package com.pj.project.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标: a number on a red circle (a pill for wider numbers); above 99 it shows "99+".
 */
public class CircleNumberView extends AppCompatTextView {

    /**
     * Namespace used to check whether textColor and textSize were given in XML.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public CircleNumberView(Context context) {
        this(context, null);
    }

    public CircleNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4D4F"));
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setSingleLine(true);
        // The colour and the size below are overridden only when the layout left them out, so XML
        // styling wins.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        int minSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinWidth(minSize);
        setMinHeight(minSize);
        // Horizontal padding of a quarter of the minimum size, 4dp, keeps multi-digit text off the
        // rounded ends, with no vertical padding added.
        int padding = minSize / 4;
        setPadding(padding, 0, padding, 0);
    }

    public void setNumber(String number) {
        String text = number;
        try {
            // Text that does not parse as an integer is shown as given; "150" becomes 99+ and "99"
            // stays.
            if (Integer.parseInt(number.trim()) > 99) {
                text = "99+";
            }
        } catch (NumberFormatException ignored) {
        }
        setText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Never narrower than high, so one digit sits on a circle.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height makes the ends fully round; drawing before super.onDraw puts
        // the background under the text.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
