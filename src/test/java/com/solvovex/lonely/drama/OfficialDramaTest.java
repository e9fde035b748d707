/*
 * Drives the official drama flows end to end: Ann through the app's activities and managers, Bob
 * through a SocketPeer whose frames are written with send and read with readFrame. signInBoth puts
 * Bob in the match queue and waits for Ann's app socket. Each test opens its screens through open,
 * which records every controller so stop can destroy them before Bob's socket closes. The helpers
 * build on one another: match returns a notice from OfficialDramaManager, readAndOpen takes the
 * notice through the reader into the chat, perform adds Bob taking the script and waits for the
 * countdown, and bothSpeak exchanges one line each. nextStarted drains the application's started
 * Intents to find the next screen of a given kind.
 */
package com.solvovex.lonely.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzf.easyfloat.core.FloatingWindowManager;
import com.solvovex.lonely.BackendSession;
import com.solvovex.lonely.SocketPeer;
import com.solvovex.lonely.MainActivity;
import com.solvovex.lonely.R;
import com.solvovex.lonely.base.application.App;
import com.solvovex.lonely.bean.MatchNoticeRespBean;
import com.solvovex.lonely.bean.PrivateChatBean;
import com.solvovex.lonely.chat.dialog.ScoreDialog;
import com.solvovex.lonely.config.ConfigManager;
import com.solvovex.lonely.data.UserManager;
import com.solvovex.lonely.drama.dialog.DramaDialog;
import com.solvovex.lonely.ui.activity.PersonalActivity;
import com.solvovex.lonely.ui.activity.chat.ChatActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaChatMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaMatchingActivity;
import com.solvovex.lonely.ui.activity.officialdrama.DramaReadActivity;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaTaskFailActivity;
import com.solvovex.lonely.ui.activity.officialdrama.OfficialDramaUnlockActivity;
import com.solvovex.lonely.ui.activity.wait.WaitListActivity;
import com.solvovex.lonely.ui.dialog.home.DramaClassDialog;
import com.solvovex.lonely.ui.fragment.personal.MatchListFragment;
import com.solvovex.lonely.ui.views.chat.ChatInputLayout;
import com.solvovex.lonely.ui.views.officialdrama.MatchNoticeAlert;
import com.solvovex.lonely.ui.views.privatechat.OfficialDramaChatTopLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Official drama against the stand-in backend: Ann uses the app, Bob a raw socket. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfficialDramaTest extends BackendSession {
    /**
     * Bob's connection, opened in signInBoth and closed in stop; send and readFrame go through it.
     */
    private SocketPeer bob;
    /**
     * Bob's and Ann's user ids, compared with the id fields of the frames and Intents.
     */
    private int bobId;
    private int annId;
    /**
     * Controllers of every screen opened through open, in order of opening; stop destroys those
     * still listed, and tests that destroy screens themselves remove or clear their entries.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /**
     * Bob joins the queue before Ann signs in, so any match Ann starts can pair with him. Reading
     * the 604 frame first ensures his join was answered before the test begins.
     */
    @Before
    public void signInBoth() throws Exception {
        bob = connect("13800000012");
        bobId = bob.id();
        // Bob waits for an official drama match
        send("{\"a\":600}");
        readFrame(604);

        annId = signInApp("13800000013").getUser().getId();
        // Ann's app socket must be connected before any test starts a match through it.
        await(() -> App.getInstance().socketStatus == App.SOCKET_CONNECTED);
    }

    /**
     * JUnit runs this after every test, including failed ones, so a failed case still releases its
     * screens and Bob's connection.
     */
    @After
    public void stop() throws Exception {
        // the managers are app-wide: screens left alive would still hear the next test's frames
        screens.forEach(ActivityController::destroy);
        bob.close();
    }

    /**
     * Bob has been waiting since signInBoth, so the first class Ann picks must open the reader at
     * once, and Bob's 603 frame must name Ann as the source of a common match.
     */
    @Test
    public void pickingADramaClassOnTheMatchScreenPairsWithTheOneWaitingAndOpensTheReader() throws Exception {
        assertEquals(DramaReadActivity.class.getName(), pickTheFirstDramaClass(true).getComponent().getClassName());
        // Bob, who waited, is told to enter reading with Ann
        JsonObject notice = readFrame(603);
        assertEquals("common", notice.get("match_type").getAsString());
        assertEquals(annId, notice.get("source_user_id").getAsInt());
    }

    @Test
    public void theOpenerWrittenOnTheReaderReachesThePartnerAndBothEnterThePerformance() throws Exception {
        ConfigManager.getInstance().fetchConfig(); // as MainActivity does at start: the rules are in the config
        MatchNoticeRespBean notice = match(2); // 古风's drama, of version 2
        // Bob's notice frame is taken here so that the later reads find the chat's frames.
        readFrame(603);
        ChatActivity chat = open(ChatActivity.class, readAndOpen(notice, "好久不见"));
        View rules = chat.findViewById(R.id.image_question); // a version 2 drama's 规则 opens the rules
        await(rules::isShown);
        rules.performClick();
        // The rules open in a PopupWindow, not in the activity's view tree, so they are read from
        // the application shadow's latest popup.
        View shown = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        saveScreen(chat.getWindow().getDecorView(), "drama-chat-v2");
        saveScreen(shown, "drama-chat-rules");
        assertTrue(contains(shown, "剧本任务"));
        awaitReplies(); // the chat's history rebinds the header, whose script stories come with a later reply
        chat.findViewById(R.id.tv_drama_put).performClick(); // the script: its story and tasks, closed by its 关闭
        // The script dialog is added by a fragment transaction that runs only when the main looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        // findFirst().get() throws if no DramaDialog was added, which fails the test at this line.
        DramaDialog script = (DramaDialog) chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DramaDialog).findFirst().get();
        View close = script.getDialog().findViewById(R.id.iv_close);
        saveScreen(script.getDialog().getWindow().getDecorView(), "drama-chat-script");
        // The close button must be at least 40 dp tall: its height in px is compared with 40 ×
        // density, for example 40 px at density 1 or 80 px at xhdpi.
        assertTrue(close.isShown() && close.getHeight() >= 40 * close.getResources().getDisplayMetrics().density);
        close.performClick();
        await(() -> !script.isAdded());
        // This frame carries the new chat's id under si, which Bob uses below to page that chat.
        JsonObject opened = readFrame(5);
        // The 609 frame must carry the same session id as Ann's notice.
        assertEquals(notice.getSession_id(), readFrame(609).get("session_id").getAsString());
        // the chat Bob is told of starts with Ann's opener
        send("{\"a\":9,\"si\":" + opened.get("si").getAsInt() + ",\"type\":\"next\"}");
        // The first line of the page must be Ann's opener, sent by Ann (su).
        JsonObject first = readFrame(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("好久不见", first.get("c1").getAsString());
        assertEquals(annId, first.get("su").getAsInt());
    }

    /**
     * The notice is rewritten as its source keeps it: Ann as source with her own name, Bob as
     * target. The chat opened from it must still be with Bob, and must not show Ann's name as the
     * partner.
     */
    @Test
    public void aMatchTheUserStartedOpensItsChatWithThePartnerNotTheUsersOwnName() throws Exception {
        MatchNoticeRespBean notice = match();
        readFrame(603);
        // the notice as its source keeps it (a drama invitation in a chat): Ann the source, Bob the target
        MatchNoticeRespBean.SourceUserInfoBean ann = new MatchNoticeRespBean.SourceUserInfoBean();
        // The source info gets only a name, taken from the signed-in user.
        ann.setName(UserManager.getInstance().getName());
        notice.setSource_user_info(ann);
        notice.setSource_user_id(annId);
        notice.setTarget_id(bobId);
        PrivateChatBean chat = (PrivateChatBean) readAndOpen(notice, "好久不见").getSerializableExtra("private_chat_bean");
        assertEquals(bobId, chat.getUserid());
        assertNotEquals(ann.getName(), chat.getUsername());
    }

    /**
     * App's private eventListeners list is read by reflection: while the reader is open it holds a
     * DramaRepository, and destroying the reader must remove it. The list is fetched once and
     * checked again after destroy, so the check relies on that same list object being changed in
     * place.
     */
    @Test
    public void aClosedReaderNoLongerTakesTheSocketsReplies() throws Exception {
        open(DramaReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", match()));
        Field field = App.class.getDeclaredField("eventListeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(App.getInstance());
        assertTrue(listeners.stream().anyMatch(l -> l instanceof DramaRepository));
        // The reader's controller is the last one open added, so it is taken out of screens before
        // it is destroyed, leaving stop nothing to destroy twice.
        screens.remove(screens.size() - 1).destroy();
        assertTrue(listeners.stream().noneMatch(l -> l instanceof DramaRepository));
    }

    @Test
    public void whenTheReadingTimeRunsOutTheDramasOwnOpenerStartsThePerformance() throws Exception {
        MatchNoticeRespBean notice = match();
        readFrame(603);
        DramaReadActivity reader = open(DramaReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", notice));
        // The script text appearing shows the reader has loaded its match data.
        await(() -> contains(reader.findViewById(android.R.id.content), "车站的屋檐下")); // the script to read
        waitPastTheLastChatStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601)); // nothing typed
        assertEquals(ChatActivity.class.getName(), nextStarted(ChatActivity.class).getComponent().getClassName());
        // Bob pages the chat named by the si of the 5 frame; its first line must be the drama's
        // own opener, since Ann typed nothing.
        send("{\"a\":9,\"si\":" + readFrame(5).get("si").getAsInt() + ",\"type\":\"next\"}");
        assertEquals("又见面了", readFrame(9).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("c1").getAsString());
    }

    /**
     * Ann reaches the performance chat and lets its countdown run out; the fail screen must open
     * with its score dialog, and a four-star score with a suggestion must be accepted.
     */
    @Test
    public void whenThePerformanceTimeRunsOutTheTaskFailScreenOpensAndTakesTheScore() throws Exception {
        ChatActivity chat = perform();
        saveScreen(chat.getWindow().getDecorView(), "drama-chat");
        // idleFor advances the paused main looper's clock by 601 s in one step, so timers fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        awaitReplies(); // a reply handled within that time restarts the count from the server's clock: it runs out again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        OfficialDramaTaskFailActivity fail = open(OfficialDramaTaskFailActivity.class, nextStarted(OfficialDramaTaskFailActivity.class));
        shadowOf(Looper.getMainLooper()).idle();
        saveScreen(fail.getWindow().getDecorView(), "drama-task-fail");
        // The score dialog is the fail screen's first fragment, added once the looper has idled.
        ScoreDialog score = (ScoreDialog) fail.getSupportFragmentManager().getFragments().get(0);
        RatingBar stars = score.getDialog().findViewById(R.id.score_rating_bar);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) { // a tap on the fourth star
            // DOWN and UP are dispatched at the same point, 0.7 of the bar's width and half its
            // height, so the bar handles one tap there rather than a drag; the resulting rating
            // must be exactly 4.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, stars.getWidth() * 0.7f, stars.getHeight() / 2f, 0));
        }
        assertEquals(4f, stars.getRating(), 0f);
        saveScreen(score.getDialog().getWindow().getDecorView(), "drama-score");
        ((TextView) score.getDialog().findViewById(R.id.et_suggest)).setText("很投入");
        // Commit sends the score with the suggestion typed above.
        score.getDialog().findViewById(R.id.tv_commit).performClick();
        // the dialog closes only on the server's success
        await(() -> !score.isAdded());
    }

    /**
     * After both players have spoken, Bob must receive a 605 frame listing both ids, and the
     * unlock screen must open for Ann.
     */
    @Test
    public void onceBothHaveSpokenInThePerformanceAndSeenTheLinesTheUnlockScreenOpens() throws Exception {
        ChatActivity chat = perform();
        bothSpeak(chat); // Bob's line shows in Ann's chat, then the unlock screen opens
        firstList(chat.findViewById(android.R.id.content)).requestLayout(); // back to the window's size
        saveScreen(chat.getWindow().getDecorView(), "drama-chat-lines");
        // The uids array of the 605 frame has Bob at index 1.
        assertEquals(bobId, readFrame(605).getAsJsonArray("uids").get(1).getAsInt());
        OfficialDramaUnlockActivity unlock = open(OfficialDramaUnlockActivity.class, nextStarted(OfficialDramaUnlockActivity.class));
        saveScreen(unlock.getWindow().getDecorView(), "drama-unlock");
    }

    /**
     * Adding time near the end must send Bob a 45 frame with time 300, and the room's expire_time,
     * read as Bob, must then exceed 600.
     */
    @Test
    public void addingTimeNearTheEndGivesBothPlayersMoreTime() throws Exception {
        ChatActivity chat = perform();
        // five minutes before the end the add-time button shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        View addTime = chat.findViewById(R.id.iv_add_time);
        assertEquals(View.VISIBLE, addTime.getVisibility());
        saveScreen(chat.getWindow().getDecorView(), "drama-chat-add-time");
        addTime.performClick();
        // The 45 frame gives the added time and the room_id that Bob pages next.
        JsonObject added = readFrame(45);
        assertEquals(300, added.get("time").getAsInt());
        send("{\"a\":9,\"si\":" + added.get("room_id").getAsString() + ",\"type\":\"next\"}");
        int left = readFrame(9).getAsJsonObject("data").getAsJsonObject("script_infos").getAsJsonObject("thread_info").get("expire_time").getAsInt();
        // expire_time is read from the room's script_infos.thread_info, as the server now reports
        // it.
        assertTrue(left > 600);
    }

    @Test
    public void joiningAWaitingRoomOpensTheReaderForBoth() throws Exception {
        Thread.sleep(1000); // the wait list reuses a list it fetched within the last second (an earlier case's)
        // WaitListActivity needs no extras, so open is given a null Intent and Robolectric
        // supplies a default one.
        WaitListActivity screen = open(WaitListActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list must hold exactly one room, Bob's, who has been waiting since signInBoth.
        await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "用户"));
        saveScreen(screen.getWindow().getDecorView(), "drama-wait-list");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Tapping his row must start the reader for Ann, and Bob's 603 frame must name Ann as the
        // source of a common match.
        assertEquals(DramaReadActivity.class.getName(), nextStarted(DramaReadActivity.class).getComponent().getClassName());
        JsonObject notice = readFrame(603);
        assertEquals("common", notice.get("match_type").getAsString());
        assertEquals(annId, notice.get("source_user_id").getAsInt());
    }

    @Test
    public void withNobodyComingTheUserMatchesAgainAndReadsWithTheNextToCome() throws Exception {
        // Bob sends 602 and reads it back before Ann matches, so her match finds nobody and she is
        // sent to the waiting screen.
        send("{\"a\":602}");
        readFrame(602);
        AtomicBoolean counting = new AtomicBoolean(); // the countdown starts with the waiting list the server sends on no match
        // The listener goes on the app-wide DramaMatchingManager, so it is removed after the first
        // tick to keep it from hearing later tests.
        DramaMatchingManager.DramaMatchingListener tick = new DramaMatchingManager.DramaMatchingListener() {
            @Override
            public void onTick(int seconds) { counting.set(true); }
        };
        DramaMatchingManager.getInstance().addListener(tick);
        // false skips the screenshots in pickTheFirstDramaClass.
        Intent waiting = pickTheFirstDramaClass(false);
        assertEquals(DramaMatchingActivity.class.getName(), waiting.getComponent().getClassName());
        DramaMatchingActivity screen = open(DramaMatchingActivity.class, waiting);
        await(counting::get);
        DramaMatchingManager.getInstance().removeListener(tick);
        saveScreen(screen.getWindow().getDecorView(), "drama-matching");

        // nobody came within the wait: the screen offers to match again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After 61 s of looper time with no partner, the retry layout must show.
        assertTrue(screen.findViewById(R.id.cl_drama_root).isShown());
        saveScreen(screen.getWindow().getDecorView(), "drama-matching-none");
        assertTrue(screen.findViewById(R.id.tv_tip).getBackground() != null); // a button, not a bare word
        screen.findViewById(R.id.tv_tip).performClick();
        // The retry must bring back the waiting content.
        await(() -> screen.findViewById(R.id.cl_content).isShown());

        // Bob joins again; Ann, back in the queue after the retry, is paired, and her waiting
        // screen must finish as the reader starts.
        send("{\"a\":600}");
        assertEquals(DramaReadActivity.class.getName(), nextStarted(DramaReadActivity.class).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingTheWaitingScreenLeavesTheQueueSoTheNextMatchPairsWithoutTheOneWhoLeft() throws Exception {
        send("{\"a\":602}");
        readFrame(602);
        DramaMatchingActivity screen = open(DramaMatchingActivity.class, pickTheFirstDramaClass(false));
        // Ann's presence is judged in the waiting list's JSON text by the exact "user_id":id,
        // fragment; the trailing comma keeps an id such as 12 from matching inside 123.
        await(() -> waitingSeenBy(bob).contains("\"user_id\":" + annId + ","));
        screen.findViewById(R.id.iv_back).performClick(); // the title bar's back asks first
        View tips = screen.findViewById(R.id.tips_layout);
        assertTrue(tips.isShown());
        saveScreen(screen.getWindow().getDecorView(), "drama-matching-leave");
        // Only the dialog's second choice finishes the screen; the back tap alone only showed it.
        tips.findViewById(R.id.subtitle_text).performClick(); // 离开
        assertTrue(screen.isFinishing());
        // Leaving must take Ann off the waiting list, which is read again until she is gone.
        await(() -> !waitingSeenBy(bob).contains("\"user_id\":" + annId + ","));

        // Carl's match pairs with Bob, not with Ann who left
        send("{\"a\":600}");
        // Bob joins again and his reply is read before Carl connects, so Bob is the one waiting.
        readFrame(604);
        // Carl's socket is closed at the end of the block.
        try (SocketPeer carl = connect("13800000014")) {
            carl.send("{\"a\":600}");
            // The 604 frame Carl gets names in data.data.user_id the partner he was paired with,
            // which must be Bob.
            assertEquals(bobId, carl.read(604).getAsJsonObject("data").getAsJsonObject("data").get("user_id").getAsInt());
        }
    }

    /**
     * Ann leaves the waiting screen without leaving the queue and goes home. The floating window
     * must show the seconds of waiting, at most 60, and Bob's join must then start the reader from
     * there.
     */
    @Test
    public void matchingInTheBackgroundShowsTheSecondsLeftAndAMatchOpensTheReaderFromHome() throws Exception {
        send("{\"a\":602}");
        readFrame(602);
        DramaMatchingActivity matching = open(DramaMatchingActivity.class, pickTheFirstDramaClass(false));
        // tv_name_left finishes the waiting screen; the queue entry is left in place.
        matching.findViewById(R.id.tv_name_left).performClick();
        assertTrue(matching.isFinishing());

        open(MainActivity.class, null);
        // the home tab asks for the waiting list; the float counts the seconds of waiting the server gives
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pattern must match the float's first label in full; for a label of 匹配中 42s, group 1
        // is 42, which must be at most 60.
        Pattern counting = Pattern.compile("匹配中 (\\d+)s");
        // The float's helper is looked up with MainActivity's simple name as its tag; it may not
        // exist yet, hence the null check inside the await.
        await(() -> FloatingWindowManager.getHelper(MainActivity.class.getSimpleName()) != null
                && counting.matcher(label(FloatingWindowManager.getHelper(MainActivity.class.getSimpleName()).config.layoutView)).matches());
        View floating = FloatingWindowManager.getHelper(MainActivity.class.getSimpleName()).config.layoutView;
        Matcher seconds = counting.matcher(label(floating));
        assertTrue(seconds.matches() && Integer.parseInt(seconds.group(1)) <= 60);
        saveScreen(floating, "drama-float");

        send("{\"a\":600}");
        assertEquals(DramaReadActivity.class.getName(), nextStarted(DramaReadActivity.class).getComponent().getClassName());
    }

    /**
     * A 600 frame from Bob with target_id Ann must show a MatchNoticeAlert on Ann's match screen,
     * and joining from it must start the reader for Ann.
     */
    @Test
    public void anInvitationShowsTheMatchNoticeAndAcceptingItOpensTheReaderForBoth() throws Exception {
        DramaMatchActivity screen = open(DramaMatchActivity.class, null);
        send("{\"a\":600,\"target_id\":" + annId + "}");
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The alert is added as the content view's last child, so only that child is examined.
        await(() -> content.getChildAt(content.getChildCount() - 1) instanceof MatchNoticeAlert);
        saveScreen(screen.getWindow().getDecorView(), "drama-match-notice");
        content.getChildAt(content.getChildCount() - 1).findViewById(R.id.fl_join).performClick();

        assertEquals(DramaReadActivity.class.getName(), nextStarted(DramaReadActivity.class).getComponent().getClassName());
        // Bob, who invited, now reads too (612)
        assertEquals(annId, readFrame(612).get("source_user_id").getAsInt());
    }

    /**
     * Opening DramaChatMatchingActivity with Bob as target must send him a 603 invite with Ann as
     * source. Bob's 601 with the same session and script must then start Ann's reader and finish
     * the screen.
     */
    @Test
    public void aPartnerInvitedByNameReachesTheReaderWithTheInviter() throws Exception {
        // as DramaChatMatchingActivity.start does from a chat or a profile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaChatMatchingActivity.class)
                .putExtra("target_user_id", bobId).putExtra("user_img", "").putExtra("match_from", 2);
        // Opening the screen is enough to send the invitation; no tap is needed.
        DramaChatMatchingActivity screen = open(DramaChatMatchingActivity.class, intent);
        saveScreen(screen.getWindow().getDecorView(), "drama-chat-matching");
        JsonObject invite = readFrame(603);
        assertEquals(annId, invite.get("source_user_id").getAsInt());
        assertEquals("invite", invite.get("match_type").getAsString());

        // Bob takes the invitation: he enters reading, and so does Ann
        send("{\"a\":601,\"session_id\":\"" + invite.get("session_id").getAsString() + "\",\"script_id\":" + invite.get("script_id").getAsInt() + "}");
        Intent reader = nextStarted(DramaReadActivity.class);
        // The reader's notice names Bob, who accepted, as its source.
        assertEquals(bobId, ((MatchNoticeRespBean) reader.getSerializableExtra("match_notice")).getSource_user_id());
        assertTrue(screen.isFinishing());
    }

    /**
     * A match is left unread on the server, then the status check must reopen the reader for that
     * same session.
     */
    @Test
    public void theReadStatusCheckReopensTheReaderOfAnUnfinishedMatch() {
        MatchNoticeRespBean notice = match();
        open(DramaMatchActivity.class, null);
        // as on each socket reconnect (OfficialDramaManager.init)
        OfficialDramaManager.getInstance().checkReadScriptStatus(true, null);
        Intent reader = nextStarted(DramaReadActivity.class);
        assertEquals(notice.getSession_id(), ((MatchNoticeRespBean) reader.getSerializableExtra("match_notice")).getSession_id());
    }

    /**
     * Back on the reader must ask why instead of finishing; choosing the first reason and leaving
     * finishes the screen, and Bob's 606 frame must name Ann.
     */
    @Test
    public void leavingTheReaderAsksWhyAndTellsThePartner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", match());
        DramaReadActivity reader = open(DramaReadActivity.class, intent);
        TextView title = reader.findViewById(R.id.tv_drama_name);
        // The title appearing shows the notice's script has loaded.
        await(() -> "雨夜重逢".equals(title.getText().toString()));
        reader.onBackPressed();
        View tips = reader.findViewById(R.id.drama_tips_layout);
        assertTrue(contains(tips, "不想演了"));
        saveScreen(reader.getWindow().getDecorView(), "drama-read-leave");
        ((ViewGroup) tips.findViewById(R.id.tag_layout)).getChildAt(0).findViewById(R.id.tv_label).performClick(); // 不想演了
        tips.findViewById(R.id.subtitle_text).performClick(); // 离开
        assertTrue(reader.isFinishing());
        assertEquals(annId, readFrame(606).get("source_user_id").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 2 px a dp: the bars around the script came to over the reader's 300 px keyboard gap
    public void aLongScriptOpensAtItsTopAndStaysWhereTheReaderScrollsIt() throws Exception {
        DramaReadActivity reader = open(DramaReadActivity.class, new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", match()));
        TextView script = reader.findViewById(R.id.tv_drama_content);
        await(() -> contains(script, "车站的屋檐下"));
        // Thirty copies of the script make it taller than the screen.
        script.setText(script.getText().toString().repeat(30)); // a script longer than the screen
        View scroll = reader.findViewById(R.id.scroll_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The script must be taller than its scroll view, or the scroll checks would prove
        // nothing.
        assertTrue(script.getHeight() > scroll.getHeight());
        // The reader must open with the script at its top.
        assertEquals(0, scroll.getScrollY());
        saveScreen(reader.getWindow().getDecorView(), "drama-read-long");
        scroll.scrollTo(0, script.getHeight() / 2);
        scroll.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a new layout pass, the scroll must stay where it was put; for example, a 4000 px
        // script scrolled to 2000 must still be at 2000.
        assertEquals(script.getHeight() / 2, scroll.getScrollY());
    }

    /**
     * A finished performance must show up in Ann's match records on her profile, and reopening it
     * must show the lines both players said.
     */
    @Test
    public void aPlayedDramaReopenedFromMyDramaRecordsShowsTheLinesBothSaid() throws Exception {
        bothSpeak(perform());
        readFrame(605); // unlocked: the performance is over
        // The performance screens are destroyed and cleared, so stop does not destroy them a
        // second time and their listeners are gone before the profile opens.
        screens.forEach(ActivityController::destroy);
        screens.clear();
        // Me's 恋爱对手戏 row opens my profile on its match records, as MineFragment does
        Intent me = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("userid", annId).putExtra("position", 3);
        PersonalActivity profile = open(PersonalActivity.class, me);
        RecyclerView[] records = new RecyclerView[1];
        // The records list is in a MatchListFragment nested as a child fragment of one of the
        // profile's fragments, so each fragment's children are searched; the array keeps the list
        // found for use after the await.
        await(() -> (records[0] = profile.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof MatchListFragment && f.getView() != null).map(f -> firstList(f.getView())).findFirst().orElse(null)) != null
                && shows(records[0], "雨夜重逢"));
        saveScreen(records[0], "drama-my-records");
        waitPastTheLastChatStart(); // the performance's chat started moments ago
        // Row 0 is the only record, the performance just played.
        records[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity reopened = open(ChatActivity.class, nextStarted(ChatActivity.class));
        RecyclerView lines = firstList(reopened.findViewById(android.R.id.content));
        await(() -> shows(lines, "我来赴约了") && shows(lines, "等你好久了"));
        lines.requestLayout(); // back to the window's size; the list shows once scrolled to its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(lines.isShown() && contains(lines, "等你好久了"));
        saveScreen(reopened.getWindow().getDecorView(), "drama-chat-reopened");
    }

    /** Ann and Bob are matched, Ann writes her opener on the reader and enters the performance chat, whose countdown runs. */
    private ChatActivity perform() throws Exception {
        MatchNoticeRespBean notice = match();
        ChatActivity chat = open(ChatActivity.class, readAndOpen(notice, "好久不见"));
        // The 609 frame sent for Ann's opener is taken here, before Bob sends his own 609.
        readFrame(609);
        // Bob takes the script too
        send("{\"a\":609,\"session_id\":\"" + notice.getSession_id() + "\",\"script_id\":" + notice.getScript_id() + "}");
        OfficialDramaChatTopLayout top = find(chat.getWindow().getDecorView(), OfficialDramaChatTopLayout.class);
        // A count above zero shows the countdown started from Bob's 609.
        await(() -> top.getCountTime() > 0);
        awaitReplies(); // the chat's history, come later, would restart the countdown
        // the drama header leaves the chat list the room
        View list = chat.findViewById(R.id.recycle_chatting);
        // The chat list must take more than a third of the window's height; for example, more than
        // 213 px in a 640 px window.
        await(() -> list.getHeight() > chat.getWindow().getDecorView().getHeight() / 3);
        return chat;
    }

    /** In the performance Ann says a line and Bob answers; his line shows in her chat. */
    private void bothSpeak(ChatActivity chat) throws Exception {
        ChatInputLayout input = find(chat.getWindow().getDecorView(), ChatInputLayout.class);
        input.getShowEditText().setText("我来赴约了");
        // triggerSend sends the typed line as the send button would.
        input.triggerSend();
        JsonObject said = readFrame(5);
        // Bob replies in the same chat, with the si taken from Ann's 5 frame, sending mt 1 and his
        // text under co.
        send("{\"a\":4,\"si\":" + said.get("si").getAsInt() + ",\"mt\":1,\"co\":\"等你好久了\",\"s\":\"b1\"}");
        send("{\"a\":9,\"si\":" + said.get("si").getAsInt() + ",\"type\":\"next\"}"); // Bob's chat takes Ann's lines
        // The check runs again until Bob's line is bound in Ann's chat list.
        await(() -> shows(firstList(chat.findViewById(android.R.id.content)), "等你好久了"));
    }

    /** On the reader of a match notice, writes the opener and taps open; returns the chat it starts. */
    private Intent readAndOpen(MatchNoticeRespBean notice, String opener) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaReadActivity.class).putExtra("match_notice", notice);
        DramaReadActivity reader = open(DramaReadActivity.class, intent);
        TextView title = reader.findViewById(R.id.tv_drama_name);
        // The title must match the notice's script_name, which shows the reader has bound this
        // notice.
        await(() -> notice.getScript_name().equals(title.getText().toString()));
        saveScreen(reader.getWindow().getDecorView(), "drama-read");
        View open = reader.findViewById(R.id.tv_open);
        Rect shown = new Rect();
        // The open button must be fully on screen: getGlobalVisibleRect returns true, and the
        // visible height equals the full height, so the button is not clipped.
        assertTrue(open.getGlobalVisibleRect(shown) && shown.height() == open.getHeight()); // the whole button is on screen
        ((TextView) reader.findViewById(R.id.et_opener)).setText(opener);
        waitPastTheLastChatStart();
        open.performClick();
        return nextStarted(ChatActivity.class);
    }

    /** On DramaMatchActivity, opens the class picker, takes the first class offered and returns the screen it starts. */
    private Intent pickTheFirstDramaClass(boolean save) throws Exception {
        DramaMatchActivity screen = open(DramaMatchActivity.class, null);
        TextView remaining = screen.findViewById(R.id.tv_lave_count);
        // The remaining-count text containing 10 shows that the screen has loaded its count.
        await(() -> remaining.getText().toString().contains("10"));
        screen.findViewById(R.id.cl_match).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The class dialog is the screen's only fragment, hence index 0.
        DramaClassDialog classes = (DramaClassDialog) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = classes.getDialog().findViewById(R.id.recycler_view);
        // Exactly two classes must be offered before one is taken.
        await(() -> list.getAdapter().getItemCount() == 2);
        if (save) {
            saveScreen(screen.getWindow().getDecorView(), "drama-match");
            assertTrue(shows(list, "都市"));
            saveScreen(classes.getDialog().getWindow().getDecorView(), "drama-classes");
        }
        // Tapping iv_close is the step that goes ahead with the first class; the screen it starts
        // is returned whatever its kind.
        classes.getDialog().findViewById(R.id.iv_close).performClick();
        return nextStarted(Activity.class);
    }

    /**
     * The controller is recorded before setup, so a screen whose setup throws is still destroyed
     * by stop.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /** The next screen started of a kind (earlier ones of other kinds are passed over). */
    private static Intent nextStarted(Class<? extends Activity> kind) {
        AtomicReference<Intent> next = new AtomicReference<>();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        await(() -> {
            // Each time await evaluates the condition, started Intents are drained until one of
            // the wanted kind appears. Intents of other kinds are dropped for good, and once a
            // match is found the loop stops, leaving later Intents queued.
            for (Intent i = app.getNextStartedActivity(); i != null && next.get() == null; i = app.getNextStartedActivity()) {
                // Activity.class accepts any screen.
                if (kind == Activity.class || kind.getName().equals(i.getComponent().getClassName())) {
                    next.set(i);
                }
            }
            return next.get() != null;
        });
        return next.get();
    }

    /**
     * Depth-first search returning the first view, the given view itself included, that is an
     * instance of the class; null when none is.
     */
    private static <T extends View> T find(View v, Class<T> kind) {
        if (kind.isInstance(v)) {
            return kind.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Text of the first TextView in depth-first order, or an empty string when there is none, so
     * the regex match fails instead of throwing.
     */
    private static String label(View v) {
        TextView text = find(v, TextView.class);
        return text == null ? "" : text.getText().toString();
    }

    /** Ann starts a match as DramaMatchActivity does; the notice reaches the manager's listeners. */
    private MatchNoticeRespBean match() {
        // Class 0 is the default used by most cases.
        return match(0);
    }

    /** The same in a drama class (cid), as DramaMatchActivity's class picker asks. */
    private MatchNoticeRespBean match(int cls) {
        // The listener keeps the notice the manager delivers on a successful match.
        AtomicReference<MatchNoticeRespBean> matched = new AtomicReference<>();
        OfficialDramaManager.getInstance().addListener(new OfficialDramaManager.DramaListener() {
            @Override
            public void onMatchSuccess(MatchNoticeRespBean data, int matchType) { matched.set(data); }
        });
        // tryStartMatch must accept the request; a false return fails the test at once.
        assertTrue(OfficialDramaManager.getInstance().tryStartMatch(OfficialDramaManager.MATCH_TYPE_1, cls));
        await(() -> matched.get() != null);
        return matched.get();
    }

    /** Those who wait for a match, as the waiting list shows them to a user (JSON). */
    private String waitingSeenBy(SocketPeer user) {
        try {
            // Checked exceptions from post are rethrown as AssertionError so this can run inside
            // await lambdas.
            return post("api/script/getwaitinglist", "", user.token()).getAsJsonArray("waiting_list").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Shorthand for Bob's socket, so test bodies read as Bob's actions.
     */
    private void send(String frame) throws Exception {
        bob.send(frame);
    }

    private JsonObject readFrame(int a) throws Exception {
        return bob.read(a);
    }
}
