package com.solvovex.lonely.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The voice bottle: a clip recorded on VoiceActivity is handed to the home screen, which uploads it and publishes the post. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceActivityTest extends BackendSession {

    @Test
    public void aClipIsPublishedThroughAHomeScreenRecreatedMeanwhile() throws Exception {
        RegisterBean me = signInApp("13800000141");
        microphoneTone(2000);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED); // as a phone's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        SpUtils.putBoolean("isFirstInitMain", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        VoiceActivity.start7(main.get());
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        main.recreate(); // the home screen is recreated (a configuration change) while the clip is recorded

        View record = voice.findViewById(R.id.btn_start);
        record.performClick();
        Thread.sleep(700); // the recorder starts half a second after the tap
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1500);
        record.performClick();
        await(() -> voice.audioPath.endsWith(".mp3"));
        voice.findViewById(R.id.bar_right_pic).performClick(); // published through the home screen now shown
        await(() -> server.uploadForms().stream().anyMatch(form -> "thread".equals(form.get("cate")) && "audio".equals(form.get("type"))));
        await(() -> { // and the post is made with it
            try {
                return post("api/thread/lists", "page=0", me.getAccessToken()).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
