// Stand-in for AMap's location SDK (its client never answers on a host JVM): the listener of a location request.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
