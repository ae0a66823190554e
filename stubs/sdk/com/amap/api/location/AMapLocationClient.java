// Stand-in for AMap's location SDK, whose client never answers on a host JVM. It answers from the device's own
// LocationManager: without a location permission the error 12 (缺少定位权限), without a known fix the error 8,
// else the newest last-known fix, with its city from the Geocoder when one is present. Answers on the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** One answer per start; the options' mode and once-flag ask for nothing more from the device. */
    public void startLocation() {
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(locate());
        });
    }

    public void onDestroy() {
        listener = null;
        main.removeCallbacksAndMessages(null);
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        if (newest == null) return AMapLocation.error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位失败，没有可用的位置");
        AMapLocation location = new AMapLocation(newest);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
            if (found != null && !found.isEmpty()) location.setCity(found.get(0).getLocality());
        } catch (IOException ignored) {
            // no geocoder answer: the fix stays without a city
        }
        return location;
    }
}
