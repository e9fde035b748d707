/*
 * Checks the robot gate through ForgetPwdActivity and VerificationActivity. The first test signs
 * in, waits for the socket, sets the stored "robot" flag to 1, and expects the page to start the
 * captcha screen with extra 1. Once the stored flag turns 2, the page starts the captcha screen
 * again with extra 2, and the single-top captcha takes that intent through newIntent and finishes.
 * The second test posts one VerificationBean to the default EventBus while two pages are open and
 * expects exactly one start.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.VerificationBean;
import com.solvovex.lonely.ui.activity.ForgetPwdActivity;
import com.solvovex.lonely.ui.activity.VerificationActivity;
import com.solvovex.lonely.util.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The robot gate: a flagged user meets the captcha on every screen until the server lifts the flag. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaGateTest extends BackendSession {

    @Test
    public void passedCaptchaLiftsTheGate() throws Exception {
        signInApp("13800000051");
        // The socket must be connected first, because the flag's later change to 2 is awaited, not
        // written by the test, so it has to come from the running session.
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        // Set before the page is built, so the flag is already 1 when setup runs and the captcha
        // start is queued at once.
        SpUtils.putInt("robot", 1);
        ActivityController<ForgetPwdActivity> page = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        ForgetPwdActivity screen = page.get();
        Intent gate = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(1, gate.getIntExtra(VerificationActivity.extraName, 0));

        ActivityController<VerificationActivity> captcha = Robolectric.buildActivity(VerificationActivity.class, gate).setup();
        // Polls the stored flag until the session itself changes it, which is also when the second
        // captcha start is queued.
        await(() -> SpUtils.getInt("robot", 1) == 2);
        // the server's answer reaches the captcha screen on top, which takes it as a new intent and closes
        Intent lifted = shadowOf(screen).getNextStartedActivity();
        assertEquals(2, lifted.getIntExtra(VerificationActivity.extraName, 0));
        // Single-top launch mode lets the existing captcha instance receive the lift, which the
        // test reproduces by calling newIntent on the same controller instead of building a new
        // one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, screen.getPackageManager().getActivityInfo(lifted.getComponent(), 0).launchMode);
        captcha.newIntent(lifted);
        assertTrue(captcha.get().isFinishing());
        page.destroy(); // its page leaves the event bus
    }

    @Test
    public void aVerificationEventOpensOneScreenWhateverThePagesOpen() {
        ActivityController<ForgetPwdActivity> first = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        // Two pages could each react to the one event, yet the checks below allow only one start
        // in total.
        ActivityController<ForgetPwdActivity> second = Robolectric.buildActivity(ForgetPwdActivity.class).setup();
        VerificationBean lift = new VerificationBean();
        lift.setA(50);
        lift.setPop_way(2);
        EventBus.getDefault().post(lift); // as App posts the server's a=50 frame
        // Read from the application shadow, which collects starts from every page, so a second
        // start by the other page would show up in the next check.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, opened.getIntExtra(VerificationActivity.extraName, 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        second.destroy();
        first.destroy();
    }
}
