/*
 * Drives BlackNameListActivity against the backend from BackendSession. In the first case a user
 * is blocked through the API, the screen must list him, and his remove button must clear the block
 * both on the server and in the adapter. In the second case the screen opens on an empty list, the
 * block comes afterwards, and a pull-down refresh must replace the empty layout with the list.
 */
package com.solvovex.lonely.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** Blacklist (Settings): the blocked user is listed, and "remove" unblocks them on the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BlackNameListActivityTest extends BackendSession {

    @Test
    public void blockedUserIsListedAndRemovedFromTheBlacklist() throws Exception {
        JsonObject bob = signIn("13800000051").getAsJsonObject("user");
        // The screen shows the blocklist of this app-signed-in user, whose token makes the block.
        String annToken = signInApp("13800000052").getAccessToken();
        // act=1 blocks the user whose id is given as target_id.
        post("api/user/block", "target_id=" + bob.get("id").getAsInt() + "&act=1", annToken);

        BlackNameListActivity activity = Robolectric.buildActivity(BlackNameListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_black_name);
        await(() -> shows(list, bob.get("name").getAsString()));
        // Bob is the only blocked user, so the first row is his.
        View remove = list.getChildAt(0).findViewById(R.id.btn_remove);
        saveScreen(activity.getWindow().getDecorView(), "BlackNameListActivity");
        assertTrue(remove.isShown());
        remove.performClick();

        // Waits until the server's first blocklist page is empty. A failed call ends the test as
        // an assertion failure instead of counting as not yet.
        await(() -> {
            try {
                return post("api/user/blocklist", "page=1", annToken).getAsJsonArray("data").size() == 0;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The local adapter must drop the row too, not only the server.
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aUserBlockedWhileTheListWasEmptyIsListedAfterPullingDown() throws Exception {
        JsonObject bob = signIn("13800000053").getAsJsonObject("user");
        String annToken = signInApp("13800000054").getAccessToken();
        BlackNameListActivity activity = Robolectric.buildActivity(BlackNameListActivity.class).setup().get();
        View empty = activity.findViewById(R.id.empty_list_layout);
        // Waiting for the empty layout ensures the first load finished before the block exists, so
        // only the refresh can bring Bob in.
        await(empty::isShown);

        post("api/user/block", "target_id=" + bob.get("id").getAsInt() + "&act=1", annToken);
        ((SmartRefreshLayout) activity.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        // Advances the paused main-looper clock by a second so refresh steps posted with a delay
        // get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = activity.findViewById(R.id.rv_black_name);
        await(() -> shows(list, bob.get("name").getAsString()));
        assertTrue(list.isShown());
        // The empty layout must be hidden once the list has a row.
        assertFalse(empty.isShown());
    }
}
