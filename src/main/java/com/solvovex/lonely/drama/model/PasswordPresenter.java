/*
 * Sends a password change with the old password, the new password and its confirmation;
 * changePassword and changePasswordLegacy build the same map and differ only in the RequestParams
 * builder.
 */
package com.solvovex.lonely.drama.model;

import android.app.Activity;
import android.os.Build;
import android.util.ArrayMap;

import androidx.annotation.RequiresApi;

import com.solvovex.lonely.contract.Contract;

import java.util.Map;

public class PasswordPresenter extends BaseApiModel {

    public PasswordPresenter(Contract.ResultView callback, Activity activity) {
        super(callback, activity);
    }

    public void changePassword(String username, String password, String newPassword, String newPasswordConfirmation, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();

        map.put("username", username);
        map.put("password", password);
        map.put("password_new", newPassword);
        // Both new values are sent as given; this method does not compare them.
        map.put("password_new_confirmation", newPasswordConfirmation);

        requestWithTag(RequestParams.changePassword(map), _requestCode);
    }

    /**
     * RequiresApi tells lint that callers must run on API 19 (KitKat) or later, the level at which
     * android.util.ArrayMap became available.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void changePasswordLegacy(String username, String password, String newPassword, String newPasswordConfirmation, int _requestCode) {
        Map<String, String> map = new ArrayMap<>();

        map.put("username", username);
        map.put("password", password);
        map.put("password_new", newPassword);
        map.put("password_new_confirmation", newPasswordConfirmation);

        requestWithTag(RequestParams.changePasswordLegacy(map), _requestCode);
    }
}
