package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.solvovex.lonely.dialog.PermissionTipDialog2;

/**
 * The microphone was refused, so the call cannot go on: cancel hangs up, OK hangs up and opens
 * this app's system settings page so the permission can be granted there.
 */
class VoiceChatRecordDeniedTask implements PermissionTipDialog2.PermissionTipListener {
    final VoiceChatViewActivity activity;

    VoiceChatRecordDeniedTask(VoiceChatViewActivity a) { activity = a; }

    @Override
    public void onCancel() {
        activity.hangUp();
    }

    @Override
    public void onOk() {
        activity.hangUp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
