/*
 * Static helpers that reach Android system services through the application object: phone-call
 * intents, a persisted device identifier, and screen, status bar and navigation bar sizes. The
 * identifier path is getUniqueId: it checks a static field, then the stored preference, and only
 * then builds and stores a hash of the Wi-Fi MAC address and the telephony device id. The two
 * bar-height helpers use reflection and return 0 when it throws.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.selsarel.BaseApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PhoneUtils {
    /**
     * Initialised when the class loads, so BaseApplication.getApp() must already return a context
     * by the first use of any method here.
     */
    private static PreferenceStore store = PreferenceStore.getInstance(BaseApplication.getApp());
    private static String deviceId;

    public static void callPhone(Activity context, String phoneNumber) {
        // ACTION_CALL places the call straight away and needs the CALL_PHONE permission, while
        // dialPhone below only opens the dialer with the number filled in.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static void dialPhone(Activity context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        context.startActivity(intent);
    }

    public static String getUniqueId() {
        // Lookup order is the in-memory field, then the stored "device_id" entry, so the hash is
        // rebuilt only when both are empty.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = store.getString("device_id");
        }
        if (TextUtils.isEmpty(deviceId)) {
            // Both parts are joined with an underscore before hashing; a null from either call
            // becomes the text "null" through string concatenation.
            deviceId = HashUtils.hash(getMacAddress2() + "_" + readDeviceId());
            store.putString("device_id", deviceId);
        }
        return deviceId;
    }

    public static String readDeviceId() {
        TelephonyManager tm = (TelephonyManager) BaseApplication.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public static String getMacAddress2() {
        WifiManager wifi = (WifiManager) BaseApplication.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static MeasuredSize getScreenSize() {
        WindowManager windowManager = (WindowManager) BaseApplication.getApp().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return new MeasuredSize(outMetrics.widthPixels, outMetrics.heightPixels);
    }

    /**
     * 通过系统内部 dimen 资源获取状态栏高度，失败时返回 0
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The static field holds a resource id; toString and parseInt turn it into the int
            // that getDimensionPixelSize needs.
            int x = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    /**
     * 获取虚拟功能键高度
     */
    public static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            int realHeight = metrics.heightPixels;
            int displayHeight = windowManager.getDefaultDisplay().getHeight();
            // This is the full physical height from getRealMetrics, called through reflection,
            // minus the usable display height; 2340 real and 2210 usable gives 130.
            navigationBarHeight = realHeight - displayHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return navigationBarHeight;
    }
}
