package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Settings: a newer release is flagged, and tapping the version row offers it; the VIP row lists the privileges by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest extends BackendSession {

    @Test
    public void newerReleaseIsFlaggedAndOffered() throws Exception {
        signInApp("13800000121");
        server.publishVersion(AppUtil.getVersionCode() + 1, "9.9.9", server.baseUrl() + "app.apk", "修复了若干问题", false);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View flag = settings.findViewById(R.id.iv_setting_update);
        await(() -> flag.getVisibility() == View.VISIBLE);
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        settings.findViewById(R.id.ll_version).performClick();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(contains(offer.getWindow().getDecorView(), "修复了若干问题"));
        saveScreen(offer.getWindow().getDecorView(), "UpgradeDialog");
    }

    @Test
    public void theVipRowOpensThePrivilegesByName() throws Exception {
        signInApp("13800000122");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llayout_setting_vip).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(settings).getNextStartedActivity()) != null);
        VipPowerActivity privileges = Robolectric.buildActivity(VipPowerActivity.class, opened[0]).setup().get();
        RecyclerView rows = privileges.findViewById(R.id.recycleView);
        assertTrue(shows(rows, "关注提醒"));
        assertFalse(shows(rows, "user_id"));
        saveScreen(privileges.getWindow().getDecorView(), "VipPowerActivity");
    }
}
