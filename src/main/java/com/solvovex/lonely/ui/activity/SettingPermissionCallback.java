package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solvovex.lonely.dialog.PermissionTipDialog2;

/**
 * The location permission was refused: OK opens this app's system settings page so it can be
 * granted there; cancel leaves the switch off.
 */
class SettingPermissionCallback implements PermissionTipDialog2.PermissionTipListener {
    final SettingActivity activity;

    SettingPermissionCallback(SettingActivity a) { activity = a; }

    @Override
    public void onCancel() {
    }

    @Override
    public void onOk() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
