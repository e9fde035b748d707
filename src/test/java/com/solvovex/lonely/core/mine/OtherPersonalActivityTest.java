/*
 * Robolectric tests of OtherPersonalActivity opened for a user created on the backend through
 * BackendSession's sign-in and post calls. Each test first signs in the profile's owner with
 * signIn and the viewer with signInApp. It then builds a plain Activity only to call
 * startWithInvite from it, and builds the profile screen from the Intent that call recorded. The
 * screen is driven by clicks, and each result is checked on screen, in the Intent the screen
 * starts next, or by asking the backend afterwards. Conditions that depend on a backend reply are
 * wrapped in await.
 */
package com.solvovex.lonely.core.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.R;
import com.solvovex.lonely.databinding.TitleBarBinding;
import com.solvovex.lonely.ui.activity.WebViewActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.customdrama.MyDramaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Profile page: another user's page shows their name and their drama, its follow button follows them on the server, and its menu reports them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherPersonalActivityTest extends BackendSession {

    /**
     * Bob posts two threads with content_type=10 and one without it; Ann then opens his profile,
     * switches to the second tab, opens and closes the invite panel, and taps follow. The follow
     * is confirmed on the server, not on screen.
     */
    @Test
    public void profileShowsTheUserAndFollowsThem() throws Exception {
        JsonObject bobSession = signIn("13800000101");
        JsonObject bob = bobSession.getAsJsonObject("user");
        // Only the first two threads carry content_type=10; the second has no content2 but a file2
        // value ending in ;12, which the list must render as 12''.
        post("api/thread/create", "topic_id=1&content=灯塔守夜&content2=你好&content_type=10", bobSession.get("accessToken").getAsString());
        post("api/thread/create", "topic_id=1&content=雨夜来电&content2=&file2=s;" + server.baseUrl() + "files/1;12&content_type=10", bobSession.get("accessToken").getAsString());
        post("api/thread/create", "topic_id=2&content=今天看海", bobSession.get("accessToken").getAsString()); // a post: no drama of the list
        // Ann signs in through the app, so the screen's requests run with her token; annToken is
        // kept only for the server check at the end.
        String annToken = signInApp("13800000102").getAccessToken();
        // This throwaway Activity only serves as the context startWithInvite launches from; its
        // shadow records the started Intent instead of opening the screen.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtherPersonalActivity.startWithInvite(from, bob.get("id").getAsInt(), false);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // setup() runs create, start and resume, which begins the profile's load; the name check
        // below waits for that reply.
        OtherPersonalActivity activity = Robolectric.buildActivity(OtherPersonalActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        await(() -> contains(content, bob.get("name").getAsString()));
        saveScreen(activity.getWindow().getDecorView(), "OtherPersonalActivity");
        // the tab bar turns to the drama page: the text drama and the voice drama with its length, the post not among them
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertTrue(tabs.isShown() && contains(tabs, "演我想演"));
        // Tab 1 is clicked through its view so TabLayout's own click path runs, and the pager must
        // follow to item 1.
        tabs.getTabAt(1).view.performClick();
        ViewPager pager = activity.findViewById(R.id.vp_seo);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView dramas = content.findViewById(R.id.rv);
        // All three conditions sit in one await, so the list is judged only once it has bound the
        // drama reply, and the plain post must be absent at that same moment.
        await(() -> shows(dramas, "灯塔守夜") && shows(dramas, "12''") && !shows(dramas, "今天看海"));
        activity.getWindow().getDecorView().requestLayout(); // back from the list's own layout to the window's
        // Advancing the main looper by a second lets the requested layout and any posted work run
        // before the screenshot.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        saveScreen(activity.getWindow().getDecorView(), "OtherPersonalDramas");
        // the invite offers an official drama and one of mine, and closes
        activity.findViewById(R.id.layout_invitation).performClick();
        View invite = activity.findViewById(R.id.drama_invite_layout);
        assertTrue(invite.isShown() && contains(invite, bob.get("name").getAsString()));
        saveScreen(activity.getWindow().getDecorView(), "OtherPersonalActivity-invite");
        // Both offer rows must have been laid out with a non-zero height; being present in the
        // panel is not enough.
        assertTrue(invite.findViewById(R.id.cl_official).getHeight() > 0 && invite.findViewById(R.id.cl_custom).getHeight() > 0);
        invite.findViewById(R.id.iv_close).performClick();
        // Closing must hide the panel as GONE, not INVISIBLE.
        assertEquals(View.GONE, invite.getVisibility());
        // withText matches the whole label exactly, so the follow button is found only while its
        // text is exactly that word.
        TextView follow = withText(content, "关注");
        assertNotNull(follow);
        follow.performClick();

        // The follow request completes in the background, so the server is asked again until Ann's
        // related list (type 1, page 1) holds exactly one user. A failing post is rethrown as
        // AssertionError because the lambda cannot throw a checked exception.
        await(() -> {
            try {
                return post("api/user/related", "type=1&page=1", annToken).getAsJsonArray("data").size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * Bob is a raw socket peer and Ann owns one drama. Ann picks that drama from Bob's profile
     * through MyDramaListActivity, and the result must make the profile start ChatActivity with
     * Bob. Bob's socket then finds the invitation as the chat's last line.
     */
    @Test
    public void invitingToOneOfMyDramasOpensTheChatWithTheUserWhoGetsTheInvitation() throws Exception {
        // try-with-resources closes Bob's socket even when an assertion fails.
        try (SocketPeer bob = connect("13800000105")) {
            String annToken = signInApp("13800000106").getAccessToken();
            post("api/thread/create", "topic_id=1&content=雨夜的约定&content2=你好&content_type=10", annToken);
            // The app's own socket must be connected before the invite flow starts.
            await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
            android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            OtherPersonalActivity.startWithInvite(from, bob.id(), false);
            // The controller is kept so the profile can be paused and resumed around the picker.
            ActivityController<OtherPersonalActivity> opened = Robolectric.buildActivity(OtherPersonalActivity.class, shadowOf(from).getNextStartedActivity()).setup();
            OtherPersonalActivity activity = opened.get();
            await(() -> contains(activity.findViewById(android.R.id.content), bob.login.getAsJsonObject("user").get("name").getAsString()));
            activity.findViewById(R.id.layout_invitation).performClick(); // 邀请演绎, then one of my own dramas
            activity.findViewById(R.id.drama_invite_layout).findViewById(R.id.cl_custom).performClick();
            // The cl_custom click starts the drama picker; its Intent is kept so the result can be
            // handed back for the same request.
            Intent pick = shadowOf(activity).getNextStartedActivity();
            // Pausing the profile stands for it going behind the picker, so the resume below runs
            // its onResume path.
            opened.pause();
            MyDramaListActivity mine = Robolectric.buildActivity(MyDramaListActivity.class, pick).setup().get();
            RecyclerView dramas = firstList(mine.getWindow().getDecorView());
            await(() -> shows(dramas, "雨夜的约定"));
            // Position 0 is Ann's only drama; its footer_text sets the picker's result Intent,
            // which is read below.
            dramas.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.footer_text).performClick();
            // receiveResult delivers the picker's result Intent to the profile as onActivityResult
            // would receive it for the pick request.
            shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(mine).getResultIntent());
            // The one-element array lets the await lambda keep the Intent it found.
            Thread.sleep(300); // the new chat's reply comes in while the profile comes back and reloads its user
            opened.resume();
            Thread.sleep(300); // the reload's reply too, before the screen handles either
            Intent[] chat = new Intent[1];
            // The started Intents are polled because the chat opens only after the backend's
            // replies are handled.
            await(() -> (chat[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(ChatActivity.class.getName(), chat[0].getComponent().getClassName());
            // The private_chat_bean extra names the chat partner, whose userid must be Bob's.
            PrivateChatBean with = (PrivateChatBean) chat[0].getSerializableExtra("private_chat_bean");
            assertEquals(bob.id(), with.getUserid());
            bob.send("{\"a\":9,\"si\":" + with.getChatid() + "}"); // Bob's page of that chat ends with the invitation
            // The reply's data.list holds the chat's lines in order, so the invitation is taken
            // from the last index.
            com.google.gson.JsonArray lines = bob.read(9).getAsJsonObject("data").getAsJsonArray("list");
            JsonObject invitation = lines.get(lines.size() - 1).getAsJsonObject();
            assertEquals(17, invitation.get("mt").getAsInt());
            assertTrue(invitation.get("c1").getAsString().contains("雨夜的约定"));
        }
    }

    /**
     * Ann opens Bob's profile, opens its more-operation menu from the title bar's searchIcon, and
     * taps the first entry. The started WebViewActivity must load a URL whose target_id is Bob's
     * id and whose class_type is 1.
     */
    @Test
    public void reportFromTheProfileMenuOpensTheReportPageOnTheUser() throws Exception {
        int bobId = signIn("13800000103").getAsJsonObject("user").get("id").getAsInt();
        signInApp("13800000104");
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtherPersonalActivity.startWithInvite(from, bobId, false);
        OtherPersonalActivity activity = Robolectric.buildActivity(OtherPersonalActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The title layout's first child is a data-bound title bar; getBinding returns its binding
        // so the icon can be reached as a field.
        TitleBarBinding bar = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(R.id.title_layout)).getChildAt(0));
        bar.searchIcon.performClick();
        RecyclerView menu = activity.findViewById(R.id.more_operation_layout).findViewById(R.id.action_list);
        await(() -> shows(menu, "举报"));
        // Child 0 is the first attached row, the entry awaited above.
        menu.getChildAt(0).performClick();

        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        // Building the page loads its URL into the WebView, the parent's first child, whose shadow
        // records the last URL passed to loadUrl.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, report).setup().get();
        Uri url = Uri.parse(shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.parent)).getChildAt(0)).getLastLoadedUrl());
        assertEquals(String.valueOf(bobId), url.getQueryParameter("target_id"));
        assertEquals("1", url.getQueryParameter("class_type"));
    }

    /**
     * Recreating the profile must leave exactly one fragment in the R.id.content container, so the
     * fragment restored from saved state is not added a second time.
     */
    @Test
    public void aTurnedProfileShowsOnePage() throws Exception {
        int bobId = signIn("13800000107").getAsJsonObject("user").get("id").getAsInt();
        signInApp("13800000108");
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtherPersonalActivity.startWithInvite(from, bobId, false);
        ActivityController<OtherPersonalActivity> profile = Robolectric.buildActivity(OtherPersonalActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        profile.recreate(); // the phone turned: the screen is built again from its saved state
        assertEquals(1, profile.get().getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.content).count());
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text, checking
     * the view itself before its children; returns null when none matches. For a view that is not
     * a ViewGroup, the loop condition fails at once.
     */
    private static TextView withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = withText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }
}
