/*
 * Drives the profile editing screens under Robolectric. Each test signs the app in, sometimes
 * seeds the profile through api/user/modify, opens EditUserInfoActivity, then builds the next
 * screen from the Intent a row tap started. Results travel back to the info screen through
 * receiveResult, as the framework would deliver them when that screen returns. openRow repeats a
 * tap until it starts a screen, save taps the title bar's save word and waits for the screen to
 * finish, and the outcome is read back from the server with api/user. The last test builds an
 * upload body directly, without any screen.
 */
package com.solvovex.lonely.ui.activity.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.audio.AudioPlayerHelper;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.ClipActivity;
import com.solvovex.lonely.ui.activity.EditUserNameActivity;
import com.solvovex.lonely.ui.activity.EditUserSignActivity;
import com.solvovex.lonely.ui.activity.label.LabelActivity;
import com.solvovex.lonely.ui.views.personal.EditVoiceSignLayout;
import com.solvovex.lonely.viewmodel.UploadRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import me.iwf.photopicker.PhotoPicker;
import okhttp3.RequestBody;
import okio.Buffer;

/** Edit my info: the gender and labels chosen at sign-up show, and stay chosen on the label screen when it is recreated, which saves no empty choice; a new name or signature saved with the title bar's save word reaches the server (the name shows back on the info screen); a cropped avatar is uploaded, its body whole each time it is written. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditUserInfoActivityTest extends BackendSession {

    @Test
    public void newNameIsSavedAndShownOnTheInfoScreen() throws Exception {
        RegisterBean me = signInApp("13800000041");
        String token = me.getAccessToken();
        // as the label screen sends the first profile: the offered nickname kept, a boy, labels 1 and 2
        post("api/user/modify", "username=" + me.getUser().getName() + "&sex=1&birthday=2000-01-01&label=1,2", token);
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // openRow waits for the info to load, so the checks on sex and labels below run on loaded
        // data.
        Intent opened = openRow(info, R.id.rl_user_name);
        saveScreen(info.getWindow().getDecorView(), "EditUserInfoActivity");
        // sex=1 from the seed shows as 男; labels 1 and 2 show as 温柔 and 幽默.
        assertTrue(contains(info.findViewById(R.id.rl_sex), "男"));
        assertTrue(contains(info.findViewById(R.id.tag_table), "温柔") && contains(info.findViewById(R.id.tag_table), "幽默"));
        ViewGroup tags = info.findViewById(R.id.tag_table);
        // Equal tops mean the first two chips share a line.
        assertEquals(tags.getChildAt(0).getTop(), tags.getChildAt(1).getTop()); // chips side by side, not one per line
        assertEquals(EditUserNameActivity.class.getName(), opened.getComponent().getClassName());

        EditUserNameActivity nameScreen = Robolectric.buildActivity(EditUserNameActivity.class, opened).setup().get();
        ((EditText) nameScreen.findViewById(R.id.sub_acc)).setText("小明");
        save(nameScreen, "EditUserNameActivity");
        // api/user returns the stored profile, whose name must already be the new one when the
        // name screen has finished.
        assertEquals("小明", post("api/user", "", token).get("name").getAsString());
        // The info screen, still alive behind the name screen, must show the new name without
        // being rebuilt.
        await(() -> contains(info.findViewById(android.R.id.content), "小明"));
    }

    @Test
    public void myLabelsStayChosenWhenTheLabelScreenIsRecreated() throws Exception {
        RegisterBean me = signInApp("13800000045");
        String token = me.getAccessToken();
        post("api/user/modify", "username=" + me.getUser().getName() + "&sex=1&birthday=2000-01-01&label=1,2", token);
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // Waiting for 幽默 makes sure the profile and its labels have loaded before the label screen
        // opens.
        await(() -> contains(info.findViewById(R.id.tag_table), "幽默"));
        ActivityController<LabelActivity> labels = Robolectric.buildActivity(LabelActivity.class, openRow(info, R.id.rl_table)).setup();
        await(() -> ((ViewGroup) labels.get().findViewById(R.id.tag_selected)).getChildCount() == 2); // mine, chosen
        labels.recreate(); // as turning the phone does
        // After recreation both chosen labels must be back, or the save below would send fewer.
        await(() -> ((ViewGroup) labels.get().findViewById(R.id.tag_selected)).getChildCount() == 2);
        save(labels.get(), "LabelActivity-update");
        // The server still holds 2 labels after the save, so the recreated screen did not save an
        // empty choice.
        assertEquals(2, post("api/user", "", token).getAsJsonArray("label").size());
    }

    @Test
    public void theLabelScreensSaveWordAsksForALabelWhenNoneIsChosen() throws Exception {
        RegisterBean me = signInApp("13800000049");
        post("api/user/modify", "username=" + me.getUser().getName() + "&sex=1&birthday=2000-01-01", me.getAccessToken()); // no labels yet
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // Waiting for 男 confirms the profile loaded before the label row is opened.
        await(() -> contains(info.findViewById(R.id.rl_sex), "男"));
        LabelActivity labels = Robolectric.buildActivity(LabelActivity.class, openRow(info, R.id.rl_table)).setup().get();
        await(() -> contains(labels.getWindow().getDecorView(), "温柔")); // the labels on offer, none chosen
        // title is the save word; with nothing chosen, it must keep the screen open.
        labels.findViewById(R.id.title).performClick();
        awaitReplies();
        // Both conditions must hold: the screen is still open, and toast_view shows 最少选择一个标签.
        assertTrue(!labels.isFinishing() && contains(labels.findViewById(R.id.toast_view), "最少选择一个标签"));
    }

    @Test
    public void newSignatureIsSavedFromTheSignatureScreen() throws Exception {
        String token = signInApp("13800000043").getAccessToken();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        EditUserSignActivity signScreen = Robolectric.buildActivity(EditUserSignActivity.class, openRow(info, R.id.rl_sign)).setup().get();
        ((EditText) signScreen.findViewById(R.id.et_sign)).setText("今天也要开心");
        save(signScreen, "EditUserSignActivity");
        assertEquals("今天也要开心", post("api/user", "", token).get("introduce").getAsString());
    }

    @Test
    public void aRecordedVoiceSignatureIsSavedAndPlays() throws Exception {
        microphoneTone(2000);
        // Recording and storage permissions are granted first, so the voice screen's permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String token = signInApp("13800000044").getAccessToken();
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        Intent opened = openRow(info, R.id.rl_voice_sign);
        EditVoiceSignActivity voiceScreen = Robolectric.buildActivity(EditVoiceSignActivity.class, opened).setup().get();
        View recorder = voiceScreen.findViewById(R.id.voice_record_layout);
        // The record panel starts hidden; only iv_record shows it.
        assertEquals(View.GONE, recorder.getVisibility());
        saveScreen(voiceScreen.getWindow().getDecorView(), "EditVoiceSignActivity");
        View record = voiceScreen.findViewById(R.id.iv_record);
        assertTrue(record.isShown());
        record.performClick(); // the record panel opens
        assertEquals(View.VISIBLE, recorder.getVisibility());
        recordOnPanel(recorder);
        saveScreen(voiceScreen.getWindow().getDecorView(), "EditVoiceSignActivity-recorded");
        recorder.findViewById(R.id.tv_finish).performClick(); // uploaded and saved
        await(voiceScreen::isFinishing);
        String url = post("api/user", "", token).get("voice_introduce").getAsString();
        // The url is the failure message, so a failure shows what came back; it must point under
        // the server's files path and carry t.
        assertTrue(url, url.startsWith(server.baseUrl() + "files/") && url.contains("t="));
        // t on the saved url must equal the timelen form field of the last upload the server
        // received.
        assertEquals(android.net.Uri.parse(url).getQueryParameter("t"), server.uploadForms().get(server.uploadForms().size() - 1).get("timelen")); // the recording's seconds

        // The voice screen's result code and Intent are handed to the info screen, as the
        // framework does when that screen returns.
        shadowOf(info).receiveResult(opened, shadowOf(voiceScreen).getResultCode(), shadowOf(voiceScreen).getResultIntent());
        ViewGroup voice = info.findViewById(R.id.edit_voice_sign_layout);
        assertTrue(voice.isShown());
        saveScreen(info.getWindow().getDecorView(), "EditUserInfoActivity-voice");
        voice.getChildAt(0).performClick(); // its play mark
        // Playback is checked against the local path the layout holds, through the shared
        // AudioPlayerHelper instance.
        await(() -> AudioPlayerHelper.getInstance().isPlayingPath(((EditVoiceSignLayout) voice).getLocalPath()));
    }

    /** Taps an info row once the info has loaded; returns the screen it opens. */
    private static Intent openRow(EditUserInfoActivity info, int row) throws Exception {
        // The tap repeats until it starts a screen, because a tap before the info loads starts
        // nothing; clearing first makes each check look only at the latest tap.
        await(() -> {
            shadowOf(info).clearNextStartedActivities();
            info.findViewById(row).performClick();
            return shadowOf(info).peekNextStartedActivity() != null;
        });
        // getNextStartedActivity consumes the Intent, so a second call would not return it again.
        return shadowOf(info).getNextStartedActivity();
    }

    /** Taps the title bar's save word, which a person sees, and waits for the screen to close. */
    private static void save(Activity screen, String name) throws Exception {
        View save = screen.findViewById(R.id.title);
        // The save word must be visible and read 保存 before it is tapped.
        assertTrue(save.isShown());
        assertEquals("保存", ((TextView) save).getText().toString());
        saveScreen(screen.getWindow().getDecorView(), name);
        save.performClick();
        // Finishing is the sign that the save went through.
        await(screen::isFinishing);
    }

    @Test
    public void anAvatarCroppedFromASmallPictureIsUploaded() throws Exception {
        String token = signInApp("13800000042").getAccessToken();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // fl_head starts the photo picker, whose Intent is taken so it can be answered.
        info.findViewById(R.id.fl_head).performClick();
        Intent picker = shadowOf(info).getNextStartedActivity();
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 640 by 480 blue PNG, written to a temp file, is the picture picked.
            Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>(Collections.singletonList(picture.getPath()));
        // as the picker answers with the chosen picture
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));

        // Receiving the pick makes the info screen start the crop screen, and that Intent builds
        // ClipActivity.
        Intent crop = shadowOf(info).getNextStartedActivity();
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, crop).setup().get();
        saveScreen(clip.getWindow().getDecorView(), "ClipActivity");
        // btn_ok sets the crop screen's result, which is then handed back to the info screen.
        clip.findViewById(R.id.btn_ok).performClick();
        shadowOf(info).receiveResult(crop, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        // The server's portrait stops being empty once the cropped avatar has been uploaded and
        // saved.
        await(() -> {
            try {
                return !post("api/user", "", token).get("portrait").getAsString().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void anAvatarsUploadBodyIsWholeEachTimeItIsWritten() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // buildUploadParts returns a map of parts; the file part's key embeds the filename in the
        // part header, so the part is looked up with the temp file's name.
        RequestBody body = new UploadRequest(new MutableLiveData<>(), new MutableLiveData<>())
                .buildUploadParts(new ArrayMap<>(), picture).get("file\"; filename=\"" + picture.getName());
        // The first write reads the file; the second must still produce all 3 bytes, so a body
        // that could be read only once would give 0.
        body.writeTo(new Buffer());
        Buffer again = new Buffer(); // as OkHttp writes a request again when it retries it
        body.writeTo(again);
        assertEquals(3, again.size());
    }
}
