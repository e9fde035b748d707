/*
 * Drives the custom drama screens under Robolectric against the backend reached through
 * BackendSession, with its post, signIn, signInApp, connect, await, shows, contains and saveScreen
 * helpers. Each test seeds data with HTTP posts, signs a user into the app, builds an activity and
 * clicks its views. Robolectric does not launch started activities, so each test takes the started
 * Intent and builds the next activity from it by hand. Results go back to the caller with
 * receiveResult. Private helpers at the end find the Free tab's page and list, walk view trees for
 * texts, and read art lists from the server.
 */
package com.solvovex.lonely.ui.activity.customdrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.CustomDramaRecordBean;
import com.solvovex.lonely.bean.PicBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.ui.activity.MyRoleActivity;
import com.solvovex.lonely.ui.activity.MySceneActivity;
import com.solvovex.lonely.ui.activity.MyThemeActivity;
import com.solvovex.lonely.ui.adapter.drag.ItemMoveCallback;
import com.solvovex.lonely.ui.activity.PersonalActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.publish.PublishAlert;
import com.solvovex.lonely.viewmodel.CustomDramaRecordController;
import com.solvovex.lonely.bean.InnerThemeListBean;
import com.solvovex.lonely.ui.fragment.theme.DramaListFragment;
import com.solvovex.lonely.ui.fragment.theme.InnerThemeAdapter;
import com.solvovex.lonely.ui.fragment.personal.DramaListAdapter;
import com.solvovex.lonely.util.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The custom ("Free") dramas: the feed, its filter, publishing one, the user's own roles, scenes and themes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomDramaTest extends BackendSession {

    /**
     * Seeds 13 dramas in all: 11 from the first author, one from a female author and one from a
     * male author. The count of 13 is larger than one page, so the later scroll has to load a
     * second page.
     */
    @Test
    public void theFreeTabShowsDramasAsRowsAndATapOnOneOpensItsChat() throws Exception {
        // author posts "旧事1", and the loop adds i = 2..11, ten more with the same token, so this
        // user owns 11 of the 13 dramas.
        String older = author("13800000014", 1, "旧事1", "在吗");
        for (int i = 2; i <= 11; i++) {
            post("api/thread/create", "topic_id=1&content=旧事" + i + "&content2=在吗&content_type=10", older);
        }
        // Sex 2 marks the female author; the filter test selects on this value.
        String girl = author("13800000012", 2, "一个雨夜的故事", "你好");
        // This drama is created after the female author's, which leaves hers at adapter position 1
        // in the check below.
        author("13800000010", 1, "海边的约定", "来了");
        // Reader who sees the feed: a fourth account, distinct from the three authors.
        signInApp("13800000013");

        // freeTab opens the tab and also waits for a full pull-to-refresh, so the list holds fresh
        // data from the server.
        MainActivity main = freeTab();
        RecyclerView list = feed(main);
        // The two newest dramas must be bound before rows are read by adapter position.
        await(() -> shows(list, "一个雨夜的故事") && shows(list, "海边的约定"));
        saveScreen(page(main), "CustomDrama-1-feed");

        View row = list.findViewHolderForAdapterPosition(1).itemView; // the older drama: the girl's
        // The avatar's foreground opens the author's profile. getNextStartedActivity consumes that
        // Intent, so the next call below sees only the chat Intent.
        row.findViewById(R.id.iv_foreground).performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(OtherPersonalActivity.class.getName(), profile.getComponent().getClassName());
        // user_id must be the author's id as the server reports it, read back through userId.
        assertEquals(userId(girl), profile.getIntExtra("user_id", 0));
        // A tap on the rest of the row starts ChatActivity, which receives the author in a
        // serialized PrivateChatBean.
        row.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(userId(girl), ((PrivateChatBean) chat.getSerializableExtra("private_chat_bean")).getUserid());

        // scrolled to its end, the list brings the next page: all 13 dramas, each once
        list.scrollBy(0, 100000);
        // The waiting condition is ">= 13" rather than "== 13", so the two checks that follow
        // catch a page appended twice: the distinct id count stays 13 while the size grows past
        // it.
        await(() -> ((InnerThemeAdapter) list.getAdapter()).getData().size() >= 13);
        assertEquals(13, ((InnerThemeAdapter) list.getAdapter()).getData().stream().map(InnerThemeListBean::getId).distinct().count());
        assertEquals(13, ((InnerThemeAdapter) list.getAdapter()).getData().size());
        // A second scroll brings the oldest drama, "旧事1", to the end of the list.
        list.scrollBy(0, 100000);
        await(() -> contains(list, "旧事1"));
        saveScreen(page(main), "CustomDrama-1-feed-end");
    }

    /**
     * Two authors of different sex post one drama each; after the girl filter is chosen, only the
     * sex-2 author's drama may remain.
     */
    @Test
    public void theFilterShowsOnlyTheDramasOfTheChosenKind() throws Exception {
        author("13800000020", 2, "女生写的故事", "你好");
        author("13800000021", 1, "男生写的故事", "嗨");
        signInApp("13800000022");
        MainActivity main = freeTab();
        RecyclerView list = feed(main);
        await(() -> shows(list, "女生写的故事") && shows(list, "男生写的故事"));

        // In this page, back_image opens the filter dialog rather than leaving the screen.
        page(main).findViewById(R.id.back_image).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        saveScreen(filter.getWindow().getDecorView(), "CustomDrama-2-filter");
        // Choosing text_girl refreshes the list with the filter applied while the dialog stays
        // open, so the screenshot below shows the choice.
        filter.findViewById(R.id.text_girl).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list's refresh header opens
        // Waits for the male author's drama to leave the list and the female author's to be shown
        // again after the reload.
        await(() -> !shows(list, "男生写的故事") && shows(list, "女生写的故事"));
        saveScreen(filter.getWindow().getDecorView(), "CustomDrama-2-filter-girl");
        // tv_think closes the dialog; the assertion checks that it is no longer showing.
        filter.findViewById(R.id.tv_think).performClick();
        assertFalse(filter.isShowing());
    }

    /**
     * Covers the whole publish path: the example list, a voice opener, the success screen with
     * sharing, and the drama in another user's feed.
     */
    @Test
    public void aDramaPublishedWithAVoiceOpenerReachesAnotherUsersFeed() throws Exception {
        microphoneTone(2000);
        String token = signInApp("13800000011").getAccessToken();
        // The example list opened from tv_example needs at least one drama to show, so one is
        // posted first.
        post("api/thread/create", "topic_id=1&content=一个雨夜的故事&content2=你好&content_type=10", token); // an example to offer
        // Permissions are granted before the activity is built, so recording and storage access
        // run without a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as step 1 hands on the chosen roles, scene and theme
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), DramaPublishActivity.class)
                .putExtra("leftRole", systemArt(token, 1, "侠客")).putExtra("rightRole", systemArt(token, 1, "医生"))
                .putExtra("scene", systemArt(token, 2, "车站")).putExtra("theme", systemArt(token, 3, "重逢"));
        // The four extras are PicBean objects taken from the server's system lists by systemArt,
        // in the same shape that step 1 passes on.
        DramaPublishActivity publish = Robolectric.buildActivity(DramaPublishActivity.class, intent).setup().get();
        saveScreen(publish.getWindow().getDecorView(), "CustomDrama-3-publish");
        // tv_example only starts DramaExampleActivity; the test builds that activity from the
        // Intent to check it lists the example drama.
        publish.findViewById(R.id.tv_example).performClick();
        Activity examples = Robolectric.buildActivity(DramaExampleActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        RecyclerView exampleList = examples.findViewById(R.id.recycler_view);
        await(() -> shows(exampleList, "一个雨夜的故事"));
        saveScreen(examples.getWindow().getDecorView(), "CustomDrama-3-examples");
        ((EditText) publish.findViewById(R.id.edit_theme_title)).setText("侠客和医生在车站重逢的故事");

        // The opener panel holds the text/voice switch, the voice button and the tips text that
        // shows the recorded duration.
        View opener = publish.findViewById(R.id.layout_publish_operate);
        opener.findViewById(R.id.tv_input_change).performClick(); // to voice input
        opener.findViewById(R.id.cl_voice).performClick(); // the record panel opens
        View recorder = publish.findViewById(R.id.voice_record_layout);
        assertEquals(View.VISIBLE, recorder.getVisibility());
        saveScreen(publish.getWindow().getDecorView(), "CustomDrama-4-record");
        // recordOnPanel comes from the base class and operates the record panel; tv_finish then
        // accepts the recording and uploads it.
        recordOnPanel(recorder);
        recorder.findViewById(R.id.tv_finish).performClick(); // use it: uploaded
        // The publish label becomes enabled, and the tips text ends in the duration mark '', only
        // after the voice is in. Clicking before that would not publish.
        await(() -> publish.findViewById(R.id.tv_title_label).isEnabled() && ((TextView) opener.findViewById(R.id.tv_tips)).getText().toString().endsWith("''"));
        publish.findViewById(R.id.tv_title_label).performClick();
        // A one-element array lets the lambda keep the Intent it polled, since a captured local
        // variable must be effectively final.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(publish).getNextStartedActivity()) != null);
        // Publishing starts the success screen and finishes the publish screen.
        assertTrue(publish.isFinishing());
        Activity success = Robolectric.buildActivity(DramaPublishSuccessActivity.class, next[0]).setup().get();
        saveScreen(success.getWindow().getDecorView(), "CustomDrama-5-published");
        // Registers a fake installed package so the share dialog's tv_qq option finds its target
        // app installed and starts the share Intent.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(success.getPackageManager()).installPackage(qq);
        success.findViewById(R.id.tv_invite).performClick(); // invite: the story is shared
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq).performClick();
        await(() -> shadowOf(success).peekNextStartedActivity() != null);
        // Reads the new drama's id from the success screen's Intent. Matching "id=" + story + "&"
        // pins the exact id: with story 5 it matches "id=5&" but not "id=55&".
        int story = next[0].getIntExtra(DramaPublishSuccessActivity.EXTRA_DRAMA_ID, 0);
        assertTrue(story > 0 && shadowOf(success).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).contains("freebook.html?id=" + story + "&"));
        success.findViewById(R.id.tv_know).performClick();
        assertTrue(success.isFinishing());

        // Switches to a different account to confirm the drama reaches another user's feed, not
        // only the author's own.
        signInApp("13800000015");
        MainActivity main = freeTab();
        RecyclerView list = feed(main);
        await(() -> shows(list, "侠客和医生在车站重逢的故事"));
        // The newest drama sits at position 0, so this row is the drama just published.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.cl_voice).getVisibility());
        // The duration must be a number with no leading zero followed by '': "2''" and "12''"
        // pass, while "0''" and an empty text fail.
        assertTrue(((TextView) row.findViewById(R.id.tv_duration)).getText().toString().matches("[1-9][0-9]*''"));
        assertTrue(contains(row, "侠客") && contains(row, "医生")); // the roles chosen at step 1 head the row
        View tag = ((ViewGroup) row.findViewById(R.id.tag_flow)).getChildAt(0).findViewById(R.id.tv_label); // 车站, light on a dark chip
        // A luminance below 0.2 means the chip's fill is dark, for example black at 0.0. The scene
        // label is drawn light on that dark background.
        assertTrue(Color.luminance(((GradientDrawable) tag.getBackground()).getColor().getDefaultColor()) < 0.2f);
        saveScreen(page(main), "CustomDrama-5-voice-feed-of-another");
    }

    /**
     * Covers step 1 for a user with no art of their own: the pickers list the system's items, and
     * a role made during the session also appears.
     */
    @Test
    public void aNewUserPicksRolesASceneAndAThemeAtStepOneAndStepTwoGetsThem() throws Exception {
        String token = signInApp("13800000019").getAccessToken();
        MainActivity main = freeTab();
        page(main).findViewById(R.id.layout_title_share).performClick();
        DramaPublishFirstActivity activity = Robolectric.buildActivity(DramaPublishFirstActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView scenes = activity.findViewById(R.id.recycle_scene);
        ViewGroup themes = activity.findViewById(R.id.tag_mine);
        // Exactly three scene and three theme children are expected at first, all from the system
        // lists.
        await(() -> scenes.getChildCount() == 3 && themes.getChildCount() == 3); // the system's: the user has none of their own
        saveScreen(activity.getWindow().getDecorView(), "CustomDrama-6-step1");

        // a role of the system's on the left; on the right the user's own, made meanwhile as the Me tab makes it, under one heading
        for (int side : new int[]{R.id.layout_select_role_left, R.id.layout_select_role_right}) {
            // The left pass picks the system role "侠客". The right pass first creates "骑士" on the
            // server, so the role picker must load it fresh.
            String role = side == R.id.layout_select_role_left ? "侠客" : "骑士";
            if (side == R.id.layout_select_role_right) {
                post("api/art/create", "type=1&img=r.png&title=骑士", token);
            }
            activity.findViewById(side).performClick();
            // getNextStartedActivityForResult keeps the request, so receiveResult below can
            // deliver the picker's answer to step 1 as if it had returned normally.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            Activity roles = Robolectric.buildActivity(SelectRoleActivity.class, pick).setup().get();
            RecyclerView roleList = roles.findViewById(R.id.recycle_role_recommend);
            await(() -> shows(roleList, "现代") && shows(roleList, role));
            // tap walks the picker's view tree and clicks the parent of each TextView whose text
            // is the role name.
            tap(roleList, role);
            saveScreen(roles.getWindow().getDecorView(), "CustomDrama-6-select-role-" + role);
            // The "我的角色" heading appears 0 times on the left pass, when the user has no roles, and
            // exactly once on the right pass, after one role was created.
            assertEquals(side == R.id.layout_select_role_left ? 0 : 1, count(roles.getWindow().getDecorView(), "我的角色"));
            roles.findViewById(R.id.text_btn_confirm).performClick();
            shadowOf(activity).receiveResult(pick, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        }
        // The scene is picked through SelectSceneActivity and handed back the same way as the
        // roles.
        activity.findViewById(R.id.text_btn_scene_more).performClick();
        Intent scenePick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity scenePicker = Robolectric.buildActivity(SelectSceneActivity.class, scenePick).setup().get();
        RecyclerView sceneList = scenePicker.findViewById(R.id.recycle_role_recommend);
        await(() -> shows(sceneList, "车站"));
        tap(sceneList, "车站");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the pick is taken a moment after the tap
        saveScreen(scenePicker.getWindow().getDecorView(), "CustomDrama-6-select-scene");
        // Exactly one visible "我的场景" heading is expected on the scene picker.
        assertEquals(1, count(scenePicker.getWindow().getDecorView(), "我的场景"));
        scenePicker.findViewById(R.id.text_btn_confirm).performClick();
        shadowOf(activity).receiveResult(scenePick, shadowOf(scenePicker).getResultCode(), shadowOf(scenePicker).getResultIntent());

        activity.findViewById(R.id.text_btn_theme_more).performClick();
        // visible() attaches the window so views are laid out; without it the width and height
        // checked below would be 0.
        Activity themePick = Robolectric.buildActivity(SelectThemeActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().visible().get();
        await(() -> contains(themePick.findViewById(R.id.recycle_theme), "重逢"));
        saveScreen(themePick.getWindow().getDecorView(), "CustomDrama-6-select-theme");
        assertTrue(themePick.findViewById(R.id.text_btn_confirm).getWidth() > 0 && themePick.findViewById(R.id.back).getHeight() > 0);
        // The theme is chosen on step 1's own tag list; the theme picker was opened only to check
        // its content and layout.
        themes.getChildAt(0).findViewById(R.id.layout_content).performClick();
        saveScreen(activity.getWindow().getDecorView(), "CustomDrama-6-step1-chosen");
        // Confirm starts DramaPublishActivity with the four chosen items as serialized PicBean
        // extras, and each title is checked below.
        activity.findViewById(R.id.text_btn_confirm).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("侠客", ((PicBean) next.getSerializableExtra("leftRole")).getTitle());
        assertEquals("骑士", ((PicBean) next.getSerializableExtra("rightRole")).getTitle());
        assertEquals("车站", ((PicBean) next.getSerializableExtra("scene")).getTitle());
        assertEquals("重逢", ((PicBean) next.getSerializableExtra("theme")).getTitle());
    }

    /**
     * Makes choices on step 1, leaves through the back button, keeps the draft, then reopens step
     * 1 with the same Intent.
     */
    @Test
    public void leavingStepOneAsksAndTheKeptDraftComesBack() throws Exception {
        signInApp("13800000024");
        MainActivity main = freeTab();
        page(main).findViewById(R.id.layout_title_share).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        DramaPublishFirstActivity activity = Robolectric.buildActivity(DramaPublishFirstActivity.class, start).setup().get();
        RecyclerView scenes = activity.findViewById(R.id.recycle_scene);
        ViewGroup themes = activity.findViewById(R.id.tag_mine);
        // Before any choice, "车站" is the second scene child and "误会" the third theme child; they
        // must move to first place later.
        await(() -> contains(scenes.getChildAt(1), "车站") && contains(themes.getChildAt(2), "误会"));
        scenes.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the pick is taken a moment after the tap
        themes.getChildAt(2).findViewById(R.id.layout_content).performClick();
        activity.findViewById(R.id.back).performClick(); // the title bar's 返回
        Dialog leave = ShadowDialog.getLatestDialog();
        // Runs pending main-thread work so the dialog is laid out before its screenshot and text
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        saveScreen(leave.getWindow().getDecorView(), "CustomDrama-6-leave-step1");
        assertTrue(contains(leave.getWindow().getDecorView(), "keep the draft"));
        // tv_think here is the keep-draft choice; it finishes step 1.
        leave.findViewById(R.id.tv_think).performClick();
        assertTrue(activity.isFinishing());

        // The same start Intent is reused, so only the kept draft can explain the changed order
        // checked below.
        DramaPublishFirstActivity again = Robolectric.buildActivity(DramaPublishFirstActivity.class, start).setup().get();
        RecyclerView scenesAgain = again.findViewById(R.id.recycle_scene);
        ViewGroup themesAgain = again.findViewById(R.id.tag_mine);
        // The drafted scene and theme now come first, at child 0 of each list.
        await(() -> contains(scenesAgain.getChildAt(0), "车站") && contains(themesAgain.getChildAt(0), "误会")); // the draft's, first
    }

    /**
     * Runs once for roles (type 1) and once for scenes (type 2), using the same add, list and
     * delete flow for each.
     */
    @Test
    public void myRolesAndScenesAreAddedWithAPictureAndDeleted() throws Exception {
        String token = signInApp("13800000014").getAccessToken();
        // A blank 64x64 PNG in a temp file acts as the photo the picker returns.
        File picture = File.createTempFile("role", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each row pairs a list screen with its add screen and is indexed by type - 1, so row 0 is
        // roles and row 1 is scenes.
        Class<?>[][] screens = {{MyRoleActivity.class, AddRoleActivity.class}, {MySceneActivity.class, AddSceneActivity.class}};
        for (int artType = 1; artType <= 2; artType++) {
            // A copy of the loop variable, because the lambdas below need an effectively final
            // value.
            int type = artType;
            Activity mine = (Activity) Robolectric.buildActivity(screens[type - 1][0].asSubclass(Activity.class)).setup().get();
            RecyclerView list = mine.findViewById(R.id.recycle_chatmenu_pic_show);
            // With no art of this type the list shows its empty view; later checks see it hidden
            // after an add and shown again after the delete.
            await(() -> mine.findViewById(R.id.layout_empty_view).getVisibility() == View.VISIBLE);
            mine.findViewById(R.id.text_btn_confirm).performClick();
            // The add screen is opened for a result, so the list screen can be given its result
            // after the save.
            Intent addIntent = shadowOf(mine).getNextStartedActivityForResult().intent;
            assertEquals(screens[type - 1][1].getName(), addIntent.getComponent().getClassName());

            Activity add = (Activity) Robolectric.buildActivity(screens[type - 1][1].asSubclass(Activity.class), addIntent).setup().get();
            assertTrue(((ImageView) add.findViewById(R.id.image_pic)).getDrawable() != null); // the picture to tap shows its word before a pick
            saveScreen(add.getWindow().getDecorView(), "CustomDrama-7-add-empty-" + type);
            // Clicking the picture starts the photo picker for a result; its Intent is consumed by
            // the receiveResult below.
            add.findViewById(R.id.image_pic).performClick();
            ArrayList<String> photos = new ArrayList<>();
            photos.add(picture.getPath());
            // as the photo picker answers
            shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
            ((EditText) add.findViewById(R.id.edit_title)).setText(type == 1 ? "骑士" : "城堡");
            // The temp file path is delivered as SELECTED_PHOTOS, and a title is typed, before the
            // screenshot of the filled form.
            saveScreen(add.getWindow().getDecorView(), "CustomDrama-7-add-" + type);
            // Confirm may be clicked before the upload ends, so it is clicked up to 40 times.
            // After each click the loop idles up to 50 times for 10 ms, so at most about 40 × 50 ×
            // 10 ms = 20 s of sleep, and stops once the server lists one item.
            for (int i = 0; i < 40 && arts(token, type).size() == 0; i++) { // saving waits for the picture's upload
                add.findViewById(R.id.text_btn_confirm).performClick();
                for (int j = 0; j < 50 && arts(token, type).size() == 0; j++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
            }
            // The add screen finishes once the save succeeds.
            await(add::isFinishing);
            // Passing the add screen's result back is what makes the list screen reload and show
            // the new item.
            shadowOf(mine).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            await(() -> shows(list, type == 1 ? "骑士" : "城堡"));
            assertEquals(View.GONE, mine.findViewById(R.id.layout_empty_view).getVisibility());
            // Exactly one item: the repeated confirm clicks must not have saved duplicates.
            assertEquals(1, arts(token, type).size());
            saveScreen(mine.getWindow().getDecorView(), "CustomDrama-8-mine-" + type);

            // Clicking an item's mask_image opens a delete confirmation, and tv_login_out in that
            // dialog confirms it.
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mask_image).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            saveScreen(confirm.getWindow().getDecorView(), "CustomDrama-9-delete-" + type);
            confirm.findViewById(R.id.tv_login_out).performClick();
            // The server's own-item list returns to 0; then the empty view must show again.
            await(() -> arts(token, type).size() == 0);
            assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_empty_view).getVisibility());
        }
    }

    /**
     * After a drag the adapter's data must follow the new order, so deleting the moved row removes
     * that role on the server and no other.
     */
    @Test
    public void aRoleDraggedToAnotherPlaceIsTheOneItsDeleteRemoves() throws Exception {
        String token = signInApp("13800000129").getAccessToken();
        // Three roles are created with the same placeholder image name; only the titles tell them
        // apart.
        for (String title : new String[]{"骑士", "侠客", "书生"}) {
            post("api/art/create", "type=1&img=r.png&title=" + title, token);
        }
        MyRoleActivity mine = Robolectric.buildActivity(MyRoleActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycle_chatmenu_pic_show);
        await(() -> shows(list, "骑士") && shows(list, "侠客") && shows(list, "书生"));
        // The titles at positions 0 and 1 are read from the screen, because the server's order is
        // not assumed.
        String first = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.desc_text)).getText().toString();
        String second = ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.desc_text)).getText().toString();
        // as a long-press drag of the first role onto the second hands it on
        ((ItemMoveCallback) list.getAdapter()).onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After the move, layout position 0 holds the former second item.
        View moved = list.findViewHolderForLayoutPosition(0).itemView;
        assertTrue(contains(moved, second));
        // Deleting the row now at the top must remove the second role; the first must remain,
        // leaving 2 of 3.
        moved.findViewById(R.id.mask_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_login_out).performClick();
        await(() -> arts(token, 1).size() == 2);
        assertTrue(arts(token, 1).toString().contains(first));
        assertFalse(arts(token, 1).toString().contains(second));
    }

    /**
     * Adds a theme on MyThemeActivity, checks the delete control's size, and deletes the theme.
     */
    @Test
    public void myThemesAreAddedAndDeleted() throws Exception {
        String token = signInApp("13800000023").getAccessToken();
        MyThemeActivity mine = Robolectric.buildActivity(MyThemeActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recycle_theme);
        // text_btn_confirm opens the input; image_btn_ok submits what is typed.
        mine.findViewById(R.id.text_btn_confirm).performClick();
        mine.findViewById(R.id.image_btn_ok).performClick(); // nothing typed: the server takes no theme without a name
        ((EditText) mine.findViewById(R.id.edit_content)).setText("复仇");
        mine.findViewById(R.id.image_btn_ok).performClick();
        await(() -> shows(list, "复仇"));
        // Type 3 is themes; exactly one theme is stored, so the empty first submit created none.
        assertEquals(1, arts(token, 3).size());
        saveScreen(mine.getWindow().getDecorView(), "CustomDrama-10-themes");

        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_del);
        // The control must be at least 40 dp tall. At this xhdpi density of 2.0 that is 80 px.
        assertTrue(delete.getHeight() >= 40 * mine.getResources().getDisplayMetrics().density); // 删除, big enough to tap
        delete.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        saveScreen(confirm.getWindow().getDecorView(), "CustomDrama-11-delete-theme");
        confirm.findViewById(R.id.tv_login_out).performClick();
        await(() -> arts(token, 3).size() == 0 && !shows(list, "复仇"));
    }

    /**
     * Only the signed-in user's drama may be listed; another account's drama is posted first to
     * check this.
     */
    @Test
    public void pickingOneOfMyDramasHandsItBack() throws Exception {
        // This account only gets a token from the API and is never signed into the app.
        post("api/thread/create", "topic_id=1&content=别人的故事&content2=嗨&content_type=10", signIn("13800000015").get("accessToken").getAsString());
        String token = signInApp("13800000016").getAccessToken();
        post("api/thread/create", "topic_id=1&content=我的故事&content2=你好&content_type=10", token);
        MyDramaListActivity activity = Robolectric.buildActivity(MyDramaListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Two adapter items means the single drama plus a trailing spacer item; the other
        // account's drama is not among them.
        await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null); // my one drama and the spacer
        saveScreen(activity.getWindow().getDecorView(), "CustomDrama-12-my-dramas");
        // The list's top in window coordinates must be at or below the title bar's bottom, so no
        // row is hidden under the bar.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        assertTrue(at[1] >= activity.findViewById(R.id.titleBar).getBottom());
        ((ThemeListAdapter.ThemeViewHolder) list.findViewHolderForAdapterPosition(0)).binding.footerText.performClick();
        // Tapping a row's footer text picks that drama, sets the result and finishes the screen.
        assertTrue(activity.isFinishing());
        // The result's EXTRA_CONTENT_ID carries the drama's content text, "我的故事", not a numeric
        // id.
        assertEquals("我的故事", shadowOf(activity).getResultIntent().getStringExtra(MyDramaListActivity.EXTRA_CONTENT_ID));
    }

    /**
     * A second user opens a type-3 chat on the drama over the socket. The drama owner's page must
     * then show performers, and the record list must name that user.
     */
    @Test
    public void theRecordsOfMyDramaShowWhoPerformedIt() throws Exception {
        String token = signInApp("13800000017").getAccessToken();
        // The server's thread_id for the new drama is kept to check the script_id passed on later.
        int threadId = post("api/thread/create", "topic_id=1&content=海边&content2=来了&content_type=10", token).get("thread_id").getAsInt();
        // try (bob) closes the socket when the block ends; this form requires the variable to be
        // effectively final.
        SocketPeer bob = connect("13800000018");
        try (bob) {
            // Bob performs the drama: the chat on it opens as the feed's chat does (a=10, type 3, the post in tags)
            bob.send("{\"a\":10,\"targetid\":" + userId(token) + ",\"type\":3,\"s\":\"1\",\"tags\":\"{\\\"thread_id\\\":" + threadId + "}\"}");
            bob.read(10);
        }
        // on my page's 演我想演 (the Me tab's row), the drama shows who performed it; their heads open the list
        SpUtils.putBoolean("isFirstInitMain", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fl_four selects the Me tab, whose follow_item_layout row opens PersonalActivity.
        main.findViewById(R.id.fl_four).performClick();
        await(() -> main.findViewById(R.id.follow_item_layout) != null);
        main.findViewById(R.id.follow_item_layout).performClick();
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView dramas = profile.findViewById(R.id.rv);
        // Waits until the drama is listed and its holder is bound before reading the avatar
        // layout.
        await(() -> contains(dramas, "海边") && dramas.findViewHolderForAdapterPosition(0) != null);
        View performers = ((DramaListAdapter.DramaViewHolder) dramas.findViewHolderForAdapterPosition(0)).binding.layoutAvatar;
        assertTrue(performers.isShown());
        ((AppBarLayout) profile.findViewById(R.id.app_bar_layout)).setExpanded(false, false); // the page scrolled up to the drama
        shadowOf(Looper.getMainLooper()).idle();
        saveScreen(profile.getWindow().getDecorView(), "CustomDrama-13-my-dramas-performed");
        // Tapping the performers' avatars starts CustomDramaRecordActivity with the drama's id as
        // script_id.
        performers.performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(threadId, intent.getIntExtra("script_id", 0));
        CustomDramaRecordActivity activity = Robolectric.buildActivity(CustomDramaRecordActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);

        // Exactly one record: the single socket chat above.
        await(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        saveScreen(activity.getWindow().getDecorView(), "CustomDrama-13-records");
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility()); // one record: no 暂无内容 over it
        // The record's detail text is the connecting user's name from their login reply.
        assertEquals(bob.login.getAsJsonObject("user").get("name").getAsString(),
                ((CustomDramaRecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(0)).binding.detailText.getText().toString());
    }

    /**
     * Checks that a later page is appended after the loaded rows with an insert notice, not a full
     * reset of the list.
     */
    @Test
    public void aSecondPageOfRecordsIsAddedBelowTheFirst() throws Exception {
        signInApp("13800000131");
        CustomDramaRecordActivity activity = Robolectric.buildActivity(CustomDramaRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // ViewModelProvider on the same activity returns the controller the activity already
        // observes, so setValue on its LiveData drives the list.
        MutableLiveData<CustomDramaRecordBean> pages = new ViewModelProvider(activity).get(CustomDramaRecordController.class).getData();
        // Waits for the server's own first reply, so it cannot arrive later and overwrite the page
        // set below.
        await(() -> pages.getValue() != null); // the server's first page: none yet
        // One record ("甲") with a nextkey, so the list has a first page to append to.
        pages.setValue(new Gson().fromJson("{\"list\":[{\"tid\":1,\"name\":\"甲\"}],\"nextkey\":\"1\"}", CustomDramaRecordBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> told = new ArrayList<>();
        // The observer is registered after the first page, so it records only the notifications
        // for the next page.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        // as the next page arrives when the list is pulled past its end
        CustomDramaRecordBean next = new Gson().fromJson("{\"list\":[{\"tid\":2,\"name\":\"乙\"}]}", CustomDramaRecordBean.class);
        // setLoadMore(true) marks the page as one to append; without it the data would be treated
        // as a new first page.
        next.setLoadMore(true);
        pages.setValue(next);
        // One item inserted at position 1 and nothing changed. It is checked before idling, since
        // the notification is sent during setValue itself.
        assertEquals("[inserted 1+1]", told.toString());
        shadowOf(Looper.getMainLooper()).idle();
        // After layout, the new holder at position 1 shows "乙" below "甲".
        assertEquals("乙", ((CustomDramaRecordAdapter.RecordViewHolder) list.findViewHolderForAdapterPosition(1)).binding.detailText.getText().toString());
    }

    /**
     * The publish chooser's custom drama entry must lead to step 1, not straight to the publish
     * screen.
     */
    @Test
    public void thePublishChooserOpensStepOneWhereTheRolesAreChosen() throws Exception {
        signInApp("13800000132");
        PublishAlert chooser = Robolectric.buildActivity(PublishAlert.class).setup().get();
        chooser.findViewById(R.id.content_layout).performClick(); // a custom drama
        // the publish screen publishes the roles, scene and theme that step 1 hands on
        assertEquals(DramaPublishFirstActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user of the given sex who has published one text drama; returns their token. */
    private String author(String phone, int sex, String story, String opener) throws Exception {
        // Uses the API-only signIn, so the author never signs into the app; the app's user is set
        // separately by signInApp.
        String token = signIn(phone).get("accessToken").getAsString();
        // The sex is set before posting, so the filter test can tell the authors apart.
        post("api/user/modify", "sex=" + sex, token);
        post("api/thread/create", "topic_id=1&content=" + story + "&content2=" + opener + "&content_type=10", token);
        return token;
    }

    /**
     * Reads the numeric user id from the settings reply; tests compare it with ids carried in
     * Intents.
     */
    private int userId(String token) throws Exception {
        return post("api/user/settings", "", token).getAsJsonObject("settings").get("user_id").getAsInt();
    }

    /**
     * Returns the user's own items (owner_list) of type 1 role, 2 scene or 3 theme. Checked
     * exceptions become AssertionError so the call can run inside await lambdas.
     */
    private JsonArray arts(String token, int type) {
        try {
            return post("api/art/artlist", "type=" + type, token).getAsJsonArray("owner_list");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** MainActivity on its "Free" tab, pulled down to refresh. */
    private static MainActivity freeTab() {
        // fl_two selects the Free tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_two).performClick();
        // The tab's fragment is created after the click, so the feed is polled until it exists.
        await(() -> feed(main) != null);
        refresh(main);
        return main;
    }

    private static void refresh(MainActivity main) {
        ((SmartRefreshLayout) page(main).findViewById(R.id.refresh_layout)).autoRefresh();
        // After opening, the header is held until the list's reply arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh header opens
        // and closes once the list's reply is in: till then the list takes no other refresh (the filter's) nor next page
        await(() -> feed(main).getTop() == 0);
    }

    /** The Free tab's page (the page is saved alone). */
    private static View page(MainActivity main) {
        // Returns the view of the first DramaListFragment that has one; null before it is created,
        // which feed and the await in freeTab rely on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DramaListFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static RecyclerView feed(MainActivity main) {
        // Null while the page does not exist yet; otherwise the page's recycler_view.
        return page(main) == null ? null : page(main).findViewById(R.id.recycler_view);
    }

    /** Taps the picture with this title in a picker's groups. */
    private static void tap(View v, String title) {
        // The title text sits inside the clickable item, so the click goes to its parent.
        if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) {
            ((View) v.getParent()).performClick();
        }
        // The search continues after a match, so every TextView with that title has its parent
        // clicked, not just the first.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            tap(((ViewGroup) v).getChildAt(i), title);
        }
    }

    /** How many shown texts on a screen read this. */
    private static int count(View v, String text) {
        // Only shown TextViews with exactly this text count, so hidden headings add 0. The role
        // picker gives 0 without own roles and 1 with one.
        int n = v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += count(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }

    /** The system's role (1), scene (2) or theme (3) of this name, as its picker hands it on. */
    private PicBean systemArt(String token, int type, String title) throws Exception {
        // system_list holds groups, each with a list of items. The first item whose title matches
        // is returned; if none matches, an AssertionError names the missing title.
        for (com.google.gson.JsonElement group : post("api/art/artlist", "type=" + type, token).getAsJsonArray("system_list")) {
            for (com.google.gson.JsonElement art : group.getAsJsonObject().getAsJsonArray("list")) {
                if (title.equals(art.getAsJsonObject().get("title").getAsString())) {
                    // The matched JSON item is converted to a PicBean, the type the publish screen
                    // reads from its extras.
                    return new com.google.gson.Gson().fromJson(art, PicBean.class);
                }
            }
        }
        throw new AssertionError(title);
    }
}
