/*
 * Receives a location result for SettingActivity and copies latitude, longitude and city name into
 * the shared static fields of AppConstants; a failed lookup leaves the previous values untouched.
 */
package com.solvovex.lonely.ui.activity;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.util.LocationHelper;

class SettingLocationCallback implements LocationHelper.LocationCallback {
    final SettingActivity activity;

    SettingLocationCallback(SettingActivity a) { activity = a; }

    @Override
    public void onSuccess(double longitude, double latitude, String cityName) {
        AppConstants.sLatitude = latitude;
        AppConstants.sLongitude = longitude;
        AppConstants.sCityName = cityName;
    }

    @Override
    public void onFailure() {
    }
}
