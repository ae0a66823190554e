/*
 * checkUpdate only constructs an UpdateVerHelper with the context and a tip flag, and its network
 * check is not started here. getUserType returns a fixed type string.
 */
package com.pj.project.utils;

import android.content.Context;

public class UpdateUtil {
    public static void checkUpdate(Context context) {
        // The tip defaults to true, which in the helper means a "no update" result shows a dialog.
        checkUpdate(context, true);
    }

    public static void checkUpdate(Context context, boolean isTip) {
        new UpdateVerHelper(context, isTip);
    }

    public static String getUserType() {
        return "shang1tong";
    }

}
