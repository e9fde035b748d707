package com.solvovex.lonely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.activity.GuideActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.LoginYanZhengMaActivity;
import com.solvovex.lonely.ui.activity.ModifyActivity;
import com.solvovex.lonely.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: the app runs from its launcher against the stand-in backend on 127.0.0.1, driven the way a
 * person would (agree, wait the splash, enter a phone number and the SMS code), and each screen it opens
 * is saved as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private static final String PHONE = "13800138000";
    private static final File SCREENS = new File("target/screens");
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private BackendServer server;
    private int shot;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.get().finish();
        }
        goOn(null);
        App.getInstance().clearLoginData();
        ConfigManager.getInstance().updateBaseUrl(null);
        server.close();
    }

    @Test
    public void launcherLeadsThroughAgreementAndSmsLoginToTheHomeAndProfileScreens() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = open(SplashActivity.class, launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing());
        save(agreement.getWindow().getDecorView(), "AgreementDialog");
        agreement.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Activity guide = started(GuideActivity.class)[0];
        Activity login = started(LoginNewTwoActivity.class)[0];
        ((TextView) login.findViewById(R.id.edit_tel)).setText(PHONE);
        login.findViewById(R.id.btn_check).performClick();
        save(login, "LoginNewTwoActivity-filled");
        login.findViewById(R.id.button_get_yzm).performClick();

        Activity code = started(LoginYanZhengMaActivity.class)[0];
        await(() -> ((TextView) code.findViewById(R.id.tv_millis)).length() > 0); // the code was sent: the countdown runs
        ((TextView) code.findViewById(R.id.input)).setText(server.lastCode(PHONE));
        save(code, "LoginYanZhengMaActivity-code");

        // A new user: the code screen opens the first-profile screen; the splash, still waiting since the
        // guide, opens the home screen.
        Activity[] next = started(ModifyActivity.class, MainActivity.class);
        assertEquals("welcome", next[0].getIntent().getStringExtra("from"));
        assertTrue(guide.isFinishing() && code.isFinishing() && splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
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
        save(screen.get(), type.getSimpleName());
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
        shadowOf(Looper.getMainLooper()).idle();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            android.util.DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENS, ++shot + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the app did not get there within 10 s");
    }
}
