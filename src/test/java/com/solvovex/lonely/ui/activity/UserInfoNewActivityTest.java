/*
 * Drives the profile screen and the screens it opens. Each test first seeds accounts, posts,
 * visits, gifts and gold through backend calls, signs the app in as another account, and launches
 * UserInfoNewActivity through its launch helper. Each following screen is built from the intent
 * the previous one recorded on its shadow. Assertions read both the screen and the backend, so
 * spent gold, follows, blocks, likes and cleared visits are checked where they are stored as well
 * as where they show. openPost chains profile, posts tab and top card into a post page for the two
 * post tests.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.dialog.GoldSupplementDialog;
import com.solvovex.lonely.stub.server.BackendServer;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Another user's page on UserInfoNewActivity: its three tabs with the user's details, its ta看过谁 that tells and takes its gold, its follow button and its menu, whose 加入黑名单 asks first and blocks; the own page's list of whom I visited, cleared for its gold; a post opened from its posts tab shows its photo and is liked on the post's page, and its 打招呼 opens the chat with the author; that page, pulled down from the post, brings the author's newest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserInfoNewActivityTest extends BackendSession {

    @Test
    public void profileShowsItsTabsAndFollows() throws Exception {
        JsonObject bob = signIn("13800000111");
        // The city set here is what the first tab is later expected to show.
        post("api/user/modify", "live=上海", bob.get("accessToken").getAsString());
        post("api/thread/create", "topic_id=2&content_type=11&content=今天看海&terminal_id=1", bob.get("accessToken").getAsString());
        String admirer;
        int catId;
        try (SocketPeer cat = connect("13800000114")) { // Cat, with her sign-in gold, gives Bob a rose in their chat
            admirer = cat.login.getAsJsonObject("user").get("name").getAsString();
            catId = cat.login.getAsJsonObject("user").get("id").getAsInt();
            post("api/user/signin", "", cat.token());
            post("api/thread/create", "topic_id=2&content_type=11&content=别处的风景&terminal_id=1", cat.token()); // not Bob's
            // Action 10 opens the chat with Bob. The data.id of its reply is passed as si in the
            // gift message that follows.
            cat.send("{\"a\":10,\"targetid\":" + bob.getAsJsonObject("user").get("id") + ",\"type\":1,\"s\":\"1\"}");
            // The gift must come back with code OK, or the admirers tab would have no name to
            // show.
            cat.send("{\"a\":4,\"si\":" + cat.read(10).getAsJsonObject("data").get("id") + ",\"mt\":8,\"co\":\"玫瑰\",\"gt\":1,\"gn\":1,\"s\":\"2\"}");
            assertEquals(BackendServer.OK, cat.read(4).get("code").getAsInt());
        }
        // This single visit is what Bob's ta看过谁 list later shows: Cat's name and a count of 1.
        post("api/user/detail", "target_id=" + catId, bob.get("accessToken").getAsString()); // Bob looked at Cat's page
        post("api/user/signin", "", signIn("13800000112").get("accessToken").getAsString()); // Ann's sign-in gives her 10 gold
        // The app runs as Ann from here on, and her token is kept for checking the backend
        // directly.
        String annToken = signInApp("13800000112").getAccessToken();
        UserManager.getInstance().refreshUserInfo(true, null); // the app learns her balance
        // The cached balance must reach 10 first, so that the later 7 can only come from the paid
        // look: 10 − 3.
        await(() -> SpUtils.getInt("all_jinbi", 0) == 10);
        // A bare activity serves only as the launcher. Its shadow records the intent launch()
        // started, and the profile is built from that intent.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoNewActivity.launch(from, bob.getAsJsonObject("user").get("id").getAsInt());
        UserInfoNewActivity profile = Robolectric.buildActivity(UserInfoNewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();

        TabLayout tabs = profile.findViewById(R.id.tablayout);
        View pager = profile.findViewById(R.id.view_pager);
        // The tabs, the admirers label and the city must all be present before any tab is tapped.
        await(() -> tabs.getTabCount() == 3 && contains(tabs, "倾慕者") && contains(pager, "上海"));
        saveScreen(profile.getWindow().getDecorView(), "UserInfoNewActivity");
        tabs.getTabAt(1).view.performClick(); // 生活记: Bob's posts
        await(() -> contains(pager, "今天看海"));
        // Cat's post on the same topic shows that the tab lists Bob's posts only, not every
        // thread.
        assertFalse(contains(pager, "别处的风景"));
        saveScreen(profile.getWindow().getDecorView(), "UserInfoNewActivity-posts");
        tabs.getTabAt(2).view.performClick(); // 倾慕者: who gave Bob gifts
        await(() -> contains(pager, admirer));
        saveScreen(profile.getWindow().getDecorView(), "UserInfoNewActivity-admirers");

        profile.findViewById(R.id.btn_look).performClick(); // ta看过谁 on another's page costs gold: the prompt asks first
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        saveScreen(prompt, "CommonConfirmDialog");
        // At xhdpi, an 80 px cancel button is at least 40 dp tall.
        assertTrue(contains(prompt, "消耗3金币") && contains(prompt, "去看看") && prompt.findViewById(R.id.btn_cannel).getHeight() >= 80);
        prompt.findViewById(R.id.btn_ok).performClick(); // 去看看: Bob's visits, for 3 of Ann's 10 gold
        // The prompt must close on 去看看 before LookListActivity is built from the intent the
        // profile started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        LookListActivity looked = Robolectric.buildActivity(LookListActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        await(() -> contains(looked.findViewById(R.id.recycleView), admirer) && contains(looked.findViewById(R.id.tv_all_look_num), "他最近看过1位"));
        saveScreen(looked.getWindow().getDecorView(), "LookListActivity-ta");
        // The backend and the app's cached all_jinbi must agree on 10 − 3 = 7.
        assertEquals(7, post("api/user", "", annToken).get("gold").getAsInt());
        assertEquals(7, SpUtils.getInt("all_jinbi", 0));

        profile.findViewById(R.id.btn_guanzhu).performClick();
        // The follow is confirmed on the backend: Ann's related list of type 1 holds one user.
        await(() -> {
            try {
                return post("api/user/related", "type=1&page=1", annToken).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap a frame
        // 取消关注 is expected in this menu only after the follow above has gone through.
        profile.findViewById(R.id.bar_right_pic).performClick();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        saveScreen(menu, "UserMenuPopup");
        assertTrue(contains(menu, "取消关注") && contains(menu, "举报"));
        ArrayList<View> block = new ArrayList<>();
        // findViewsWithText finds the block row by its label, and the first match is tapped.
        menu.findViewsWithText(block, "加入黑名单", View.FIND_VIEWS_WITH_TEXT);
        block.get(0).performClick(); // its prompt asks first, in words, on its own ground
        // The block prompt is a PopupWindow, not a Dialog, so it is fetched from the application
        // shadow's latest popup window.
        View confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        saveScreen(confirm, "PointPopup-block");
        assertTrue(contains(confirm, "您是否确定将TA拉入黑名单") && confirm.findViewById(R.id.txt_button_right).getHeight() >= 80);
        confirm.findViewById(R.id.txt_button_right).performClick(); // 确认
        // The block is checked on the backend: Ann's blocklist holds one entry.
        await(() -> {
            try {
                return post("api/user/blocklist", "", annToken).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void ownPageOpensTheEditorThatSavesAChange() throws Exception {
        RegisterBean ann = signInApp("13800000113");
        // These fields give the editor a name to show. The portrait points at a file on the stub
        // server.
        post("api/user/modify", "username=安安&sex=2&birthday=2000-01-01&portrait=" + server.baseUrl() + "files/1", ann.getAccessToken()); // as sign-up filled it in
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoNewActivity.launch(from, ann.getUser().getId());
        UserInfoNewActivity own = Robolectric.buildActivity(UserInfoNewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TextView edit = own.findViewById(R.id.tv_finish);
        await(edit::isShown);
        edit.performClick(); // 编辑

        // The editor is built from the intent that the own page's 编辑 recorded.
        MyModifyActivity editor = Robolectric.buildActivity(MyModifyActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        EditText introduce = editor.findViewById(R.id.edit_introduce);
        // The new text is typed only after the loaded name 安安 is shown.
        await(() -> contains(editor.getWindow().getDecorView(), "安安"));
        saveScreen(editor.getWindow().getDecorView(), "MyModifyActivity");
        introduce.setText("爱听广播剧");
        editor.findViewById(R.id.tv_finish).performClick(); // 保存
        await(editor::isFinishing);
        // The saved introduce is read back from the backend, not from the editor.
        assertEquals("爱听广播剧", post("api/user", "", ann.getAccessToken()).get("introduce").getAsString());
    }

    @Test
    public void aPostOpenedFromThePostsTabIsLikedOnItsPage() throws Exception {
        JsonObject bob = signIn("13800000115");
        // The female picture from the user's sex_img is a file that already exists, so it is
        // attached to the post as its photo.
        String photo = post("api/user", "", bob.get("accessToken").getAsString()).getAsJsonObject("sex_img").getAsJsonObject("female").get("url").getAsString(); // a 64x64 picture
        // thread_id is kept so the like count can later be read for this exact post.
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=今天看海&terminal_id=1&file=" + photo, bob.get("accessToken").getAsString()).get("thread_id").getAsInt();
        signInApp("13800000116");
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get(); // on the bus, for 打招呼
        GuangChangDetailsNewActivity page = openPost(from, bob.getAsJsonObject("user").get("id").getAsInt(), "今天看海");
        View content = page.findViewById(android.R.id.content);
        // The post's text and the author's 关注 button mark the page as loaded.
        await(() -> contains(content, "今天看海") && contains(content, "关注"));
        ImageView picture = content.findViewById(R.id.fl_pager).findViewById(R.id.imageView);
        awaitDrawn(content, () -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 1); // the photo, not the colour placeholder
        // The photo must fill the full width of the content.
        assertEquals(content.getWidth(), picture.getWidth());
        View like = content.findViewById(R.id.btn_like);
        assertTrue(like.isShown() && like.getHeight() >= 80);
        like.performClick();
        // The like counts on screen only once the button is selected and the count reads 1. The
        // backend's likecn is checked afterwards.
        await(() -> like.isSelected() && "1".equals(((TextView) content.findViewById(R.id.tv_like_num)).getText().toString()));
        saveScreen(page.getWindow().getDecorView(), "GuangChangDetailsNewActivity");
        page.findViewById(R.id.bar_right_pic).performClick(); // 更多: report, blacklist, follow
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        saveScreen(menu, "MessageMenuPopup");
        // On another user's post, the menu offers report but hides delete.
        assertTrue(menu.findViewById(R.id.txt_pop_report).isShown() && !menu.findViewById(R.id.txt_pop_del).isShown());
        assertEquals("1", post("api/thread/lists", "thread_id=" + threadId, bob.get("accessToken").getAsString()).getAsJsonArray("data").get(0).getAsJsonObject().get("likecn").getAsString());

        content.findViewById(R.id.btn_dazhaohu).performClick(); // 打招呼 opens the chat with Bob about this post
        // The greeting intent is read from the launcher's shadow. Its PrivateChatBean must name
        // the post's author as userid.
        Intent greet = shadowOf(from).getNextStartedActivity();
        assertEquals(bob.getAsJsonObject("user").get("id").getAsInt(), ((PrivateChatBean) greet.getSerializableExtra("private_chat_bean")).getUserid());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, greet).setup().get();
        // The chat opened by 打招呼 shows the text of the post it greets about.
        await(() -> contains(chat.getWindow().getDecorView(), "今天看海"));
        saveScreen(chat.getWindow().getDecorView(), "ChatActivity-greet");
    }

    @Test
    public void aPostPagePulledDownFromItsPostFetchesTheNewest() throws Exception {
        JsonObject bob = signIn("13800000119");
        post("api/thread/create", "topic_id=2&content_type=11&content=今天看海&terminal_id=1", bob.get("accessToken").getAsString());
        signInApp("13800000120");
        GuangChangDetailsNewActivity page = openPost(Robolectric.buildActivity(Activity.class).setup().get(), bob.getAsJsonObject("user").get("id").getAsInt(), "今天看海");
        View content = page.findViewById(android.R.id.content);
        await(() -> contains(content, "今天看海"));
        // The second post is created after the page has loaded, so only a refresh can bring it in.
        post("api/thread/create", "topic_id=2&content_type=11&content=又去爬山&terminal_id=1", bob.get("accessToken").getAsString());

        View foot = content.findViewById(R.id.ll_all_xia); // the post's foot takes taps: the pull starts on it
        // at receives the foot's top-left corner in window coordinates. Every event is placed
        // relative to it.
        int[] at = new int[2];
        foot.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) { // down, a pull of 400 px, up
            // Events go 30 ms apart at the foot's centre plus i × 40 px. i = 0 is DOWN, 1 to 9 are
            // MOVE, and i = 10 is UP, at +400 px and +300 ms.
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at[0] + foot.getWidth() / 2f, at[1] + foot.getHeight() / 2f + i * 40, 0));
        }
        // Only a fetch after the pull can show the post made once the page was open.
        await(() -> contains(content, "又去爬山"));
    }

    @Test
    public void ownPageListsWhomIVisitedAndOpensTheirPage() throws Exception {
        JsonObject bob = signIn("13800000117");
        RegisterBean ann = signInApp("13800000118"); // no gold yet
        // This one visit seeds Ann's 我看过谁 list with Bob.
        post("api/user/detail", "target_id=" + bob.getAsJsonObject("user").get("id").getAsInt(), ann.getAccessToken()); // Ann looked at Bob's page
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserInfoNewActivity.launch(from, ann.getUser().getId());
        UserInfoNewActivity own = Robolectric.buildActivity(UserInfoNewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> own.findViewById(R.id.btn_look).isShown());
        own.findViewById(R.id.btn_look).performClick(); // ta看过谁

        // The controller is kept so the list can later be driven back to the foreground.
        ActivityController<LookListActivity> page = Robolectric.buildActivity(LookListActivity.class, shadowOf(own).getNextStartedActivity()).setup();
        LookListActivity looked = page.get();
        RecyclerView list = looked.findViewById(R.id.recycleView);
        String bobName = bob.getAsJsonObject("user").get("name").getAsString();
        await(() -> contains(list, bobName) && contains(looked.findViewById(R.id.tv_all_look_num), "1位"));
        saveScreen(looked.getWindow().getDecorView(), "LookListActivity");
        View row = looked.findViewById(R.id.ll_all);
        // At xhdpi, 120 px is 60 dp of row height.
        assertTrue(row.isShown() && row.getHeight() >= 120);
        row.performClick();
        // The row opens Bob's page with his id. 0 is returned only if the userid extra is missing.
        assertEquals(bob.getAsJsonObject("user").get("id").getAsInt(), shadowOf(looked).getNextStartedActivity().getIntExtra("userid", 0));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap a frame
        looked.findViewById(R.id.tv_finish).performClick(); // 全部删除: its prompt tells the cost
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(contains(prompt, "消耗3金币"));
        prompt.findViewById(R.id.btn_ok).performClick(); // with no gold, it offers to get some
        Dialog shortOfGold = ShadowDialog.getLatestDialog();
        // The short-of-gold dialog must be a GoldSupplementDialog that is showing.
        assertTrue(shortOfGold instanceof GoldSupplementDialog && shortOfGold.isShowing());
        saveScreen(shortOfGold.getWindow().getDecorView(), "GoldSupplementDialog");
        // The gold is given only after the dialog is up, so the gold page has to read the new
        // balance.
        post("api/user/signin", "", ann.getAccessToken()); // a day's sign-in gives 10
        shortOfGold.findViewById(R.id.btn_getgold).performClick(); // the gold page reads the balance
        // The gold page is built from the intent the list screen started.
        MyJinBiActivity gold = Robolectric.buildActivity(MyJinBiActivity.class, shadowOf(looked).getNextStartedActivity()).setup().get();
        await(() -> contains(gold.findViewById(R.id.tv_golds), "10"));
        // The list runs through pause, stop, restart, start and resume, as on returning from the
        // gold page.
        page.pause().stop().restart().start().resume(); // back on 我看过谁
        shadowOf(Looper.getMainLooper()).idle();
        looked.findViewById(R.id.tv_finish).performClick(); // 全部删除, then ok in its prompt
        // This time Ann's 10 gold covers the 3 the clear costs.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // 0位 on the still-open page shows that the clear took effect.
        await(() -> contains(looked.findViewById(R.id.tv_all_look_num), "0位"));
        // A fresh instance from the same intent shows that the list reloads empty, not just the
        // old page.
        LookListActivity none = Robolectric.buildActivity(LookListActivity.class, looked.getIntent()).setup().get(); // 我看过谁 again: nobody
        await(() -> none.findViewById(R.id.rl_wuneirong).isShown() && contains(none.findViewById(R.id.rl_wuneirong), "暂无内容"));
        saveScreen(none.getWindow().getDecorView(), "LookListActivity-empty");
        // The backend's visitor list of type 1 for Ann is empty.
        assertEquals(0, post("api/user/visitor", "type=1&target_id=" + ann.getUser().getId(), ann.getAccessToken()).getAsJsonArray("data").size());
        assertEquals(7, post("api/user", "", ann.getAccessToken()).get("gold").getAsInt()); // 3 paid
        assertEquals(7, SpUtils.getInt("all_jinbi", 0)); // as the reply told the app
    }

    /** From a screen, opens the author's page, its 生活记 tab and the post on top there, which shows the text: the post's page. */
    private static GuangChangDetailsNewActivity openPost(Activity from, int author, String text) {
        UserInfoNewActivity.launch(from, author);
        UserInfoNewActivity profile = Robolectric.buildActivity(UserInfoNewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        TabLayout tabs = profile.findViewById(R.id.tablayout);
        // All three tabs must exist before tab 1 is tapped.
        await(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).view.performClick(); // 生活记
        RecyclerView cards = profile.findViewById(R.id.mRecycleView);
        await(() -> shows(cards, text));
        // The top card, which must show the text, is tapped on its cardview_bg. The post page is
        // built from the intent the profile started.
        cards.getChildAt(0).findViewById(R.id.cardview_bg).performClick();
        return Robolectric.buildActivity(GuangChangDetailsNewActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }
}
