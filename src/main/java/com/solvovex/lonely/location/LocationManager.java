/*
 * Coordinates getting the device location and uploading it. requestLocation wraps the work in a
 * Task for the coarse-location permission and hands it to PermissionManager. The Listener's
 * onStart runs LocationHelper, stores the result in the static AppConstants fields and sends it
 * through LocationUploader. The locating flag blocks overlapping requests and is cleared on every
 * listener path, and hasLocated records that at least one fix succeeded. The optional callback
 * receives TRUE only when an upload succeeds, and FALSE otherwise.
 */
package com.solvovex.lonely.location;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.solvovex.lonely.base.AppConstants;
import com.solvovex.lonely.base.SuccessCallback;
import com.solvovex.lonely.bean.LocationEvent;
import com.solvovex.lonely.util.LocationHelper;
import com.solvovex.lonely.util.PermissionUtils;
import com.solvovex.lonely.util.callback.Callback;
import com.solvovex.lonely.util.callback.Listener;
import com.solvovex.lonely.util.callback.PermissionManager;
import com.solvovex.lonely.util.callback.Task;

import org.greenrobot.eventbus.EventBus;

public class LocationManager {

    private boolean hasLocated;
    private boolean locating;
    private final LocationUploader uploader;

    public static LocationManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isHasLocated() {
        return hasLocated;
    }

    public void checkAndLocate(Activity activity) {
        // If the permission is not already granted this does nothing, so it never prompts. With
        // the permission, the request runs with no callback.
        if (!PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return;
        }
        requestLocation(activity, null);
    }

    public void requestLocation(Activity activity, SuccessCallback<Boolean> callback) {
        // A second call while a request is running returns at once, and its callback is never
        // called.
        if (locating) {
            //there has a loaction task.
            return;
        }

        locating = true;
        // Both permission-result callbacks are ignored; outcomes are reported through the Listener
        // instead.
        Callback cb = new Callback() {
            @Override
            public void onSuccess() {
                //ignore
            }

            @Override
            public void onFailure() {
                //ignore
            }
        };
        Task l = new Task(Manifest.permission.ACCESS_COARSE_LOCATION
                , new Listener() {
            @Override
            public void onStart() {
                LocationHelper.getInstance().start(new LocationHelper.LocationCallback() {
                    @Override
                    public void onFailure() {
                        // On a failed fix, the coordinates and city already stored in AppConstants
                        // are still uploaded, so the server gets whatever location was known
                        // before.
                        locating = false;
                        uploader.uploadLocation("" + AppConstants.sLatitude, "" + AppConstants.sLongitude, AppConstants.sCityName, result -> {//上传坐标
                            if (callback != null) {
                                callback.onSuccess(result);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(double longitude, double latitude, String cityName) {
                        locating = false;
                        hasLocated = true;
                        AppConstants.sLatitude = latitude;
                        AppConstants.sLongitude = longitude;
                        AppConstants.sCityName = cityName;
                        // A null or empty city name skips the upload and reports FALSE, even
                        // though the new coordinates were already stored.
                        if (!TextUtils.isEmpty(cityName)) {
                            uploader.uploadLocation("" + AppConstants.sLatitude, "" + AppConstants.sLongitude, AppConstants.sCityName, result -> {//上传坐标
                                if (callback != null) {
                                    callback.onSuccess(result);
                                }
                            });
                        } else {
                            if (callback != null) {
                                callback.onSuccess(Boolean.FALSE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onProgress() {
                locating = false;
                if (callback != null) {
                    callback.onSuccess(Boolean.FALSE);
                }
            }

            @Override
            public void onFinish() {
                locating = false;
                // Posts a LocationEvent with code 2 for other components, then reports FALSE.
                EventBus.getDefault().post(new LocationEvent(2));
                if (callback != null) {
                    callback.onSuccess(Boolean.FALSE);
                }
            }
        });

        //检测定位权限
        PermissionManager.getInstance().request(activity, cb, l);

    }

    private LocationManager() {
        uploader = new LocationUploader();
    }

    private static final class SingletonHolder {
        private static final LocationManager INSTANCE = new LocationManager();
    }
}
