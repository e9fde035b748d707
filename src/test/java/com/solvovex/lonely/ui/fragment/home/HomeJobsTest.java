/*
 * Exercises MainActivity's home tab, the search screen and LabelViewModel against data each test
 * seeds through BackendSession. signIn users only fill the server, while the signInApp user drives
 * the app. Tests build MainActivity with an ActivityController and destroy it in finally. homeRows
 * advances the main looper a second, then polls until MineBottomAdapter holds the expected number
 * of users. homeFilter builds on homeRows, awaits the filter menu's reply, and opens the filter
 * dialog. Taps on the tab are spaced by one-second sleeps. The location test sets system
 * properties and clears them in finally.
 */
package com.solvovex.lonely.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.LabelBean;
import com.solvovex.lonely.bean.RegisterBean;
import com.solvovex.lonely.core.mine.OtherPersonalActivity;
import com.solvovex.lonely.data.viewmodel.LabelViewModel;
import com.solvovex.lonely.ui.activity.SearchFindActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;
import com.solvovex.lonely.ui.adapter.MineBottomAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Home tab, search and labels against the stand-in backend: Ann uses the app, the others are users on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends BackendSession {

    @Test
    public void theHomeTabListsTheWaitingUsersAPageAtATime() throws Exception {
        Set<String> others = new HashSet<>();
        // Eleven users are seeded, so the first page fills and one user is left for the next load.
        // Numbers run from 13800022010 for i=0 to 13800022020 for i=10.
        for (int i = 0; i < 11; i++) {
            JsonObject other = signIn("138000220" + (10 + i));
            others.add(other.getAsJsonObject("user").get("name").getAsString());
            if (i == 0) { // one with a voice signature, who sends in a classic case: a tall screenshot of a play with themself
                // Only the first user gets a voice_introduce, pointing at the test server's
                // files/1. That makes exactly one row carry a voice signature later.
                post("api/user/modify", "voice_introduce=" + server.baseUrl() + "files/1", other.get("accessToken").getAsString());
                Bitmap shot = Bitmap.createBitmap(300, 1500, Bitmap.Config.ARGB_8888);
                shot.eraseColor(0xFF4080E0);
                post("api/thread/create", "topic_id=3&content_type=11&content=一段对手戏&content2=" + other.getAsJsonObject("user").get("id").getAsString()
                        + "&file=" + URLEncoder.encode(upload(shot), StandardCharsets.UTF_8), other.get("accessToken").getAsString());
            }
        }
        signInApp("13800000023");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            // The first page is expected to hold 10 of the 11 users.
            RecyclerView rows = homeRows(main, 10);
            MineBottomAdapter adapter = (MineBottomAdapter) rows.getAdapter();
            saveScreen((View) rows.getParent().getParent(), "home-list");
            // the classic case is a row, its screenshot a thumbnail beside its words
            RecyclerView cases = main.findViewById(R.id.recycle_classic_case);
            await(() -> shows(cases, "一段对手戏"));
            ImageView shot = cases.getChildAt(0).findViewById(R.id.image_right);
            awaitDrawn(cases, () -> shot.getDrawable() != null);
            saveScreen((View) cases.getParent(), "home-classic-cases");
            // The case's row must stay under a third of the screen height, though its image is
            // five times taller than it is wide.
            assertTrue(cases.getChildAt(0).getHeight() < rows.getResources().getDisplayMetrics().heightPixels / 3);
            // the matching switch opens its panel over a mask; a tap beside the panel closes it
            main.findViewById(R.id.tv_drama_switch).performClick();
            // Advancing the looper clock one second lets delayed posts run, so the panel is laid
            // out before its width is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View panel = main.findViewById(R.id.switch_drama_layout);
            assertTrue(panel.isShown() && panel.findViewById(R.id.ll_drama_open).getWidth() > 0 && contains(panel, main.getString(R.string.drama_switch_close)));
            saveScreen((View) panel.getParent(), "home-switch");
            Thread.sleep(1000); // the home tab drops a tap within a second of the last
            main.findViewById(R.id.view_mask).performClick();
            // The panel is made INVISIBLE, not GONE, by the tap on the mask.
            assertEquals(View.INVISIBLE, panel.getVisibility());
            Thread.sleep(1000);
            // the filter offers the server's menu, once it has come
            awaitReplies();
            main.findViewById(R.id.tv_select).performClick();
            Dialog filter = ShadowDialog.getLatestDialog();
            assertTrue(filter.isShowing() && contains(filter.getWindow().getDecorView(), "男"));
            assertTrue(shows(filter.findViewById(R.id.rv_select), "同城"));
            saveScreen(filter.getWindow().getDecorView(), "home-filter");
            filter.findViewById(R.id.iv_close).performClick();
            // Scrolling 1500 px brings the list's rows in, so its last attached child is a user
            // row with an invite button.
            rows.scrollBy(0, 1500);
            saveScreen((View) rows.getParent().getParent(), "home-list-rows");
            View invite = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.btn_invite);
            // The invite button must be at least 40 dp tall, converted to pixels with the screen
            // density.
            assertTrue(invite.isShown() && invite.getHeight() >= 40 * rows.getResources().getDisplayMetrics().density);

            // once the refresh has settled, scrolling to the end of the list loads the next page
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(shows(rows, adapter.getData().get(0).getName()));
            DisplayMetrics screen = rows.getResources().getDisplayMetrics();
            // The list is measured and laid out at full screen size, so that scrollBy moves
            // through real content and reaches its end.
            rows.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, screen.widthPixels, screen.heightPixels);
            rows.scrollBy(0, 100000);
            // Scrolling to the end loads the second page, which brings the count from 10 to 11.
            await(() -> adapter.getData().size() == 11);
            Set<String> listed = new HashSet<>();
            adapter.getData().forEach(u -> listed.add(u.getName()));
            // Set equality means every seeded user is listed and nobody else is, not even Ann
            // herself.
            assertEquals(others, listed);
            // a voice signature shows on its row, to be played
            int sung = adapter.getHeaderLayoutCount();
            // The loop stops at the first user with a non-empty voice_introduce, and only the
            // first seeded user has one.
            while (adapter.getData().get(sung - adapter.getHeaderLayoutCount()).getVoice_introduce().isEmpty()) {
                sung++;
            }
            rows.scrollToPosition(sung);
            // A fresh measure and layout after scrollToPosition binds the holder, so
            // findViewHolderForAdapterPosition returns it below.
            rows.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, screen.widthPixels, screen.heightPixels);
            assertTrue(rows.findViewHolderForAdapterPosition(sung).itemView.findViewById(R.id.edit_voice_sign_layout).isShown());
            saveScreen((View) rows.getParent().getParent(), "home-list-voice");
        } finally {
            // The activity is destroyed in finally, so it does not keep running into the next test
            // when an assertion fails.
            controller.destroy();
        }
    }

    @Test
    public void choosingWomenInTheFilterListsOnlyWomen() throws Exception {
        // One user gets sex=1 and Cat sex=2. After 女 is chosen, Cat is expected to be the only
        // row.
        post("api/user/modify", "sex=1", signIn("13800000025").get("accessToken").getAsString());
        JsonObject cat = signIn("13800000026");
        post("api/user/modify", "sex=2", cat.get("accessToken").getAsString());
        signInApp("13800000023");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            // Two users are expected: the two seeded here. Ann does not count.
            Dialog filter = homeFilter(main, 2);
            RecyclerView rows = main.findViewById(R.id.rv_home);
            filter.findViewById(R.id.rb_nv).performClick(); // 女
            filter.findViewById(R.id.btn_submit).performClick();
            Thread.sleep(1000); // the tab takes one tap a second
            // The filter takes effect only when the list reloads, so tv_refresh inside the list is
            // tapped.
            rows.findViewById(R.id.tv_refresh).performClick(); // the list again, with the filter
            MineBottomAdapter adapter = (MineBottomAdapter) rows.getAdapter();
            await(() -> adapter.getData().size() == 1 && cat.getAsJsonObject("user").get("name").getAsString().equals(adapter.getData().get(0).getName()));
            rows.scrollBy(0, 1500);
            saveScreen((View) rows.getParent().getParent(), "home-list-women");
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void choosingTheSameCityAsksForTheLocationAndListsOnlyNeighbours() throws Exception {
        JsonObject bob = signIn("13800000028");
        // Bob's location is set in 杭州市 and the other user's in 上海市. With Ann also placed in 杭州市,
        // only Bob should remain under 同城.
        post("api/user/geo", "lng=120.16&lat=30.25&city=杭州市", bob.get("accessToken").getAsString());
        post("api/user/geo", "lng=121.47&lat=31.23&city=上海市", signIn("13800000029").get("accessToken").getAsString());
        signInApp("13800000023");
        // Granting both location permissions beforehand lets the 同城 choice go on once the prompt
        // is confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("amap.latitude", "30.26"); // Ann's phone is in Hangzhou too
        System.setProperty("amap.longitude", "120.17");
        System.setProperty("amap.city", "杭州市");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            Dialog filter = homeFilter(main, 2);
            RecyclerView rows = main.findViewById(R.id.rv_home);
            RecyclerView choices = filter.findViewById(R.id.rv_select);
            shows(choices, "同城");
            // The choice at child index 1 is asserted to be 同城 before it is tapped.
            View city = choices.getChildAt(1).findViewById(R.id.iv_select); // 在线, 同城
            assertTrue(contains(choices.getChildAt(1), "同城"));
            city.performClick();
            Dialog ask = ShadowDialog.getLatestDialog(); // 此功能需要打开您的位置
            saveScreen(ask.getWindow().getDecorView(), "home-filter-city");
            ask.findViewById(R.id.btn_ok).performClick();
            // btn_ok on the prompt leads to the choice becoming selected. Submitting before that
            // would filter without the city.
            await(city::isSelected);
            filter.findViewById(R.id.btn_submit).performClick();
            MineBottomAdapter adapter = (MineBottomAdapter) rows.getAdapter();
            await(() -> adapter.getData().size() == 1 && bob.getAsJsonObject("user").get("name").getAsString().equals(adapter.getData().get(0).getName()));
        } finally {
            controller.destroy();
            // The three properties are cleared even on failure, so later tests do not inherit
            // Ann's location.
            for (String key : new String[]{"amap.latitude", "amap.longitude", "amap.city"}) {
                System.clearProperty(key);
            }
        }
    }

    @Test
    public void scrolledDownToTheWaitingUsersTheBarAtTheTopLeadsToTheOfficialDrama() throws Exception {
        // Three server users are seeded, with numbers 13800022100 to 13800022102.
        for (int i = 0; i < 3; i++) {
            signIn("1380002210" + i);
        }
        signInApp("13800000023");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            MainActivity main = controller.get();
            RecyclerView rows = homeRows(main, 3);
            View bar = main.findViewById(R.id.rl_ceiling_wait_title);
            // Before any scroll, the bar at the top is GONE. It appears only after the list
            // scrolls down to the users.
            assertEquals(View.GONE, bar.getVisibility());
            rows.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
            // the filter, the refresh and the two dramas stay at the top while the users scroll by
            View official = main.findViewById(R.id.rl_left);
            assertTrue(bar.isShown() && main.findViewById(R.id.tv_ceiling_select).isShown() && official.isShown() && official.getHeight() >= 40);
            ViewGroup users = main.findViewById(R.id.tv_left_count); // how many users the server has: a digit a picture
            // Three users give a single digit, so the count view holds exactly one child, and that
            // child must have a width.
            assertTrue(users.getChildCount() == 1 && users.getChildAt(0).getWidth() > 0);
            saveScreen((View) rows.getParent().getParent(), "home-list-bar");
            official.performClick();
            // rl_left must start DramaMatchActivity.
            assertEquals(DramaMatchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void aWaitingRoomOnTheHomeTabShowsWhoWaitsAndATapJoinsItInTheReader() throws Exception {
        SocketPeer bob = connect("13800000027");
        bob.send("{\"a\":600}"); // Bob waits for a partner in an official drama
        // The test waits for Bob's 604 reply before Ann signs in, so the room exists before the
        // home tab asks for rooms.
        bob.read(604);
        int ann = signInApp("13800000023").getUser().getId();
        // MainActivity is built only once the app's socket reports SOCKET_CONNECTED, so the room
        // list can arrive through it.
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        try {
            RecyclerView rooms = controller.get().findViewById(R.id.recycler_view_wait);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The room's view must be square: its height equals its width.
            await(() -> rooms.getChildCount() == 1 && rooms.getChildAt(0).getHeight() == rooms.getChildAt(0).getWidth());
            // the room's square shows who waits and that it waits, its words inside the square
            View room = rooms.getChildAt(0);
            TextView state = room.findViewById(R.id.tv_status);
            assertEquals(bob.login.getAsJsonObject("user").get("name").getAsString(), ((TextView) room.findViewById(R.id.tv_class_type)).getText().toString());
            assertEquals("待加入", state.getText().toString());
            // The status text's bottom is taken in the room's coordinates by adding its parent's
            // top. It must lie within the room's height.
            assertTrue(state.getHeight() >= state.getLineHeight() && ((View) state.getParent()).getTop() + state.getBottom() <= room.getHeight());
            saveScreen(rooms, "home-waiting-rooms");
            Application app = RuntimeEnvironment.getApplication();
            // Every Intent the home screen started on its own is drained first, so the next one
            // recorded comes from the room tap.
            while (shadowOf(app).getNextStartedActivity() != null) { // past what the home screen opened by itself
                shadowOf(Looper.getMainLooper()).idle();
            }
            room.performClick();
            Intent[] reader = new Intent[1];
            await(() -> (reader[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(DramaReadActivity.class.getName(), reader[0].getComponent().getClassName());
            // Bob must receive a 603 whose source_user_id is Ann's id, which shows the join
            // reached the other side.
            assertEquals(ann, bob.read(603).get("source_user_id").getAsInt());
        } finally {
            controller.destroy();
            bob.close();
        }
    }

    @Test
    public void searchingByNameOpensTheProfileOfTheUserTapped() throws Exception {
        JsonObject session = signIn("13800000022");
        JsonObject bob = session.getAsJsonObject("user");
        // A birthday of 2000-05-01 falls under 金牛座, which the row must show next to the age.
        post("api/user/modify", "sex=1&birthday=2000-05-01", session.get("accessToken").getAsString());
        signIn("13800000024");
        signInApp("13800000023");
        SearchFindActivity search = Robolectric.buildActivity(SearchFindActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycle_list);
        // a name nobody has: the list says that nothing is there
        ((TextView) search.findViewById(R.id.input_edit)).setText("无此人");
        search.findViewById(R.id.txt_search).performClick();
        // A name no user has must show the list's 暂无内容 text.
        await(() -> shows(list, "暂无内容"));
        saveScreen(search.getWindow().getDecorView(), "home-search-empty");
        ((TextView) search.findViewById(R.id.input_edit)).setText(bob.get("name").getAsString());
        search.findViewById(R.id.txt_search).performClick();
        await(() -> shows(list, bob.get("name").getAsString()));
        assertTrue(shows(list, "岁 · 金牛座"));
        saveScreen(search.getWindow().getDecorView(), "home-search");

        // The row at adapter position 1 is tapped as Bob's result.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.performClick();
        Intent profile = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OtherPersonalActivity.class.getName(), profile.getComponent().getClassName());
        // The profile must open for Bob: the user_id extra must equal his server id.
        assertEquals(bob.get("id").getAsInt(), profile.getIntExtra("user_id", 0));
    }

    @Test
    public void aLabelPickedFromTheOfferedOnesIsSavedToTheProfile() throws Exception {
        RegisterBean ann = signInApp("13800000023");
        // LabelViewModel is used directly, without any activity, and its LiveData values are
        // polled until set.
        LabelViewModel labels = new LabelViewModel();
        labels.loadLabels("1");
        await(() -> labels.getLabelResult().getValue() != null);
        // The second label of the first offered group is picked, so the saved label is not simply
        // the first one.
        LabelBean picked = labels.getLabelResult().getValue().getData().get(0).getList().get(1);
        labels.submitInfo("安", "2", "2000-01-01", "上海", Collections.singletonList(picked), "");
        await(() -> labels.getSubmitResult().getValue() != null);
        JsonObject profile = post("api/user/detail", "id=" + ann.getUser().getId(), ann.getAccessToken()).getAsJsonObject("user");
        assertEquals(picked.getAlias(), profile.getAsJsonArray("label").get(0).getAsJsonObject().get("alias").getAsString());
        // The profile is read back from the server. It must hold the picked label's alias and the
        // submitted name.
        assertEquals("安", profile.get("name").getAsString());
    }

    /** The home tab's filter, opened once its list holds this many users. */
    private static Dialog homeFilter(MainActivity main, int users) {
        // homeRows waits for the list first, so the tap below reaches a tab that has finished its
        // first refresh.
        homeRows(main, users);
        awaitReplies(); // the filter's menu comes with its own reply
        main.findViewById(R.id.tv_select).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The home tab's list, once it holds this many users. */
    private static RecyclerView homeRows(MainActivity main, int users) {
        // The list is looked up once. The await below then waits for its adapter to be a
        // MineBottomAdapter holding the given number of users.
        RecyclerView rows = main.findViewById(R.id.rv_home);
        // the tab refreshes itself half a second after it opens: the header, then the first page of ten
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> rows.getAdapter() instanceof MineBottomAdapter && ((MineBottomAdapter) rows.getAdapter()).getData().size() == users);
        return rows;
    }
}
