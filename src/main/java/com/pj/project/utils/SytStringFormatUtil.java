/*
 * Inserts numbers or strings into text templates that hold a "{0}" placeholder, or "{0}", "{1}",
 * and so on for setHighlightText, and can colour the inserted value green with SpanBuilder before
 * setting it on a TextView. Whole numbers are grouped with commas, while decimal paths print
 * exactly two fractional digits. In the single-placeholder setters, the highlight starts at the
 * first "{" of the template as it was before replacement. The colour therefore lands on the value
 * only when "{0}" is the first brace in the template. The money helpers append "元" and render that
 * suffix at three quarters of the view's text size.
 */
package com.pj.project.utils;

import android.widget.TextView;

import com.pj.project.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.common.SpanBuilder;
import app.common.ViewUtil;

public class SytStringFormatUtil {

    public static String format(long number) {
        // Groups digits in threes with no decimals. For example, 1234567 gives "1,234,567" and
        // -1234 gives "-1,234".
        DecimalFormat df = new DecimalFormat(",###");// 每隔三位加上一个逗号
        return df.format(number);
    }

    public static String getFormatNumberText(String text, long number) {
        int startIndex = text.indexOf("{");
        String valueText = format(number);
        int length = valueText.length();
        // String.replace swaps every "{0}" in the template, not only the first.
        text = text.replace("{0}", valueText);
        return text;
    }
    public static String getFormatNumberTexts(String text, double number) {
        int startIndex = text.indexOf("{");
        // Locale.US always gives a '.' separator. The pattern yields at least one integer digit,
        // exactly two decimals and no grouping, so 3.14159 gives "3.14" and 0.5 gives "0.50".
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String valueText = df.format(number);
        // Turns a negative zero such as "-0.00", which -0.001 produces, into plain "0.00".
        if (Double.valueOf(valueText) == 0) {
            valueText = "0.00";
        }
        int length = valueText.length();
        text = text.replace("{0}", valueText);
        return text;
    }
    public static String getFormatNumberTextsc(double number) {
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String valueText = df.format(number);
        if (Double.valueOf(valueText) == 0) {
            valueText = "0.00";
        }
        return String.valueOf(valueText);
    }

    public static void setFormatNumberText(TextView tv, String text, double number, boolean isHighlight) {
        // The cast drops the fraction toward zero, so 12.9 becomes 12 and -1.5 becomes -1 before
        // comma formatting.
        setFormatNumberText(tv, text, (long) number, isHighlight);
    }

    public static void setFormatNumberText(TextView tv, String text, long number, boolean isHighlight) {
        // The index is taken before replacement, and the coloured range runs for the formatted
        // value's length from there. For example, "共{0}件" with 1500 gives "共1,500件", and
        // characters 1 to 6 ("1,500") turn green.
        int startIndex = text.indexOf("{");
        String valueText = format(number);
        int length = valueText.length();
        text = text.replace("{0}", valueText);
        if (isHighlight) {
            SpanBuilder sb = new SpanBuilder(text);
            int green = ViewUtil.getColor2(R.color.green_001);
            sb.setColor(green, startIndex, startIndex + length);
            tv.setText(sb.getSpannable());
        } else {
            tv.setText(text);
        }

    }
    public static void setFormatNumberTexts(TextView tv, String text, double number, boolean isHighlight) {
        // new BigDecimal keeps the exact binary value before HALF_UP rounding, so 2.675 becomes
        // 2.67. String.valueOf on the double then drops trailing zeros, so 2.5 prints as "2.5",
        // not "2.50".
        double text1 =  new BigDecimal(number). setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        setFormatNumberTexts(tv, text, String.valueOf(text1), isHighlight);
    }
    public static void setFormatNumberTexts(TextView tv, String text, String str, boolean isHighlight) {

        int startIndex = text.indexOf("{");
        int length = str.length();
        text = text.replace("{0}", str);
        if (isHighlight) {
            SpanBuilder sb = new SpanBuilder(text);
            int green = ViewUtil.getColor2(R.color.green_001);
            sb.setColor(green, startIndex, startIndex + length);
            tv.setText(sb.getSpannable());
        } else {
            tv.setText(text);
        }

    }
    /**
     * String.valueOf turns a null str into the text "null", which is then inserted and
     * highlighted.
     */
    public static void setFormatText(TextView tv, String text, String str, boolean isHighlight) {
        int startIndex = text.indexOf("{");
        String valueText = String.valueOf(str);
        int length = valueText.length();
        text = text.replace("{0}", valueText);
        if (isHighlight) {
            SpanBuilder sb = new SpanBuilder(text);
            int green = ViewUtil.getColor2(R.color.green_001);
            sb.setColor(green, startIndex, startIndex + length);
            tv.setText(sb.getSpannable());
        } else {
            tv.setText(text);
        }
    }
    /**
     * 将 {0}、{1}… 依次替换为参数并高亮显示
     */
    public static void setHighlightText(TextView tv, String text, Object... values) {
        // Each start offset is measured in the partly replaced text, so earlier offsets must be
        // corrected as later placeholders change length. A values element that is null throws on
        // toString.
        int[] starts = new int[values.length];
        int[] lengths = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            String valueText = values[i].toString();
            String placeholder = "{" + i + "}";
            // Only the first occurrence of "{i}" is tracked for colouring, though replace swaps
            // all of them. A missing placeholder leaves a start of -1.
            int startIndex = text.indexOf(placeholder);
            int length = valueText.length();
            text = text.replace(placeholder, valueText);
            // Shifts any earlier value that sits after this placeholder. For example, with "{1} of
            // {0}" and the values 5 and 10, "5" first starts at 7. Replacing "{1}" with "10"
            // changes the length by -1, so "5" moves to 6 in "10 of 5".
            for (int j = 0; j < i; j++) {
                if (startIndex >= 0 && starts[j] > startIndex) {
                    starts[j] += length - placeholder.length();
                }
            }
            starts[i] = startIndex;
            lengths[i] = length;
        }
        SpanBuilder sb = new SpanBuilder(text);
        int green = ViewUtil.getColor2(R.color.green_001);
        for (int i = 0; i < values.length; i++) {
            sb.setColor(green, starts[i], starts[i] + lengths[i]);
        }
        tv.setText(sb.getSpannable());
    }
    public static void setGoodsCount(TextView tv, long count) {
    }

    public static void setMoney(TextView tv, double money) {
        // Truncates to whole units, then formats with commas and the "元" suffix.
        setText(tv, (long) money, "元");
    }
    public static void setMoneys(TextView tv, double money) {
        setTexts(tv, money, "元");
    }
    public static void setTextMoney(TextView tv, double money,String txt) {
        // txt becomes part of the format pattern itself, so any '%' in it is read as a conversion.
        // The default locale decides the decimal separator.
        tv.setText(String.format("%1$.2f"+txt, money));
    }
    public static String setTextMoney￥(double money) {
       return String.format("￥%1$.2f", money);
    }

    private static void setText(TextView tv, long number, String text) {
        DecimalFormat df = new DecimalFormat(",###");
        String num = df.format(number);
        int length = num.length();
        num += text;
        // The suffix size is three quarters of the current text size in pixels, converted with
        // ViewUtil.pxToDp. It is applied only from the end of the number to the end of the string.
        int size = (int) ViewUtil.pxToDp((int) (tv.getTextSize() * 3 / 4));
        tv.setText(new SpanBuilder(num).setAbsoluteSize(size, length, num.length()).getSpannable());
    }
    private static void setTexts(TextView tv, double number, String text) {
        // Unlike getFormatNumberTexts, no locale symbols are given, so the decimal separator
        // follows the device locale.
        DecimalFormat df = new DecimalFormat("######0.00");
        String num = df.format(number);
        int length = num.length();
        num += text;
        int size = (int) ViewUtil.pxToDp((int) (tv.getTextSize() * 3 / 4));
        tv.setText(new SpanBuilder(num).setAbsoluteSize(size, length, num.length()).getSpannable());
    }
}
