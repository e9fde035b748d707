/*
 * Holds one fix with AMap's error and address fields, set by the client in this package;
 * getSatellites here always gives 0, not AMap's satellite count.
 */
package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap location's result (com.amap.api.location.AMapLocation), which no registry
 * serves. Like the real one it is an android.location.Location with AMap's address fields.
 */
public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int LOCATION_TYPE_FIX_CACHE = 4;

    int errorCode;
    String errorInfo = "success";
    String locationDetail = "";
    int locationType;
    String country = "";
    String province = "";
    String city = "";
    String cityCode = "";
    String district = "";
    String adCode = "";
    String address = "";
    String poiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public String getLocationDetail() { return locationDetail; }
    public int getLocationType() { return locationType; }
    public int getSatellites() { return 0; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getAddress() { return address; }
    public String getPoiName() { return poiName; }
}
