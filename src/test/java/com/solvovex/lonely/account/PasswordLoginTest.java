/*
 * Registers an account through the API, logs in with it on LoginMiMaActivity, and checks the
 * result. The screen must finish and start ModifyActivity with from=welcome, and the stored
 * islogin flag and username must match the account. Along the way it checks that the password
 * field masks its text, that its clear control is wide enough, and that both fields sit above the
 * login button.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.ui.activity.LoginMiMaActivity;
import com.solvovex.lonely.ui.activity.ModifyActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** LoginMiMaActivity: account and password (api/u/l), then the socket session and the first-profile screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PasswordLoginTest extends BackendSession {

    @Test
    public void passwordLoginSignsInAndOpensTheFirstProfile() throws Exception {
        // The account must exist on the backend before the screen submits it; secret1 is the
        // password typed below.
        post("api/u/r", "phone=13800000011&password=secret1", null);
        LoginMiMaActivity screen = Robolectric.buildActivity(LoginMiMaActivity.class).setup().get();

        ((EditText) screen.findViewById(R.id.edit_tel)).setText("13800000011");
        EditText password = screen.findViewById(R.id.edit_code);
        password.requestFocus(); // typed into, the field shows its clear control
        password.setText("secret1");
        // Index 2 of getCompoundDrawables is the right-hand drawable, the clear control; at xhdpi,
        // 48 px is 24 dp.
        assertTrue(password.getCompoundDrawables()[2].getBounds().width() >= 48);
        saveScreen(screen.getWindow().getDecorView(), "LoginMiMaActivity");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // the fields, then LOGIN below them
        assertTrue(screen.findViewById(R.id.button_login).getTop() > password.getBottom() && password.getTop() > screen.findViewById(R.id.edit_tel).getTop());
        screen.findViewById(R.id.button_login).performClick();
        // Finishing is awaited, and the started intent is read only after it, so the intent
        // checked is the one that came with the login.
        await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ModifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("welcome", next.getStringExtra("from"));
        assertTrue(SpUtils.getBoolean("islogin", false));
        assertEquals("13800000011", SpUtils.getString("username", ""));
    }
}
