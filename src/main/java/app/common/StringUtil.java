/*
 * Text helpers: clipboard copy, width counting, pattern checks for numbers, phones and bank cards,
 * padding, Base64 over UTF-8, phone masking and width-based truncation. countWidth,
 * getDisplayLength and truncateToWidth share one rule: a character in U+4E00–U+9FA5 is one full
 * unit and anything else is half a unit. truncateToWidth uses countWidth to check its cut.
 */
package app.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static void copyToClipboard(String copyText, Context context, String tips) {
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", copyText);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtil.show(tips);
    }

    /**
     * Counts in half-units; "ab中" gives 1 + 1 + 2 = 4.
     */
    public static int countWidth(String text) {
        int len = 0;
        for (int i = 0; i < text.length(); i++) {
            String ins = text.substring(i, i + 1);
            if (ins.matches("[\u4e00-\u9fa5]")) {
                len += 2;
            } else {
                len++;
            }
        }
        return len;
    }

    /**
     * Only the first run of digits is read, so "abc12d34" gives 12. A run too long for an int
     * makes parseInt throw NumberFormatException.
     */
    public static Integer parseFirstInteger(String text) {
        if (text == null) {
            return null;
        }
        Pattern patten = Pattern.compile("(\\d+)");
        Matcher matcher = patten.matcher(text);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        return null;
    }

    public static int getDisplayLength(String text) {
        double len = 0;
        for (int i = 0; i < text.length(); i++) {
            String ins = text.substring(i, i + 1);
            if (ins.matches("[\u4e00-\u9fa5]")) {
                len += 1;
            } else {
                len += 0.5;
            }
        }
        // Rounded up; "中a" is 1.5 and returns 2.
        return (int) Math.ceil(len);
    }

    public static boolean isBankCard(String text) {
        if (isBlank(text)) {
            return false;
        }
        String bankNoNumber = text.replace(" ", "");
        // With spaces removed, the number must be exactly 15, 16 or 19 digits.
        String cardRegex = "^(\\d{15,16}|\\d{19})$";
        return bankNoNumber.matches(cardRegex);
    }

    public static boolean isBlank(String text) {
        // The literal text "null" also counts as blank.
        if (text == null || text.equals("null")) {
            return true;
        }
        return TextUtils.isEmpty(text.trim());
    }

    public static boolean isNumeric(String text) {
        if (text == null) {
            return false;
        }

        // Accepts digits with an optional fractional part; "12" and "12.5" pass, while ".5", "-1"
        // and "12." fail.
        String reg = "^\\d+?(\\.\\d+)?$";
        return text.matches(reg);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isPhoneNumber(String phoneNo) {
        if (TextUtils.isEmpty(phoneNo)) {
            return false;
        }
        // Requires exactly 11 digits, the first being 1.
        String reg = "^1\\d{10}$";
        return phoneNo.matches(reg);
    }

    public static boolean containsSpecialChar(String text) {
        String regEx = "[`~!@$%^&*()+=|{}':;',\\[\\].<>/?~！@①￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        // Each char is tested on its own, so either half of a surrogate pair marks the text as
        // containing an emoji.
        boolean emoji = false;
        for (int i = 0; i < text.length(); i++) {
            if (isEmojiCharacter(text.charAt(i))) {
                emoji = true;
            }
        }
        if (m.find() || emoji) {
            return true;
        }
        return false;
    }

    // 不属于常规字符范围（如代理对、控制字符）时返回 true
    public static boolean isEmojiCharacter(char c) {
        // Because a char never exceeds 0xFFFF, this is true exactly for control characters other
        // than NUL, tab, LF and CR, for surrogates U+D800–U+DFFF, and for U+FFFE and U+FFFF.
        return c != 0x0 && c != 0x9 && c != 0xA && c != 0xD && (c < 0x20 || c > 0xD7FF)
                && (c < 0xE000 || c > 0xFFFD) && (c < 0x10000 || c > 0x10FFFF);
    }

    public static String padLeft(String text, int length, char ch) {
        String result = text;
        // Text already at or beyond length is returned unchanged; padLeft("7", 3, '0') gives
        // "007".
        while (result.length() < length) {
            result = ch + result;
        }
        return result;
    }

    public static String padRight(String text, int length, char ch) {
        String result = text;
        while (result.length() < length) {
            result = result + ch;
        }
        return result;
    }

    public static String base64Decode(String content) {
        String info = "";
        try {
            if (content != null) {
                // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
                // catch does not handle.
                info = new String(Base64.decode(content, Base64.NO_WRAP), "utf-8");
            }
            Log.i("Tag", "decode wrods = " + info);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
        return info;
    }

    public static String base64Encode(String content) {
        try {
            byte[] bytes = content.getBytes("utf-8");
            String encodedString = Base64.encodeToString(bytes, Base64.NO_WRAP);
            return encodedString;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String maskPhone(String phone) {
        if (isBlank(phone)) {
            return "";
        }
        // Masks the middle four digits of an 11-digit run, so "13812345678" becomes "138****5678";
        // text without such a run is returned unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String truncateToWidth(String str, float width) {
        String pRes = "";
        float fwidth = width;
        int num = 0;
        for (int i = 0; i < str.length(); i++) {
            String ins = str.substring(i, i + 1);
            if (ins.matches("[\u4e00-\u9fa5]")) {
                fwidth -= 1;
                num += 1;
            } else {
                fwidth -= 0.5;
                num += 1;
            }
            // A cut happens once the remaining width lands exactly on 0 or 0.5. The next character
            // is then tried and kept only if the half-unit total stays within width * 2. With
            // width 1, "abcdef" gives "ab" and "中文字" gives "中".
            if (fwidth == 0 || fwidth == 0.5) {
                if (num >= str.length()) {
                    pRes = str.substring(0, num);
                    break;
                }
                pRes = str.substring(0, num + 1);
                int curWidth = countWidth(pRes);
                if (curWidth > width * 2) {
                    pRes = str.substring(0, num);
                }
                break;
            }
            // If no cut was made by the last character, the whole string is returned; empty input
            // returns the initial "".
            if (i == str.length() - 1) {
                pRes = str.substring(0, str.length());
            }
        }
        return pRes;
    }
}
