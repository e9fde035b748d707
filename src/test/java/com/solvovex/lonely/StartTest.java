package com.solvovex.lonely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.GuideActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.LoginYanZhengMaActivity;
import com.solvovex.lonely.ui.activity.ModifyActivity;
import com.solvovex.lonely.ui.activity.SplashActivity;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the app runs from its launcher against the stand-in backend on 127.0.0.1, driven the way a
 * person would (agree, wait the splash, enter a phone number, the profile, a label, the home screen's guide),
 * and each screen it opens is saved as target/screens/N-Name.png; the one-key login's as onekey-N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest extends BackendSession {
    private static final String PHONE = "13800138000";
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private int shot;
    private String run = "";

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.get().finish();
        }
        goOn(null);
    }

    @Test
    public void launcherLeadsThroughAgreementAndSmsLoginToTheFirstProfileAndTheHomeScreen() throws Exception {
        Activity splash = agree();
        Activity guide = started(GuideActivity.class)[0];
        Activity login = started(LoginNewTwoActivity.class)[0];
        ((TextView) login.findViewById(R.id.edit_tel)).setText(PHONE);
        login.findViewById(R.id.btn_check).performClick();
        save(login, "LoginNewTwoActivity-filled");
        login.findViewById(R.id.button_get_yzm).performClick();

        // the code the server sent is filled in for the user, and a full code signs in
        Activity code = started(LoginYanZhengMaActivity.class)[0];
        await(() -> server.lastCode(PHONE) != null && ((TextView) code.findViewById(R.id.input)).getText().toString().equals(server.lastCode(PHONE)));
        save(code, "LoginYanZhengMaActivity-code");
        TextView countdown = code.findViewById(R.id.tv_millis); // the seconds until a new code, dark as the screen's other words on its light ground
        assertTrue(countdown.isShown() && countdown.getText().toString().endsWith("s") && countdown.getCurrentTextColor() == 0xFF333333);

        // A new user: exactly one next screen, the first-profile screen; the splash waiting since the guide only closes.
        Activity profile = started(ModifyActivity.class)[0];
        assertEquals("welcome", profile.getIntent().getStringExtra("from"));
        assertTrue(guide.isFinishing() && code.isFinishing() && splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TextView name = profile.findViewById(R.id.et_name);
        await(() -> name.length() > 0); // the server's name arrives first
        name.setText("小明同学");
        profile.findViewById(R.id.iv_boy).performClick();
        profile.findViewById(R.id.btn_next_step).performClick();
        Activity labels = started(LabelActivity.class)[0];
        await(() -> tap(labels.getWindow().getDecorView(), "温柔")); // the labels come with the server's reply
        labels.findViewById(R.id.btn_start_app).performClick();

        // The home screen opens with its first-run guide over it; tapped through, the tabs and the home page show.
        Activity home = started(MainActivity.class)[0];
        ViewPager guidePages = home.findViewById(R.id.viewPager_guide);
        while (guidePages.getVisibility() == View.VISIBLE) {
            save(home, "MainActivity-guide");
            ((ViewGroup) guidePages.getChildAt(guidePages.getCurrentItem())).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page slides in
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(home, "MainActivity-home");
        assertTrue(home.findViewById(R.id.rbtn_main_1).isSelected() && home.findViewById(R.id.viewpager_main).getHeight() > 0);
        assertTrue(contains(home.findViewById(R.id.fl_add), "动态")); // the centre tab says it opens the feed, as the other tabs say theirs
        home.findViewById(R.id.fl_two).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(home, "MainActivity-dramas");
        assertEquals(PHONE, SpUtils.getString("userphone", ""));
    }

    /** On a phone of 360 by 740 dp, every control the way in shows, has a size and takes a touch: sign-in, the guide, each tab. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aWalkByTouchFromTheLauncherReachesEachControlOfTheSignInAndTheTabs() throws Exception {
        run = "walk-";
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        open(SplashActivity.class, launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        ScreenCheck.check(agreement.getWindow().getDecorView(), "walk-AgreementDialog");
        ScreenCheck.tap(agreement.findViewById(R.id.btn_agree));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        started(GuideActivity.class);
        Activity login = checked(started(LoginNewTwoActivity.class)[0]);
        ScreenCheck.tap(login.findViewById(R.id.edit_tel));
        ((TextView) login.findViewById(R.id.edit_tel)).setText(PHONE);
        ScreenCheck.tap(login.findViewById(R.id.btn_check));
        ScreenCheck.tap(login.findViewById(R.id.button_get_yzm));
        checked(started(LoginYanZhengMaActivity.class)[0]);
        Activity profile = checked(started(ModifyActivity.class)[0]);
        TextView name = profile.findViewById(R.id.et_name);
        await(() -> name.length() > 0);
        ScreenCheck.tap(profile.findViewById(R.id.iv_boy));
        ScreenCheck.tap(profile.findViewById(R.id.btn_next_step));
        Activity labels = started(LabelActivity.class)[0];
        await(() -> ScreenCheck.showing(labels.getWindow().getDecorView(), "温柔") != null);
        checked(labels);
        ScreenCheck.tap(ScreenCheck.showing(labels.getWindow().getDecorView(), "温柔"));
        ScreenCheck.tap(labels.findViewById(R.id.btn_start_app));
        Activity home = started(MainActivity.class)[0];
        ViewPager guidePages = home.findViewById(R.id.viewPager_guide);
        for (int page = 0; page < 2; page++) { // the page in sight (drawn, so that it has slid in) is the one whose button a finger meets
            save(home, "MainActivity-guide");
            ScreenCheck.tap(ScreenCheck.showing(guidePages, home.getString(R.string.profile_guide_next)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(View.GONE, guidePages.getVisibility());
        for (int tab : new int[] {R.id.fl_one, R.id.fl_two, R.id.fl_add, R.id.cl_three, R.id.fl_four}) {
            ScreenCheck.tap(home.findViewById(tab));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            awaitReplies();
            ScreenCheck.check(home.getWindow().getDecorView(), "walk-MainActivity-" + home.getResources().getResourceEntryName(tab));
        }
    }

    private Activity checked(Activity screen) throws Exception {
        ScreenCheck.check(screen.getWindow().getDecorView(), run + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void oneKeyLoginSignsInWithTheCarriersTokenAndOpensTheFirstProfile() throws Exception {
        System.setProperty("jverify.token", "carrier-token-1");
        run = "onekey-";
        try {
            Activity splash = agree();
            // the guide hands over to one-key login: no login page opens, and the splash opens the next screen
            Activity guide = started(GuideActivity.class)[0];
            Activity profile = started(ModifyActivity.class)[0];
            assertEquals("welcome", profile.getIntent().getStringExtra("from"));
            assertTrue(guide.isFinishing() && splash.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertTrue(SpUtils.getBoolean("islogin", false) && SpUtils.getInt("userid", 0) > 0);
        } finally {
            System.clearProperty("jverify.token");
        }
    }

    @Test
    public void splashGoesOnWhenTheServerAsksForPermissionsThatAreAllGranted() throws Exception {
        SpUtils.putString("huawei_show_key", "1"); // the server's setting: ask for the permissions after agreeing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        agree();
        started(GuideActivity.class);
    }

    @Test
    public void afterTheAgreementTheWifiServiceStillAnswers() throws Exception {
        agree(); // the wifi service is now hooked for good
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        App.getInstance().wifiInfo = wifi.getConnectionInfo(); // as the app holds one
        assertFalse(wifi.isScanThrottleEnabled()); // a question without arguments, as an SDK asks
        assertNull(wifi.getCountryCode()); // a question the service answers with nothing (no country known)
    }

    @Test
    public void codeScreensResendWordReadsWhileCountingWhenReadyAndWhileANewCodeIsAskedFor() throws Exception {
        Activity code = open(LoginYanZhengMaActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginYanZhengMaActivity.class).putExtra("phone", PHONE));
        await(() -> ((TextView) code.findViewById(R.id.input)).length() == 4);
        TextView word = code.findViewById(R.id.tv_hint);
        View resend = code.findViewById(R.id.ll_time);
        assertTrue(contrast(word) >= 3); // counting down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled() && contrast(word) >= 3); // ready
        resend.performClick();
        assertTrue(!resend.isEnabled() && contrast(word) >= 3); // a new code asked for, its answer not yet handled
    }

    /** The contrast (WCAG) between the darkest and the lightest pixel of a word as its window draws it, padding aside. */
    private static double contrast(TextView word) {
        Bitmap drawn = Bitmap.createBitmap(word.getRootView().getWidth(), word.getRootView().getHeight(), Bitmap.Config.ARGB_8888);
        word.getRootView().draw(new Canvas(drawn));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float dark = 1, light = 0;
        for (int y = at[1] + word.getPaddingTop(); y < at[1] + word.getHeight() - word.getPaddingBottom(); y++) {
            for (int x = at[0] + word.getPaddingLeft(); x < at[0] + word.getWidth() - word.getPaddingRight(); x++) {
                dark = Math.min(dark, Color.luminance(drawn.getPixel(x, y)));
                light = Math.max(light, Color.luminance(drawn.getPixel(x, y)));
            }
        }
        return (light + 0.05) / (dark + 0.05);
    }

    /** Opens the launcher and agrees in the agreement dialog; returns the splash. */
    private Activity agree() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = open(SplashActivity.class, launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing());
        save(agreement.getWindow().getDecorView(), "AgreementDialog");
        agreement.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return splash;
    }

    /** Taps the view that shows a text, as a person does. */
    private static boolean tap(View v, String text) {
        TextView word = ScreenCheck.showing(v, text);
        return word != null && word.performClick();
    }

    /** Waits for the screens the app starts next, checks that they are the expected ones, starts and saves each. */
    private Activity[] started(Class<?>... expected) throws Exception {
        Activity[] activities = new Activity[expected.length];
        for (int i = 0; i < expected.length; i++) {
            Intent[] intent = new Intent[1];
            await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(expected[i].getName(), intent[0].getComponent().getClassName());
            activities[i] = open(expected[i].asSubclass(Activity.class), intent[0]);
        }
        return activities;
    }

    /** Starts a screen on top of the others, as Android does, and saves it. */
    private Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        goOn(screen);
        screen.setup();
        if (!screen.get().isFinishing()) { // a hand-over (GuideActivity) closes before it shows
            save(screen.get(), type.getSimpleName());
        }
        return screen.get();
    }

    /** The screen on top (the only one resumed) is paused and stopped when another opens; finished screens are destroyed. */
    private void goOn(ActivityController<? extends Activity> next) {
        if (!screens.isEmpty()) {
            screens.get(screens.size() - 1).pause().stop();
        }
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                screen.destroy();
                screens.remove(screen);
            }
        }
        if (next != null) {
            screens.add(next);
        }
    }

    private void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        saveScreen(view, run + ++shot + "-" + name);
    }
}
