/*
 * Runs SettingActivity and the screens it opens against the test backend, each test signing in its
 * own user. Results are checked on the server through post and the setting helper, on the feedback
 * the backend records, and through dialogs, toasts and started intents captured by Robolectric
 * shadows. Two tests set shared state before building the screen: permissions granted to the
 * application, the stored user_show_city value and, in the position test, the amap system
 * properties, which that test clears at its end.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.AppConstants;
import com.google.gson.JsonObject;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.customdrama.FeedbackActivity;
import com.solvovex.lonely.ui.service.UpdateApkService;
import com.solvovex.lonely.ui.views.SwitchButton;
import com.solvovex.lonely.util.AppUtil;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: a newer release is flagged and offered, and 立即升级 downloads it and offers 立即安装; showing the city sends the user's position; the cache is cleared after its question; the VIP privileges show by name, and a switch turns one off; feedback is sent, About opens the agreements, the vibration and location switches keep the choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest extends BackendSession {

    @Test
    public void newerReleaseIsFlaggedAndOffered() throws Exception {
        String token = signInApp("13800000121").getAccessToken();
        // The first entry of sex_img gives a url the server already serves; it is published as the
        // release's download so the download can complete.
        JsonObject heads = post("api/user", "", token).getAsJsonObject("sex_img"); // a file the server holds stands in for the package
        String apk = heads.entrySet().iterator().next().getValue().getAsJsonObject().get("url").getAsString();
        // A version code one above the installed one is enough for the release to count as newer
        // and raise the flag awaited below.
        server.publishVersion(AppUtil.getVersionCode() + 1, "9.9.9", apk, "修复了若干问题", false);

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View flag = settings.findViewById(R.id.iv_setting_update);
        await(() -> flag.getVisibility() == View.VISIBLE);
        // Set before the tap so the upgrade flow finds that install requests are allowed.
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        settings.findViewById(R.id.ll_version).performClick();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(contains(offer.getWindow().getDecorView(), "修复了若干问题"));
        saveScreen(offer.getWindow().getDecorView(), "UpgradeDialog");
        // Storage permissions are granted before 立即升级 is tapped, since the download writes the
        // package.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer.findViewById(R.id.txt_button_right).performClick(); // 立即升级
        // The service intent carries the release url under downurl, and the service is then run by
        // hand from that same intent.
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(UpdateApkService.class.getName(), download.getComponent().getClassName());
        assertEquals(apk, download.getStringExtra("downurl"));
        assertFalse(offer.isShowing()); // a soft update downloads behind the screen
        // startCommand with flags 0 and start id 1 runs the download; the dialog is then polled
        // until it shows again with the install text.
        Robolectric.buildService(UpdateApkService.class, download).create().startCommand(0, 1);
        await(() -> offer.isShowing() && contains(offer.getWindow().getDecorView(), "立即安装")); // downloaded: the dialog is back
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
        // The dialog closes after the clearing, so its closing is awaited rather than asserted at
        // once.
        await(() -> !question.isShowing());
    }

    @Test
    public void vipSwitchTurnsASettingOff() throws Exception {
        String token = signInApp("13800000123").getAccessToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llayout_setting_vip).performClick();
        // Polls until an activity has been started, then takes it, so the VIP page is built from
        // that intent.
        await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        VipPowerActivity vip = Robolectric.buildActivity(VipPowerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView rows = vip.findViewById(R.id.recycleView);
        await(() -> shows(rows, "关注提醒"));
        assertFalse(shows(rows, "user_id")); // the privileges by their names
        saveScreen(vip.getWindow().getDecorView(), "VipPowerActivity");
        int row = 0;
        // The row is found by its text because its position depends on the order the server
        // returns; the search walks only the children already laid out.
        while (!contains(rows.getChildAt(row), "关注提醒")) {
            row++;
        }
        View follow = rows.getChildAt(row).findViewById(R.id.iv_select);
        assertTrue(follow.isShown() && !follow.isSelected());
        follow.performClick();
        await(follow::isSelected); // the list is refilled from the server's answer
        // The server now stores 2 for follow, the value this tap sends when turning the setting
        // off.
        assertEquals(2, post("api/user/settings", "", token).getAsJsonObject("settings").get("follow").getAsInt());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        RegisterBean ann = signInApp("13800000124");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llayout_setting_feedback_two).performClick();
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.et_complaint_content)).setText("夜里收不到消息");
        // The counter reads 7/300 because the typed text is seven characters long.
        assertTrue(contains(form.findViewById(R.id.tv_content), "7/300"));
        saveScreen(form.getWindow().getDecorView(), "FeedbackActivity");
        form.findViewById(R.id.btn_opinion).performClick();
        await(() -> !server.advice().isEmpty());
        assertEquals("夜里收不到消息", server.advice().get(0).get("content").getAsString());
        // server.advice() records each submission, so both the stored text and the sender's id are
        // checked against ann.
        assertEquals(ann.getUser().getId(), server.advice().get(0).get("user_id").getAsInt());
        await(form::isFinishing); // taken: the form says so and closes
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensTheAgreements() throws Exception {
        signInApp("13800000125");
        // The web host is fetched before About opens, and webPageOpenedBy then reads the page that
        // the privacy row started.
        fetchWebHost();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.rl_about_our).performClick();
        AboutOurActivity about = Robolectric.buildActivity(AboutOurActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        saveScreen(about.getWindow().getDecorView(), "AboutOurActivity");
        about.findViewById(R.id.rl_privacy_protocol).performClick();
        assertTrue(webPageOpenedBy(about).contains("隐私政策"));
    }

    @Test
    public void vibrationAndLocationSwitchesKeepTheChoice() throws Exception {
        String token = signInApp("13800000126").getAccessToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Stored before the screen is built, so the screen starts with the city shown.
        SpUtils.putString("user_show_city", "1"); // as the user's info stores it: the server shows the city until told
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SwitchButton vibrate = settings.findViewById(R.id.switch_setting_zhendong);
        assertTrue(vibrate.isChecked());
        vibrate.performClick();
        // A second SettingActivity is built to prove that the vibration choice was stored, not
        // just drawn on the first screen.
        assertFalse(((SwitchButton) Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.switch_setting_zhendong)).isChecked());

        settings.findViewById(R.id.image_location_check).performClick(); // hides the city
        // Hiding the city sets the server's city setting to 2; setting polls it from the server.
        await(() -> "2".equals(setting(token, "city")));
        SwitchButton position = settings.findViewById(R.id.switch_setting_position);
        // Coarse location was granted above, so turning the switch on goes ahead and the city
        // setting returns to 1.
        position.performClick(); // on, once the location permission is granted
        await(() -> position.isChecked() && "1".equals(setting(token, "city")));
        View row = settings.findViewById(R.id.ll_zhendong);
        ((View) row.getParent().getParent()).scrollTo(0, row.getTop()); // the switches, scrolled to
        saveScreen(settings.getWindow().getDecorView(), "SettingActivity-switches");
    }

    @Test
    public void showingTheCitySendsTheUsersPosition() throws Exception {
        String token = signInApp("13800000127").getAccessToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The location the app obtains comes from these three properties; the same values are read
        // back from the server below.
        System.setProperty("amap.latitude", "30.25"); // where the AMap stand-in finds the phone
        System.setProperty("amap.longitude", "120.16");
        System.setProperty("amap.city", "杭州市");
        SpUtils.putString("user_show_city", "2"); // the city hidden
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.image_location_check).performClick();
        // Both the server setting and AppConstants.sCityName must change: the one tap shows the
        // city and also locates the user.
        await(() -> "1".equals(setting(token, "city")) && "杭州市".equals(AppConstants.sCityName));
        awaitReplies(); // the upload is answered, however late the server is
        // Signing in again returns the stored user record, whose lat, lng and city must equal the
        // properties set above.
        JsonObject me = signIn("13800000127").getAsJsonObject("user");
        assertEquals("30.25", me.get("lat").getAsString());
        assertEquals("120.16", me.get("lng").getAsString());
        assertEquals("杭州市", me.get("city").getAsString());
        assertTrue(settings.findViewById(R.id.image_location_check).isSelected());
        // System properties are shared by the whole process, so they are cleared once this test's
        // checks pass.
        for (String key : new String[]{"amap.latitude", "amap.longitude", "amap.city"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Reads one key of the user's settings from the server and wraps any exception in an
     * AssertionError, so the helper can be called inside the await conditions.
     */
    private String setting(String token, String key) {
        try {
            return post("api/user/settings", "", token).getAsJsonObject("settings").get(key).getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
