package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location client (com.amap.api.location.AMapLocationClient), which no
 * registry serves and which needs AMap's servers. The position comes from system properties:
 * "amap.latitude" and "amap.longitude" (both needed), and optionally "amap.country",
 * "amap.province", "amap.city", "amap.district" and "amap.address". Without them the listener gets
 * AMap's error 12 (no location permission or source). One fix is reported on the main thread per
 * startLocation.
 */
public class AMapLocationClient {
    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        final AMapLocation location = locate();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    private static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String lat = System.getProperty("amap.latitude");
        String lng = System.getProperty("amap.longitude");
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NullPointerException | NumberFormatException e) {
            location.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            location.errorInfo = "no location source";
            location.locationDetail = "set amap.latitude and amap.longitude";
            return location;
        }
        location.locationType = AMapLocation.LOCATION_TYPE_FIX_CACHE;
        location.country = System.getProperty("amap.country", "");
        location.province = System.getProperty("amap.province", "");
        location.city = System.getProperty("amap.city", "");
        location.district = System.getProperty("amap.district", "");
        location.address = System.getProperty("amap.address", "");
        return location;
    }
}
