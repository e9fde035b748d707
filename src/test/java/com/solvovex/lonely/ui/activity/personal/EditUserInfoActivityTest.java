package com.solvovex.lonely.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.EditUserNameBinding;
import com.solvovex.lonely.databinding.TitleBarBinding;
import com.solvovex.lonely.ui.activity.EditUserNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Edit my info: a new name saved on the name screen reaches the server and shows back on the info screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditUserInfoActivityTest extends BackendSession {

    @Test
    public void newNameIsSavedAndShownOnTheInfoScreen() throws Exception {
        String token = signInApp("13800000041").getAccessToken();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        await(() -> {
            shadowOf(info).clearNextStartedActivities();
            info.findViewById(R.id.rl_user_name).performClick();
            return shadowOf(info).peekNextStartedActivity() != null;
        });
        saveScreen(info.getWindow().getDecorView(), "EditUserInfoActivity");
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(EditUserNameActivity.class.getName(), opened.getComponent().getClassName());

        EditUserNameActivity nameScreen = Robolectric.buildActivity(EditUserNameActivity.class, opened).setup().get();
        EditUserNameBinding name = DataBindingUtil.getBinding(((ViewGroup) nameScreen.findViewById(android.R.id.content)).getChildAt(0));
        name.userNameInput.setText("小明");
        TitleBarBinding bar = DataBindingUtil.getBinding(name.titleBar.getChildAt(0));
        bar.extraText.performClick();

        await(nameScreen::isFinishing);
        assertEquals("小明", post("api/user", "", token).get("name").getAsString());
        await(() -> contains(info.findViewById(android.R.id.content), "小明"));
    }
}
