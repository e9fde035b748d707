package com.solvovex.lonely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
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
    private BackendServer server;
    private int shot;

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
        ConfigManager.getInstance().updateBaseUrl(server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.close();
    }

    @Test
    public void launcherLeadsThroughAgreementAndSmsLoginToTheProfileScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        save(splash, "Splash");
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement != null && agreement.isShowing());
        save(agreement.getWindow().getDecorView(), "AgreementDialog");
        agreement.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Activity guide = next(GuideActivity.class);
        Activity login = next(LoginNewTwoActivity.class);
        ((TextView) login.findViewById(R.id.edit_tel)).setText(PHONE);
        login.findViewById(R.id.btn_check).performClick();
        save(login, "LoginNewTwoActivity-filled");
        login.findViewById(R.id.button_get_yzm).performClick();

        Activity code = next(LoginYanZhengMaActivity.class);
        await(() -> ((TextView) code.findViewById(R.id.tv_millis)).length() > 0); // the code was sent: the countdown runs
        ((TextView) code.findViewById(R.id.input)).setText(server.lastCode(PHONE));
        save(code, "LoginYanZhengMaActivity-code");

        Activity profile = next(ModifyActivity.class);
        assertEquals("welcome", profile.getIntent().getStringExtra("from"));
        assertTrue(guide.isFinishing() && code.isFinishing());
    }

    /**
     * Waits for the screens started since the last step and starts the one left on top (the last started),
     * which must be the expected one, then saves it.
     */
    private Activity next(Class<? extends Activity> expected) throws Exception {
        Intent[] top = new Intent[1];
        await(() -> (top[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        for (Intent more; (more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            top[0] = more;
        }
        assertNotNull(top[0].getComponent());
        assertEquals(expected.getName(), top[0].getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(expected, top[0]).setup().get();
        save(activity, expected.getSimpleName());
        return activity;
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
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
