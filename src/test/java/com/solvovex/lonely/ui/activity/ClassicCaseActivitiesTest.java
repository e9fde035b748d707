/*
 * Drives the contribute, list and detail screens of classic cases end to end against the backend
 * that BackendSession provides. One test signs in two users and fills ContributeActivity with text
 * and the partner's id. It feeds a picked screenshot back through the activity-result path, closes
 * the help tip and publishes. It then opens ClassicCaseListActivity, waits for the published text,
 * taps the first row and builds ClassicCaseInfoActivity from the intent that tap started. The
 * order matters: the config is fetched before ContributeActivity is built, and the publish
 * finishes before the list is loaded from the server.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.solvovex.lonely.config.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Classic cases: a contributed case is listed, and tapping it opens it with its author and text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassicCaseActivitiesTest extends BackendSession {

    @Test
    public void caseIsListedAndOpensItsDetail() throws Exception {
        // bob only supplies the partner id typed below, while ann is signed into the app; ann's
        // name is what the detail screen is later searched for.
        JsonObject bob = signIn("13800000111").getAsJsonObject("user");
        String ann = signInApp("13800000112").getUser().getName();
        ConfigManager.getInstance().fetchConfig(); // as MainActivity does at start: the contribute rule is in the config
        // fetchConfig does not wait for the answer, so the test polls until the config is set; the
        // rule text checked next is read from that config.
        await(() -> ConfigManager.getInstance().getConfig() != null);
        ContributeActivity contribute = Robolectric.buildActivity(ContributeActivity.class).setup().get();
        assertTrue(contribute.findViewById(R.id.text_rule).isShown() && contains(contribute.findViewById(R.id.text_rule), "投稿"));
        ((EditText) contribute.findViewById(R.id.et_content)).setText("经典的一段对手戏");
        ((EditText) contribute.findViewById(R.id.edit_id)).setText(bob.get("id").getAsString());
        // the screenshot comes back from the picker, as PhotoPicker hands it over
        RecyclerView pics = contribute.findViewById(R.id.recycle_chatmenu_pic_show);
        // Waits until the picture list has laid out at least one child, the add tile that is read
        // next.
        await(() -> shows(pics, "") || pics.getChildCount() > 0);
        Object addTile = DataBindingUtil.getBinding(pics.getChildAt(0));
        ((View) addTile.getClass().getField("avatarImage").get(addTile)).performClick();
        // The picker's intent is kept so that the result below answers that same request.
        Intent picker = shadowOf(contribute).getNextStartedActivityForResult().intent;
        File shot = File.createTempFile("shot", ".png");
        // A 4x4 opaque red bitmap: its red is what the detail screen's first page is later checked
        // for, both at the centre and at the corner pixel (0,0).
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        red.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(shot));
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(shot.getPath());
        // The path travels under SELECTED_PHOTOS with RESULT_OK, so the screen accepts the picture
        // and starts uploading it.
        shadowOf(contribute).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", chosen));
        // Waiting here keeps the loading dialog from being the latest dialog when the tip is read
        // below.
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the upload's loading closes
        // the tip on finding the partner's id closes with its control
        contribute.findViewById(R.id.text_btn_find).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Idling the main looper lets the tip lay out, so the height checked next is measured and
        // not 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tip.findViewById(R.id.image_close).isShown() && tip.findViewById(R.id.image_close).getHeight() > 100); // the tip's picture, tapped to close
        saveScreen(tip.getWindow().getDecorView(), "ContributeTip");
        tip.findViewById(R.id.image_close).performClick();
        assertFalse(tip.isShowing());
        saveScreen(contribute.getWindow().getDecorView(), "ContributeActivity");
        // Each control must be shown and at least 80 pixels tall; at xhdpi, where one dp is 2
        // pixels, that is 40dp.
        for (int id : new int[]{R.id.back, R.id.text_btn_find, R.id.text_btn_publish}) {
            assertTrue(contribute.findViewById(id).isShown() && contribute.findViewById(id).getHeight() >= 80);
        }
        contribute.findViewById(R.id.text_btn_publish).performClick();
        await(contribute::isFinishing);

        ClassicCaseListActivity list = Robolectric.buildActivity(ClassicCaseListActivity.class).setup().get();
        RecyclerView cases = list.findViewById(R.id.recycle_case);
        // The list is read from the server, so it is polled until the contributed text appears in
        // a row.
        await(() -> shows(cases, "经典的一段对手戏"));
        saveScreen(list.getWindow().getDecorView(), "ClassicCaseListActivity");
        cases.getChildAt(0).performClick();

        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ClassicCaseInfoActivity.class.getName(), opened.getComponent().getClassName());
        // Built from the intent the list started, the detail screen gets the extras the tapped row
        // put in it.
        ClassicCaseInfoActivity info = Robolectric.buildActivity(ClassicCaseInfoActivity.class, opened).setup().get();
        assertTrue(contains(info.findViewById(android.R.id.content), "经典的一段对手戏"));
        assertTrue(contains(info.findViewById(android.R.id.content), ann));
        // the screenshot is the case's first page, drawn as it is (not cropped to a circle: its corners are the picture's)
        RecyclerView pages = info.findViewById(R.id.recycle_case);
        shows(pages, "");
        ImageView page = pages.getChildAt(0).findViewById(R.id.image);
        awaitDrawn(info.getWindow().getDecorView(), () -> page.getDrawable() instanceof BitmapDrawable
                && Color.red(centre(((BitmapDrawable) page.getDrawable()).getBitmap())) > 200);
        saveScreen(info.getWindow().getDecorView(), "ClassicCaseInfoActivity");
        // A circle crop would leave the corner pixel transparent, so an alpha of 255 with red
        // above 200 shows the bitmap is drawn uncropped.
        int corner = ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0);
        assertTrue(Color.alpha(corner) == 255 && Color.red(corner) > 200);
    }

    /**
     * Returns the pixel at the integer midpoint, for example (2,2) in a 4x4 bitmap; the bitmap
     * passed in is whatever the image view holds, at the size it was decoded to.
     */
    private static int centre(Bitmap picture) {
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }
}
