/*
 * Lazily creates a single shared instance that keeps the application context, and turns a number
 * of seconds into "HH:MM:SS" text. The first getInstance call fixes the instance, and contexts
 * passed to later calls are ignored. Creation has no synchronization.
 */
package com.pj.project.utils;

import android.content.Context;

public class ToolsUtil {
    private Context mContext;
    private static ToolsUtil toolsUtil;

    private ToolsUtil(Context context) {
        // Keeps the application context rather than the caller's, so the static instance does not
        // hold an Activity.
        mContext = context.getApplicationContext();
    }

    public static ToolsUtil getInstance(Context context) {
        if (toolsUtil == null) {
            toolsUtil = new ToolsUtil(context);
        }
        return toolsUtil;
    }

    //时间转换
    public String timeConversion(int recLen1) {
        // For example, 3725 gives h=1 and a remainder of 125, which splits into d=2 and s=5, so
        // the result is "01:02:05". Under 3600 seconds, only minutes and seconds are split.
        int h = 0;
        int d = 0;
        int s = 0;
        int temp;
        String Time;
        temp = recLen1 % 3600;
        if (recLen1 >= 3600) {
            h = recLen1 / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    d = temp / 60;
                    temp %= 60;
                    if (temp != 0) {
                        s = temp;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            d = recLen1 / 60;
            temp = recLen1 % 60;
            if (temp != 0) {
                s = temp;
            }
        }

        // Fields below 10 get a leading zero, and hours are never wrapped, so 360000 seconds
        // prints as "100:00:00".
        Time = (h < 10 ? "0" + h : h) + ":" + (d < 10 ? "0" + d : d) + ":" + (s < 10 ? "0" + s : s);
        return Time;
    }
}
