/*
 * Exercises teenager mode in two places: TeenagerActivity, whose single button opens
 * TeenagerPswActivity for a 4-digit PIN, and MainActivity, which shows TeenagerModeDialog.
 * enterPin is the shared step: it taps the button, builds the PIN screen from the started intent,
 * types 1234 and expects the screen to finish by itself, which toggles the IS_OPEN_Teenager
 * preference. The PIN that turned the mode on must also turn it off. A wrong PIN leaves the screen
 * open, clears the field and shows a toast.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.dialog.TeenagerModeDialog;
import com.solvovex.lonely.ui.activity.TeenagerActivity;
import com.solvovex.lonely.ui.activity.TeenagerPswActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Teenager mode: offered on the home screen once a day; in settings a 4-digit PIN turns it on and off (kept on the device only). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeenagerModeTest extends BackendSession {

    @Test
    public void pinTurnsTeenagerModeOnAndOff() throws Exception {
        // No sign-in is needed here, and the button's first label must be the one for turning the
        // mode on.
        TeenagerActivity screen = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        TextView button = screen.findViewById(R.id.btn_open_close);
        assertEquals("开启青少年模式", button.getText().toString());

        enterPin(screen);
        assertTrue(SpUtils.getBoolean("IS_OPEN_Teenager", false));
        assertEquals("关闭青少年模式", button.getText().toString());
        assertEquals("青少年模式已开启", ((TextView) screen.findViewById(R.id.tv_text)).getText().toString());
        saveScreen(screen.getWindow().getDecorView(), "TeenagerActivity");

        // The same button now leads to the same PIN screen, and entering 1234 a second time must
        // switch the mode off.
        enterPin(screen);
        assertFalse(SpUtils.getBoolean("IS_OPEN_Teenager", true));
        assertEquals("开启青少年模式", button.getText().toString());
    }

    @Test
    public void onlyThePinThatTurnedItOnTurnsItOff() throws Exception {
        TeenagerActivity screen = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        enterPin(screen);
        screen.findViewById(R.id.btn_open_close).performClick();
        TeenagerPswActivity pin = Robolectric.buildActivity(TeenagerPswActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText field = pin.findViewById(R.id.et_psw);
        // Typing four digits is enough to trigger the check; no submit button is pressed.
        field.setText("4321");
        // The main looper is idled so any work queued by the wrong entry runs before the toast,
        // the field and the preference are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(pin.isFinishing());
        assertTrue(SpUtils.getBoolean("IS_OPEN_Teenager", false));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());

        // The right PIN must finish the screen at once, with no idling in between.
        field.setText("1234");
        assertTrue(pin.isFinishing());
        assertFalse(SpUtils.getBoolean("IS_OPEN_Teenager", true));
    }

    @Test
    public void homeOffersTeenagerModeOnceADay() throws Exception {
        signInApp("13800000071");
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof TeenagerModeDialog && offer.isShowing());
        offer.findViewById(R.id.btn_i_know).performClick();
        assertFalse(offer.isShowing());

        // A second MainActivity on the same day must not offer the mode again, so across all
        // dialogs shown in this test only one TeenagerModeDialog exists.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TeenagerModeDialog).count());
    }

    private static void enterPin(TeenagerActivity screen) throws Exception {
        screen.findViewById(R.id.btn_open_close).performClick();
        TeenagerPswActivity pin = Robolectric.buildActivity(TeenagerPswActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        saveScreen(pin.getWindow().getDecorView(), "TeenagerPswActivity");
        assertTrue(contains(pin.getWindow().getDecorView(), "青少年模式")); // the title says what the PIN is for
        // At the xhdpi screen set by @Config, the PIN field must sit at least 64 px from the left
        // of its parent; this is a layout check.
        assertTrue(pin.findViewById(R.id.et_psw).getLeft() >= 64);
        ((EditText) pin.findViewById(R.id.et_psw)).setText("1234");
        // The PIN screen must finish as soon as the fourth digit is in.
        assertTrue(pin.isFinishing());
        // Idling after the PIN screen finishes lets queued work run before the caller checks the
        // label and the preference.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
