package com.solvovex.lonely.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.EditUserNameBinding;
import com.solvovex.lonely.databinding.TitleBarBinding;
import com.solvovex.lonely.ui.activity.ClipActivity;
import com.solvovex.lonely.ui.activity.EditUserNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;

/** Edit my info: a new name saved on the name screen reaches the server and shows back on the info screen; a cropped avatar is uploaded. */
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

    @Test
    public void anAvatarCroppedFromASmallPictureIsUploaded() throws Exception {
        String token = signInApp("13800000042").getAccessToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        info.findViewById(R.id.fl_head).performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>(Collections.singletonList(picture.getPath()));
        // as the picker answers with the chosen picture
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));

        Intent crop = shadowOf(info).getNextStartedActivity();
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, crop).setup().get();
        saveScreen(clip.getWindow().getDecorView(), "ClipActivity");
        clip.findViewById(R.id.btn_ok).performClick();
        shadowOf(info).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        await(() -> {
            try {
                return !post("api/user", "", token).get("portrait").getAsString().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
