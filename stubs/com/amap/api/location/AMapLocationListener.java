package com.amap.api.location;

/**
 * Stand-in for AMap location's callback (com.amap.api.location.AMapLocationListener), which no
 * registry serves.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
