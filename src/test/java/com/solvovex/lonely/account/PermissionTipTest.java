/*
 * Opens LoginMiMaActivity with no backend and taps btn_login_wx. It then answers the permission
 * request by hand as refused and checks that a showing dialog names the storage permission to turn
 * on.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.activity.LoginMiMaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** A refused permission: the screen explains which permission to turn on in the system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTipTest {

    @Test
    public void refusedStoragePermissionShowsTheTip() {
        LoginMiMaActivity screen = Robolectric.buildActivity(LoginMiMaActivity.class).setup().get();
        screen.findViewById(R.id.btn_login_wx).performClick();
        // the user refuses the system's permission prompt
        Fragment prompt = screen.getFragmentManager().findFragmentByTag("RxPermissions");
        // Both storage permissions are reported as denied, paired in order with the results array.
        prompt.onRequestPermissionsResult(42, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Idling the main looper runs anything the denial queued, so the dialog exists before it
        // is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_permissions);
        assertTrue(message.getText().toString().contains("开启存储权限"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
