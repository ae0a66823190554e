/*
 * Splits delimited strings into a list or a price label. Blank input, as StringUtil.isBlank
 * defines it, yields an empty list or an empty string.
 */
package app.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StringListUtils {

    public static List<String> splitToList(String rawText) {
        if (StringUtil.isBlank(rawText)) {
            return new ArrayList<>();
        }
        String[] vals = rawText.split(",");
        return new ArrayList<>(Arrays.asList(vals));
    }

    public static String formatYuanList(String rawText, String splitter) {
        if (StringUtil.isBlank(rawText)) {
            return "";
        }
        // The splitter is a regular expression, so the caller must escape characters such as "|"
        // or ".".
        String[] vals = rawText.split(splitter);
        List<String> tagList = new ArrayList<>(Arrays.asList(vals));
        String str = "";
        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            if (i == tagList.size() - 1) {
                // Each value gets a "￥" prefix and all but the last get a " -" suffix; "10,20"
                // split on "," gives "￥10 -￥20".
                str += "￥" + tag;
            } else {
                str += "￥" + tag + " -";
            }
        }
        return str;
    }
}
