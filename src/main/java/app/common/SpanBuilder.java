/*
 * Builds a SpannableString from one text through chained setters. Each setter adds a span over the
 * half-open range from start to end. getSpannable returns the same object, so spans added after
 * that call still appear on it.
 */
package app.common;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

public class SpanBuilder {

    private String text;
    private SpannableString spannable;

    public SpanBuilder(String text) {
        this.text = text;
        spannable = new SpannableString(text);
    }

    public SpanBuilder setColor(int color, int start, int end) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableString getSpannable() {
        return spannable;
    }

    //value: dp size
    public SpanBuilder setAbsoluteSize(int value, int start, int end) {
        // The true argument makes the size count in dip units.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(value, true);
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
