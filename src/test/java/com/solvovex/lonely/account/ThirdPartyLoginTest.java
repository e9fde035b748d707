/*
 * Drives QQ and WeChat sign-in under Robolectric, with the third party's answer supplied by the
 * test. QQ's account details are set through system properties. WeChat's answer is a code minted
 * by the server and handed to WXEntryActivity. After login, nextScreen checks that the login
 * screen finished and started ModifyWxQqActivity, and nothing else, with from=welcome. The QQ test
 * then walks the whole first-profile form: birthday and gender pickers, the notice after gender,
 * the avatar pick and crop, the upload, the save, and a read-back of the saved profile from
 * api/user. A third test covers a denied storage permission.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.data.UserSession;
import com.solvovex.lonely.ui.activity.ClipActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.ModifyWxQqActivity;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.wxapi.WeChatApp;
import com.solvovex.lonely.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** QQ and WeChat sign-in from the login screen: a new user goes on to ModifyWxQqActivity with the account's profile, confirms a birthday and gender there, and saves. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThirdPartyLoginTest extends BackendSession {

    @Test
    public void qqLoginOfANewUserCompletesTheQqProfileAndOpensHome() throws Exception {
        // The QQ details are JVM-wide system properties, so the finally block clears every one of
        // them even when an assertion fails, keeping them out of later tests in the same JVM.
        System.setProperty("qq.openid", "qq-openid-1");
        System.setProperty("qq.access_token", "qq-token-1");
        System.setProperty("qq.nickname", "QQ小明");
        System.setProperty("qq.gender", "男");
        System.setProperty("qq.figureurl", "http://127.0.0.1/qq.png");
        try {
            LoginNewTwoActivity login = loginScreen();
            login.findViewById(R.id.btn_login_qq).performClick();
            Intent next = nextScreen(login);
            // The three extras must carry QQ's nickname, gender and picture URL to the profile
            // form unchanged.
            assertEquals("QQ小明", next.getStringExtra("mNickname"));
            assertEquals("男", next.getStringExtra("mGender"));
            assertEquals("http://127.0.0.1/qq.png", next.getStringExtra("mUserHeader"));
            // the first profile wants a birthday and a gender, each confirmed on its picker
            ModifyWxQqActivity profile = Robolectric.buildActivity(ModifyWxQqActivity.class, next).setup().visible().get();
            profile.findViewById(R.id.btn_select_data).performClick();
            Dialog birthday = ShadowDialog.getLatestDialog();
            saveScreen(birthday.getWindow().getDecorView(), "BirthdayPicker");
            DatePicker date = birthday.findViewById(R.id.datePicker);
            // DatePicker months start at zero, so 4 is May; the expected text adds one back to the
            // month, giving 2000-5-1.
            date.updateDate(2000, 4, 1); // of age
            String picked = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDayOfMonth();
            confirm(birthday);
            assertEquals(picked, ((TextView) profile.findViewById(R.id.tv_data)).getText().toString());
            profile.findViewById(R.id.btn_select_sex).performClick();
            Dialog gender = ShadowDialog.getLatestDialog();
            saveScreen(gender.getWindow().getDecorView(), "GenderWheel");
            confirm(gender);
            assertEquals("男", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());
            // the notice that the gender stays: title, message, then an ok that closes it
            Dialog notice = ShadowDialog.getLatestDialog();
            saveScreen(notice.getWindow().getDecorView(), "GenderNotice");
            // 80 px is the minimum height the test asks of this button and of each row checked
            // below.
            assertTrue(notice.findViewById(R.id.btn_ok).getHeight() >= 80);
            notice.findViewById(R.id.btn_ok).performClick();
            assertFalse(notice.isShowing());
            assertFalse(profile.findViewById(R.id.button_send).isShown());
            // the avatar, gender and birthday rows and save can be seen and tapped
            saveScreen(profile.getWindow().getDecorView(), "ModifyWxQqActivity");
            for (int id : new int[]{R.id.fl_head, R.id.btn_select_sex, R.id.btn_select_data, R.id.tv_finish}) {
                assertTrue(profile.findViewById(id).getHeight() >= 80);
            }
            // QQ's picture is not taken: the user picks one of their own, then saves and the home screen opens
            profile.findViewById(R.id.fl_head).performClick();
            // Tapping the avatar starts the photo picker; its intent is kept so the picker's
            // result can be delivered against it.
            Intent picker = shadowOf(profile).getNextStartedActivity();
            // A real 64×64 PNG is written to a temp file so the crop screen gets an image it can
            // decode.
            File picture = File.createTempFile("head", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The picker's answer is a list of selected paths under
            // PhotoPicker.KEY_SELECTED_PHOTOS, here one file; receiving it must make the form
            // start the crop screen.
            shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(picture.getPath()))));
            Intent crop = shadowOf(profile).getNextStartedActivity();
            ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, crop).setup().get();
            clip.findViewById(R.id.btn_ok).performClick();
            // The crop screen's own result code and intent are handed back to the form, as the
            // system would do when ClipActivity finishes.
            shadowOf(profile).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
            await(() -> !profile.findViewById(R.id.iv_loading).isShown()); // uploaded
            profile.findViewById(R.id.tv_finish).performClick();
            await(profile::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
            // The token stored by the login in UserSession is used, so the profile is read back as
            // the new user.
            JsonObject saved = post("api/user", "", UserSession.getInstance().getToken());
            assertEquals("QQ小明", saved.get("name").getAsString());
            assertFalse(saved.get("portrait").getAsString().isEmpty());
        } finally {
            for (String key : new String[]{"qq.openid", "qq.access_token", "qq.nickname", "qq.gender", "qq.figureurl"}) {
                System.clearProperty(key);
            }
        }
    }

    @Test
    public void weChatLoginOfANewUserOpensTheWeChatProfile() throws Exception {
        // The wx_api_url preference is pointed at the test server before the login screen is
        // built, so WeChat requests go to that server.
        SpUtils.putString("wx_api_url", server.baseUrl());
        LoginNewTwoActivity login = loginScreen();
        login.findViewById(R.id.btn_login_wx).performClick();
        // the user grants the sign-in in WeChat, which answers through WXEntryActivity
        SendAuth.Resp granted = new SendAuth.Resp();
        // The server mints a code tied to a nickname, a number and a picture URL; the login must
        // turn it into the nickname checked below.
        granted.code = server.weChatCode("微信小红", 2, "http://127.0.0.1/wx.png");
        // WeChatApp.answer wraps the response in an intent for WXEntryActivity, which must finish
        // at once.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.answer(WXEntryActivity.class, granted)).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals("微信小红", nextScreen(login).getStringExtra("mNickname"));
    }

    @Test
    public void aDeniedStorageIsExplainedWithAWayToTheSettings() throws Exception {
        // The login screen is built directly instead of through loginScreen, so storage is not
        // granted and tapping WeChat asks for it.
        LoginNewTwoActivity login = Robolectric.buildActivity(LoginNewTwoActivity.class).setup().get();
        login.findViewById(R.id.btn_login_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the system asks the user, who denies
        Intent ask = shadowOf(login).getNextStartedActivityForResult().intent;
        // The requested permission names are sent back with a denial for each one, in the two
        // extras Android uses to return a permission-request result.
        String[] names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] denied = new int[names.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        shadowOf(login).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing() && contains(tip.getWindow().getDecorView(), "存储权限"));
        saveScreen(tip.getWindow().getDecorView(), "PermissionTipDialog2");
        // Cancelling must close the tip.
        tip.findViewById(R.id.btn_cannel).performClick();
        assertFalse(tip.isShowing());
    }

    /** Taps a picker's OK, which shows its word. */
    private static void confirm(Dialog picker) {
        // Both pickers share the date_picker_ok id; the button must be visible, laid out and
        // labelled before the tap, and the tap must close the picker.
        TextView ok = picker.findViewById(R.id.date_picker_ok);
        assertTrue(ok.isShown() && ok.getWidth() > 0 && ok.getText().length() > 0);
        ok.performClick();
        assertFalse(picker.isShowing());
    }

    private static LoginNewTwoActivity loginScreen() {
        // Both storage permissions are granted up front, so tapping a login button goes straight
        // to sign-in instead of the permission request covered by the last test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LoginNewTwoActivity.class).setup().get();
    }

    /** The one screen the login screen opens after signing in, which closes it. */
    private static Intent nextScreen(Activity login) {
        // Login completes asynchronously, so the helper waits for the screen to close before
        // reading what it started.
        await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ModifyWxQqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("welcome", next.getStringExtra("from"));
        // getNextStartedActivity consumes each intent it returns, so null here means exactly one
        // screen was started.
        assertNull(shadowOf(login).getNextStartedActivity());
        // With a default of false, only a stored true passes.
        assertTrue(SpUtils.getBoolean("islogin", false));
        return next;
    }
}
