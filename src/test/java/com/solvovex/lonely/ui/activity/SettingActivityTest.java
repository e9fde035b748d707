package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

/** Settings: a newer release is flagged and offered; the cache is cleared after its question; the VIP privileges show by name, and a switch turns one off. */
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
    public void cacheIsClearedAfterItsQuestion() throws Exception {
        signInApp("13800000122");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_clear_cache).performClick();
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(contains(question.getWindow().getDecorView(), "确定清除缓存吗？"));
        saveScreen(question.getWindow().getDecorView(), "CacheClearDialog");
        question.findViewById(R.id.btn_ok).performClick();
        await(() -> !question.isShowing());
    }

    @Test
    public void vipSwitchTurnsASettingOff() throws Exception {
        String token = signInApp("13800000123").getAccessToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llayout_setting_vip).performClick();
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        VipPowerActivity vip = Robolectric.buildActivity(VipPowerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = vip.findViewById(R.id.recycleView);
        await(() -> shows(rows, "关注提醒"));
        assertFalse(shows(rows, "user_id")); // the privileges by their names
        saveScreen(vip.getWindow().getDecorView(), "VipPowerActivity");
        int row = 0;
        while (!contains(rows.getChildAt(row), "关注提醒")) {
            row++;
        }
        View follow = rows.getChildAt(row).findViewById(R.id.iv_select);
        assertTrue(follow.isShown() && !follow.isSelected());
        follow.performClick();
        await(follow::isSelected); // the list is refilled from the server's answer
        assertEquals(2, post("api/user/settings", "", token).getAsJsonObject("settings").get("follow").getAsInt());
    }
}
