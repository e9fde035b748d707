/*
 * Drives ModifyActivity, opened with from=welcome after a backend sign-in, and the screens it
 * leads to. One test waits for the server's profile name to fill the field, enters a nickname and
 * the boy gender, then checks the intent to LabelActivity and that the labels load. Another test
 * first has a second account claim a nickname, then expects the taken-name dialog when the field
 * loses focus. The third test checks that back signs out and starts the login screen.
 */
package com.solvovex.lonely.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.LoginNewTwoActivity;
import com.solvovex.lonely.ui.activity.ModifyActivity;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** ModifyActivity after the first login: the profile the server holds, a nickname and gender, then on to the labels. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstProfileTest extends BackendSession {

    @Test
    public void newUserFillsTheProfileAndGoesOnToLabels() throws Exception {
        // signInApp returns the account the backend holds; its user name is what the field must
        // show once the screen's own request is answered.
        RegisterBean me = signInApp("13800000061");
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class, new Intent().putExtra("from", "welcome")).setup().get();
        EditText name = screen.findViewById(R.id.et_name);
        await(() -> me.getUser().getName().equals(name.getText().toString()));

        assertFalse(screen.findViewById(R.id.button_send).isShown());
        name.setText("小明同学");
        // The boy image is what turns into "1" in MODIFY_SEX below.
        screen.findViewById(R.id.iv_boy).performClick();
        screen.findViewById(R.id.btn_next_step).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LabelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("小明同学", next.getStringExtra("MODIFY_NAME"));
        assertEquals("1", next.getStringExtra("MODIFY_SEX"));
        // the server's default head for the chosen gender
        assertTrue(next.getStringExtra("MODIFY_HEAD").startsWith(server.baseUrl() + "files/"));
        LabelActivity labels = Robolectric.buildActivity(LabelActivity.class, next).setup().get();
        RecyclerView offered = labels.findViewById(R.id.recycler_view);
        // Both a null adapter and an empty one count as not loaded yet; the wait ends once at
        // least one label from the server is listed.
        await(() -> offered.getAdapter() != null && offered.getAdapter().getItemCount() > 0);
        saveScreen(labels.getWindow().getDecorView(), "LabelActivity");
        // At xhdpi (density 2), 80 px is 40 dp, the least height the start button may have.
        assertTrue(labels.findViewById(R.id.btn_start_app).getHeight() >= 80);
    }

    @Test
    public void takenNicknameIsFlaggedWhenTheFieldIsLeft() throws Exception {
        // The other account is made through the raw API: it asks for an SMS code, verifies it to
        // get an accessToken, then uses that token to take the nickname 老王, all before the app's
        // own user signs in.
        post("api/user/sms", "phone=13800000062", null);
        String other = post("api/user/verifysms", "username=13800000062&phone_password=" + server.lastCode("13800000062"), null).get("accessToken").getAsString();
        post("api/user/modify", "username=老王", other);
        signInApp("13800000063");
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class, new Intent().putExtra("from", "welcome")).setup().get();
        EditText name = screen.findViewById(R.id.et_name);

        // Focus is given and then cleared, because the taken-name check runs when the field is
        // left, not while typing.
        name.requestFocus();
        name.setText("老王");
        name.clearFocus();
        // The answer comes asynchronously, so the test waits for any dialog before reading its
        // text.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("昵称已被使用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void backOnTheFirstProfileSignsOutToTheLoginScreen() throws Exception {
        signInApp("13800000064");
        ModifyActivity screen = Robolectric.buildActivity(ModifyActivity.class, new Intent().putExtra("from", "welcome")).setup().get();
        View back = screen.findViewById(R.id.bar_left_click);
        assertTrue(back.isShown());
        back.performClick();
        await(screen::isFinishing);
        // The default of true makes a missing key fail the check, so only an explicit false
        // passes.
        assertFalse(SpUtils.getBoolean("islogin", true));
        assertEquals(LoginNewTwoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
