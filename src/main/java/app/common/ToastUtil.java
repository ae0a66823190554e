/*
 * Shows a short toast from any thread by running on the main thread and reusing one Toast, so a
 * new message replaces the text already on screen. Blank messages are ignored.
 */
package app.common;

import android.widget.Toast;

import com.selsarel.BaseApplication;

public class ToastUtil {
    private static Toast toast = null;

    // 在主线程显示, 复用同一个Toast
    public static void show(String message) {
        ThreadUtils.runOnMain(() -> {
            if (!StringUtil.isBlank(message)) {
                if (toast == null) {
                    toast = Toast.makeText(BaseApplication.getApp(), message, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(message);
                }
                toast.show();
            }
        });
    }
}
