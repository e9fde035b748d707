/*
 * Stores a successful location fix for WelcomeActivity in the static latitude, longitude and city
 * name fields of AppConstants; a failure does nothing, so earlier values remain.
 */
package com.solvovex.lonely.ui.activity;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.util.LocationHelper;

class WelcomeLocationCallback implements LocationHelper.LocationCallback {
    final WelcomeActivity activity;

    WelcomeLocationCallback(WelcomeActivity a) { activity = a; }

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
