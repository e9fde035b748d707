/*
 * Drives the Me tab of MainActivity and the screens it opens, after each test seeds the backend
 * through BackendSession's signIn, signInApp and post calls. The assertions then check what the
 * views show and what the server reports afterwards. A test builds activities with Robolectric,
 * taps views, and polls with await until the loaded data reaches the views. A started activity is
 * only recorded, so the test takes its Intent with getNextStartedActivity and builds that activity
 * itself. The private helpers find the Me fragment once it has a view, read a TextView, find a
 * list row by a user's name, and open a profile part from a row of the Me tab.
 */
package com.solvovex.lonely.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.bean.ClassicCaseBean;
import com.solvovex.lonely.bean.LookListRespBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.ui.activity.MineAttentionActivity;
import com.solvovex.lonely.ui.activity.PersonalActivity;
import com.solvovex.lonely.ui.adapter.FansAdapter;
import com.solvovex.lonely.ui.adapter.FollowListAdapter2;
import com.solvovex.lonely.ui.fragment.personal.DramaListAdapter;
import com.solvovex.lonely.ui.fragment.personal.MineDynamicAdapter;
import com.solvovex.lonely.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Tab 4: the Me page's counts from the server, and the follow list it opens (each row's state, and an unfollow, also on a row that moved up); a visitor without user info shows none of the previous visitor's; its feedback centre opens the report page; a post and a drama are deleted from my profile's 动态 and 演我想演 tabs, and the end of my 动态 is marked on its last row with no row added. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineFragmentTest extends BackendSession {

    @Test
    public void mePageShowsFollowAndFanCountsAndOpensTheFollowList() throws Exception {
        // Bob and Carl exist only on the server and are driven by their JSON tokens. Ann signs in
        // through signInApp, and the app runs as her.
        JsonObject bob = signIn("13800000031");
        JsonObject bobUser = bob.getAsJsonObject("user");
        RegisterBean ann = signInApp("13800000032");
        // The act=1 form field makes the token's owner follow target_id. Here Bob and Ann follow
        // each other, and then Ann follows Carl.
        post("api/user/follow", "target_id=" + ann.getUser().getId() + "&act=1", bob.get("accessToken").getAsString());
        post("api/user/follow", "target_id=" + bobUser.get("id").getAsInt() + "&act=1", ann.getAccessToken());
        JsonObject carl = signIn("13800000036").getAsJsonObject("user"); // Ann follows Carl, he not her
        post("api/user/follow", "target_id=" + carl.get("id").getAsInt() + "&act=1", ann.getAccessToken());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping fl_four is what creates MineFragment. Until then mine(main) returns null.
        main.findViewById(R.id.fl_four).performClick();
        // mine(main) is tested first so requireView is never called on a fragment without a view.
        // Traced: Ann follows Bob and Carl, so like_count_text reads 2. Only Bob follows Ann, so
        // history_count_text reads 1.
        await(() -> mine(main) != null && "2".equals(text(mine(main).requireView(), R.id.like_count_text)));
        assertEquals("1", text(mine(main).requireView(), R.id.history_count_text));

        mine(main).requireView().findViewById(R.id.menu_item_layout).performClick();
        // Robolectric only records the launch, so the test builds MineAttentionActivity from this
        // Intent on the next line.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MineAttentionActivity.class.getName(), opened.getComponent().getClassName());
        MineAttentionActivity follows = Robolectric.buildActivity(MineAttentionActivity.class, opened).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        await(() -> shows(list, bobUser.get("name").getAsString()) && shows(list, carl.get("name").getAsString()));
        // Bob follows Ann back, so his row shows 互相关注. Carl does not, so his row shows 已关注.
        assertEquals("互相关注", text(row(list, bobUser), R.id.action_text));
        assertEquals("已关注", text(row(list, carl), R.id.action_text));
        saveScreen(follows.getWindow().getDecorView(), "MineAttentionActivity-follows");

        row(list, carl).findViewById(R.id.action_text).performClick(); // unfollows Carl
        await(() -> "关注".equals(text(row(list, carl), R.id.action_text)));
        // The server's follows count drops from 2 to 1. This proves the unfollow tap reached the
        // backend and did not only restyle the row.
        assertEquals(1, post("api/user/statist", "", ann.getAccessToken()).getAsJsonObject("data").get("follows").getAsInt());
    }

    @Test
    public void anUnfollowTappedAfterARowAboveWasRemovedShowsOnItsOwnRow() throws Exception {
        RegisterBean ann = signInApp("13800000049");
        JsonObject[] followed = {signIn("13800000154").getAsJsonObject("user"), signIn("13800000155").getAsJsonObject("user")};
        for (JsonObject user : followed) {
            post("api/user/follow", "target_id=" + user.get("id").getAsInt() + "&act=1", ann.getAccessToken());
        }
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), MineAttentionActivity.class).putExtra("mineAttention", MineAttentionActivity.TYPE_FOLLOW);
        MineAttentionActivity follows = Robolectric.buildActivity(MineAttentionActivity.class, opened).setup().get();
        RecyclerView list = follows.findViewById(R.id.recyclerView);
        await(() -> shows(list, followed[0].get("name").getAsString()) && shows(list, followed[1].get("name").getAsString()));
        FansAdapter adapter = (FansAdapter) list.getAdapter();
        // The server's order of the two follows is not fixed, so the test compares user ids to
        // find whose row sits at position 1.
        JsonObject second = adapter.getData().get(1).getUser_id() == followed[0].get("id").getAsInt() ? followed[0] : followed[1];

        // After this, the second user's row sits at position 0. The tap must act on that row's
        // current data for the text change to land on the same row.
        adapter.removeAt(0); // the row below moves up
        row(list, second).findViewById(R.id.action_text).performClick(); // unfollows it
        await(() -> "关注".equals(text(row(list, second), R.id.action_text)));
    }

    /**
     * Only attached child views are scanned, so the user's row must be laid out. If no child
     * contains the name, the test fails with an AssertionError carrying the user's JSON.
     */
    private static View row(RecyclerView list, JsonObject user) {
        shows(list, "");
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), user.get("name").getAsString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(user);
    }

    @Test
    public void visitorsAreCountedAndListed() throws Exception {
        JsonObject bob = signIn("13800000034");
        RegisterBean ann = signInApp("13800000035");
        // Bob reading Ann's detail is what the server records as a visit to Ann. That visit makes
        // wallet_count_text read 1 below.
        post("api/user/detail", "target_id=" + ann.getUser().getId(), bob.get("accessToken").getAsString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_four).performClick();
        await(() -> mine(main) != null && "1".equals(text(mine(main).requireView(), R.id.wallet_count_text)));
        mine(main).requireView().findViewById(R.id.about_layout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // about_layout must start MineAttentionActivity with mineAttention set to 3. The same
        // Intent then builds the visitor list.
        assertEquals(3, opened.getIntExtra("mineAttention", 0));
        MineAttentionActivity visitors = Robolectric.buildActivity(MineAttentionActivity.class, opened).setup().get();
        await(() -> shows(visitors.findViewById(R.id.recyclerView), bob.getAsJsonObject("user").get("name").getAsString()));
        saveScreen(visitors.getWindow().getDecorView(), "MineAttentionActivity-visitors");
    }

    @Test
    public void aVisitorWithoutUserInfoShowsNoneOfThePreviousVisitorsOnItsRow() throws Exception {
        JsonObject bob = signIn("13800000160");
        RegisterBean ann = signInApp("13800000162");
        post("api/user/detail", "target_id=" + ann.getUser().getId(), bob.get("accessToken").getAsString());
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), MineAttentionActivity.class).putExtra("mineAttention", MineAttentionActivity.TYPE_VISITOR);
        RecyclerView list = Robolectric.buildActivity(MineAttentionActivity.class, opened).setup().get().findViewById(R.id.recyclerView);
        String name = bob.getAsJsonObject("user").get("name").getAsString();
        await(() -> shows(list, name));

        ((FollowListAdapter2) list.getAdapter()).setData(Collections.singletonList(new LookListRespBean.DataBean())); // Bob's row is bound again to one without user info
        assertFalse(shows(list, name));
    }

    @Test
    public void meTabOpensMyProfile() throws Exception {
        RegisterBean ann = signInApp("13800000033");
        // The introduce text is checked on the profile page further down, so it must be saved
        // before the app loads the profile.
        post("api/user/modify", "introduce=" + "夜里说话的人", ann.getAccessToken());
        SpUtils.putBoolean("isFirstInitMain", false); // a returning user: the home screen's guide was seen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_four).performClick();
        await(() -> mine(main) != null);
        saveScreen(main.getWindow().getDecorView(), "MineFragment");
        mine(main).requireView().findViewById(R.id.banner_layout).performClick();
        // banner_layout opens a share dialog. It is closed through btn_cancel before the next tap
        // on the fragment.
        saveScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ShareDialog");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        // blurring_view is the Me page's entry to PersonalActivity, checked by class name below.
        mine(main).requireView().findViewById(R.id.blurring_view).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), opened.getComponent().getClassName());
        PersonalActivity profile = Robolectric.buildActivity(PersonalActivity.class, opened).setup().get();
        View content = profile.findViewById(android.R.id.content);
        await(() -> contains(content, ann.getUser().getName()) && contains(content, "夜里说话的人"));
        saveScreen(profile.getWindow().getDecorView(), "PersonalActivity");
        // The profile must load without the error text 请求错误 anywhere in its content.
        assertFalse(contains(content, "请求错误"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // The test registers a package with the shadow PackageManager so the app finds the share
        // target installed. The sent Intent is then expected to name that package.
        shadowOf(profile.getPackageManager()).installPackage(weChat);
        profile.findViewById(R.id.ll_friends_share).performClick(); // 分享 on one's own page
        Dialog share = ShadowDialog.getLatestDialog();
        saveScreen(share.getWindow().getDecorView(), "ShareDialog-profile");
        share.findViewById(R.id.tv_friend).performClick(); // 朋友圈
        // peek waits without consuming the Intent, so the following getNextStartedActivity still
        // returns it.
        await(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent sent = shadowOf(profile).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text must link to share.html with uid set to Ann's own id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("share.html?uid=" + ann.getUser().getId()));
    }

    @Test
    public void feedbackCentreOpensTheReportPage() throws Exception {
        signInApp("13800000037");
        fetchWebHost();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_four).performClick();
        await(() -> mine(main) != null);
        mine(main).requireView().findViewById(R.id.feedback_layout).performClick();
        // The feedback page is checked by its served HTML: a form with a content textarea that
        // posts to api/advice/commit.
        String html = webPageOpenedBy(main);
        assertTrue(html, html.contains("<textarea name=\"content\"") && html.contains("action=\"api/advice/commit\""));
    }

    @Test
    public void aPostIsDeletedFromMyProfilesPostsTab() throws Exception {
        RegisterBean ann = signInApp("13800000038");
        // content_type=11 creates a post under topic 2. Its thread_id is kept to confirm on the
        // server that it is gone.
        int threadId = post("api/thread/create", "topic_id=2&content_type=11&content=我的心情&terminal_id=1", ann.getAccessToken()).get("thread_id").getAsInt();
        PersonalActivity profile = openFromMeTab(R.id.fans_item_layout); // 动态
        RecyclerView posts = profile.findViewById(R.id.recycle_dynamic);
        // The test waits for exactly one row, visible and holding the post's text, before tapping
        // into it.
        await(() -> posts.getChildCount() == 1 && posts.getChildAt(0).isShown() && contains(posts, "我的心情"));
        saveScreen(profile.getWindow().getDecorView(), "PersonalActivity-posts");

        View more = posts.getChildAt(0).findViewById(R.id.iv_right_select);
        int[] at = new int[2];
        more.getLocationInWindow(at); // the row's 更多 is on the screen, big enough to tap
        // With the xhdpi qualifier, density is 2, so 80 px is 40 dp. The button's bottom must also
        // fit inside the window's decor height.
        assertTrue(more.getHeight() >= 80 && at[1] + more.getHeight() <= profile.getWindow().getDecorView().getHeight());
        more.performClick();
        // The more menu is a PopupWindow, so it is read from the application shadow, not from the
        // activity's views.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView actions = menu.findViewById(R.id.recycler_view);
        assertTrue(shows(actions, "删除"));
        saveScreen(menu, "MineMorePopup");
        actions.getChildAt(0).performClick(); // 删除
        Dialog prompt = ShadowDialog.getLatestDialog();
        saveScreen(prompt.getWindow().getDecorView(), "BottomDialog-delete");
        // tv_delete confirms the prompt. Only after that does the adapter empty, which the next
        // await waits for.
        prompt.findViewById(R.id.tv_delete).performClick();
        await(() -> posts.getAdapter().getItemCount() == 0);
        saveScreen(profile.getWindow().getDecorView(), "PersonalActivity-posts-empty");
        View empty = profile.findViewById(R.id.emptyrecord_layout); // my 动态 is empty now, and says so on the screen
        empty.getLocationOnScreen(at);
        assertTrue(empty.isShown() && contains(empty, "暂无内容") && at[1] + empty.getHeight() <= profile.getWindow().getDecorView().getHeight());
        // Listing the deleted thread_id on the server must return an empty data array.
        assertEquals(0, post("api/thread/lists", "thread_id=" + threadId, ann.getAccessToken()).getAsJsonArray("data").size());
    }

    @Test
    public void myPostsEndIsMarkedOnItsLastRowAndNoRowIsAdded() throws Exception {
        RegisterBean ann = signInApp("13800000163");
        // Posts are numbered 第1条 to 第21条. The existing comment counts 21 posts as three pages.
        for (int i = 1; i <= 21; i++) { // three pages
            post("api/thread/create", "topic_id=2&content_type=11&content=第" + i + "条&terminal_id=1", ann.getAccessToken());
        }
        PersonalActivity profile = openFromMeTab(R.id.fans_item_layout); // 动态
        RecyclerView posts = profile.findViewById(R.id.recycle_dynamic);
        await(() -> posts.getAdapter().getItemCount() > 0);
        List<String> told = new ArrayList<>();
        // The observer is registered only after the first page is in. From then on, it records any
        // onItemRangeInserted call the adapter makes.
        posts.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }
        });
        List<ClassicCaseBean.DataBeanX.DataBean> shown = ((MineDynamicAdapter) posts.getAdapter()).getData();
        await(() -> { // scrolled to its end till the server has no more
            // Each poll scrolls far past the end to trigger the next load. It then waits on shows
            // until the last item's isNoData flag is set.
            posts.scrollBy(0, 100000);
            shows(posts, "");
            return shown.size() == 21 && shown.get(20).isNoData();
        });
        // The count stays 21, with no extra footer item. The empty record proves no range-insert
        // notification was sent for the later pages or for the end mark.
        assertEquals(21, posts.getAdapter().getItemCount());
        assertEquals("[]", told.toString());
    }

    @Test
    public void aDramaIsDeletedFromMyProfilesDramaTab() throws Exception {
        RegisterBean ann = signInApp("13800000039");
        // content_type=10 with content2 creates the drama. It appears in the 演我想演 list and in the
        // freescriptlist reply.
        post("api/thread/create", "topic_id=1&content=灯塔守夜&content2=你好&content_type=10", ann.getAccessToken());
        PersonalActivity profile = openFromMeTab(R.id.follow_item_layout); // 演我想演
        RecyclerView dramas = profile.findViewById(R.id.rv);
        await(() -> contains(dramas, "灯塔守夜"));
        saveScreen(profile.getWindow().getDecorView(), "PersonalActivity-dramas");

        ((DramaListAdapter.DramaViewHolder) dramas.findViewHolderForAdapterPosition(0)).binding.imageGift.performClick(); // 更多
        RecyclerView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        assertTrue(shows(actions, "删除"));
        actions.getChildAt(0).performClick();
        // As in the posts tab, the first popup action is 删除, and tv_delete confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        await(() -> dramas.getAdapter().getItemCount() == 0);
        View empty = profile.findViewById(R.id.elv); // my 演我想演 is empty now, and says so
        assertTrue(empty.isShown() && contains(empty, "暂无内容"));
        saveScreen(profile.getWindow().getDecorView(), "PersonalActivity-dramas-empty");
        // The server's free-script list for Ann must be empty after the delete.
        assertEquals(0, post("api/script/freescriptlist", "user_id=" + ann.getUser().getId(), ann.getAccessToken()).getAsJsonArray("data").size());
    }

    /** Opens the home screen as a returning user, its 我的 tab, and the profile part that a row of that tab opens. */
    private static PersonalActivity openFromMeTab(int row) {
        // This must be set before MainActivity is built, so the first-launch guide does not open
        // instead.
        SpUtils.putBoolean("isFirstInitMain", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_four).performClick();
        await(() -> mine(main) != null);
        mine(main).requireView().findViewById(row).performClick();
        // This assumes the row's tap started an activity meant for PersonalActivity. It builds
        // that activity from the recorded Intent, which the caller then checks.
        return Robolectric.buildActivity(PersonalActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(View root, int id) {
        // The id must name a TextView inside root. Otherwise findViewById or the cast throws, and
        // the test fails there.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Fragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped. Callers can then call requireView on the
            // result, or keep polling while it is null.
            if (f instanceof MineFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
