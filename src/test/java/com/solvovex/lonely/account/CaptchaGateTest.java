package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.ui.activity.ForgetPwdActivity;
import com.solvovex.lonely.ui.activity.VerificationActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The robot gate: a flagged user meets the captcha on every screen until the server lifts the flag. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaGateTest extends BackendSession {

    @Test
    public void passedCaptchaLiftsTheGate() throws Exception {
        signInApp("13800000051");
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        SpUtils.putInt("robot", 1);
        ForgetPwdActivity screen = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        Intent gate = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra(VerificationActivity.extraName, 0));

        ActivityController<VerificationActivity> captcha = Robolectric.buildActivity(VerificationActivity.class, gate).setup();
        await(() -> SpUtils.getInt("robot", 1) == 2);
        // the server's answer reaches the captcha screen on top, which takes it as a new intent and closes
        Intent lifted = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, lifted.getIntExtra(VerificationActivity.extraName, 0));
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, screen.getPackageManager().getActivityInfo(lifted.getComponent(), 0).launchMode);
        captcha.newIntent(lifted);
        assertTrue(captcha.get().isFinishing());
    }
}
