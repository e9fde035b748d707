/*
 * Drives the phone-binding screens under Robolectric against the backend that BackendSession
 * provides. Each test signs a number in, then opens each screen by building the next activity from
 * the intent the previous one started. It then requests an SMS code, reads that code back from the
 * server, types it in and submits. Both tests end by asking api/user, with the signed-in token,
 * which phone the account holds, so the check rests on the server's record as well as on the
 * screens.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.BindPhoneWindowActivity;
import com.solvovex.lonely.ui.activity.BindingPhoneActivity;
import com.solvovex.lonely.ui.activity.ChangePhoneActivity;
import com.solvovex.lonely.ui.activity.ChangePhoneDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Binding a phone (the bind prompt, captcha, SMS code, api/user/bindphone) and changing it from the account-safety screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneBindingTest extends BackendSession {

    @Test
    public void forcedPromptLeadsToBindingAndClosesOnceBound() throws Exception {
        RegisterBean me = signInApp("13800000031");
        Intent forced = new Intent().putExtra("force", "1").putExtra("title", "绑定手机号").putExtra("content", "请先绑定手机号");
        BindPhoneWindowActivity prompt = Robolectric.buildActivity(BindPhoneWindowActivity.class, forced).setup().get();
        assertEquals("请先绑定手机号", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.tv_ok).performClick();
        assertFalse(prompt.isFinishing()); // a forced prompt stays until the phone is bound
        // The binding screen is built from the intent the prompt started, so it receives whatever
        // extras the prompt put on that intent.
        BindingPhoneActivity screen = Robolectric.buildActivity(BindingPhoneActivity.class, shadowOf(prompt).getNextStartedActivity()).setup().get();
        type(screen, R.id.edit_phone, "13900000031");
        screen.findViewById(R.id.btn_code).performClick();
        // The test waits until the server has recorded a code for the new number before reading
        // it; reading earlier would give null.
        await(() -> server.lastCode("13900000031") != null);
        saveScreen(screen.getWindow().getDecorView(), "BindingPhoneActivity");
        type(screen, R.id.edit_code, server.lastCode("13900000031"));
        screen.findViewById(R.id.button_binding).performClick();
        await(screen::isFinishing);

        // The forced prompt, left open above, must be finished by the binding that happened on the
        // other screen.
        assertTrue(prompt.isFinishing());
        assertEquals("13900000031", post("api/user", "", me.getAccessToken()).get("phone").getAsString());
    }

    @Test
    public void changedPhoneIsBoundAndShownMasked() throws Exception {
        RegisterBean me = signInApp("13800000032");
        ChangePhoneActivity account = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        TextView shown = account.findViewById(R.id.tv_phone);
        // The number is shown masked: the first three and last four digits of 13800000032 stay and
        // the middle four become asterisks.
        assertEquals("138****0032", shown.getText().toString());
        account.findViewById(R.id.btn_change_phone).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        ChangePhoneDetailActivity detail = Robolectric.buildActivity(ChangePhoneDetailActivity.class, next).setup().get();

        type(detail, R.id.et_code, "13900000032");
        detail.findViewById(R.id.tv_get_code).performClick();
        await(() -> server.lastCode("13900000032") != null);
        saveScreen(detail.getWindow().getDecorView(), "ChangePhoneDetailActivity");
        type(detail, R.id.et_phone, server.lastCode("13900000032"));
        detail.findViewById(R.id.btn_submit).performClick();
        await(detail::isFinishing);

        // The TextView found before leaving the account screen is read again, so that screen must
        // update its own view after the change: 13900000032 masks to 139****0032.
        assertEquals("139****0032", shown.getText().toString());
        assertEquals("13900000032", post("api/user", "", me.getAccessToken()).get("phone").getAsString());
    }

    /**
     * Sets the whole text in one call instead of simulating keystrokes, so the field's text
     * watchers see the full value at once.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
