/*
 * Checks three ways a signed-in session ends, each by driving real screens under Robolectric and
 * then checking both the device and the server. Every test signs a phone in through BackendSession
 * and then triggers the end. The three triggers are account cancellation from the safety screen,
 * logout from settings, and a token voided on the server before MainActivity starts. Each test
 * waits for the screen to finish and then expects the islogin preference to be false; the first
 * two also expect api/user to refuse the old token with 100004.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.AccountSafeActivity;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.LoginOutActivity;
import com.solvovex.lonely.ui.activity.SettingActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ways a session ends: cancelling the account, logging out, and the server's login-expired code. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends BackendSession {

    @Test
    public void cancelledAccountIsRemovedAndTheLoginScreenOpens() throws Exception {
        RegisterBean me = signInApp("13800000041");
        AccountSafeActivity safety = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        safety.findViewById(R.id.rl_logout).performClick();
        // The cancel page is reached only through the intent the safety screen starts, so it is
        // built from that intent.
        Intent next = shadowOf(safety).getNextStartedActivity();
        LoginOutActivity cancel = Robolectric.buildActivity(LoginOutActivity.class, next).setup().get();
        cancel.findViewById(R.id.tv_sure).performClick();
        await(cancel::isFinishing);

        assertEquals(LoginNewTwoActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // Reading with a default of true makes the assertion fail if the key is simply absent;
        // only a stored false passes.
        assertFalse(SpUtils.getBoolean("islogin", true));
        assertEquals(100004, post("api/user", "", me.getAccessToken()).get("code").getAsInt());
        // the phone signs up afresh
        assertNotEquals(me.getUser().getId(), signInApp("13800000041").getUser().getId());
    }

    @Test
    public void logoutFromSettingsEndsTheSession() throws Exception {
        RegisterBean me = signInApp("13800000042");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.txt_settting_outlogin).performClick();
        // The logout button lives in a dialog that the settings row opens, so it is found through
        // the latest shown dialog instead of the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_out).performClick();
        await(settings::isFinishing);

        assertFalse(SpUtils.getBoolean("islogin", true));
        assertEquals(100004, post("api/user", "", me.getAccessToken()).get("code").getAsInt());
    }

    @Test
    public void expiredSessionSendsTheUserToLogin() throws Exception {
        RegisterBean me = signInApp("13800000043");
        post("api/user/logout", "", me.getAccessToken()); // signed out elsewhere: the token is void
        // MainActivity is built only after the token was voided, so it starts with a token the
        // server no longer accepts and must finish by itself.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(main::isFinishing);

        assertEquals(LoginNewTwoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getBoolean("islogin", true));
    }
}
