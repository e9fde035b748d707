/*
 * Checks and requests RECORD_AUDIO alone for the given activity. The answer arrives later in that
 * activity's onRequestPermissionsResult under REQUEST_CODE.
 */
package com.solvovex.lonely.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The microphone permission that a voice call needs.
 */
public class PermissionHelper {

    /**
     * Differs from PermissionManager's request code, so an activity using both can tell the
     * results apart.
     */
    private static final int REQUEST_CODE = 0x5A2;

    public static boolean hasPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_CODE);
    }
}
