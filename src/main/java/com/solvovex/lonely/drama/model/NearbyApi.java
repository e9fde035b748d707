/*
 * Sends two location-related requests, a user list and a location update, through requestWithTag,
 * so results and errors reach the view under the caller's which id.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.util.ArrayMap;

import com.solvovex.lonely.contract.Contract;

public class NearbyApi extends BaseApiModel {

    public static final int NEARBY_TAG = 999999;


    public NearbyApi(Contract.ResultView callback, Activity context) {
        super(callback, context);
    }

    public void requestRecommendUsers(int which) {
        ArrayMap<String, String> map = new ArrayMap<>();
        requestWithTag(apiService.getNearbyPersons(map), which);
    }

    /**
     * 更新位置
     */
    public void updateLocation(String longitude, String latitude,int which) {
        ArrayMap<String, String> map = new ArrayMap<>();
        // Coordinates are sent as the caller's strings, unchanged, under lng and lat.
        map.put("lng", longitude);
        map.put("lat", latitude);
        requestWithTag(apiService.updateLocation(map), which);
    }

}
