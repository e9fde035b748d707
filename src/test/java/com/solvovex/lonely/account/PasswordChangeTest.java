/*
 * Runs both password flows against the backend: the forgotten-password path from ForgetPwdActivity
 * into ChangePasswordActivity, and a change made by a signed-in user who gives the old password.
 * Each test judges success by logging in through api/u/l directly, so what counts is the server's
 * state, not what the screens show. The reset screen is built from the intent ForgetPwdActivity
 * starts when it finishes, so it gets whatever extras that screen put on it.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.activity.ChangePasswordActivity;
import com.solvovex.lonely.ui.activity.ForgetPwdActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Forgot password (captcha, SMS code, api/user/phonefindpass) and change password (api/user/repassword). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordChangeTest extends BackendSession {

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        // Registers the account with old1 through the API, so the reset has a password to replace
        // and old1 can be tried again at the end.
        post("api/u/r", "phone=13800000021&password=old1", null);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.edit_phone, "13800000021");
        forget.findViewById(R.id.btn_code).performClick();
        // Waits until the server has issued a code for the number, and then for pending replies,
        // so the empty code field is checked after the reply has been handled, not before.
        await(() -> server.lastCode("13800000021") != null);
        awaitReplies();
        assertEquals("", ((EditText) forget.findViewById(R.id.edit_code)).getText().toString()); // a release build fills in no SMS code
        type(forget, R.id.edit_code, server.lastCode("13800000021"));
        saveScreen(forget.getWindow().getDecorView(), "ForgetPwdActivity");
        // At xhdpi, 80 by 192 px is 40 by 96 dp, the smallest size the code button may have.
        assertTrue(forget.findViewById(R.id.btn_code).getHeight() >= 80 && forget.findViewById(R.id.btn_code).getWidth() >= 192);
        forget.findViewById(R.id.button_binding).performClick();
        await(forget::isFinishing);

        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so its extras choose the reset mode, in which the
        // old-password field stays hidden.
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        saveScreen(reset.getWindow().getDecorView(), "ChangePasswordActivity-reset");
        assertFalse(reset.findViewById(R.id.edit_old_pwd).isShown());
        type(reset, R.id.edit_new_pwd, "new1");
        type(reset, R.id.edit_new_pwd2, "new1");
        reset.findViewById(R.id.button_ok).performClick();
        await(reset::isFinishing);

        assertTrue(post("api/u/l", "username=13800000021&password=new1", null).has("accessToken"));
        // The old password is refused: the reply carries code 100001 instead of a token.
        assertEquals(100001, post("api/u/l", "username=13800000021&password=old1", null).get("code").getAsInt());
    }

    @Test
    public void signedInUserChangesPasswordWithTheOldOne() throws Exception {
        post("api/u/r", "phone=13800000022&password=old2", null);
        signInApp("13800000022");
        // Stored after the sign-in and before setup. This flag goes with the screen variant that
        // asks for the old password, which the loop below requires to be shown and masked.
        SpUtils.putBoolean("pwd_original_key", true);
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(change, R.id.edit_old_pwd, "old2");
        type(change, R.id.edit_new_pwd, "new2");
        type(change, R.id.edit_new_pwd2, "new2");
        saveScreen(change.getWindow().getDecorView(), "ChangePasswordActivity");
        for (int id : new int[]{R.id.edit_old_pwd, R.id.edit_new_pwd, R.id.edit_new_pwd2}) {
            assertTrue(change.findViewById(id).isShown() && ((EditText) change.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        change.findViewById(R.id.button_ok).performClick();
        await(change::isFinishing);

        assertTrue(post("api/u/l", "username=13800000022&password=new2", null).has("accessToken"));
    }

    /**
     * Sets the text directly, with no key events or focus changes.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
