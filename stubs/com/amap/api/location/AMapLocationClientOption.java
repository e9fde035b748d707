/*
 * Records only purpose, interval and sensor flag, a small part of AMap's options.
 */
package com.amap.api.location;

/**
 * Stand-in for AMap location's options (com.amap.api.location.AMapLocationClientOption), which
 * no registry serves.
 */
public class AMapLocationClientOption {
    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    AMapLocationPurpose purpose;
    long interval = 2000;
    boolean sensorEnable;

    public void setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean enable) {
        this.sensorEnable = enable;
        return this;
    }
}
